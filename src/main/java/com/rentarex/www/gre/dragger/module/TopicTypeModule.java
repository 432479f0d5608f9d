/*
 * Dagger module for the topic-type screen: the view from the constructor is handed out by
 * provideView, and privodeModel builds a TopicTypeModel around the injected ApiService.
 */
package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.model.TopicTypeModel;
import com.rentarex.www.gre.mvp.presenter.contact.TopicTypeContact;

import dagger.Module;
import dagger.Provides;

@Module
public class TopicTypeModule {

    /**
     * TopicTypeview mView接口通过调用TopicTypeModule的构造方法注入，
     */
    private TopicTypeContact.TopicTypeview mView;

    public TopicTypeModule(TopicTypeContact.TopicTypeview mView) {
        this.mView = mView;
    }

    @Provides
    public TopicTypeContact.TopicTypeview provideView(){
        return mView;
    }

    @Provides
    public TopicTypeContact.ITopicTypeModel privodeModel(ApiService apiService){
        return new TopicTypeModel(apiService);
    }


}
