/*
 * Carries a single boolean refresh flag, fixed at construction and changeable through setRefresh.
 */
package com.rentarex.www.gre.bean.messagebean;

public class RefreshCourseEvent {
    /**
     * Package-private, so code in the same package can read or write it directly without the
     * accessors.
     */
    boolean isRefresh;

    public RefreshCourseEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
