/*
 * Sticker item that draws a whole bitmap scaled into bounds whose width is the item size and whose
 * height follows the bitmap's aspect ratio.
 */
package com.drasato.dfub.common.graffiti;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.drasato.dfub.common.graffiti.view.GraffitiView;

/**
 * 贴图：size 为贴图宽度（图片坐标），高度按比例
 */
public class GraffitiBitmap extends GraffitiSelectableItem {

    private Bitmap mBitmap;
    private final Rect mSrcRect = new Rect();

    public GraffitiBitmap(GraffitiView.Pen pen, Bitmap bitmap, float size, GraffitiColor color, int itemRotate, int graffitiRotate,
                          float x, float y, float pivotX, float pivotY) {
        super(pen, size, color, itemRotate, graffitiRotate, x, y, pivotX, pivotY);
        mBitmap = bitmap;
        // Bounds start empty in the base class and are sized here, once the bitmap has been
        // stored.
        resetBounds(getBounds());
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    @Override
    public void resetBounds(Rect bounds) {
        if (mBitmap == null || mBitmap.getWidth() == 0) {
            return;
        }
        float size = getSize();
        // E.g. size 200 with a 400 by 300 bitmap gives bounds of 200 by 150; a null or zero-width
        // bitmap leaves the bounds as they were.
        bounds.set(0, 0, (int) size, (int) (size * mBitmap.getHeight() / mBitmap.getWidth()));
    }

    @Override
    public void draw(Canvas canvas, GraffitiView view, Paint paint) {
        if (mBitmap == null) {
            return;
        }
        mSrcRect.set(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        // The source rect covers the whole bitmap, and the null paint draws it with default
        // settings.
        canvas.drawBitmap(mBitmap, mSrcRect, getBounds(), null);
    }
}
