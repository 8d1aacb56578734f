/*
 * A compound row view that inflates its layout into itself and caches the child views. It fills
 * the icon, row background, left title and right value from XML attributes, and setters can later
 * replace the left text and the two right-hand texts. Attributes are read once, in the
 * three-argument constructor. The other two constructors reach it by passing null attributes and a
 * zero style.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvora.teacher.R;

public class CourseDetailBaseInfoItemView extends FrameLayout {

    private ImageView mIcon;
    private TextView mTvLeftTxt;
    private TextView mTvRightTxt;
    private TextView mtvDenominator;
    private RelativeLayout layout_info_item;
    private LinearLayout layout_item_right;
    private ImageView mPoint;

    public CourseDetailBaseInfoItemView(Context context) {
        this(context, null);
    }

    public CourseDetailBaseInfoItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseDetailBaseInfoItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this with attachToRoot true adds the layout's root as a child of this
        // FrameLayout and returns this, so the lookups below search inside the row.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_course_basicinfo_item, this, true);
        mIcon = view.findViewById(R.id.img_item_icon);
        mTvLeftTxt = view.findViewById(R.id.tv_item_left);
        mTvRightTxt = view.findViewById(R.id.tv_item_right);
        layout_info_item= view.findViewById(R.id.layout_info_item);
        layout_item_right= view.findViewById(R.id.layout_item_right);
        mtvDenominator= view.findViewById(R.id.tv_item_right_numerator);

        // 按 CourseDetailBaseInfoItemView 样式属性的下标读取
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CourseDetailBaseInfoItemView);
        // Each value falls back to a default when its attribute is absent: black text, a size of
        // 15, and the stock icon and background drawables. With null attrs every default applies.
        if (a != null) {
            int iconSrcId = a.getResourceId(0, R.drawable.icon_product_item_class);
            int itemSrcId = a.getResourceId(1, R.drawable.shape_course_detail_item_bg);
            int infoSrcId= a.getResourceId(2, R.drawable.shape_course_detail_info_bg);
            mIcon.setImageResource(iconSrcId);
            layout_info_item.setBackgroundResource(itemSrcId);
            String infoTitle = a.getString(3);
            int titleColor = a.getColor(4, Color.BLACK);
            float titleSize = a.getDimension(5, 15);
            mTvLeftTxt.setText(infoTitle);
            mTvLeftTxt.setTextColor(titleColor);
            mTvLeftTxt.setTextSize(titleSize);

            String value = a.getString(7);
            int valueColor = a.getColor(8, Color.BLACK);
            float valueSize = a.getDimension(9, 15);
            mTvRightTxt.setText(value);
            mTvRightTxt.setTextColor(valueColor);
            mTvRightTxt.setTextSize(valueSize);

        }
        // The TypedArray goes back to its shared pool here, so it must not be read after this
        // line.
        a.recycle();
    }
    /**
     * 设置左侧内容
     * @param str
     */
    public void setLeft(String str) {
        mTvLeftTxt.setText(str);
    }
    /**
     * 设置分子内容
     * @param str
     */
    public void setRightNum(String str) {
        mTvRightTxt.setText(str);
    }
    /**
     * 设置分母内容
     * @param str
     */
    public void setRightDenominator(String str) {
        // Writes to the view found by tv_item_right_numerator, not to mTvRightTxt.
        mtvDenominator.setText(str);
    }
}
