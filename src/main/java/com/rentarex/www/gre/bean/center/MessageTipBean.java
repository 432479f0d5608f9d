/*
 * Carries message tip data in three parts: an int total, a CountBean with three int counts named
 * system, comment and culling, and a TipBean with one MessageTipContentBean each for system,
 * active and comment messages. Every member only stores and returns a value.
 */
package com.rentarex.www.gre.bean.center;

public class MessageTipBean {

    /**
     * Stored on its own and never computed from CountBean. Nothing here keeps it equal to system +
     * comment + culling, so counts of 2, 1 and 0 may come with any total.
     */
    private int total;
    private CountBean count;
    private TipBean message;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public CountBean getCount() {
        return count;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    public TipBean getMessage() {
        return message;
    }

    public void setMessage(TipBean message) {
        this.message = message;
    }

    /**
     * Counts are primitive ints, so a count that was never set reads as 0, not null.
     */
    public static class CountBean {

        private int system;
        private int comment;
        private int culling;

        public int getSystem() {
            return system;
        }

        public void setSystem(int system) {
            this.system = system;
        }

        public int getComment() {
            return comment;
        }

        public void setComment(int comment) {
            this.comment = comment;
        }

        public int getCulling() {
            return culling;
        }

        public void setCulling(int culling) {
            this.culling = culling;
        }
    }

    /**
     * Its three kinds (sys, active, comment) do not line up one to one with CountBean's system,
     * comment and culling. Pair a count with content only where the names match.
     */
    public static class TipBean {

        /**
         * Unlike CountBean's ints, each of these may be null when unset.
         */
        private MessageTipContentBean sysMessage;
        private MessageTipContentBean activeMessage;
        private MessageTipContentBean commentMessage;

        public MessageTipContentBean getSysMessage() {
            return sysMessage;
        }

        public void setSysMessage(MessageTipContentBean sysMessage) {
            this.sysMessage = sysMessage;
        }

        public MessageTipContentBean getActiveMessage() {
            return activeMessage;
        }

        public void setActiveMessage(MessageTipContentBean activeMessage) {
            this.activeMessage = activeMessage;
        }

        public MessageTipContentBean getCommentMessage() {
            return commentMessage;
        }

        public void setCommentMessage(MessageTipContentBean commentMessage) {
            this.commentMessage = commentMessage;
        }
    }
}
