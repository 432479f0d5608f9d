/*
 * Dagger component under FragmentScope shared by two screens. Through overloaded inject methods,
 * KnowledgeHallActivity and KnowledgeHallListActivity both draw their injected members from
 * KnowledgeHallModule and AppComponent.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.dragger.FragmentScope;
import com.rentarex.www.gre.dragger.module.KnowledgeHallModule;
import com.rentarex.www.gre.ui.activity.KnowledgeHallActivity;
import com.rentarex.www.gre.ui.activity.KnowledgeHallListActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = KnowledgeHallModule.class)
public interface KownledgeHallComponent {
    void inject(KnowledgeHallActivity activity);

    void inject(KnowledgeHallListActivity activity);
}
