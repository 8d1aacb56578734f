package com.drasato.dfub.common.lib.base.presenter;

import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

/**
 * Holds the model and the view of one screen. The base activity and fragment add the presenter
 * to their lifecycle, so onDestroy runs when the screen is destroyed.
 */
public class BasePresenter<M extends IModel, V extends IView> implements LifecycleObserver {

    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    /**
     * A plain LifecycleObserver, so that subclasses' own @OnLifecycleEvent methods (StartPresenter's
     * ON_CREATE) are called as well.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onScreenDestroyed(LifecycleOwner source) {
        source.getLifecycle().removeObserver(this);
        onDestroy();
    }

    /**
     * Releases the model first, then drops both references. Subclasses call super first and then
     * clear their own fields.
     */
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
