/*
 * Single-row week strip that draws at most the first seven days of its list at y = 0. It passes
 * BaseView's hooks on to abstract versions without the y argument, since every cell sits in the
 * one row.
 */
package com.drasato.dfub.calendar;

import android.content.Context;
import android.graphics.Canvas;

/**
 * 周视图：1 行 7 列，子类负责画每个格子
 */
public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    @Override
    protected int getLineCount() {
        return 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Items past the seventh are ignored; a shorter list leaves the remaining cells blank.
        for (int i = 0; i < mItems.size() && i < 7; i++) {
            drawItem(canvas, mItems.get(i), i * mItemWidth, 0);
        }
    }

    @Override
    boolean drawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // y is dropped here, so subclasses draw relative to the top of the view.
        return onDrawSelected(canvas, calendar, x, hasScheme);
    }

    @Override
    void drawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        onDrawScheme(canvas, calendar, x);
    }

    @Override
    void drawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        onDrawText(canvas, calendar, x, hasScheme, isSelected);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
