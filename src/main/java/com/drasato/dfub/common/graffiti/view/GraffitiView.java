/*
 * A View that lets the user draw and erase on an image, place selectable items, undo and redo,
 * rotate in quarter turns and export the result. Touches are converted to image coordinates by
 * toX/toY. Strokes are replayed into an image-sized transparent mark layer, and items are drawn
 * over it, both under the fit-to-view scale and translation set by initCentre plus the caller's
 * zoom and pan. Strokes and items share a single undo list; entries 0..mPosition are in effect and
 * later ones wait for advance. The image must be set, and the view laid out (onSizeChanged, then
 * onReady), before touches or drawing do anything.
 */
package com.drasato.dfub.common.graffiti.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.drasato.dfub.common.graffiti.GraffitiColor;
import com.drasato.dfub.common.graffiti.GraffitiSelectableItem;
import com.drasato.dfub.common.graffiti.Undoable;
import com.drasato.dfub.common.graffiti.listener.OnGraffitiListener;
import com.drasato.dfub.common.graffiti.utils.DrawUtil;
import com.drasato.dfub.common.graffiti.utils.ImageUtils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 涂鸦视图：在图片上手绘、擦除，添加可选择的文字和贴图，支持撤销/前进、旋转、缩放平移和保存。
 * 笔迹和项都使用图片坐标；toX/toY 把视图坐标换算为图片坐标。
 */
public class GraffitiView extends View {

    /**
     * 初始化失败（没有图片）
     */
    public static final int ERROR_INIT = -1;
    /**
     * 保存失败
     */
    public static final int ERROR_SAVE = -2;
    /**
     * 没有可撤销的步骤
     */
    public static final int ERROR_UNDO = 1;
    /**
     * 没有可前进的步骤
     */
    public static final int ERROR_ADVANCE = 2;

    /**
     * 画笔类型
     */
    public enum Pen {
        /**
         * 手绘
         */
        HAND,
        /**
         * 橡皮擦
         */
        ERASER,
        /**
         * 文字：点击空白处请求创建文字
         */
        TEXT
    }

    /**
     * 撤销栈变化的回调
     */
    public interface UndoStackAndPathStackCallBack {
        /**
         * @param undoableCopyOnWriteArrayList 所有步骤
         * @param position                     当前生效的最后一步，-1 表示没有
         */
        void callBack(CopyOnWriteArrayList<Undoable> undoableCopyOnWriteArrayList, int position);

        /**
         * 无法撤销或前进
         */
        void callBackError(int error, int position, int arraySize);
    }

    /**
     * 一笔笔迹
     */
    private static class GraffitiPath implements Undoable {
        /**
         * The path is stored in image coordinates. Colour and size are fixed when the stroke is
         * created, so later setColor or setPaintSize calls leave finished strokes unchanged.
         */
        final Path mPath = new Path();
        final boolean mEraser;
        final int mColor;
        final float mSize;

        GraffitiPath(boolean eraser, int color, float size) {
            mEraser = eraser;
            mColor = color;
            mSize = size;
        }
    }

    private OnGraffitiListener mGraffitiListener;
    private UndoStackAndPathStackCallBack mStackCallBack;

    /**
     * The base image being painted on. rotate replaces it with a rotated copy.
     */
    private Bitmap mBitmap;
    /**
     * A transparent layer the same size as mBitmap, cleared and refilled from the active strokes
     * by redrawMarks; mMarkCanvas draws into it.
     */
    private Bitmap mMarkBitmap;
    private Canvas mMarkCanvas;
    private String mEraserPath;
    private boolean mEraserImageIsResizeable;
    /**
     * The source pixels for eraser strokes when an eraser image was given. It is kept in image
     * coordinates and is rotated along with mBitmap.
     */
    private Bitmap mEraserBitmap;

    /**
     * The fit-to-view scale and offsets come from initCentre. mScale and mTransX/mTransY are the
     * caller's zoom and pan on top of them. On-screen position = centreTran + trans + image
     * coordinate * mCentreScale * mScale.
     */
    private float mCentreScale = 1;
    private float mCentreTranX;
    private float mCentreTranY;
    private float mScale = 1;
    private float mTransX;
    private float mTransY;
    /**
     * The total rotation applied, always normalised to 0..359.
     */
    private int mRotateDegree;

