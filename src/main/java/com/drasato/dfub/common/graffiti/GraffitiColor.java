/*
 * Mutable holder of one ARGB colour that applies itself to a Paint and can copy itself.
 */
package com.drasato.dfub.common.graffiti;

import android.graphics.Paint;

/**
 * 涂鸦画笔的颜色
 */
public class GraffitiColor {

    private int mColor;

    public GraffitiColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    /**
     * 把颜色设置到画笔上
     */
    public void initColor(Paint paint) {
        // The shader is cleared first, because a shader left on the paint would draw instead of
        // the plain colour.
        paint.setShader(null);
        paint.setColor(mColor);
    }

    public GraffitiColor copy() {
        return new GraffitiColor(mColor);
    }
}
