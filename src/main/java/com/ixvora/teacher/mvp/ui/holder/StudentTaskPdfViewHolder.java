/*
 * Shows one answer page image in a rounded image view. The studentType given at construction
 * decides the mode: type 0 always shows the original image without the success mark. Any other
 * type shows the marked image with the mark for correct answers, and the original image inside a
 * coloured border for the rest.
 */
package com.ixvora.teacher.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.task.StudentTaskMode;
import com.ixvora.teacher.src.widget.glide.GlideRoundImageView;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

public class StudentTaskPdfViewHolder extends BaseViewHolder<StudentTaskMode.PapersAnswerBean.DataListBean> {

    @BindView(R.id.student_task_pdf_mark_img)
    GlideRoundImageView mStudentTaskPdfMarkImg;
    @BindView(R.id.student_task_pdf_mark_success_img)
    ImageView mStudentTaskPdfMarkSuccessImg;
    /**
     * Fixed per holder, so every row bound by one holder takes the same mode.
     */
    private int studentType ;

    public StudentTaskPdfViewHolder(View itemView,int studentType) {
        super(itemView);
        this.studentType = studentType;
    }

    @Override
    public void setData(StudentTaskMode.PapersAnswerBean.DataListBean data, int position) {
        mStudentTaskPdfMarkImg.setCornerRadius(CommonUtil.dip2pix(10));
        if (studentType == 0){
            mStudentTaskPdfMarkImg.loadImage(data.getUrl(), R.drawable.ic_default_loading_img);
            mStudentTaskPdfMarkSuccessImg.setVisibility(View.GONE);
        }else {
            if(data.isCorrect()){
                mStudentTaskPdfMarkSuccessImg.setVisibility(View.VISIBLE);
                // The border is cleared here because a reused holder may still carry the 1 dp
                // border from an incorrect row.
                mStudentTaskPdfMarkImg.setBorderWidth(CommonUtil.dip2pix(0));
                mStudentTaskPdfMarkImg.loadImage(data.getMarkUrl(), R.drawable.ic_default_loading_img);
            }else {
                mStudentTaskPdfMarkSuccessImg.setVisibility(View.GONE);
                mStudentTaskPdfMarkImg.setBorderWidth(CommonUtil.dip2pix(1));
                mStudentTaskPdfMarkImg.setPressedBorderWidth(CommonUtil.dip2pix(1));
                // The normal and pressed states get the same width and colour, so the border does
                // not change when the row is touched.
                mStudentTaskPdfMarkImg.setBorderColor(CommonUtil.getColor(R.color.color_FE824C));
                mStudentTaskPdfMarkImg.setPressedBorderColor(CommonUtil.getColor(R.color.color_FE824C));
                mStudentTaskPdfMarkImg.loadImage(data.getUrl(), R.drawable.ic_default_loading_img);
            }
        }
    }
}
