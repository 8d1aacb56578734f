package com.drasato.dfub.common.lib.utils.lifecycle;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.support.v4.app.Fragment;

import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Ties a stream to a screen: when the view is a LifecycleOwner (the base activity and fragment
 * are), the stream is cut off once the screen is destroyed, so no result reaches a dead screen.
 * A fragment that has its view ties the stream to that view instead, which is destroyed (and its
 * bindings cleared) before the fragment itself, e.g. a pager's page that left the screen.
 * Other views get the stream unchanged.
 */
public class RxLifecycleUtils {

    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        if (!(view instanceof LifecycleOwner)) {
            return upstream -> upstream;
        }
        final Lifecycle lifecycle = view instanceof Fragment && ((Fragment) view).getView() != null
                ? ((Fragment) view).getViewLifecycleOwner().getLifecycle() : ((LifecycleOwner) view).getLifecycle();
        return upstream -> upstream.takeUntil(destroyOf(lifecycle));
    }

    /**
     * Emits once when the lifecycle reaches ON_DESTROY.
     */
    private static Observable<Lifecycle.Event> destroyOf(final Lifecycle lifecycle) {
        return Observable.create(emitter -> {
            final GenericLifecycleObserver observer = new GenericLifecycleObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        lifecycle.removeObserver(this);
                        emitter.onNext(event);
                    }
                }
            };
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> lifecycle.removeObserver(observer));
        });
    }
}
