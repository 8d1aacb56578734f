/*
 * Manages the load state of one registered view by wrapping it in a FrameLayout that takes its
 * place in the parent. The state views are stacked in that frame beside the target. showCallback
 * picks one state and sets the visibility of every child so that only it, or only the target on
 * success, is shown. State callbacks are created lazily per class and cached in mCallbacks, so
 * each state's view is built once and reused.
 */
package com.ixvora.teacher.src.widget.loading.core;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixvora.teacher.src.widget.loading.callback.Callback;
import com.ixvora.teacher.src.widget.loading.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * The load state of one registered view. showCallback shows the view of a state in place of the
 * registered one; showSuccess brings the registered view back.
 */
public class LoadService {

    private final View mTarget;
    private final FrameLayout mLoadLayout;
    private final Callback.OnReloadListener mOnReloadListener;
    /**
     * One Callback instance per class, keyed by its class. Repeated calls for the same state reuse
     * the same view.
     */
    private final Map<Class<? extends Callback>, Callback> mCallbacks = new HashMap<Class<? extends Callback>, Callback>();
    /**
     * Bound to the main looper so calls from other threads can be handed to the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    LoadService(View target, Callback.OnReloadListener onReloadListener) {
        mTarget = target;
        mOnReloadListener = onReloadListener;
        mLoadLayout = new FrameLayout(target.getContext());
        // The target's position and layout params are captured before it is removed, so the frame
        // can take the same slot with the same size rules.
        ViewGroup parent = target.getParent() instanceof ViewGroup ? (ViewGroup) target.getParent() : null;
        ViewGroup.LayoutParams params = target.getLayoutParams();
        int index = -1;
        if (parent != null) {
            index = parent.indexOfChild(target);
            parent.removeView(target);
        }
        // Inside the frame the target fills all the space, since the frame now carries the
        // target's original params.
        mLoadLayout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // When the target had no parent, the frame is not attached to anything here.
        if (parent != null) {
            if (params != null) {
                parent.addView(mLoadLayout, index, params);
            } else {
                parent.addView(mLoadLayout, index);
            }
        }
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    public void showCallback(final Class<? extends Callback> callback) {
        // View changes must happen on the main thread, so a call from another thread is posted to
        // the main thread and this call returns at once.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    showCallback(callback);
                }
            });
            return;
        }
        // Null and any SuccessCallback subclass both mean "show the target". No state view is
        // created for them.
        boolean success = callback == null || SuccessCallback.class.isAssignableFrom(callback);
        View shown = null;
        if (!success) {
            Callback instance = obtain(callback);
            shown = instance.getRootView(mLoadLayout.getContext(), mOnReloadListener);
            // getRootView returns the same cached view on later calls, and it is already in the
            // frame then. Adding it again would throw because it has a parent.
            if (shown.getParent() == null) {
                mLoadLayout.addView(shown, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        for (int i = 0; i < mLoadLayout.getChildCount(); i++) {
            View child = mLoadLayout.getChildAt(i);
            if (child == mTarget) {
                // The target is made INVISIBLE rather than GONE, so it still takes part in
                // measuring the frame while a state view covers it.
                child.setVisibility(success ? View.VISIBLE : View.INVISIBLE);
            } else {
                // Every state view but the chosen one is GONE. On success this hides them all.
                child.setVisibility(child == shown ? View.VISIBLE : View.GONE);
            }
        }
    }

    private Callback obtain(Class<? extends Callback> callback) {
        Callback instance = mCallbacks.get(callback);
        if (instance == null) {
            try {
                // Needs an accessible no-argument constructor. Any reflection failure is rethrown
                // as IllegalArgumentException naming the class.
                instance = callback.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("Cannot create callback " + callback.getName(), e);
            }
            mCallbacks.put(callback, instance);
        }
        return instance;
    }
}
