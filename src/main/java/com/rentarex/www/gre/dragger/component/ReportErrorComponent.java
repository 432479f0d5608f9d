/*
 * Dagger component under FragmentScope that injects TitleErrorCorrectionActivity, using
 * ReportErrorModule bindings plus what AppComponent exposes.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.dragger.FragmentScope;
import com.rentarex.www.gre.dragger.module.ReportErrorModule;
import com.rentarex.www.gre.ui.activity.TitleErrorCorrectionActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ReportErrorModule.class)
public interface ReportErrorComponent {
    void inject(TitleErrorCorrectionActivity activity);
}
