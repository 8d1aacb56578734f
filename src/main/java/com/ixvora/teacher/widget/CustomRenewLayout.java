/*
 * A relative layout that inflates custom_renew_layout into itself and binds an avatar, a gender
 * icon and a name text with ButterKnife. Its setters return this, so calls can be chained.
 */
package com.ixvora.teacher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.glide.GlideImageView;

public class CustomRenewLayout extends RelativeLayout {



    @BindView(R.id.item_class_img)
    GlideImageView itemClassImg;
    @BindView(R.id.iv_gender)
    ImageView iv_gender;
    @BindView(R.id.item_class_name2)
    TextView itemClassName2;
    public CustomRenewLayout(Context context) {
        super(context);
        initview(context);
    }

    public CustomRenewLayout(Context context, AttributeSet attrs) {
        super(context,attrs);
        initview(context);
    }

    private void initview( Context context) {
        // The two-argument inflate attaches the layout to this view. This must happen before
        // binding so that the required views exist.
        LayoutInflater.from(context).inflate(R.layout.custom_renew_layout, this);
        ButterKnife.bind(this);
    }

    public CustomRenewLayout setItemClassImg(String mURL) {
        // The URL is passed with icon_user_defalt_photo as the holder drawable.
        itemClassImg.loadCircleImage(mURL, R.drawable.icon_user_defalt_photo);
        return this;
    }
    public void setImageClick(View.OnClickListener onClickListener){
        itemClassImg.setOnClickListener(onClickListener);
    }

    public CustomRenewLayout setItemClassName2(String text) {
        itemClassName2.setText(text);
        return this;
    }

    public CustomRenewLayout setGender(boolean bool) {
        // true selects the boy icon and false the girl icon.
        iv_gender.setImageResource(bool?R.drawable.icon_renew_student_boy:R.drawable.icon_renew_student_gril);
        return this;
    }
}
