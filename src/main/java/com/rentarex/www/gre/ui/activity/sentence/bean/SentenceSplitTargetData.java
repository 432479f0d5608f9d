package com.rentarex.www.gre.ui.activity.sentence.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一个要拆解的句子：今日目标进度、重点词汇、拆解项、句子本身和下一句的 id
 */
public class SentenceSplitTargetData implements Serializable {
    /** 开始练习的句子 id，0 表示没有题目 */
    private int sid;
    private SentenceTargetNumData num;
    private List<WordSimpleIntroData> words;
    private List<SplitSelectBean> select;
    private Sentence sentence;
    /** 下一句的 id，空或 "0" 表示没有下一句 */
    private String nextId;

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public SentenceTargetNumData getNum() {
        return num;
    }

    public void setNum(SentenceTargetNumData num) {
        this.num = num;
    }

    public List<WordSimpleIntroData> getWords() {
        return words;
    }

    public void setWords(List<WordSimpleIntroData> words) {
        this.words = words;
    }

    public List<SplitSelectBean> getSelect() {
        return select;
    }

    public void setSelect(List<SplitSelectBean> select) {
        this.select = select;
    }

    public Sentence getSentence() {
        return sentence;
    }

    public void setSentence(Sentence sentence) {
        this.sentence = sentence;
    }

    public String getNextId() {
        return nextId;
    }

    public void setNextId(String nextId) {
        this.nextId = nextId;
    }

    public static class Sentence implements Serializable {
        private String id;
        /** 1 简单，2 困难 */
        private String type;
        private String sentence;
        private String parse;
        private String translate;
        private int collect;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSentence() {
            return sentence;
        }

        public void setSentence(String sentence) {
            this.sentence = sentence;
        }

        public String getParse() {
            return parse;
        }

        public void setParse(String parse) {
            this.parse = parse;
        }

        public String getTranslate() {
            return translate;
        }

        public void setTranslate(String translate) {
            this.translate = translate;
        }

        public int getCollect() {
            return collect;
        }

        public void setCollect(int collect) {
            this.collect = collect;
        }
    }

    /**
     * 一个拆解项（主语、谓语……）：name 名称，content 正确答案，answer 用户从句中选出的词，chooseMap 选词的位置
     */
    public static class SplitSelectBean implements Serializable {
        private String name;
        private String content;
        private String answer;
        private List<SentenceChooseWordData> chooseMap;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public List<SentenceChooseWordData> getChooseMap() {
            return chooseMap;
        }

        public void setChooseMap(List<SentenceChooseWordData> chooseMap) {
            this.chooseMap = chooseMap;
        }
    }
}
