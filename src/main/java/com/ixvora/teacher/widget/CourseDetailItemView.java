/*
 * A compound detail row that inflates its layout into itself and caches the icon, left label, left
 * number, title, right text and a point marker. The three-argument constructor fills these once
 * from XML attributes, and the shorter constructors chain into it with null attributes and a zero
 * style. Setters afterwards replace individual texts at runtime.
 */
package com.ixvora.teacher.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvora.teacher.R;

public class CourseDetailItemView extends FrameLayout {

    private ImageView mIcon;
    private TextView mTvLeftTxt;
    private TextView mTvLeftTxtNum;
    private TextView mTvtitleTxt;
    private TextView mValueDescTxt;
    private TextView mTvRightTxt;
    private ImageView mPoint;

    public CourseDetailItemView(Context context) {
        this(context, null);
    }

    public CourseDetailItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseDetailItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attachToRoot true makes the inflated root a child of this FrameLayout, so the lookups
        // below find the children inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_course_detail_item, this, true);

        mIcon = view.findViewById(R.id.img_item_icon);
        mTvLeftTxt = view.findViewById(R.id.tv_item_left);
        mTvLeftTxtNum = view.findViewById(R.id.tv_item_left_num);
        mTvtitleTxt=  view.findViewById(R.id.tv_item_title);
        mTvRightTxt = view.findViewById(R.id.tv_item_right);
        mPoint = view.findViewById(R.id.img_point);

        // 按 CourseDetailItemView 样式属性的下标读取
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CourseDetailItemView);
        // A text whose attribute is absent comes back null, which leaves its TextView empty. Only
        // the title also receives a color and a size, and its color defaults to black.
        if (a != null) {
            int iconSrcId = a.getResourceId(0, R.drawable.icon_win);
            mIcon.setImageResource(iconSrcId);

            String infoTitle = a.getString(2);
            int titleColor = a.getColor(3, Color.BLACK);
            float titleSize = a.getDimension(4, 12);
            mTvLeftTxt.setText(infoTitle);

            String value = a.getString(5);
            mTvLeftTxtNum.setText(value);

            String title = a.getString(9);
            int titleItemColor = a.getColor(10, Color.BLACK);
            float titleItemSize = a.getDimension(10, 15);
            mTvtitleTxt.setText(title);
            mTvtitleTxt.setTextColor(titleItemColor);
            mTvtitleTxt.setTextSize(titleItemSize);

            String right = a.getString(6);
            int rightColor = a.getColor(7, Color.BLACK);
            float rightSize = a.getDimension(8, 12);
            mTvRightTxt.setText(right);
            mTvRightTxt.setTextSize(rightSize);

            // The flag at index 1 defaults to false, so without it the point is GONE and takes no
            // space in the layout, rather than merely being hidden.
            boolean showPoint = a.getBoolean(1, false);
            if (showPoint){
                mPoint.setVisibility(VISIBLE);
            }else {
                mPoint.setVisibility(GONE);
            }
        }
        // Returns the TypedArray to its pool; it must not be read afterwards.
        a.recycle();
    }


    /**
     * 设置项目的标题描述文案
     *
     * @param txt
     */
    public void setTitle(String txt) {
        mTvtitleTxt.setText(txt);
    }
    /**
     * 设置项目的标题描述文案
     *
     * @param txt
     */
    public void setValueDesc(String txt) {
        // Writes to the same title view as setTitle, so whichever of the two runs last decides the
        // shown text.
        mTvtitleTxt.setText(txt);
    }
    public void setLeft(String str) {
        mTvLeftTxt.setText(str);
    }
    public void setLeftTxtNum(String str) {
        mTvLeftTxtNum.setText(str);
    }
    public void setRight(String str) {
        mTvRightTxt.setText(str);
    }
}
