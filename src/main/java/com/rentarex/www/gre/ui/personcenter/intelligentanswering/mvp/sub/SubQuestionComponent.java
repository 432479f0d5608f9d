/*
 * Dagger component that injects SubQuestionActivity from SubQuestionModule and the parent
 * AppComponent, marked with FragmentScope.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.sub;

import com.rentarex.www.gre.dragger.FragmentScope;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.SubQuestionActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = SubQuestionModule.class)
public interface SubQuestionComponent {
     void inject(SubQuestionActivity activity);
}
