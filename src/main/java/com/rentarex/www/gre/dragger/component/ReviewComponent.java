/*
 * Dagger component under FragmentScope that injects ReviewActivity from ReviewModule bindings and
 * AppComponent's exposed dependencies.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.dragger.FragmentScope;
import com.rentarex.www.gre.dragger.module.ReviewModule;
import com.rentarex.www.gre.ui.activity.ReviewActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ReviewModule.class)
public interface ReviewComponent {
    void inject(ReviewActivity activity);
}
