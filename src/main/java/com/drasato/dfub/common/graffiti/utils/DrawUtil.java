package com.drasato.dfub.common.graffiti.utils;

import android.graphics.PointF;

/**
 * 涂鸦绘制用的常量和计算
 */
public class DrawUtil {

    /**
     * 一个屏幕像素在图片坐标中的长度，由 GraffitiView 按缩放比例设置
     */
    public static float GRAFFITI_PIXEL_UNIT = 1;

    /**
     * 把点 (x, y) 绕 (px, py) 旋转 degree 度
     */
    public static PointF rotatePoint(float x, float y, float degree, float px, float py) {
        double radian = Math.toRadians(degree);
        float dx = x - px;
        float dy = y - py;
        float rx = (float) (dx * Math.cos(radian) - dy * Math.sin(radian)) + px;
        float ry = (float) (dx * Math.sin(radian) + dy * Math.cos(radian)) + py;
        return new PointF(rx, ry);
    }
}
