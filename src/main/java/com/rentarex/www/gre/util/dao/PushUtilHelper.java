package com.rentarex.www.gre.util.dao;

import com.rentarex.www.gre.bean.PushData;
import com.rentarex.www.gre.common.rx.SchedulerTransformer;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * 推送消息的查询: 在 io 线程读库, 结果回到主线程
 */
public class PushUtilHelper {

    public static Observable<List<PushData>> selectUnReadPushData() {
        return Observable.fromCallable(new Callable<List<PushData>>() {
            @Override
            public List<PushData> call() {
                return PushDbUtil.getPushMsgManager().selectUnReadPushData();
            }
        }).compose(new SchedulerTransformer<List<PushData>>());
    }

    public static Observable<List<PushData>> selectAllPushData(final int page) {
        return Observable.fromCallable(new Callable<List<PushData>>() {
            @Override
            public List<PushData> call() {
                return PushDbUtil.getPushMsgManager().selectPushData(page);
            }
        }).compose(new SchedulerTransformer<List<PushData>>());
    }

    public static void setAllPushDataRead() {
        PushDbUtil.getPushMsgManager().setAllRead();
    }
}
