// Stand-in for the Tencent IM SDK text element (com.tencent.imsdk.v2.V2TIMTextElem).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMTextElem implements Serializable {
    private final String text;

    V2TIMTextElem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
