/*
 * Carries one answered mock-exam question for upload: exam, section, question and next-question
 * ids, time spent, time left and the answer text. All are plain fields with accessors and no
 * checks between them.
 */
package com.rentarex.www.gre.bean.requestbean;

import com.rentarex.www.gre.bean.BaseEntity;

/**
 * 模考答题上传服务器
 */
public class UpMockAnswerRequsetBean extends BaseEntity {
    /**
     * The three ids here and nextId are ints that default to 0 when unset, so an unset id cannot
     * be told apart from an explicit 0.
     */
    private int mockExamId;
    private int sectionId;
    private int questionId;
    private long usetime;//本题耗时(秒值),没有为0
    private long hastime;// 本环节总共的剩余时间;
    private int nextId;// 下一题的Id;
    /**
     * Stays null until setAnswer is called; the class does not check its format against the forms
     * listed.
     */
    private String answer;//用户答案：a、b、ab；  简答题：为值；  翻译题：N/A

    public int getMockExamId() {
        return mockExamId;
    }

    public void setMockExamId(int mockExamId) {
        this.mockExamId = mockExamId;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public long getUsetime() {
        return usetime;
    }

    public void setUsetime(long usetime) {
        this.usetime = usetime;
    }

    public long getHastime() {
        return hastime;
    }

    public void setHastime(long hastime) {
        this.hastime = hastime;
    }

    public int getNextId() {
        return nextId;
    }

    public void setNextId(int nextId) {
        this.nextId = nextId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
