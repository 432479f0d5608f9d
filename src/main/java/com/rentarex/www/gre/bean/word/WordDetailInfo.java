package com.rentarex.www.gre.bean.word;

import java.io.Serializable;

public class WordDetailInfo implements Serializable {
    private String words;

    public String getWords() {
        return words;
    }

    public static class LowSentence implements Serializable {
        private String type;
        private String content;

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }
    }

    public static class Mnemonic implements Serializable {
    }

    public static class Sentence implements Serializable {
        private String english;
        private String chinese;
        private String word;

        public String getEnglish() {
            return english;
        }

        public String getChinese() {
            return chinese;
        }

        public String getWord() {
            return word;
        }
    }
}