    private Pen mPen = Pen.HAND;
    private GraffitiColor mColor = new GraffitiColor(Color.RED);
    private float mPaintSize = 10;
    private boolean mEraserState;
    private boolean mIsPaintState = true;
    private boolean mIsDrawableOutside;
    private boolean mReady;

    /**
     * Strokes and items in the order they were added. The list itself, not a copy, is handed to
     * the stack callback.
     */
    private final CopyOnWriteArrayList<Undoable> mUndoStack = new CopyOnWriteArrayList<>();
    /**
     * The index of the last entry in effect; -1 when nothing is in effect.
     */
    private int mPosition = -1;
    private GraffitiSelectableItem mSelectedItem;

    private GraffitiPath mCurrentPath;
    /**
     * Set whenever the active strokes change. onDraw rebuilds the mark layer only when this flag
     * is set.
     */
    private boolean mMarksDirty;
    /**
     * Gesture state kept between ACTION_DOWN and ACTION_UP: dragging a selected item, or a
     * TEXT-pen tap waiting to request a new item.
     */
    private boolean mDraggingItem;
    private boolean mPendingCreate;
    /**
     * The previous touch point, in image coordinates.
     */
    private float mLastX;
    private float mLastY;

    private final Paint mPathPaint = new Paint();
    private final Paint mItemPaint = new Paint();
    private final Paint mSelectPaint = new Paint();

    public GraffitiView(Context context) {
        this(context, (AttributeSet) null);
    }

    public GraffitiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * @param bitmap                  要涂鸦的图片
     * @param eraserPath              橡皮擦底图路径，为 null 时橡皮擦擦出原图
     * @param eraserImageIsResizeable 橡皮擦底图是否缩放到图片大小
     * @param listener                回调
     */
    public GraffitiView(Context context, Bitmap bitmap, String eraserPath, boolean eraserImageIsResizeable, OnGraffitiListener listener) {
        super(context);
        initPaints();
        mEraserPath = eraserPath;
        mEraserImageIsResizeable = eraserImageIsResizeable;
        mGraffitiListener = listener;
        setBitmapInternal(bitmap);
    }

    private void initPaints() {
        mPathPaint.setAntiAlias(true);
        mPathPaint.setStyle(Paint.Style.STROKE);
        mPathPaint.setStrokeCap(Paint.Cap.ROUND);
        mPathPaint.setStrokeJoin(Paint.Join.ROUND);
        mItemPaint.setAntiAlias(true);
        mSelectPaint.setAntiAlias(true);
    }

    /**
     * Resets all drawing state for a new image. With a null image the layers stay null, and onDraw
     * and onTouchEvent then do nothing.
     */
    private void setBitmapInternal(Bitmap bitmap) {
        mBitmap = bitmap;
        mUndoStack.clear();
        mPosition = -1;
        mSelectedItem = null;
        mCurrentPath = null;
        mRotateDegree = 0;
        mScale = 1;
        mTransX = 0;
        mTransY = 0;
        mMarkBitmap = null;
        mMarkCanvas = null;
        mEraserBitmap = null;
        if (bitmap == null) {
            return;
        }
        createMarkBitmap();
        if (mEraserPath != null) {
            Bitmap eraser = ImageUtils.createBitmapFromPath(mEraserPath, getContext());
            if (eraser != null && mEraserImageIsResizeable) {
                // When resizing is allowed, the decoded eraser image is replaced by a copy
                // stretched to exactly the image size. Otherwise it is kept at its decoded size.
                eraser = Bitmap.createScaledBitmap(eraser, bitmap.getWidth(), bitmap.getHeight(), true);
            }
            mEraserBitmap = eraser;
        }
    }

    private void createMarkBitmap() {
        // The layer has the image's pixel size, so stroke coordinates map onto it one to one.
        mMarkBitmap = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        mMarkCanvas = new Canvas(mMarkBitmap);
        mMarksDirty = true;
    }

