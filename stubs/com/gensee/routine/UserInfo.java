// Stand-in for the Gensee SDK user (com.gensee.routine.UserInfo): the app only names the type in callbacks.
package com.gensee.routine;

public class UserInfo {
}
