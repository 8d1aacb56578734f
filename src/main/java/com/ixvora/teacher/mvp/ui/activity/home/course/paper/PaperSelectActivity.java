/*
 * Shows a list of papers from the presenter so the user can pick one, then hands the picked
 * paper's code and introduction back to the caller with result code 1002. initData reads taskType,
 * asks for an unfiltered list and wires the adapter callbacks: a row tap asks the presenter to
 * load a web URL for that paper, and a check records it in paperId and paperName. The filter popup
 * asks again with a date range and the self flag. The presenter answers through showLoading,
 * showEmpty, showError and callBackPaperList, which switch the loading, empty and error panels
 * against the list content. Any "PAPER_CODE" event closes the screen.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.paper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.task.TaskPaperModel;
import com.ixvora.teacher.di.component.DaggerPaperSelectComponent;
import com.ixvora.teacher.di.module.PaperSelectModule;
import com.ixvora.teacher.mvp.contract.PaperSelectContract;
import com.ixvora.teacher.mvp.presenter.PaperSelectPresenter;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.fragment.CourseWareFragment;
import com.ixvora.teacher.mvp.ui.activity.webview.WebViewActivity;
import com.ixvora.teacher.mvp.ui.adapter.task.TaskPaperSelectAdapter;
import com.ixvora.teacher.src.utils.DateUtil;
import com.ixvora.teacher.widget.popwindow.PickerDatePop;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.common.ToastManager;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class PaperSelectActivity extends BaseActivity<PaperSelectPresenter> implements PaperSelectContract.View{

    @BindView(R.id.recyclerView_pager)
    RecyclerView recyclerView_pager;
    @BindView(R.id.tv_paper_count)
    TextView    tv_paper_count;
    @BindView(R.id.tv_title)
    TextView    tv_title;

    @BindView(R.id.tv_confirm)
    TextView    tv_confirm;
    @BindView(R.id.tv_select_tips)
    TextView    tv_select_tips;

    @BindView(R.id.layout_bottom)
    RelativeLayout layout_bottom;

    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    /**
     * Bound to iv_filter_student; it is used only as the anchor view handed to the date popup.
     */
    @BindView(R.id.iv_filter_student)
    ImageView    layout_search_title_bar;
    TaskPaperSelectAdapter adapter;


     /**
      * Position from the last check callback; -1 means the check was cleared.
      */
     int selectId ;
     /**
      * Paper code of the checked row, returned as "id". It is null when nothing is checked, and
      * confirm refuses to continue in that case.
      */
     String paperId;
     /**
      * Introduction text of the checked row, returned as "name".
      */
     String paperName;
     /**
      * Passed to every list request. The filter sets it to 1 when it reports isSelf, and to 0
      * otherwise.
      */
     int selfData = 0;
    /**
     * Forwarded to every list request and to the search screen.
     */
    int taskType ;
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_paper_select;
    }


    /**
     * Any String posted with this tag closes the screen; the message itself is ignored.
     */
    @Subscriber(tag = "PAPER_CODE")
    public void onEvent(String msg) {
        finish();
    }



    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module carries this activity as the view, and inject supplies the mPresenter used in
        // initData.
        DaggerPaperSelectComponent.builder()
                .appComponent(appComponent)
                .paperSelectModule(new PaperSelectModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Defaults to 2 when the caller sets no "taskType" extra.
        taskType = getIntent().getIntExtra("taskType",2);
        // Content panels are shown before the first response arrives.
        visibleConent();
        tv_title.setText("试题库");
        // The allowed count, 1, is drawn larger and in blue inside the tip.
        tv_select_tips.setText(Html.fromHtml("只可选择<big> <font color=\"#3A5EFF\" size='40px'>" + 1 + "</font> </big>份"));

        // A start and end of 0 and an empty keyword request the unfiltered list; selfData is still
        // 0 at this point.
        mPresenter.getPaperList(0,0,"",selfData,taskType);
        recyclerView_pager.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        adapter = new TaskPaperSelectAdapter(getActivity());
        recyclerView_pager.setAdapter(adapter);

        adapter.setOnItemClickListener(new TaskPaperSelectAdapter.OnItemOnClickListener() {
            @Override
            public void onItemOnClick(TaskPaperModel model, int position) {
                // A row tap opens a preview of the paper; only the check control selects it.
                mPresenter.loadWebUrl(model.getPaperCode());
            }

            @Override
            public void onCheckSelectClick(View frontView,int position,TaskPaperModel model) {
                selectId = position;
                // The adapter reports -1 when the check is removed, so paperId becomes null and
                // confirm will show a warning toast.
                if (position == -1){
                    paperId = null;
                }else {
                    paperId = model.getPaperCode();
                    paperName = model.getIntroduction();
                }
            }
        });

    }

    @OnClick({R.id.fl_common_back,R.id.iv_search_student,R.id.iv_filter_student,R.id.tv_confirm,R.id.ll_error})
    public void click(View v){
        switch (v.getId()){
            case R.id.fl_common_back:
                finish();
                break;

            case R.id.iv_filter_student:
                // The popup works as a toggle: a tap on filter or search while it is open only
                // closes it.
                if (pickerDatePop!=null){
                    pickerDatePop.dismiss();
                    pickerDatePop = null;
                    return;
                }
                pickerDatePop = new PickerDatePop(this,R.layout.layout_pick_date_choose,layout_search_title_bar, CommonUtil.getScreenWidth(), CommonUtil.getScreenHeigth());
                // The popup returns dates that tiemToStamp converts for the request; isSelf is
                // stored as 1 or 0.
                pickerDatePop.setDateChooseInterface((startDate, endDate, isSelf) -> {
                    // selfData stays set after this, so a later retry from ll_error keeps the self
                    // flag but drops the dates.
                    selfData = isSelf ? 1 : 0;
                    mPresenter.getPaperList(DateUtil.getInstance().tiemToStamp(startDate),DateUtil.getInstance().tiemToStamp(endDate),"",selfData,taskType);
                });
                break;

            case R.id.iv_search_student:
                if (pickerDatePop!=null){
                    pickerDatePop.dismiss();
                    pickerDatePop = null;
                    return;
                }
                // The search screen replaces this one, because this activity finishes right after
                // starting it.
                Intent intent = new Intent(this,PaperSearchActivity.class);
                intent.putExtra("taskType",taskType);
                startActivity(intent);
                finish();
                break;

            case R.id.ll_error:
                mPresenter.getPaperList(0,0,"",selfData,taskType);
                break;

            case R.id.tv_confirm:
                // isEmpty covers both cases: a paper was never checked, or the check was cleared
                // back to null.
                if (TextUtils.isEmpty(paperId)){
                    ToastManager.getInstance().showToast(this,"请选择试卷");
                    return;
                }

                Intent intent1 = new Intent();
                intent1.setClass(this, CourseWareFragment.class);
                intent1.putExtra("id",paperId);
                intent1.putExtra("name",paperName);
                // The caller receives code 1002 with extras "id" (paper code) and "name"
                // (introduction).
                setResult(1002,intent1);
                finish();
                break;
        }
    }


    /**
     * Non-null only while the popup is open; the filter and search branches of click are the only
     * places that reset it.
     */
    PickerDatePop pickerDatePop;
    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {
        // Loading hides the empty panel, the error panel and the list content.
        ll_loading.setVisibility(View.VISIBLE);
        ll_empty.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        hideConent();
    }

    /**
     * Shows the count, the list and the bottom bar, and hides all three status panels.
     */
    public void visibleConent(){
        tv_paper_count.setVisibility(View.VISIBLE);
        recyclerView_pager.setVisibility(View.VISIBLE);
        layout_bottom.setVisibility(View.VISIBLE);
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
    }
    /**
     * Hides only the content; each caller chooses which status panel to show.
     */
    public void hideConent(){
        tv_paper_count.setVisibility(View.GONE);
        recyclerView_pager.setVisibility(View.GONE);
        layout_bottom.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.VISIBLE);
        hideConent();
    }

    @Override
    public void showError() {
        // The content visibility is left as it was.
        ll_error.setVisibility(View.VISIBLE);
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void callBackError(int pager, int requestCode, int resultCode) {

    }

    @Override
    public void callBackPaperList(List<TaskPaperModel> data) {
        // An empty list shows the empty panel and a non-empty one shows the content; either way
        // the adapter receives the list.
        if (data.size()==0)
            showEmpty();
        else
            visibleConent();
        adapter.setData(data);
        // With 3 papers, for example, the count line reads "3份试卷" with the 3 in blue.
        String count = "<font color=\"#3A5EFF\" >"+data.size()+"</font>份试卷";
        tv_paper_count.setText(Html.fromHtml(count));
    }

    @Override
    public void showWebView(String uuId) {
        Bundle b = new Bundle();
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        // The received string is passed to WebViewActivity under the key "URL".
        b.putString("URL", uuId );
        intent.putExtras(b);
        CommonUtil.startActivity(intent);
    }
}
