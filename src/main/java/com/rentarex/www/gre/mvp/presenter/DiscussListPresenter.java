/*
 * Presenter for a discussion list. It sends follow and like requests through its model and reports
 * each outcome to the view as a boolean. Both methods show a progress dialog subscriber while the
 * request runs and treat only a result string of exactly "1" as success.
 */
package com.rentarex.www.gre.mvp.presenter;

import android.text.TextUtils;

import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.mvp.presenter.contact.DiscussListContact;

import javax.inject.Inject;

public class DiscussListPresenter extends BasePresenter<DiscussListContact.IDiscussListModel, DiscussListContact.DiscussListview> {

    @Inject
    public DiscussListPresenter(DiscussListContact.IDiscussListModel iDiscussListModel, DiscussListContact.DiscussListview discussListview) {
        super(iDiscussListModel, discussListview);
    }


    /**
     * Follows the user with the given uid; the response is unwrapped by compatResult before the
     * string reaches onNext.
     */
    public void notice(String uid) {
        mModel.follow_user(uid).compose(RxHttpReponseCompat.<String>compatResult()).
                subscribe(new ProgressDialogSubcriber<String>(mContext) {
                    @Override
                    public void onNext(String str) {
                        // TextUtils.equals is null-safe, so a null result counts as failure
                        // instead of throwing.
                        if (TextUtils.equals(str, "1")) {
                            mView.noticeSuccess(true);
                        } else {
                            mView.noticeSuccess(false);
                        }
                    }
                });
    }

    public void add_like(String content_id) {
        // Unlike notice, this call unwraps the response with compatOldResult rather than
        // compatResult before checking the string.
        mModel.add_like(content_id).compose(RxHttpReponseCompat.<String>compatOldResult()).
                subscribe(new ProgressDialogSubcriber<String>(mContext) {
                    @Override
                    public void onNext(String str) {
                        if (TextUtils.equals(str, "1")) {
                            mView.likeSuccess(true);
                        } else {
                            mView.likeSuccess(false);
                        }
                    }
                });
    }
}
