/*
 * Adapter for a flat list of students, drawn with item_contacts_layout rows. Unlike the grouped
 * list, each row here is a single StudentListBean. Each SearchViewHolder shows a circular photo, a
 * tag icon chosen by sex and the student name, shortened when it is long.
 */
package com.ixvora.teacher.mvp.ui.adapter.renewrate;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.renewrate.RenewStudentBean;
import com.ixvora.teacher.src.widget.glide.GlideImageView;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;

public class RenewStudentSearchAdapter extends BaseAdapter<RenewStudentBean.StudentListBean> {

    public RenewStudentSearchAdapter(Context mContext) {
        super(mContext);
    }
    @Override
    public BaseViewHolder<RenewStudentBean.StudentListBean> getHolder(final View view, int viewType) {
        return new SearchViewHolder(view);
    }
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_contacts_layout;
    }

    public class SearchViewHolder extends BaseViewHolder<RenewStudentBean.StudentListBean> {
        @BindView(R.id.item_class_img)
        GlideImageView itemClassImg;
        @BindView(R.id.item_class_name)
        TextView itemClassName;
        @BindView(R.id.iv_tag)
        ImageView iv_tag;
        @BindView(R.id.item_view)
        RelativeLayout item_view;

        private SearchViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(RenewStudentBean.StudentListBean item, int position) {
            if(item ==null)
                return ;
            // Removes any background the reused row view had.
            item_view.setBackground(null);
            // Loads the photo cropped to a circle, with ic_default_loading_img as the placeholder
            // resource.
            itemClassImg.loadCircleImage(item.getPhoto(),R.drawable.ic_default_loading_img);
            String studentName=item.getStudentName();
            int sex=item.getSex();
            iv_tag.setVisibility(View.VISIBLE);
            // sex 0 selects icon_renew_student_gril, and every other value selects
            // icon_renew_student_boy. The tag is made visible again on each bind.
            iv_tag.setImageResource(sex == 0 ? R.drawable.icon_renew_student_gril : R.drawable.icon_renew_student_boy);
            if(!TextUtils.isEmpty(studentName)){
                // Names longer than 18 characters are cut to their first 18 and get "..."
                // appended. For example, a 20-character name shows 18 characters plus the dots,
                // while an 18-character name is shown whole.
                if(studentName.length()>18){
                    studentName=studentName.substring(0,18);
                    itemClassName.setText(studentName+"...");
                }else{
                    itemClassName.setText(studentName);
                }
            }
        }
    }
}
