/*
 * Shows the lessons of one product in a RecyclerView and switches between loading and empty panels
 * around it. initData reads the product code and user type from the Intent extras and asks the
 * injected presenter for the lesson list. It then builds the layout manager and the adapter. The
 * presenter answers through the ClassIndexListContract.View callbacks showLoading, showError or
 * callBackLessonData; the last of these sets the title count and chooses between the list and the
 * empty panel.
 */
package com.ixvora.teacher.mvp.ui.activity.coursedetail.classindex;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.course.LessonModel;
import com.ixvora.teacher.di.component.DaggerClassIndexListComponent;
import com.ixvora.teacher.di.module.ClassIndexListModule;
import com.ixvora.teacher.mvp.contract.ClassIndexListContract;
import com.ixvora.teacher.mvp.presenter.ClassIndexListPresenter;
import com.ixvora.teacher.mvp.ui.adapter.course.ClassIndexListAdapter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;

import java.util.List;

public class ClassIndexListActivity extends BaseActivity<ClassIndexListPresenter>
        implements ClassIndexListContract.View {


    @BindView(R.id.common_title_bar_title_text)
    TextView common_title_bar_title_text;
    @BindView(R.id.recyclerView_class_index)
    RecyclerView recyclerView_class_index;
    ClassIndexListAdapter mAdapter;
    ClassIndexListPresenter classIndexListPresenter;
    String productCode;
    /**
     * Stays 1 when the Intent has no extras or no type entry, and is handed to the adapter.
     */
    int userType = 1;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view for ClassIndexListModule;
        // inject then fills mPresenter through ClassIndexListActivity_MembersInjector.
        DaggerClassIndexListComponent
                .builder()
                .appComponent(appComponent)
                .classIndexListModule(new ClassIndexListModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_class_index_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras productCode stays null and getLessonList receives null. With extras
            // but no code entry it becomes an empty string.
            productCode = bundle.getString("code", "");
            userType = bundle.getInt("type", 1);
        }

        // Keeps a second reference to the same injected presenter object.
        classIndexListPresenter = mPresenter;
        classIndexListPresenter.getLessonList(productCode);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_class_index.setLayoutManager(linearLayoutManager);
        mAdapter = new ClassIndexListAdapter(this, userType);
        recyclerView_class_index.setAdapter(mAdapter);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        // Only swaps the empty panel for the loading one and leaves the list's visibility as it
        // was.
        ll_loading.setVisibility(View.VISIBLE);
        ll_empty.setVisibility(View.GONE);

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showError() {
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.VISIBLE);
        // An error looks the same as an empty result: loading and the list are hidden and ll_empty
        // is shown.
        recyclerView_class_index.setVisibility(View.GONE);
    }

    @Override
    public void callBackError(int flag, int pathType, int errorCodeid) {
    }


    @Override
    public void callBackLessonData(List<LessonModel> list) {
        // A null list counts as zero, so null and empty results both give 课次(0); three lessons
        // give 课次(3).
        common_title_bar_title_text.setText("课次(" + (list == null ? 0 : list.size()) + ")");
        common_title_bar_title_text.setTextSize(18);
        // Only a non-empty list reaches the adapter; otherwise the adapter keeps its previous data
        // while the list is hidden.
        if (list != null && list.size() > 0) {
            ll_empty.setVisibility(View.GONE);
            ll_loading.setVisibility(View.GONE);
            recyclerView_class_index.setVisibility(View.VISIBLE);
            mAdapter.setData(list);
        } else {
            ll_empty.setVisibility(View.VISIBLE);
            ll_loading.setVisibility(View.GONE);
            recyclerView_class_index.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.common_title_bar_back_layout})
    public void viewClick(View v) {
        // Only the back layout is bound to this method, so the default branch never does anything.
        switch (v.getId()) {
            case R.id.common_title_bar_back_layout:
                finish();
                break;
            default:
                break;
        }
    }
}
