/*
 * Dagger component under FragmentScope that injects DiscussListFragment, using DisscusListModule
 * bindings plus those AppComponent exposes as a dependency.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.dragger.FragmentScope;
import com.rentarex.www.gre.dragger.module.DisscusListModule;
import com.rentarex.www.gre.ui.fragment.DiscussListFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = DisscusListModule.class)
public interface DiscussListComponent {
    void inject(DiscussListFragment fragment);
}
