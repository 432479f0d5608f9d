package com.rentarex.www.gre.bean.responsebean;

import com.rentarex.www.gre.bean.BaseBean;

import java.io.Serializable;

/**
 * 订单支付接口的返回: 返回码 + 交给支付宝 PayTask 的订单信息 content
 */
public class AliPayBean extends BaseBean<Object> implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }
}
