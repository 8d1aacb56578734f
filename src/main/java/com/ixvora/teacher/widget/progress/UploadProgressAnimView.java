/*
 * Shows upload progress as a bar, a percentage label and an indicator image that slides right as
 * progress grows. The child views come from a layout inflated into this FrameLayout. If the
 * indicator image is a frame animation, it is started once at construction. setProgress positions
 * the indicator from its own measured width and sends the truncated percent to the bar and label.
 */
package com.ixvora.teacher.widget.progress;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixvora.teacher.R;
import com.drasato.dfub.common.lib.utils.log.CommonLog;

/**
 * @describe 上传的进度指示器动画view
 */
public class UploadProgressAnimView extends FrameLayout {
    private ImageView iv_indicator;
    private TextView tv_upload_percent;
    private ProgressBar pb_progress;
    private Context mContext;

    public UploadProgressAnimView(Context context) {
        super(context);
        init(context);
    }

    public UploadProgressAnimView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UploadProgressAnimView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the layout, so the returned view is this frame and the
        // lookups search its children.
        View contentView = layoutInflater.inflate(R.layout.upload_progress_anim_view, this);
        pb_progress = (ProgressBar) contentView.findViewById(R.id.pb_progress);
        iv_indicator = (ImageView) contentView.findViewById(R.id.iv_indicator);
        tv_upload_percent = (TextView) contentView.findViewById(R.id.tv_upload_percent);
        Drawable drawable = iv_indicator.getDrawable();
        if (drawable != null && drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            animationDrawable.setVisible(true, true);
            animationDrawable.start();
        }
    }

    public void setProgress(float progress) {
        if (iv_indicator != null) {
            float viewFullPX = getMeasuredWidth();
            float pxPerOneSecond = iv_indicator.getMeasuredWidth();
            // The travel range is 3.5 indicator widths plus 6 px: a 40 px indicator gives 146 px,
            // and progress 50 places it at 73. Both widths are 0 before layout, so calls made then
            // put the indicator at x 0.
            float maxPx = pxPerOneSecond * 3.5f + 6;
            float progressToX = progress / 100 * maxPx;
            CommonLog.e(progress + "=====" + viewFullPX + "===" + pxPerOneSecond + "===" + maxPx + "===" + progressToX);
            // Progress of exactly 1 is pinned to the start rather than 1% of the range; 100 lands
            // on maxPx, as the formula would.
            if (progress == 1) {
                iv_indicator.setX(0);
            } else if (progress == 100) {
                iv_indicator.setX(maxPx);
            } else {
                iv_indicator.setX(progressToX);
            }
        }
        // Truncated, not rounded, so 99.9 shows as 99%; the input is not clamped here.
        int percent = (int) progress;
        if (pb_progress != null) {
            pb_progress.setProgress(percent);
        }
        if (tv_upload_percent != null) {
            tv_upload_percent.setText(percent + "%");
        }
    }
}
