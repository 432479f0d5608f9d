// Stand-in for the Gensee SDK entity com.gensee.entity.PingEntity: the app only names the type in callbacks.
package com.gensee.entity;

public class PingEntity {
}
