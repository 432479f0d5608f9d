package com.rentarex.www.gre.ui.activity.sentence.bean;

import java.io.Serializable;

public class SentenceSplitTargetData implements Serializable {
    private String words;
    private String sid;

    public String getWords() {
        return words;
    }

    public String getSid() {
        return sid;
    }

    public static class SplitSelectBean implements Serializable {
        private String answer;
        private String content;
        private String name;

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getContent() {
            return content;
        }

        public String getName() {
            return name;
        }
    }
}