    /**
     * 换一张图片，清空所有笔迹和项
     */
    public void setmBitmap(Bitmap bitmap) {
        setBitmapInternal(bitmap);
        // The fit is recomputed here only when the view already has a size; otherwise
        // onSizeChanged does it later.
        if (getWidth() > 0 && getHeight() > 0) {
            initCentre();
        }
        notifyStack();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Without an image, each size change reports ERROR_INIT, and onReady is not fired.
        if (mBitmap == null) {
            if (mGraffitiListener != null) {
                mGraffitiListener.onError(ERROR_INIT, "bitmap is null");
            }
            return;
        }
        initCentre();
        // onReady fires only once per view, even if the size changes again later.
        if (!mReady) {
            mReady = true;
            if (mGraffitiListener != null) {
                mGraffitiListener.onReady();
            }
        }
    }

    /**
     * 图片居中适应视图
     */
    private void initCentre() {
        if (mBitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float w = mBitmap.getWidth();
        float h = mBitmap.getHeight();
        // Example: a 1080x1920 view with a 2000x1000 image gives a scale of min(0.54, 1.92) =
        // 0.54, a shown size of 1080x540, tranX = 0 and tranY = (1920 - 540) / 2 = 690.
        mCentreScale = Math.min(getWidth() / w, getHeight() / h);
        mCentreTranX = (getWidth() - w * mCentreScale) / 2;
        mCentreTranY = (getHeight() - h * mCentreScale) / 2;
        // This is a static field, so the view that last laid out sets it for every user of
        // DrawUtil. Here it is 1/0.54, about 1.85 image pixels per screen pixel at zoom 1.
        DrawUtil.GRAFFITI_PIXEL_UNIT = 1 / mCentreScale;
    }

    private float getAllScale() {
        return mCentreScale * mScale;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null) {
            return;
        }
        if (mMarksDirty) {
            redrawMarks();
        }
        canvas.save();
        // Translate first, then scale, which matches the inverse used by toX/toY. The image, the
        // mark layer and the items are all drawn in image coordinates.
        canvas.translate(mCentreTranX + mTransX, mCentreTranY + mTransY);
        canvas.scale(getAllScale(), getAllScale());
        canvas.drawBitmap(mBitmap, 0, 0, null);
        canvas.drawBitmap(mMarkBitmap, 0, 0, null);
        drawItems(canvas, true);
        canvas.restore();
    }

    /**
     * 重画笔迹层：生效的笔迹加上正在画的一笔
     */
    private void redrawMarks() {
        // The flag is cleared first; a later change sets it again.
        mMarksDirty = false;
        if (mMarkBitmap == null) {
            return;
        }
        mMarkBitmap.eraseColor(Color.TRANSPARENT);
        // Replay stops at mPosition, so undone strokes disappear; the size check also bounds the
        // loop.
        for (int i = 0; i <= mPosition && i < mUndoStack.size(); i++) {
            Undoable undoable = mUndoStack.get(i);
            if (undoable instanceof GraffitiPath) {
                drawPath(mMarkCanvas, (GraffitiPath) undoable);
            }
        }
        // The stroke being drawn is not in the stack yet, so it is drawn last, on top.
        if (mCurrentPath != null) {
            drawPath(mMarkCanvas, mCurrentPath);
        }
    }

