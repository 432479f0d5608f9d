package com.rentarex.www.gre.bean.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Map;

/**
 * 支付宝 PayTask.payV2 返回的结果: resultStatus (9000 为支付成功), result, memo
 */
public class PayResult implements Serializable {
    private String result;
    private String resultStatus;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }
}
