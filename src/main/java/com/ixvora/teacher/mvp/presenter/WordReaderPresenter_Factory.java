/*
 * Builds WordReaderPresenter instances from three providers. The model and the view go to the
 * constructor, and the error handler is then written into the new instance through
 * WordReaderPresenter_MembersInjector.injectMErrorHandler. Each get call asks every provider
 * again.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.WordReaderContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WordReaderPresenter_Factory
        implements Factory<WordReaderPresenter> {
    /**
     * Providers are stored rather than values, so each presenter is built from values fetched at
     * that moment.
     */
    private final Provider<WordReaderContract.Model> modelProvider;
    private final Provider<WordReaderContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public WordReaderPresenter_Factory(Provider<WordReaderContract.Model> modelProvider, Provider<WordReaderContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    @Override
    public WordReaderPresenter get() {
        // The instance must exist before its handler field can be written, which fixes this order.
        WordReaderPresenter wordReaderPresenter = new WordReaderPresenter(this.modelProvider.get(), this.rootViewProvider.get());
        WordReaderPresenter_MembersInjector.injectMErrorHandler(wordReaderPresenter, this.mErrorHandlerProvider.get());
        return wordReaderPresenter;
    }

    /**
     * Static entry point that only stores the providers.
     */
    public static WordReaderPresenter_Factory create(Provider<WordReaderContract.Model> modelProvider, Provider<WordReaderContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new WordReaderPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
    }

    /**
     * Builds a presenter from ready objects but leaves the error handler field unset for the
     * caller to fill.
     */
    public static WordReaderPresenter newWordReaderPresenter(WordReaderContract.Model model, WordReaderContract.View rootView) {
        return new WordReaderPresenter(model, rootView);
    }
}