    private void drawPath(Canvas canvas, GraffitiPath path) {
        mPathPaint.setStrokeWidth(path.mSize);
        // The paint is shared by all strokes, so shader and xfermode are reset for each one.
        mPathPaint.setShader(null);
        mPathPaint.setXfermode(null);
        if (path.mEraser) {
            if (mEraserBitmap != null) {
                // Because the mark canvas is image-sized, each eraser pixel takes the eraser
                // image's pixel at the same position. CLAMP repeats the edge pixels beyond its
                // size.
                mPathPaint.setShader(new BitmapShader(mEraserBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            } else {
                // CLEAR makes mark-layer pixels transparent, so the base image under them shows
                // again.
                mPathPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            }
        } else {
            mPathPaint.setColor(path.mColor);
        }
        canvas.drawPath(path.mPath, mPathPaint);
    }

    private void drawItems(Canvas canvas, boolean drawSelection) {
        // Items are drawn in stack order, so later items appear on top; only active entries are
        // drawn.
        for (int i = 0; i <= mPosition && i < mUndoStack.size(); i++) {
            Undoable undoable = mUndoStack.get(i);
            if (!(undoable instanceof GraffitiSelectableItem)) {
                continue;
            }
            GraffitiSelectableItem item = (GraffitiSelectableItem) undoable;
            canvas.save();
            // Each item draws around its own origin and rotation, and getBounds is read in that
            // same local space by drawSelection.
            canvas.translate(item.getX(), item.getY());
            canvas.rotate(item.getItemRotate());
            mItemPaint.setXfermode(null);
            item.getColor().initColor(mItemPaint);
            item.draw(canvas, this, mItemPaint);
            // The selection frame appears only on screen; save passes false.
            if (drawSelection && item == mSelectedItem) {
                drawSelection(canvas, item);
            }
            canvas.restore();
        }
    }

    /**
     * 选中框和右上角的删除按钮
     */
    private void drawSelection(Canvas canvas, GraffitiSelectableItem item) {
        Rect bounds = item.getBounds();
        // Sizes are multiplied by the unit (1/mCentreScale), so the frame and button look the same
        // for any image. On screen the line is 2 * mScale pixels wide, so it still grows with the
        // user's zoom.
        float unit = DrawUtil.GRAFFITI_PIXEL_UNIT;
        mSelectPaint.setStyle(Paint.Style.STROKE);
        mSelectPaint.setStrokeWidth(2 * unit);
        mSelectPaint.setColor(0xAA888888);
        canvas.drawRect(bounds, mSelectPaint);
        float radius = GraffitiSelectableItem.DELETE_RADIUS * unit;
        mSelectPaint.setStyle(Paint.Style.FILL);
        mSelectPaint.setColor(0xCCFF3B30);
        canvas.drawCircle(bounds.right, bounds.top, radius, mSelectPaint);
        mSelectPaint.setColor(Color.WHITE);
        mSelectPaint.setStrokeWidth(2 * unit);
        // The white X is two diagonals of half-length radius/2, drawn through the button's centre
        // at the top-right corner.
        float d = radius / 2;
        canvas.drawLine(bounds.right - d, bounds.top - d, bounds.right + d, bounds.top + d, mSelectPaint);
        canvas.drawLine(bounds.right - d, bounds.top + d, bounds.right + d, bounds.top - d, mSelectPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return false;
        }
        // Every stored point is in image coordinates, so it does not depend on zoom or pan.
        float x = toX(event.getX());
        float y = toY(event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = x;
                mLastY = y;
                mPendingCreate = false;
                // Hitting an item takes priority over drawing and over the TEXT pen.
                GraffitiSelectableItem hit = findItem(x, y);
                if (hit != null) {
                    if (hit != mSelectedItem) {
                        setSelectedItem(hit);
                    }
                    mDraggingItem = true;
                    return true;
                }
                // A touch on empty space clears any selection before anything else happens.
                if (mSelectedItem != null) {
                    setSelectedItem(null);
                }
                // The TEXT pen never draws; the create request is sent on ACTION_UP.
                if (mPen == Pen.TEXT) {
                    mPendingCreate = true;
                    return true;
                }
                // With outside drawing off, a stroke cannot start outside the image, but the touch
                // is still consumed. A stroke that has started may still run outside.
                if (!mIsDrawableOutside && (x < 0 || y < 0 || x > mBitmap.getWidth() || y > mBitmap.getHeight())) {
                    return true;
                }
                // Pen type, colour and size are captured at touch-down.
                mCurrentPath = new GraffitiPath(mPen == Pen.ERASER, mColor.getColor(), mPaintSize);
                mCurrentPath.mPath.moveTo(x, y);
                mMarksDirty = true;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDraggingItem && mSelectedItem != null) {
                    // The item moves by the finger's change in image coordinates.
                    mSelectedItem.setXy(mSelectedItem.getX() + x - mLastX, mSelectedItem.getY() + y - mLastY);
                } else if (mCurrentPath != null && mIsPaintState) {
                    // The previous point is the control point and the midpoint is the end, which
                    // smooths the line. Example: last (10,10) and now (20,30) give control (10,10)
                    // and end (15,20).
                    mCurrentPath.mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                    mMarksDirty = true;
                } else {
                    // Returning here skips updating the last point, so while painting is off the
                    // stroke keeps no new points.
                    return true;
                }
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Exactly one of the three gestures is finished, in this priority order.
                if (mDraggingItem) {
                    mDraggingItem = false;
                } else if (mPendingCreate) {
                    mPendingCreate = false;
                    if (mGraffitiListener != null) {
                        mGraffitiListener.onCreateSelectableItem(mPen, x, y);
                    }
                } else if (mCurrentPath != null) {
                    GraffitiPath path = mCurrentPath;
                    // mCurrentPath is cleared before the stroke is added, so redrawMarks does not
                    // draw it twice.
                    mCurrentPath = null;
                    // The final segment from the last midpoint to the lift point is added before
                    // committing.
                    path.mPath.lineTo(x, y);
                    addUndoable(path);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
            // A cancel or a second finger throws away the stroke in progress; it never reaches the
            // undo stack.
            case MotionEvent.ACTION_POINTER_DOWN:
                // 多指操作（缩放、平移）时放弃正在画的一笔
                mDraggingItem = false;
                mPendingCreate = false;
                if (mCurrentPath != null) {
                    mCurrentPath = null;
                    mMarksDirty = true;
                    invalidate();
                }
                return true;
        }
        return true;
    }

    /**
     * 找到 (x, y) 处最上面的可见项
     */
    private GraffitiSelectableItem findItem(float x, float y) {
        // The current selection is checked first, so it stays grabbable even where another item
        // overlaps it.
        if (mSelectedItem != null && mSelectedItem.isInIt(x, y)) {
            return mSelectedItem;
        }
        // The search runs from the top-most active entry down; Math.min keeps the start index
        // inside the list.
        for (int i = Math.min(mPosition, mUndoStack.size() - 1); i >= 0; i--) {
            Undoable undoable = mUndoStack.get(i);
            if (undoable instanceof GraffitiSelectableItem && ((GraffitiSelectableItem) undoable).isInIt(x, y)) {
                return (GraffitiSelectableItem) undoable;
            }
        }
        return null;
    }

    /**
     * The old item gets its deselected callback before the new one gets selected; a null on either
     * side skips that call.
     */
    private void setSelectedItem(GraffitiSelectableItem item) {
        GraffitiSelectableItem old = mSelectedItem;
        mSelectedItem = item;
        if (old != null && mGraffitiListener != null) {
            mGraffitiListener.onSelectedItem(old, false);
        }
        if (item != null && mGraffitiListener != null) {
            mGraffitiListener.onSelectedItem(item, true);
        }
        invalidate();
    }

    private void addUndoable(Undoable undoable) {
        // Adding an entry drops everything undone, so advance can no longer bring it back.
        // Example: size 5 with position 2 removes indices 4 and 3, then the add gives size 4 with
        // position 3.
        while (mUndoStack.size() > mPosition + 1) {
            mUndoStack.remove(mUndoStack.size() - 1);
        }
        mUndoStack.add(undoable);
        mPosition = mUndoStack.size() - 1;
        mMarksDirty = true;
        notifyStack();
        invalidate();
    }

    private void notifyStack() {
        if (mStackCallBack != null) {
            mStackCallBack.callBack(mUndoStack, mPosition);
        }
    }

    /**
     * 撤销一步
     */
    public void undo() {
        if (mPosition < 0) {
            if (mStackCallBack != null) {
                mStackCallBack.callBackError(ERROR_UNDO, mPosition, mUndoStack.size());
            }
            return;
        }
        // An undone item cannot stay selected, so it is deselected before it is hidden.
        if (mUndoStack.get(mPosition) == mSelectedItem) {
            setSelectedItem(null);
        }
        mPosition--;
        mMarksDirty = true;
        notifyStack();
        invalidate();
    }

    /**
     * 恢复撤销的一步
     */
    public void advance() {
        // Advance fails once every entry is already in effect.
        if (mPosition + 1 >= mUndoStack.size()) {
            if (mStackCallBack != null) {
                mStackCallBack.callBackError(ERROR_ADVANCE, mPosition, mUndoStack.size());
            }
            return;
        }
        mPosition++;
        mMarksDirty = true;
        notifyStack();
        invalidate();
    }

    public void addSelectableItem(GraffitiSelectableItem item) {
        // The new item becomes the top active entry and is then selected.
        addUndoable(item);
        setSelectedItem(item);
    }

    public void removeSelectableItem(GraffitiSelectableItem item) {
        // indexOf finds the entry by equals. Everything after it shifts down one place.
        int index = mUndoStack.indexOf(item);
        if (index < 0) {
            return;
        }
        mUndoStack.remove(index);
        // mPosition shifts with the list, so the same later entries stay inactive. Example: size 4
        // with position 2, removing index 1, leaves size 3 with position 1.
        if (index <= mPosition) {
            mPosition--;
        }
        if (item == mSelectedItem) {
            setSelectedItem(null);
        }
        notifyStack();
        invalidate();
    }

    public boolean isSelectedItem() {
        return mSelectedItem != null;
    }

    public GraffitiSelectableItem getSelectedItem() {
        return mSelectedItem;
    }

    public void setSelectedItemSize(float size) {
        if (mSelectedItem == null) {
            return;
        }
        mSelectedItem.setSize(size);
        invalidate();
    }

    public float getSelectedItemSize() {
        return mSelectedItem == null ? 0 : mSelectedItem.getSize();
    }

    /**
     * 旋转到 degree 度（90 的倍数）；图片、笔迹和项一起旋转
     */
    public void rotate(int degree) {
        // The degree is normalised to 0..359, and delta is the turn from the current angle. For
        // example, -90 becomes 270; then going from 270 to 90 gives (90 - 270) % 360 + 360 = 180.
        degree = ((degree % 360) + 360) % 360;
        int delta = ((degree - mRotateDegree) % 360 + 360) % 360;
        // With no image, or no change, only the angle is recorded.
        if (mBitmap == null || delta == 0) {
            mRotateDegree = degree;
            return;
        }
        int w = mBitmap.getWidth();
        int h = mBitmap.getHeight();
        // A quarter turn swaps the image's width and height.
        boolean swap = delta == 90 || delta == 270;
        int newW = swap ? h : w;
        int newH = swap ? w : h;
        Matrix matrix = new Matrix();
        matrix.setRotate(delta, w / 2f, h / 2f);
        // The rotation is about the old centre, then the translation moves that centre to the new
        // one. Example: 400x200 turned 90 degrees becomes 200x400; the point (200,100) stays put,
        // then shifts by (-100,100) to (100,200).
        matrix.postTranslate((newW - w) / 2f, (newH - h) / 2f);

        mBitmap = rotateBitmap(mBitmap, matrix, newW, newH);
        if (mEraserBitmap != null) {
            mEraserBitmap = rotateBitmap(mEraserBitmap, matrix, newW, newH);
        }
        float[] point = new float[2];
        // Every entry, including undone ones, gets the same transform, so redo stays consistent
        // with the rotated image.
        for (Undoable undoable : mUndoStack) {
            if (undoable instanceof GraffitiPath) {
                ((GraffitiPath) undoable).mPath.transform(matrix);
            } else if (undoable instanceof GraffitiSelectableItem) {
                GraffitiSelectableItem item = (GraffitiSelectableItem) undoable;
                point[0] = item.getX();
                point[1] = item.getY();
                matrix.mapPoints(point);
                // The item receives the absolute angle, its mapped position and the new image
                // centre.
                item.onGraffitiRotate(degree, point[0], point[1], newW / 2f, newH / 2f);
            }
        }
        mRotateDegree = degree;
        // A new mark layer is made at the new size and marked dirty; zoom and pan are reset and
        // the fit recomputed.
        createMarkBitmap();
        mScale = 1;
        mTransX = 0;
        mTransY = 0;
        initCentre();
        invalidate();
    }

    private static Bitmap rotateBitmap(Bitmap source, Matrix matrix, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The source is drawn through the matrix onto a new ARGB bitmap of the target size, with
        // filtering.
        new Canvas(bitmap).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return bitmap;
    }

    public int getGraffitiRotateDegree() {
        return mRotateDegree;
    }

    /**
     * 当前图片的中心（旋转中心）
     */
    public float getOriginalPivotX() {
        // The pivot is the centre of the current, possibly rotated, image.
        return mBitmap == null ? 0 : mBitmap.getWidth() / 2f;
    }

    public float getOriginalPivotY() {
        return mBitmap == null ? 0 : mBitmap.getHeight() / 2f;
    }

    /**
     * 保存：合成图片、笔迹和项，结果通过 OnGraffitiListener.onSaved 返回
     */
    public void save() {
        if (mBitmap == null) {
            if (mGraffitiListener != null) {
                mGraffitiListener.onError(ERROR_SAVE, "bitmap is null");
            }
            return;
        }
        // The mark layer is rebuilt right away, not on the next draw, so the export includes every
        // active stroke.
        redrawMarks();
        // A mutable copy is drawn on, so the displayed image stays as it is. The result keeps the
        // image's pixel size and has no selection frame.
        Bitmap result = mBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(mMarkBitmap, 0, 0, null);
        drawItems(canvas, false);
        // The eraser image is handed over as an immutable copy.
        Bitmap eraser = mEraserBitmap == null ? null : mEraserBitmap.copy(Bitmap.Config.ARGB_8888, false);
        if (mGraffitiListener != null) {
            mGraffitiListener.onSaved(result, eraser);
        }
    }

    /**
     * 视图坐标换算为图片坐标
     */
    public float toX(float touchX) {
        // This is the inverse of the onDraw transform. Example: with tranY 690, scale 0.54, zoom 1
        // and no pan, the touch (540,960) gives (1000,500), the centre of a 2000x1000 image.
        return (touchX - mCentreTranX - mTransX) / getAllScale();
    }

    public float toY(float touchY) {
        return (touchY - mCentreTranY - mTransY) / getAllScale();
    }

    /**
     * 求平移量，使图片坐标 graffitiX 显示在视图坐标 touchX 处
     */
    public float toTransX(float touchX, float graffitiX) {
        // Solves touchX = centreTranX + trans + graffitiX * scale for trans. It reads the current
        // total scale, so set the scale first when zooming around a point.
        return touchX - graffitiX * getAllScale() - mCentreTranX;
    }

    public float toTransY(float touchY, float graffitiY) {
        return touchY - graffitiY * getAllScale() - mCentreTranY;
    }

    public float getBitmapWidthOnView() {
        // The image's displayed size, with zoom included.
        return mBitmap == null ? 0 : mBitmap.getWidth() * getAllScale();
    }

    public float getBitmapHeightOnView() {
        return mBitmap == null ? 0 : mBitmap.getHeight() * getAllScale();
    }

    public float getScale() {
        return mScale;
    }

    public void setScale(float scale) {
        // The value is used as given; it changes only what is drawn, not what is stored.
        mScale = scale;
        invalidate();
    }

    public void setTrans(float transX, float transY) {
        mTransX = transX;
        mTransY = transY;
        invalidate();
    }

    public float getTransX() {
        return mTransX;
    }

    public float getTransY() {
        return mTransY;
    }

    public Pen getPen() {
        return mPen;
    }

    public void setPen(Pen pen) {
        // The pen is read at the next touch-down.
        mPen = pen;
    }

    public GraffitiColor getColor() {
        return mColor;
    }

    public void setColor(int color) {
        // Only strokes started after this call use the new colour.
        mColor = new GraffitiColor(color);
    }

    public float getPaintSize() {
        return mPaintSize;
    }

    public void setPaintSize(float paintSize) {
        // Only strokes started after this call use the new size.
        mPaintSize = paintSize;
    }

    public void setEraserState(boolean eraserState) {
        mEraserState = eraserState;
    }

    public boolean getIfEraserState() {
        return mEraserState;
    }

    /**
     * 是否允许画笔迹（多指缩放时为 false）
     */
    public void setIsmIsPaintState(boolean isPaintState) {
        // This is read only on ACTION_MOVE. While it is false a stroke gets no new points, but it
        // is still committed on ACTION_UP.
        mIsPaintState = isPaintState;
    }

    public void setIsDrawableOutside(boolean isDrawableOutside) {
        // This is read only on ACTION_DOWN, to decide whether a stroke may start outside the
        // image.
        mIsDrawableOutside = isDrawableOutside;
    }

    public void setAndPathStackCallBack(UndoStackAndPathStackCallBack callBack) {
        // The callback receives the live list on every change, and errors when undo or advance is
        // not possible.
        mStackCallBack = callBack;
    }
}
