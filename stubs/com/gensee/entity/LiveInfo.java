// Stand-in for the Gensee SDK entity com.gensee.entity.LiveInfo: the app only names the type in callbacks.
package com.gensee.entity;

public class LiveInfo {
}
