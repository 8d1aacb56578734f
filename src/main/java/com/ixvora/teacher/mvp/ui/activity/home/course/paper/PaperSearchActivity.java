/*
 * Lets the user search papers by keyword, tick one result and send it back to the screen that
 * opened this one. Pressing the keyboard's Done action sends the keyword and taskType to the
 * injected presenter, and the presenter answers through callBackPaperList, showLoading, showEmpty
 * or showError, which switch between the list and the loading, empty and error panels. A row's
 * check callback stores its position and model in selectId and selectmodel; confirm posts that
 * model on EventBus under the tag "PAPER_CODE" and closes the screen. Tapping a row instead asks
 * the presenter for the paper's web page.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.paper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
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
import com.ixvora.teacher.mvp.ui.adapter.task.TaskPaperSelectAdapter;
import com.ixvora.teacher.src.widget.CheckEditTextView;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.common.InputMethodUtil;
import com.drasato.dfub.common.lib.utils.common.ToastManager;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 选择添加试卷
 */
public class PaperSearchActivity extends BaseActivity<PaperSelectPresenter> implements PaperSelectContract.View {


    @BindView(R.id.fl_common_back) FrameLayout fl_common_back;       // 返回按钮
    @BindView(R.id.tv_cancel) TextView tv_cancel;                    // 取消
    @BindView(R.id.cet_search_box) CheckEditTextView cet_search_box;
    @BindView(R.id.recyclerView_pager) RecyclerView recyclerView_pager;
    @BindView(R.id.tv_paper_count) TextView tv_paper_count; //试卷数量统计
    @BindView(R.id.tv_confirm) TextView tv_confirm;         //确定按钮
    @BindView(R.id.tv_select_tips) TextView tv_select_tips;         //试卷只可以添加一份
    @BindView(R.id.ll_loading) LinearLayout ll_loading;     //加载中页面
    @BindView(R.id.ll_search_empty) LinearLayout ll_search_empty;   //搜索查询为空
    @BindView(R.id.ll_error) LinearLayout ll_error;         //加载失败
    @BindView(R.id.layout_bottom) RelativeLayout layout_bottom;

    /**
     * selectId stays -1 while nothing is ticked, and confirm refuses to close in that state.
     */
    TaskPaperSelectAdapter adapter;
    int selectId = -1;
    String keyword;
    TaskPaperModel selectmodel;
    int taskType;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPaperSelectComponent
                .builder()
                .appComponent(appComponent)
                .paperSelectModule(new PaperSelectModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_paper_search_select;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        visibleConent();
        cet_search_box.setHint("试卷名称，创建人");
        cet_search_box.setFocusable(true);
        cet_search_box.setFocusableInTouchMode(true);
        cet_search_box.requestFocus();
        getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);//强制显示键盘

        // Defaults to 2 when the caller passes no taskType; the value goes into every list
        // request, including retries.
        taskType = getIntent().getIntExtra("taskType",2);
        tv_select_tips.setText(Html.fromHtml("只可选择<big> <font color=\"#3A5EFF\" size='40px'>1</font> </big>份"));

        recyclerView_pager.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new TaskPaperSelectAdapter(this);
        recyclerView_pager.setAdapter(adapter);

        // A row tap loads the paper's page by its code; the check callback only records the
        // choice, which is sent when confirm is pressed.
        adapter.setOnItemClickListener(new TaskPaperSelectAdapter.OnItemOnClickListener() {
            @Override
            public void onItemOnClick(TaskPaperModel paper, int position) {
                mPresenter.loadWebUrl(paper.getPaperCode());
            }

            @Override
            public void onCheckSelectClick(View v, int pos, TaskPaperModel paper) {
                selectId = pos;
                selectmodel = paper;
            }
        });

        /**
         * 搜索按钮点击
         */
        cet_search_box.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action searches, and the trimmed keyword must be non-empty, so
                // input of only spaces shows a hint. Returning false lets the editor also run its
                // default handling of the action.
                if (EditorInfo.IME_ACTION_DONE == actionId) {// 搜索按钮
                    keyword = cet_search_box.getText().toString().trim();
                    if(!TextUtils.isEmpty(keyword)){
                        mPresenter.getPaperList(0,0,keyword,0,taskType);
                    }else{
                        CommonUtil.makeText("请输入试卷名称，创建人");
                    }
                }
                return false;
            }
        });
    }

    /**
     * Shows the count, the list and the bottom bar and hides all three status panels.
     */
    public void visibleConent(){
        tv_paper_count.setVisibility(View.VISIBLE);
        recyclerView_pager.setVisibility(View.VISIBLE);
        layout_bottom.setVisibility(View.VISIBLE);
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        ll_search_empty.setVisibility(View.GONE);
    }
    /**
     * Hides only the content views; each caller sets the status panels itself.
     */
    public void hideConent(){
        tv_paper_count.setVisibility(View.GONE);
        recyclerView_pager.setVisibility(View.GONE);
        layout_bottom.setVisibility(View.GONE);
    }

    /**
     * Back and cancel close without posting a result. The error panel retries with the last
     * submitted keyword, which is null if no search has run yet.
     */
    @OnClick({R.id.fl_common_back,R.id.tv_cancel,R.id.tv_confirm,R.id.ll_error})
    public void click(View view){
        switch (view.getId()){
            case R.id.fl_common_back:
            case R.id.tv_cancel:
                InputMethodUtil.getInstance().hidenKeyboard(PaperSearchActivity.this);
                finish();
                break;
            case R.id.tv_confirm:
                if(selectId == -1){
                    ToastManager.getInstance().showToast(this,"请选择试卷");
                    return;
                }
                // Subscribers receive the whole TaskPaperModel under the tag "PAPER_CODE"; the
                // keyboard is hidden before finish so it does not stay on screen.
                EventBus.getDefault().post(selectmodel,"PAPER_CODE");
                InputMethodUtil.getInstance().hidenKeyboard(PaperSearchActivity.this);
                finish();
                break;

            case R.id.ll_error:
                mPresenter.getPaperList(0,0,keyword,0,taskType);
                break;
            default:
                break;
        }
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void showWebView(String url) {

    }

    @Override
    public void showLoading() {
        ll_loading.setVisibility(View.VISIBLE);
        ll_error.setVisibility(View.GONE);
        ll_search_empty.setVisibility(View.GONE);
        hideConent();
    }

    @Override
    public void showEmpty() {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        ll_search_empty.setVisibility(View.VISIBLE);
        hideConent();
    }

    @Override
    public void showError() {
        ll_error.setVisibility(View.VISIBLE);
        ll_loading.setVisibility(View.GONE);
        ll_search_empty.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Needs the search box's window token, so it runs before super.onDestroy.
        InputMethodManager imm = (InputMethodManager)cet_search_box.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(cet_search_box.getWindowToken(), 0);
        }
        super.onDestroy();
    }

    @Override
    public void callBackPaperList(List<TaskPaperModel> list) {
        // An empty list switches to the empty panel, but the count text is still written. The
        // selection is cleared because positions from the previous result no longer refer to the
        // same papers.
        if(list.size() > 0){
            visibleConent();
        }else{
            showEmpty();
        }
        String str = "<font color=\"#3A5EFF\">"+list.size()+"</font>份试卷";
        tv_paper_count.setText(Html.fromHtml(str));
        selectId = -1;
        selectmodel = null;
        adapter.setData(list);
    }

    @Override
    public void callBackError(int pageNo, int pageSize, int totalItem) {

    }

    @Override
    public Activity getActivity() {
        return null;
    }

}
