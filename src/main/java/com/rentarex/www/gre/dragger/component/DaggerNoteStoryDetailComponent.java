/*
 * Wires up the note story detail screen. A Builder collects a NoteStoryDetailModule and an
 * AppComponent, and build() refuses to continue if either is missing. The private constructor then
 * runs initialize once to chain the providers. The AppComponent supplies the ApiService, the
 * module turns that into the model and also supplies the view, and both feed the presenter
 * provider. That presenter provider backs the members injector that inject() applies to a
 * NoteStoryDetailActivity. An instance can only come from builder().build(), so every field is
 * assigned before inject can be reached.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.dragger.module.NoteStoryDetailModule;
import com.rentarex.www.gre.dragger.module.NoteStoryDetailModule_PrivodeModelFactory;
import com.rentarex.www.gre.dragger.module.NoteStoryDetailModule_ProvideViewFactory;
import com.rentarex.www.gre.mvp.presenter.NoteStoryDetailPresenter;
import com.rentarex.www.gre.mvp.presenter.NoteStoryDetailPresenter_Factory;
import com.rentarex.www.gre.mvp.presenter.contact.NoteStoryDetailContact;
import com.rentarex.www.gre.ui.activity.NoteStoryDetailActivity;
import com.rentarex.www.gre.ui.activity.NoteStoryDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNoteStoryDetailComponent implements NoteStoryDetailComponent {
    private Provider<ApiService> getApiServiceProvider;

    private Provider<NoteStoryDetailContact.INoteStoryDetailModel> privodeModelProvider;

    private Provider<NoteStoryDetailContact.NoteStoryDetailview> provideViewProvider;

    private Provider<NoteStoryDetailPresenter> noteStoryDetailPresenterProvider;

    private MembersInjector<NoteStoryDetailActivity> noteStoryDetailActivityMembersInjector;

    /**
     * Private so that the only way in is Builder.build(), which has already checked both inputs.
     * Calling initialize here means all five fields are set before the new instance is returned.
     */
    private DaggerNoteStoryDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Adapts the AppComponent into a Provider. Each get() asks the AppComponent again, and a
        // null ApiService becomes a NullPointerException carrying this message instead of reaching
        // the model.
        this.getApiServiceProvider =
                new Factory<ApiService>() {
                    // Read from the builder while initialize runs. Setting a different
                    // appComponent on the builder later does not affect this component.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ApiService get() {
                        return Preconditions.checkNotNull(
                                appComponent.getApiService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The steps run in dependency order, because each create call reads fields assigned above
        // it. Moving a step earlier would hand it a still-null provider.
        this.privodeModelProvider =
                NoteStoryDetailModule_PrivodeModelFactory.create(
                        builder.noteStoryDetailModule, getApiServiceProvider);

        this.provideViewProvider =
                NoteStoryDetailModule_ProvideViewFactory.create(builder.noteStoryDetailModule);

        // The noOp injector adds no field injection to the presenter, so its inputs are only the
        // model and view providers. Nothing here wraps any provider in a cache.
        this.noteStoryDetailPresenterProvider =
                NoteStoryDetailPresenter_Factory.create(
                        MembersInjectors.<NoteStoryDetailPresenter>noOp(), privodeModelProvider, provideViewProvider);

        this.noteStoryDetailActivityMembersInjector =
                NoteStoryDetailActivity_MembersInjector.create(noteStoryDetailPresenterProvider);
    }

    @Override
    public void inject(NoteStoryDetailActivity activity) {
        // initialize itself never calls get() on any provider, so the ApiService is first
        // requested only when this injection pulls on the chain.
        noteStoryDetailActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private NoteStoryDetailModule noteStoryDetailModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public NoteStoryDetailComponent build() {
            // The module is checked before appComponent, so when neither was set the exception
            // names only the module class.
            if (noteStoryDetailModule == null) {
                throw new IllegalStateException(
                        NoteStoryDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNoteStoryDetailComponent(this);
        }

        public Builder noteStoryDetailModule(NoteStoryDetailModule noteStoryDetailModule) {
            // A null argument fails right here with a NullPointerException, so build() can only
            // fail for a setter that was never called.
            this.noteStoryDetailModule = Preconditions.checkNotNull(noteStoryDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
