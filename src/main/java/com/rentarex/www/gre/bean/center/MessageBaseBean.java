/*
 * Holds a message-center payload: a weekly summary in the nested WeekBean, plus two lists named
 * system and content that share the element type MessageCommentBean. All members are plain
 * accessors.
 */
package com.rentarex.www.gre.bean.center;

import com.rentarex.www.gre.bean.messagebean.MessageCommentBean;

import java.util.List;

public class MessageBaseBean {

    /**
     * May be null when it was never set, so check getWeek for null before reading its fields.
     */
    private WeekBean week;
    private List<MessageCommentBean> system;
    /**
     * Has the same element type as system, so the field the list came from is the only thing that
     * tells the two groups apart.
     */
    private List<MessageCommentBean> content;

    public List<MessageCommentBean> getSystem() {
        return system;
    }

    public void setSystem(List<MessageCommentBean> system) {
        this.system = system;
    }

    public List<MessageCommentBean> getContent() {
        return content;
    }

    public void setContent(List<MessageCommentBean> content) {
        this.content = content;
    }

    public WeekBean getWeek() {
        return week;
    }

    public void setWeek(WeekBean week) {
        this.week = week;
    }

    public static class WeekBean {

        /**
         * All three values are strings, so parse them before adding or comparing. As strings, "9"
         * sorts after "10".
         */
        private String questionNum;
        private String beanNum;
        private String mybean;

        public String getQuestionNum() {
            return questionNum;
        }

        public void setQuestionNum(String questionNum) {
            this.questionNum = questionNum;
        }

        public String getBeanNum() {
            return beanNum;
        }

        public void setBeanNum(String beanNum) {
            this.beanNum = beanNum;
        }

        public String getMybean() {
            return mybean;
        }

        public void setMybean(String mybean) {
            this.mybean = mybean;
        }
    }
}
