package com.drasato.dfub.common.graffiti.listener;

import android.graphics.Bitmap;

import com.drasato.dfub.common.graffiti.GraffitiSelectableItem;
import com.drasato.dfub.common.graffiti.view.GraffitiView;

/**
 * 涂鸦视图的回调
 */
public interface OnGraffitiListener {

    /**
     * 保存完成
     *
     * @param bitmap       涂鸦后的图片
     * @param bitmapEraser 橡皮擦底图，没有时为 null
     */
    void onSaved(Bitmap bitmap, Bitmap bitmapEraser);

    /**
     * 出错
     */
    void onError(int what, String msg);

    /**
     * 视图尺寸确定，可以开始涂鸦
     */
    void onReady();

    /**
     * 文字笔在空白处点击，请求创建可选择的项
     */
    void onCreateSelectableItem(GraffitiView.Pen pen, float x, float y);

    /**
     * 选中或取消选中某项
     */
    void onSelectedItem(GraffitiSelectableItem selectableItem, boolean selected);
}
