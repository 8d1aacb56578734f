/*
 * Holds one lazily built rotation animator. start creates it on first use or resumes it after a
 * pause, and stop pauses it so the disc keeps its angle. Detaching cancels and drops it, so the
 * next start begins again from 0°.
 */
package com.ixvora.teacher.widget.imageview;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * Record disc image that turns while music plays: start() turns it (resuming where it stopped),
 * stop() holds it still.
 */
public class MusicDiscImageView extends ImageView {

    /**
     * One full turn every 20 seconds.
     */
    private static final long TURN_DURATION = 20000L;

    private ObjectAnimator mAnimator;

    public MusicDiscImageView(Context context) {
        this(context, null);
    }

    public MusicDiscImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        if (mAnimator == null) {
            mAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
            mAnimator.setDuration(TURN_DURATION);
            mAnimator.setInterpolator(new LinearInterpolator());
            // Linear and endlessly restarting, and 0° and 360° are the same angle, so the speed is
            // constant and the wrap is not seen.
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.setRepeatMode(ValueAnimator.RESTART);
            mAnimator.start();
        } else if (mAnimator.isPaused()) {
            mAnimator.resume();
        } else if (!mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    public void stop() {
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.pause();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        super.onDetachedFromWindow();
    }
}
