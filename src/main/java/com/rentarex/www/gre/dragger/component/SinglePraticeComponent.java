/*
 * Dagger component under FragmentScope used by two fragments. Through overloaded inject methods,
 * OnlineLessonFragment and SinglePraticeFragment both take their members from SinglePraticeModule
 * and AppComponent.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.dragger.FragmentScope;
import com.rentarex.www.gre.dragger.module.SinglePraticeModule;
import com.rentarex.www.gre.ui.fragment.OnlineLessonFragment;
import com.rentarex.www.gre.ui.fragment.SinglePraticeFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SinglePraticeModule.class)
public interface SinglePraticeComponent {
    void inject(OnlineLessonFragment fragment);

    void inject(SinglePraticeFragment fragment);
}
