package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;

/**
 * 一段 html (加强版成绩单)
 */
public class HtmlStringBean implements Serializable {
    private String html;

    public String getHtml() {
        return html;
    }
}
