/*
 * Dagger component under FragmentScope that injects SearchQuestionActivity from SearchModule
 * bindings and the dependencies AppComponent exposes.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.dragger.FragmentScope;
import com.rentarex.www.gre.dragger.module.SearchModule;
import com.rentarex.www.gre.ui.activity.search.SearchQuestionActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SearchModule.class)
public interface SearchComponent {
    void inject(SearchQuestionActivity activity);
}
