/*
 * Shows a centred indeterminate progress bar as the loading state, and swallows taps so the
 * loading view never starts a reload.
 */
package com.ixvora.teacher.src.widget.loading.callback;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Loading state: a spinning progress bar in the middle. Taps do not reload.
 */
public class LoadingCallback extends Callback {

    @Override
    protected View onCreateView(Context context) {
        // The frame fills the managed area while the wrap-content spinner sits in its centre.
        FrameLayout layout = new FrameLayout(context);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        layout.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return layout;
    }

    /**
     * Returning true stops the click handler in Callback from passing the tap to the
     * OnReloadListener, so tapping during loading never starts a second load.
     */
    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
