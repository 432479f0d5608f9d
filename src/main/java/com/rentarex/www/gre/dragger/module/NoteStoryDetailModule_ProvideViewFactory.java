package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.mvp.presenter.contact.NoteStoryDetailContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@code NoteStoryDetailModule.provideView()}.
 */
public final class NoteStoryDetailModule_ProvideViewFactory implements Factory<NoteStoryDetailContact.NoteStoryDetailview> {
    private final NoteStoryDetailModule module;

    public NoteStoryDetailModule_ProvideViewFactory(NoteStoryDetailModule module) {
        this.module = module;
    }

    @Override
    public NoteStoryDetailContact.NoteStoryDetailview get() {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NoteStoryDetailContact.NoteStoryDetailview> create(NoteStoryDetailModule module) {
        return new NoteStoryDetailModule_ProvideViewFactory(module);
    }
}
