/*
 * Shows a list of ProductModel courses in a RecyclerView, one item_teacher_class row per entry.
 * onCreateViewHolder inflates the row and wraps it in a ViewTeacherHolder, whose fields
 * ButterKnife fills. onBindViewHolder then reads the model at that position and sets the play-type
 * icon, the name, the schedule and the counts. It then shows either a session count or a progress
 * display, chosen by the course status. The adapter keeps the list it is given rather than a copy,
 * so the item count follows that list.
 */
package com.ixvora.teacher.mvp.ui.adapter.course;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.course.ProductModel;
import com.ixvora.teacher.src.utils.DateUtil;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context mContext;
    /**
     * Read by position in onBindViewHolder and sized in getItemCount, so it must not be null.
     */
    private List<ProductModel> mDatas;

    public ProductListAdapter(Context mContext, List<ProductModel> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. parent is still
        // passed so the row's layout params are resolved against it.
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_teacher_class,parent,false);
        return new ViewTeacherHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewTeacherHolder teacherHolder=(ViewTeacherHolder)holder;
        ProductModel model=mDatas.get(position);
        // A null entry stops binding here and leaves the holder's views as they were.
        if(model==null){
            return;
        }
        //播放类型
        if(model.getProductType()==0){
            // Product type 0 gets the live icon, as does any type other than 1. Only type 1 gets
            // the recorded icon.
            teacherHolder.img_play_type.setImageDrawable(CommonUtil.getDrawablebyResource(R.drawable.icon_teacher_manager_live));
        }else if(model.getProductType()==1){
            teacherHolder.img_play_type.setImageDrawable(CommonUtil.getDrawablebyResource(R.drawable.icon_teacher_manager_recorded));
        }else{
            teacherHolder.img_play_type.setImageDrawable(CommonUtil.getDrawablebyResource(R.drawable.icon_teacher_manager_live));
        }
        //课程名称
        teacherHolder.tv_course_name.setText(model.getProductName());

        //开课时间
        if(model.getTimeType()==1){
            // The schedule texts are set only for time type 1. The date range is the start
            // formatted as year.month.day, then a hyphen, then the end as month.day, so the end's
            // year is not shown.
            teacherHolder.tv_course_start_date.setText(DateUtil.getInstance().formatDate(model.getStarTime(),"yyyy.MM.dd")+"-"+DateUtil.getInstance().formatDate(model.getEndTime(),"MM.dd"));
            teacherHolder.tv_course_start_week.setText(model.getPeriodsOfTime());
            teacherHolder.tv_course_start_time.setText(model.getCalssDayTime());
        }
        //学生数量,班级数量,管理助教数量
        teacherHolder.tv_student_num.setText(""+model.getStudentNumber());
        // Concatenating with an empty string turns each count into text. An int passed straight to
        // setText would be read as a string resource id.
        teacherHolder.tv_class_num.setText(""+model.getClassCount());
        teacherHolder.tv_manamger_num.setText(""+model.getAssistantCount());

        //课次logo
        if(model.getCourseStatus()==0){ //0未开始，1已开始，2已结束
            // For status 0 (not started), the index label shows the total session count followed
            // by 课次, so 12 gives "12课次".
            teacherHolder.tv_course_index.setText(model.getLiveCount()+"课次");
        }

        //无班级状态
        if(model.getAssignStatus()==0){
            // Only assign status 0 makes the no-class label visible. Other values leave its
            // visibility unchanged.
            teacherHolder.tv_class_assign.setVisibility(View.VISIBLE);
        }

        //进度还是开始时间
        if(model.getCourseStatus()==0){
            // Not started: the progress area is hidden, and the unplayed area shows the total
            // session count.
            teacherHolder.layout_start_play.setVisibility(View.GONE);
            teacherHolder.layout_unplay.setVisibility(View.VISIBLE);
            teacherHolder.tv_course_num.setText(model.getLiveCount()+"课次");
        }else if(model.getCourseStatus()==1){
            // Started: the progress area replaces the unplayed area.
            teacherHolder.layout_start_play.setVisibility(View.VISIBLE);
            teacherHolder.layout_unplay.setVisibility(View.GONE);
            // Plain text is used when the finish count is not below the live count, so 10 of 10
            // gives "10/10课次".
            String dest=model.getFinishCount()+"/"+model.getLiveCount()+"课次";
            if(model.getFinishCount()<model.getLiveCount()){
                // While sessions remain, the finished count is wrapped in an orange, enlarged font
                // tag. With 3 of 10 the label reads 3 in orange, then /10课次.
                dest="<font color='#FE824C'><big>"+model.getFinishCount()+"</big></font>/"+model.getLiveCount()+"课次";
            }
            // Html.fromHtml turns the font and big tags into styled spans. The plain string passes
            // through unchanged.
            teacherHolder.tv_course_index.setText(Html.fromHtml(dest));
        }else if(model.getCourseStatus()==2){  //已完成
            // Finished: the layout matches the not-started case. The bar also gets the live count
            // as its maximum and the finish count as its position, so 10 of 10 fills it.
            teacherHolder.layout_start_play.setVisibility(View.GONE);
            teacherHolder.layout_unplay.setVisibility(View.VISIBLE);
            teacherHolder.tv_course_num.setText(model.getLiveCount()+"课次");
            teacherHolder.pb_progress.setMax(model.getLiveCount());
            teacherHolder.pb_progress.setProgress(model.getFinishCount());
        }
    }

    @Override
    public int getItemCount() {
        // The number of rows equals the list size, including null entries, which bind as no-ops.
        return mDatas.size();
    }

    class ViewTeacherHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_layout)
        LinearLayout item_layout;
        @BindView(R.id.img_play_type)
        ImageView img_play_type;
        @BindView(R.id.tv_course_name)
        TextView tv_course_name;
        @BindView(R.id.tv_course_start_time)
        TextView tv_course_start_time;
        @BindView(R.id.tv_course_start_date)
        TextView tv_course_start_date;
        @BindView(R.id.tv_course_start_week)
        TextView tv_course_start_week;
        @BindView(R.id.tv_student_num)
        TextView tv_student_num;
        @BindView(R.id.tv_class_num)
        TextView tv_class_num;
        @BindView(R.id.tv_manamger_num)
        TextView tv_manamger_num;
        @BindView(R.id.tv_course_index)
        TextView tv_course_index;

        @BindView(R.id.tv_course_num)
        TextView tv_course_num;
        @BindView(R.id.tv_class_assign)
        TextView tv_class_assign;
        @BindView(R.id.layout_start_play)
        RelativeLayout layout_start_play;
        @BindView(R.id.layout_unplay)
        RelativeLayout layout_unplay;
        @BindView(R.id.pb_progress)
        ProgressBar pb_progress;

        public ViewTeacherHolder(View view) {
            super(view);
            // Fills the annotated fields from view. Reading them before this call returns would
            // give null.
            ButterKnife.bind(this, view);
        }
    }
}
