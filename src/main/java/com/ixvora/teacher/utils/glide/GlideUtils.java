/*
 * Static helpers that load an image URL into an ImageView through Glide, each building one request
 * with a placeholder and error drawable plus a shape transform. A positive holder id is used for
 * both drawables; otherwise the default head image is used. loadImage and loadCircleImage build
 * the same circle-cropped request, but only loadImage skips a null url. loadRoundImage uses a
 * rounded-corner transform sized by roundRadius instead.
 */
package com.ixvora.teacher.utils.glide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.glide.transformation.GlideCircleTransformation;
import com.ixvora.teacher.src.widget.glide.transformation.GlideRoundTransform;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

/**
* 类描述：图片加载封装类
*/
public class GlideUtils {
    /**
     * 加载默认显示资源占位图
     *
     * @param url       地址
     * @param imageview 对应控件
     * @param holder    占位图
     */
    public static void loadImage(String url, ImageView imageview, int holder) {
        // With a null url no request is made, so the view keeps whatever it showed before.
        if (null != url) {
           // Glide is bound to the application context, so the request is not tied to the
           // lifecycle of the screen that owns the view.
           Glide.with(CommonUtil.getAppContext()).load(url)
                   .apply(new RequestOptions()
                           .placeholder(holder > 0 ? holder : R.drawable.ic_default_loading_user_head_img)
                           .error(holder > 0 ? holder : R.drawable.ic_default_loading_user_head_img))
                   .apply(new RequestOptions().transform(new GlideCircleTransformation()))
                   .into(imageview);
        }
    }


    /**
     * 加载圆形图片
     *
     * @param url       地址
     * @param imageview 对应控件
     * @param holder    占位符
     */
    public static void loadCircleImage(String url, ImageView imageview, int holder) {
      // There is no null check here: the url goes straight to Glide, and a holder of 0 or less
      // falls back to the default head image.
      Glide.with(CommonUtil.getAppContext()).load(url)
              .apply(new RequestOptions()
                      .placeholder(holder > 0 ? holder : R.drawable.ic_default_loading_user_head_img)
                      .error(holder > 0 ? holder : R.drawable.ic_default_loading_user_head_img))
              .apply(new RequestOptions().transform(new GlideCircleTransformation()))
              .into(imageview);
    }

    /**
     * 加载圆角图片
     *
     * @param url         地址
     * @param imageview   对应控件
     * @param holder      占位符
     * @param roundRadius 圆角弧度
     */
    public static void loadRoundImage(String url, ImageView imageview, int holder, int roundRadius) {
      // roundRadius is passed unchanged to GlideRoundTransform together with the application
      // context.
      Glide.with(CommonUtil.getAppContext()).load(url)
              .apply(new RequestOptions()
                      .placeholder(holder > 0 ? holder : R.drawable.ic_default_loading_user_head_img)
                      .error(holder > 0 ? holder : R.drawable.ic_default_loading_user_head_img))
              .apply(new RequestOptions().transform( new GlideRoundTransform(CommonUtil.getAppContext(), roundRadius)))
              .into(imageview);
    }

}
