package com.ixvora.teacher.src.widget.loading.core;

import android.view.View;

import com.ixvora.teacher.src.widget.loading.callback.Callback;

/**
 * Entry point of the load-state manager: register a view to get a LoadService that swaps it with
 * loading, empty and error views. No set-up is needed; the callbacks are created on first use.
 */
public class LoadSir {

    private static volatile LoadSir sDefault;

    private LoadSir() {
    }

    public static LoadSir getDefault() {
        if (sDefault == null) {
            synchronized (LoadSir.class) {
                if (sDefault == null) {
                    sDefault = new LoadSir();
                }
            }
        }
        return sDefault;
    }

    /**
     * Wraps target in a frame (in target's place in its parent) and starts in the success state,
     * i.e. with target shown.
     */
    public LoadService register(View target, Callback.OnReloadListener onReloadListener) {
        return new LoadService(target, onReloadListener);
    }
}
