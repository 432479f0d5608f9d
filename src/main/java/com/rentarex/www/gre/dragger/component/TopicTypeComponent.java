/*
 * Dagger component under FragmentScope for TopicTypeActivity. DaggerTopicTypeComponent implements
 * it once both TopicTypeModule and AppComponent are supplied.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.dragger.FragmentScope;
import com.rentarex.www.gre.dragger.module.TopicTypeModule;
import com.rentarex.www.gre.ui.activity.TopicTypeActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = TopicTypeModule.class)
public interface TopicTypeComponent {
    void inject(TopicTypeActivity activity);
}
