/*
 * Shows a teacher's classes in a RecyclerView, one item_teacher_manager_class row per ClassModel.
 * The list is handed in once through the constructor and kept by reference, so the caller changes
 * it and notifies the adapter itself. onBindViewHolder turns the model's course status, product
 * type, time type and assignment status into the row's lesson count, type icon, schedule text and
 * student count.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.course.ClassModel;
import com.ixvora.teacher.src.utils.DateUtil;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;

//班级列表类
public class ClassListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context mContext;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<ClassModel> mDatas;

    public ClassListAdapter(Context context, List<ClassModel> mDatas) {
        this.mContext = context;
        this.mDatas = mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_teacher_manager_class, parent, false);
        return new ClassListAdapter.ViewManagerHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder Viewholder, int position) {
        final ClassListAdapter.ViewManagerHolder viewHolder = (ClassListAdapter.ViewManagerHolder) Viewholder;
        ClassModel model = mDatas.get(position);
        if(model==null){
            return;
        }

        // Status 0 shows only the planned count, e.g. 12课次. Status 1 shows finished over planned,
        // and status 2 does the same without a highlight. Any other status leaves the recycled
        // row's text.
        if(model.getCourseStatus()==0){
            viewHolder.tv_course_index.setText(model.getLiveCount()+ "课次");

        }else if(model.getCourseStatus()==1){
            String time = model.getFinishCount()+"/"+model.getLiveCount()+ "课次";
            // While lessons remain, the finished count is wrapped in font and big tags so that
            // Html.fromHtml draws it larger and coloured; 3 of 10 gives 3/10课次 with the 3
            // highlighted, while 10 of 10 stays plain.
            if(model.getFinishCount()<model.getLiveCount()){
                String timeTmp = "<font color='#FE824C'><big>"+model.getFinishCount()+"</big></font>";
                time = timeTmp +"/"+model.getLiveCount()+ "课次";
            }
            viewHolder.tv_course_index.setText(Html.fromHtml(time));

        }else if(model.getCourseStatus()==2){
            String time = model.getFinishCount()+"/"+model.getLiveCount()+ "课次";
            viewHolder.tv_course_index.setText(Html.fromHtml(time));
        }

        // Type 1 gets the recorded icon, and 0 and every other value get the live icon, so the
        // image is reset on each bind.
        if(model.getProductType()==0){
            viewHolder.img_play_type.setImageDrawable(CommonUtil.getDrawablebyResource(R.drawable.icon_teacher_manager_live));
        }
        else if(model.getProductType()==1){
            viewHolder.img_play_type.setImageDrawable(CommonUtil.getDrawablebyResource(R.drawable.icon_teacher_manager_recorded));
        }else{
            viewHolder.img_play_type.setImageDrawable(CommonUtil.getDrawablebyResource(R.drawable.icon_teacher_manager_live));
        }
        viewHolder.tv_course_name.setText(model.getClassName());

        // Only time type 1 fills the date range, week text and day time; other types keep whatever
        // the recycled row showed. The range is the full start date, a dash, then the end month
        // and day.
        if(model.getTimeType()==1){
            viewHolder.tv_course_start_date.setText(DateUtil.getInstance().formatDate(model.getStarTime(), "yyyy.MM.dd")+"-"+DateUtil.getInstance().formatDate(model.getEndTime(), "MM.dd"));
            viewHolder.tv_course_start_week.setText(model.getPeriodsOfTime());
            viewHolder.tv_course_start_time.setText(model.getCalssDayTime());
        }

        // Unassigned classes hide the class name and show the 未分班 label in place of a student
        // count.
        if(model.getAssignStatus()==0){       //0、未分班
            viewHolder.tv_class_name.setVisibility(View.GONE);
            viewHolder.tv_student_num.setText("未分班");
        }else{
            viewHolder.tv_class_name.setVisibility(View.VISIBLE);
            viewHolder.tv_class_name.setText(model.getClassOrder()+"班");


            // When the size and the student number are equal, the row shows 满班 with the count,
            // e.g. 满班 30; otherwise it shows number over size, e.g. 28/30.
            if(model.getClassSize()==model.getStudentNumber()){
                viewHolder.tv_student_num.setText("满班 "+model.getStudentNumber());
            }else{
                viewHolder.tv_student_num.setText(model.getStudentNumber()+"/"+model.getClassSize());
            }
        }

        //渲染老师名字
        if(model.getTeacherInfos().size()>1){
            // Names are set only when at least two teachers are listed; with one or none, both
            // name views keep the recycled row's text.
            viewHolder.tv_teacher_name1.setText(model.getTeacherInfos().get(0).name);
            viewHolder.tv_teacher_name2.setText(model.getTeacherInfos().get(1).name);
        }


    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Non-static inner holder with package-private fields so the binding class in this package can
     * fill them.
     */
    class ViewManagerHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_layout)
        LinearLayout item_layout;
        @BindView(R.id.img_play_type)
        ImageView img_play_type;
        @BindView(R.id.tv_course_name)
        TextView tv_course_name;
        @BindView(R.id.tv_class_name)
        TextView tv_class_name;
        @BindView(R.id.tv_course_start_time)
        TextView tv_course_start_time;
        @BindView(R.id.tv_course_start_date)
        TextView tv_course_start_date;
        @BindView(R.id.tv_course_start_week)
        TextView tv_course_start_week;
        @BindView(R.id.tv_student_num)
        TextView tv_student_num;
        @BindView(R.id.tv_teacher_name1)
        TextView tv_teacher_name1;
        @BindView(R.id.tv_teacher_name2)
        TextView tv_teacher_name2;
        @BindView(R.id.img_teacher_headpic1)
        ImageView img_teacher_headpic1;
        @BindView(R.id.img_teacher_headpic2)
        ImageView img_teacher_headpic2;
        @BindView(R.id.tv_course_index)
        TextView tv_course_index;


        public ViewManagerHolder(View view){
            super(view);
            // Binding runs here, so all fields are set before onBindViewHolder; a missing id
            // throws while the row is being created.
            ButterKnife.bind(this, itemView);
        }
    }

}
