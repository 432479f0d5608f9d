// Stand-in for the Tencent IM SDK v1 message (com.tencent.imsdk.TIMMessage): the app only names the type
// in a live-room listener; nothing builds one here.
package com.tencent.imsdk;

public class TIMMessage {
}
