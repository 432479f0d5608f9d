package com.rentarex.www.gre.tencentlive.data;

import java.io.Serializable;
import java.util.List;

/**
 * 课后评价的题目: 每组一个标题和若干评分项
 */
public class LiveEvaluateBean implements Serializable {
    private List<EvaluateBean> evaluate;

    public List<EvaluateBean> getEvaluate() {
        return evaluate;
    }

    public static class EvaluateBean implements Serializable {
        private String title;
        private List<String> content;

        public String getTitle() {
            return title;
        }

        public List<String> getContent() {
            return content;
        }
    }
}
