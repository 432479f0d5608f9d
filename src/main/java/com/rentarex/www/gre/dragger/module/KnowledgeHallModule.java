/*
 * Dagger module for the knowledge hall screen, binding the KonwlegdeHallView supplied at
 * construction and a KonwlegdeHallModel created from the injected ApiService.
 */
package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.model.KonwlegdeHallModel;
import com.rentarex.www.gre.mvp.presenter.contact.KonwlegdeHallContract;

import dagger.Provides;

@dagger.Module
public class KnowledgeHallModule {
    private KonwlegdeHallContract.KonwlegdeHallView konwlegdeHallView;

    public KnowledgeHallModule(KonwlegdeHallContract.KonwlegdeHallView konwlegdeHallView) {
        this.konwlegdeHallView = konwlegdeHallView;
    }

    @Provides
    public KonwlegdeHallContract.KonwlegdeHallView provideView() {
        return konwlegdeHallView;
    }

    /**
     * Creates a separate KonwlegdeHallModel on each call, each receiving the ApiService Dagger
     * supplies for that call.
     */
    @Provides
    public KonwlegdeHallContract.IKonwlegdeHallModel privodeModel(ApiService mApi) {
        return new KonwlegdeHallModel(mApi);
    }
}
