/*
 * A student search screen: each change in the search box sends the trimmed text to the presenter's
 * searchStudent, and the presenter answers through showLoading, showEmpty or showStudentList.
 * Those three callbacks switch between a loading panel, an empty panel and a content panel, making
 * one visible and hiding the other two. Results are copied into mData, the same list the adapter
 * was built on, so notifyDataSetChanged is enough to redraw the RecyclerView.
 * setupFragmentComponent must inject mPresenter before any typing, because both search-box
 * listeners call it directly. The back and cancel buttons pop this fragment off
 * StudentListActivity.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.studentlist.search;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.di.component.DaggerStudentListComponent;
import com.ixvora.teacher.di.module.StudentListModule;
import com.ixvora.teacher.mvp.contract.StudentListContract;
import com.ixvora.teacher.mvp.presenter.StudentListPresenter;
import com.ixvora.teacher.mvp.ui.activity.home.course.studentlist.StudentListActivity;
import com.ixvora.teacher.mvp.ui.adapter.studentlist.StudentListAdapter;
import com.ixvora.teacher.src.widget.CheckEditTextView;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.common.InputMethodUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 学生搜索列表
 */
public class SearchListFragment extends BaseFragment<StudentListPresenter> implements StudentListContract.SView {

    @BindView(R.id.cet_search_box)
    CheckEditTextView cet_search_box;
    @BindView(R.id.tv_student_count)
    TextView tv_student_count;
    /**
     * ll_loading, ll_empty and ll_content are the three result states; initData and each show
     * method set all three, so at most one is visible at a time.
     */
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.rv_student_list)
    RecyclerView rv_student_list;

    /**
     * Shared with the adapter by reference: showStudentList refills this list in place instead of
     * replacing it, because a new list would not be seen by the adapter.
     */
    private List<JSONObject> mData;
    private StudentListAdapter adapter;

    public static SearchListFragment newInstance() {
        SearchListFragment fragment = new SearchListFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with a module holding this fragment as the view, then inject fills
        // mPresenter through SearchListFragment_MembersInjector.
        DaggerStudentListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .studentListModule(new StudentListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_student_search_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rv_student_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mData = new ArrayList<>();
        adapter = new StudentListAdapter(mData);
        rv_student_list.setAdapter(adapter);
        // onTextChanged fires on every inserted or deleted character, so each keystroke starts a
        // new search; clearing the box sends an empty string.
        cet_search_box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the box rather than charSequence and trims it, so typing "  Li " searches
                // for "Li" and a box of only spaces searches for "".
                String searchWord = cet_search_box.getText().toString().trim();
                mPresenter.searchStudent(searchWord);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        cet_search_box.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing Done repeats the search; if the trimmed word is empty, a toast also
                // asks for a student name.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String searchWord = cet_search_box.getText().toString().trim();
                    mPresenter.searchStudent(searchWord);
                    if (TextUtils.isEmpty(searchWord)) {
                        CommonUtil.makeText("请输入学生姓名");
                    }
                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // of Done still runs.
                return false;
            }
        });
        // All panels start hidden, so only the search box shows until the presenter reports a
        // state.
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        ll_content.setVisibility(View.GONE);
    }

    @OnClick({R.id.fl_common_back, R.id.tv_cancel})
    public void click(View v) {
        FragmentActivity fragmentActivity = getActivity();
        // The instanceof check also rejects null; the fragment is popped only when hosted by
        // StudentListActivity, and otherwise the click does nothing.
        if (fragmentActivity != null && fragmentActivity instanceof StudentListActivity) {
            ((StudentListActivity) fragmentActivity).popFragment();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the soft keyboard the search box may have opened, after the base class has
        // finished its own teardown.
        InputMethodUtil.getInstance().hidenKeyboard(getActivity());
    }

    @Override
    public void callBackError(int type, int error_code, int error_message) {

    }

    @Override
    public void setData(Object data) {

    }


    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {
        ll_loading.setVisibility(View.VISIBLE);
        ll_empty.setVisibility(View.GONE);
        ll_content.setVisibility(View.GONE);
    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.VISIBLE);
        ll_content.setVisibility(View.GONE);
    }

    @Override
    public void showStudentList(List<JSONObject> list) {
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        ll_content.setVisibility(View.VISIBLE);
        // Clear then addAll keeps the adapter's list instance; an empty result list leaves the
        // content panel visible with a count of 0.
        mData.clear();
        mData.addAll(list);
        adapter.notifyDataSetChanged();
        // For 3 results this builds "学员数 <font color=\"#3A5EFF\">3</font>", which Html.fromHtml
        // renders as the label followed by a blue 3.
        String text = "学员数" + " <font color=\"#3A5EFF\">" + mData.size() + "</font>";
        tv_student_count.setText(Html.fromHtml(text));
    }

    @Override
    public void showFilterLoading() {

    }

    @Override
    public void hideFilterLoading() {

    }
}
