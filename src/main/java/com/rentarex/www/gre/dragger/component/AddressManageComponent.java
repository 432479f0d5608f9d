/*
 * Dagger component interface that injects AddressManagementActivity from AddressManageModule
 * bindings plus what AppComponent exposes, under FragmentScope.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.dragger.FragmentScope;
import com.rentarex.www.gre.dragger.module.AddressManageModule;
import com.rentarex.www.gre.ui.activity.AddressManagementActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = AddressManageModule.class)
public interface AddressManageComponent {
    void inject  (AddressManagementActivity addressManagementActivity );
}
