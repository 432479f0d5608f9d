/*
 * Holds one selectable piece of a sentence, as its text and an integer offset, with getters,
 * setters and a toString for logging.
 */
package com.rentarex.www.gre.ui.activity.sentence.bean;

public class SentenceChooseWordData {
    private int startposition;//也就是左侧红色英文的偏移，因为select里面是干扰项目，所以有一个startposition的偏移量
    private String content;

    /**
     * The no-argument constructor leaves startposition at 0 and content null until the setters
     * fill them.
     */
    public SentenceChooseWordData() {

    }

    public SentenceChooseWordData(int startposition, String content) {
        this.startposition = startposition;
        this.content = content;
    }

    /**
     * Prints both fields, e.g. SentenceChooseWordData{startposition=2, content='was'}.
     */
    @Override
    public String toString() {
        return "SentenceChooseWordData{" +
                "startposition=" + startposition +
                ", content='" + content + '\'' +
                '}';
    }

    public int getStartposition() {
        return startposition;
    }

    public void setStartposition(int startposition) {
        this.startposition = startposition;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
