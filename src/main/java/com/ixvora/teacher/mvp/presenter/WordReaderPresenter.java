/*
 * Holds only the wiring for a word reader screen. It has no request methods of its own, and
 * onDestroy releases the field-injected error handler after the base teardown.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.mvp.contract.WordReaderContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import javax.inject.Inject;

@ActivityScope
public class WordReaderPresenter extends BasePresenter<WordReaderContract.Model, WordReaderContract.View> {

    /**
     * Set after construction by a field injector in the same package, hence package-private
     * access.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public WordReaderPresenter(WordReaderContract.Model model, WordReaderContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
