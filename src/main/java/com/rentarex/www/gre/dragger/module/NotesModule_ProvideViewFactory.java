package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.mvp.presenter.contact.SimpleContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@code NotesModule.provideView()}.
 */
public final class NotesModule_ProvideViewFactory implements Factory<SimpleContact.NoteView> {
    private final NotesModule module;

    public NotesModule_ProvideViewFactory(NotesModule module) {
        this.module = module;
    }

    @Override
    public SimpleContact.NoteView get() {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SimpleContact.NoteView> create(NotesModule module) {
        return new NotesModule_ProvideViewFactory(module);
    }
}
