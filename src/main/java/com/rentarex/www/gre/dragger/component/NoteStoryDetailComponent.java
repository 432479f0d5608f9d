/*
 * Dagger component under FragmentScope that injects NoteStoryDetailActivity, drawing on
 * NoteStoryDetailModule and on the bindings AppComponent exposes as a dependency.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.dragger.FragmentScope;
import com.rentarex.www.gre.dragger.module.NoteStoryDetailModule;
import com.rentarex.www.gre.ui.activity.NoteStoryDetailActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = NoteStoryDetailModule.class)
public interface NoteStoryDetailComponent {
    void inject(NoteStoryDetailActivity activity);
}
