/*
 * Six-row month grid that places its day list row by row, seven days to a row. It passes
 * BaseView's package-private drawing hooks on to protected abstract ones, which subclasses in any
 * package can override.
 */
package com.drasato.dfub.calendar;

import android.content.Context;
import android.graphics.Canvas;

/**
 * 月视图：6 行 7 列，子类负责画每个格子
 */
public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    @Override
    protected int getLineCount() {
        return 6;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Cell i goes to column i % 7 and row i / 7, e.g. i = 9 is column 2, row 1.
        for (int i = 0; i < mItems.size(); i++) {
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            // Called before drawItem, so a subclass can prepare state for each cell.
            onLoopStart(x, y);
            drawItem(canvas, mItems.get(i), x, y);
        }
    }

    @Override
    boolean drawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return onDrawSelected(canvas, calendar, x, y, hasScheme);
    }

    @Override
    void drawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        onDrawScheme(canvas, calendar, x, y);
    }

    @Override
    void drawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }

    /**
     * 每个格子绘制前调用
     */
    protected void onLoopStart(int x, int y) {
    }

    /**
     * 画选中背景；返回 true 时仍画标记
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
