/*
 * Adapter for a student list grouped by pinyin initial. Each RenewStudentBean is one row: a header
 * shows its pinyin in upper case, and a container holds one CustomRenewLayout per student. It
 * implements SectionIndexer by matching positions to the first character of the pinyin. A tap on a
 * student view or its image goes to an OnClickListener set through setListener. That listener is
 * read when the tap happens, so it can be set or changed after rows are bound.
 */
package com.ixvora.teacher.mvp.ui.adapter.renewrate;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.renewrate.RenewStudentBean;
import com.ixvora.teacher.widget.CustomRenewLayout;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;

import java.util.List;

public class RenewStudentListAdapter extends BaseAdapter<RenewStudentBean> implements SectionIndexer {
    private OnClickListener listener;

    public RenewStudentListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public BaseViewHolder<RenewStudentBean> getHolder(final View view, int viewType) {
        return new RenewViewHolder(view);
    }

    @Override
    public Object[] getSections() {
        // No section labels are offered. Only position and section lookups carry the pinyin
        // mapping.
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Scans from the top for the first item whose pinyin starts with the character whose code
        // equals sectionIndex. For example, sectionIndex 97 matches pinyin "an" because 'a' has
        // code 97. It returns -1 when no item matches.
        for (int i = 0; i < getItemCount(); i++) {
            char firstChar = mInfos.get(i).getPinyin().substring(0, 1).subSequence(0, 1).charAt(0);//拼音首字母
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the first pinyin character as its int code, so pinyin "zhang" gives 122. This is
        // the same value that getPositionForSection compares against.
        return mInfos.get(position).getPinyin().subSequence(0, 1).charAt(0);
    }
    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_renew_rate_student_layout;
    }

    public class RenewViewHolder extends BaseViewHolder<RenewStudentBean> {
        @BindView(R.id.contact_item_header_layout)
        LinearLayout contactItemHeaderLayout;
        @BindView(R.id.item_header_title)
        TextView itemHeaderTitle;
        @BindView(R.id.item_view)
        LinearLayout itemView;

        private RenewViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(RenewStudentBean item, int position) {
            if(item ==null)
                return ;
            // Row views are reused, so the student views added for an earlier item are removed
            // first. Without this, rebinding would append students to the ones already shown.
            itemView.removeAllViews();
            itemHeaderTitle.setText(item.getPinyin().toUpperCase());
            List<RenewStudentBean.StudentListBean>  lists=item.getStudentList();
            if(lists != null && lists.size() > 0){
                for (int i=0;i<lists.size();i++){
                    RenewStudentBean.StudentListBean studentListBean=lists.get(i);
                    CustomRenewLayout itemClass = new CustomRenewLayout(mContext);
                    // setGender receives true only when sex is 1. Any other value gives false.
                    itemClass.setItemClassImg(studentListBean.getPhoto())
                            .setItemClassName2(studentListBean.getStudentName())
                            .setGender(studentListBean.getSex()==1);
                    // The whole student view and its image both report the same student to the
                    // adapter's listener. If no listener is set, a tap does nothing.
                    itemClass.setOnClickListener(v -> {
                        if(getOwner().listener != null)
                            getOwner().listener.onItemClick(studentListBean);
                    });
                    itemClass.setImageClick(v -> {
                        if(getOwner().listener != null)
                            getOwner().listener.onItemClick(studentListBean);
                    });
                    itemView.addView(itemClass);
                }
            }
        }
        /**
         * Lets the click lambdas reach the enclosing adapter, whose listener field is read at tap
         * time.
         */
        private RenewStudentListAdapter getOwner(){
            return RenewStudentListAdapter.this;
        }
    }
    public interface OnClickListener {
        void onItemClick(RenewStudentBean.StudentListBean studentListBean);
    }
}
