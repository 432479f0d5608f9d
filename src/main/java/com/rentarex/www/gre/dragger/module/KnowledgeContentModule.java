/*
 * Dagger module for the knowledge content screen that supplies the KonwlegdeContentView handed to
 * its constructor and a KnowledgeContentModel built on the injected ApiService.
 */
package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.model.KnowledgeContentModel;
import com.rentarex.www.gre.mvp.presenter.contact.KonwlegdeContentContract;

import dagger.Provides;

@dagger.Module
public class KnowledgeContentModule {
    private KonwlegdeContentContract.KonwlegdeContentView konwlegdeContentView;

    public KnowledgeContentModule(KonwlegdeContentContract.KonwlegdeContentView konwlegdeContentView) {
        this.konwlegdeContentView = konwlegdeContentView;
    }


    @Provides
    public KonwlegdeContentContract.KonwlegdeContentView provideView() {
        return konwlegdeContentView;
    }

    /**
     * Returns the IKonwlegdeContentModel interface, so injection sites see only the contract, with
     * a new KnowledgeContentModel per call.
     */
    @Provides
    public KonwlegdeContentContract.IKonwlegdeContentModel privodeModel(ApiService mApi) {
        return new KnowledgeContentModel(mApi);
    }

}
