/*
 * Supplies ReplyActivity with its CommentPresenter: each time injectMembers runs, it asks the
 * Provider given at construction for a presenter and writes the result into the activity's
 * mPresenter field.
 */
package com.rentarex.www.gre.ui.activity;

import com.rentarex.www.gre.mvp.presenter.CommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplyActivity_MembersInjector implements MembersInjector<ReplyActivity> {
    private final Provider<CommentPresenter> mPresenterProvider;

    public ReplyActivity_MembersInjector(Provider<CommentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ReplyActivity> create(Provider<CommentPresenter> mPresenterProvider) {
        return new ReplyActivity_MembersInjector(mPresenterProvider);
    }

    /**
     * A null activity is rejected with a NullPointerException before the provider is touched, so
     * the provider is never called for a null target.
     */
    @Override
    public void injectMembers(ReplyActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPresenter = mPresenterProvider.get();
        }
    }
}
