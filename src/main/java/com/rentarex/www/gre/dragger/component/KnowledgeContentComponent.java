/*
 * Dagger component under FragmentScope that fills KnowledgeContentActivity's injected members from
 * KnowledgeContentModule and from what AppComponent exposes.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.dragger.FragmentScope;
import com.rentarex.www.gre.dragger.module.KnowledgeContentModule;
import com.rentarex.www.gre.ui.activity.KnowledgeContentActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = KnowledgeContentModule.class)
public interface KnowledgeContentComponent {
    void inject(KnowledgeContentActivity activity);
}
