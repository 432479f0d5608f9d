/*
 * View lists the callbacks the smart test list screen implements for record, reset and sync
 * results. Presenter lists the matching requests, each keyed by a test's liveId except
 * syscnRecord.
 */
package com.rentarex.www.gre.ui.smarttest;

import com.rentarex.www.gre.mvp.BaseContract;

public interface SmartTestMainConstruct {


    interface View extends BaseContract.View<Presenter> {

        void showTestRecord(int liveId,boolean done,boolean finish);

        void showResetResult(boolean b, int liveId);

        void showSyscnReocrd();
    }

    interface Presenter extends BaseContract.Presenter{

        void getTestRecord(final int id);

        void resetRecord(int type);

        void syscnRecord();
    }
}
