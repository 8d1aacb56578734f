package com.ixvora.teacher.widget.listview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Horizontal RecyclerView that, when wrapping its items, never takes more than three quarters of
 * the width it is offered, so that the views beside it keep some room.
 */
public class WidthLimitHorizontalRecyclerView extends RecyclerView {

    private static final float MAX_WIDTH_RATIO = 0.75f;

    public WidthLimitHorizontalRecyclerView(Context context) {
        super(context);
    }

    public WidthLimitHorizontalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (MeasureSpec.getMode(widthSpec) == MeasureSpec.AT_MOST) {
            int limit = (int) (MeasureSpec.getSize(widthSpec) * MAX_WIDTH_RATIO);
            widthSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
