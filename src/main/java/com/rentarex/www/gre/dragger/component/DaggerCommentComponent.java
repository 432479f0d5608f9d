/*
 * Implements CommentComponent with one provider chain shared by three activities. The ApiService
 * from the parent AppComponent feeds CommentModule's model provider, which together with the
 * module's view provider builds CommentPresenter. The single commentPresenterProvider goes to the
 * members injectors for CommentActivity, ReplyActivity and TeacherReplyActivity. All three
 * therefore receive a presenter built from the same module instance, but since the provider is
 * unscoped, each injection gets its own presenter. Builder requires both CommentModule and
 * AppComponent before build.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.dragger.module.CommentModule;
import com.rentarex.www.gre.dragger.module.CommentModule_PrivodeModelFactory;
import com.rentarex.www.gre.dragger.module.CommentModule_ProvideViewFactory;
import com.rentarex.www.gre.mvp.presenter.CommentPresenter;
import com.rentarex.www.gre.mvp.presenter.CommentPresenter_Factory;
import com.rentarex.www.gre.mvp.presenter.contact.CommentContact;
import com.rentarex.www.gre.ui.activity.CommentActivity;
import com.rentarex.www.gre.ui.activity.CommentActivity_MembersInjector;
import com.rentarex.www.gre.ui.activity.ReplyActivity;
import com.rentarex.www.gre.ui.activity.ReplyActivity_MembersInjector;
import com.rentarex.www.gre.ui.activity.TeacherReplyActivity;
import com.rentarex.www.gre.ui.activity.TeacherReplyActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommentComponent implements CommentComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<CommentContact.ICommentModel> privodeModelProvider;

  private Provider<CommentContact.Commentview> provideViewProvider;

  private Provider<CommentPresenter> commentPresenterProvider;

  private MembersInjector<CommentActivity> commentActivityMembersInjector;

  private MembersInjector<ReplyActivity> replyActivityMembersInjector;

  private MembersInjector<TeacherReplyActivity> teacherReplyActivityMembersInjector;

  private DaggerCommentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Bridges to the parent component. Each get asks AppComponent for its ApiService, and
    // checkNotNull throws NullPointerException on a null result.
    this.getApiServiceProvider = new Factory<ApiService>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ApiService get() {
        return Preconditions.checkNotNull(
            appComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Needs getApiServiceProvider already assigned, just as the presenter factory below needs both
    // module providers.
    this.privodeModelProvider =
        CommentModule_PrivodeModelFactory.create(builder.commentModule, getApiServiceProvider);

    this.provideViewProvider = CommentModule_ProvideViewFactory.create(builder.commentModule);

    // The noOp injector means the presenter gets its dependencies only through its constructor
    // arguments.
    this.commentPresenterProvider =
        CommentPresenter_Factory.create(
            MembersInjectors.<CommentPresenter>noOp(), privodeModelProvider, provideViewProvider);

    // All three activity injectors are built from this one presenter provider.
    this.commentActivityMembersInjector =
        CommentActivity_MembersInjector.create(commentPresenterProvider);

    this.replyActivityMembersInjector =
        ReplyActivity_MembersInjector.create(commentPresenterProvider);

    this.teacherReplyActivityMembersInjector =
        TeacherReplyActivity_MembersInjector.create(commentPresenterProvider);
  }

  @Override
  public void inject(CommentActivity commentActivity) {
    // Each inject overload routes to the injector for its own activity type.
    commentActivityMembersInjector.injectMembers(commentActivity);
  }

  @Override
  public void inject(ReplyActivity replyActivity) {
    replyActivityMembersInjector.injectMembers(replyActivity);
  }

  @Override
  public void inject(TeacherReplyActivity teacherReplyActivity) {
    teacherReplyActivityMembersInjector.injectMembers(teacherReplyActivity);
  }

  public static final class Builder {
    private CommentModule commentModule;

    private AppComponent appComponent;

    private Builder() {}

    public CommentComponent build() {
      // A missing module or AppComponent throws IllegalStateException. There is no default for
      // either.
      if (commentModule == null) {
        throw new IllegalStateException(CommentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommentComponent(this);
    }

    public Builder commentModule(CommentModule commentModule) {
      // Rejects null immediately, so build's null checks only catch setters that were never
      // called.
      this.commentModule = Preconditions.checkNotNull(commentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
