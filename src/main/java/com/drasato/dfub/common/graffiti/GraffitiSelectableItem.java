/*
 * Base for items placed on the graffiti image that can be hit-tested, resized and rotated along
 * with the view. It stores the position, the item's own angle and the view angle at creation.
 * Subclasses compute bounds relative to the position in resetBounds and draw in that local frame.
 * Resizing runs setScaleFromDistance, then setSize, then resetBounds, so the bounds follow the
 * size; hit tests map image coordinates into the local frame with toLocal before checking the
 * bounds or the delete corner.
 */
package com.drasato.dfub.common.graffiti;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;

import com.drasato.dfub.common.graffiti.utils.DrawUtil;
import com.drasato.dfub.common.graffiti.view.GraffitiView;

/**
 * 可选择、拖动、缩放、删除的涂鸦项（文字、贴图）。
 * 位置 (x, y) 是图片坐标，项自身绕该点旋转 itemRotate 度；边界 getBounds() 是相对该点的坐标。
 */
public abstract class GraffitiSelectableItem implements Undoable {

    /**
     * 删除按钮半径（屏幕像素）
     */
    public static final float DELETE_RADIUS = 14;

    private GraffitiView.Pen mPen;
    private float mSize;
    private GraffitiColor mColor;
    private int mItemRotate;
    private int mGraffitiRotate;
    private float mX;
    private float mY;
    private float mPivotX;
    private float mPivotY;
    /**
     * Bounds relative to the position, filled only by resetBounds; getBounds returns this same
     * instance.
     */
    private final Rect mRect = new Rect();

    /**
     * @param itemRotate     项自身的旋转角度
     * @param graffitiRotate 创建时涂鸦视图的旋转角度
     * @param x              位置（图片坐标）
     * @param y              位置（图片坐标）
     * @param pivotX         创建时图片的旋转中心
     * @param pivotY         创建时图片的旋转中心
     */
    public GraffitiSelectableItem(GraffitiView.Pen pen, float size, GraffitiColor color, int itemRotate, int graffitiRotate,
                                  float x, float y, float pivotX, float pivotY) {
        mPen = pen;
        mSize = size;
        mColor = color;
        mItemRotate = itemRotate;
        mGraffitiRotate = graffitiRotate;
        mX = x;
        mY = y;
        mPivotX = pivotX;
        // The pivot values are only stored here and returned by the getters.
        mPivotY = pivotY;
    }

    public GraffitiView.Pen getPen() {
        return mPen;
    }

    public GraffitiColor getColor() {
        return mColor;
    }

    public float getSize() {
        return mSize;
    }

    public void setSize(float size) {
        mSize = size;
        resetBounds(mRect);
    }

    public Rect getBounds() {
        return mRect;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public void setXy(float x, float y) {
        mX = x;
        mY = y;
    }

    public int getItemRotate() {
        return mItemRotate;
    }

    public int getGraffitiRotate() {
        return mGraffitiRotate;
    }

    public float getPivotX() {
        return mPivotX;
    }

    public float getPivotY() {
        return mPivotY;
    }

    /**
     * 涂鸦视图旋转后，位置已换算到新的图片坐标，项自身随之旋转
     */
    public void onGraffitiRotate(int graffitiRotate, float x, float y, float pivotX, float pivotY) {
        // Adds the change in view angle, e.g. item 30, created at 0, view now 90 gives 120; Java's
        // % keeps the sign, so results lie between -359 and 359.
        mItemRotate = (mItemRotate + graffitiRotate - mGraffitiRotate) % 360;
        // Storing the new view angle means the next call adds only the further change.
        mGraffitiRotate = graffitiRotate;
        mX = x;
        mY = y;
        mPivotX = pivotX;
        mPivotY = pivotY;
    }

    /**
     * 按当前大小重新计算边界，结果写入 bounds
     */
    public abstract void resetBounds(Rect bounds);

    /**
     * 在项自身坐标系中绘制（原点为位置，已旋转）
     */
    public abstract void draw(Canvas canvas, GraffitiView view, Paint paint);

    /**
     * 边界的对角线长度
     */
    public float getSelectedItemHypotenuse() {
        // Uses integer width and height, e.g. 30 by 40 gives 50.
        return (float) Math.sqrt(mRect.width() * mRect.width() + mRect.height() * mRect.height());
    }

    /**
     * 按拖动距离缩放
     */
    public void setScaleFromDistance(float distance) {
        // Adding 5 keeps the divisor above zero when the bounds are empty.
        float hypotenuse = getSelectedItemHypotenuse() + 5;
        // The factor distance / (hypotenuse + |distance|) stays between -1 and 1, so the size
        // never turns negative; e.g. size 100 and hypotenuse 95: distance 100 gives 150, distance
        // -100 gives 50.
        setSize(mSize + mSize * distance / (hypotenuse + Math.abs(distance)));
    }

    /**
     * 把图片坐标换算到项自身坐标
     */
    private PointF toLocal(float x, float y) {
        // Passes the negated item angle and the position to DrawUtil.rotatePoint, then subtracts
        // the position so that it becomes the origin.
        PointF p = DrawUtil.rotatePoint(x, y, -mItemRotate, mX, mY);
        p.x -= mX;
        p.y -= mY;
        return p;
    }

    /**
     * 点 (x, y)（图片坐标）是否在项内
     */
    public boolean isInIt(float x, float y) {
        PointF p = toLocal(x, y);
        // Coordinates are truncated to int, and Rect.contains leaves out the right and bottom
        // edges.
        return mRect.contains((int) p.x, (int) p.y);
    }

    /**
     * 点 (x, y)（图片坐标）是否落在右上角的删除按钮上；graffitiRotate 为视图当前角度
     */
    public boolean isInItDelete(int graffitiRotate, float x, float y) {
        // The delete corner is tested only while the view has the same angle, modulo 360, as when
        // the item was created.
        if (graffitiRotate % 360 != mGraffitiRotate % 360) {
            return false;
        }
        PointF p = toLocal(x, y);
        // DELETE_RADIUS is scaled by DrawUtil.GRAFFITI_PIXEL_UNIT and then by 1.5.
        float radius = DELETE_RADIUS * DrawUtil.GRAFFITI_PIXEL_UNIT * 1.5f;
        float dx = p.x - mRect.right;
        float dy = p.y - mRect.top;
        // Compares the squared distance from the top-right corner of the bounds, so no square root
        // is needed.
        return dx * dx + dy * dy <= radius * radius;
    }
}
