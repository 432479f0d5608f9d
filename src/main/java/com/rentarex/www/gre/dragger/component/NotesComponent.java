/*
 * Dagger component under FragmentScope that injects NotesActivity from NotesModule bindings and
 * AppComponent's exposed dependencies.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.dragger.FragmentScope;
import com.rentarex.www.gre.dragger.module.NotesModule;
import com.rentarex.www.gre.ui.activity.NotesActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = NotesModule.class)
public interface NotesComponent {
    void inject(NotesActivity activity);
}
