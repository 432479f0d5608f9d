// Stand-in for the Tencent IM SDK init config (com.tencent.imsdk.v2.V2TIMSDKConfig): holds the log level.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    private int logLevel;

    public int getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
