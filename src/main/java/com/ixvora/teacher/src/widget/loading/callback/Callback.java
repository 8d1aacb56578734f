package com.ixvora.teacher.src.widget.loading.callback;

import android.content.Context;
import android.view.View;

/**
 * One state of a load-state managed view (loading, empty, network error, ...). Subclasses create
 * their view in onCreateView; a tap on the view asks the OnReloadListener to load again unless
 * onReloadEvent consumes it.
 */
public abstract class Callback {

    private View rootView;
    private OnReloadListener onReloadListener;

    public Callback() {
    }

    /**
     * The view of this state, created on the first call.
     */
    public View getRootView(Context context, OnReloadListener listener) {
        this.onReloadListener = listener;
        if (rootView == null) {
            rootView = onCreateView(context);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onReloadEvent(v.getContext(), v)) {
                        return;
                    }
                    if (onReloadListener != null) {
                        onReloadListener.onReload(v);
                    }
                }
            });
        }
        return rootView;
    }

    protected abstract View onCreateView(Context context);

    /**
     * Return true to keep a tap on this state from reaching the OnReloadListener.
     */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
