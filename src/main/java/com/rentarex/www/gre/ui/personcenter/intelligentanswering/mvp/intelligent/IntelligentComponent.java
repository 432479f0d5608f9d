/*
 * Declares the Dagger graph for the intelligent-answering activity, drawing dependencies from
 * AppComponent and IntelligentModule under FragmentScope.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.intelligent;

import com.rentarex.www.gre.dragger.FragmentScope;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.IntelligentAnsweringActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = IntelligentModule.class)
public interface IntelligentComponent {

    void inject(IntelligentAnsweringActivity fragment);

}
