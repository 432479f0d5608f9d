/*
 * Serializable envelope that pairs a message payload with a string code; the code decides what
 * kind of custom message it is.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import java.io.Serializable;

public class LGCustomBaseModel implements Serializable {
    private LGCustomMessageModel data;
    private String msgCode;  // 2 催更消息

    public LGCustomBaseModel(LGCustomMessageModel data,String msgCode){
        this.data = data;
        this.msgCode = msgCode;
    }

    public LGCustomMessageModel getData() {
        return data;
    }

    public void setData(LGCustomMessageModel data) {
        this.data = data;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public boolean isUrgeMessage(){
        // TextUtils.equals returns false when the code is null, so a model without a code is never
        // an urge message; only the exact string "2" matches.
        return TextUtils.equals(this.msgCode,"2");
    }

    @Override
    public String toString() {
        return "LGCustomBaseModel{" +
                "data=" + data +
                ", msgCode='" + msgCode + '\'' +
                '}';
    }
}
