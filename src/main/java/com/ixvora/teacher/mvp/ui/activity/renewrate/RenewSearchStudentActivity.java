/*
 * Lets the user search, on the device, a list of renewal-rate students handed in through the
 * launching Intent, and open one student's detail page. initData reads the extras via beforeData,
 * then wires up the adapter, the item clicks and this activity as the TextWatcher on the search
 * box. Each edit reaches afterTextChanged, which either clears the results or runs filterData over
 * the passed list with matchFilter, then switches between the result list and the empty view. The
 * keyboard is shown on resume and hidden on pause.
 */
package com.ixvora.teacher.mvp.ui.activity.renewrate;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.renewrate.RenewStudentBean;
import com.ixvora.teacher.mvp.ui.adapter.renewrate.RenewStudentSearchAdapter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.common.InputMethodUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 续费率成员搜索页面
 */
public class RenewSearchStudentActivity extends BaseActivity
        implements BaseAdapter.OnRecyclerViewItemClickListener<RenewStudentBean.StudentListBean>, TextWatcher {
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_search_title)
    TextView tv_search_title;
    @BindView(R.id.ll_search_empty)
    LinearLayout ll_search_empty;
    @BindView(R.id.list_search_result)
    RecyclerView listSearchResult;

    private RenewStudentSearchAdapter searchAdapter;
    /**
     * Full student list from the "list" extra. It is only read here, and it stays null when no
     * extras were passed, in which case filterData shows no results at all.
     */
    private List<RenewStudentBean.StudentListBean> parcelableArrayList;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_renew_search_student;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs before the adapter is built, so the title and empty view are set first and
        // parcelableArrayList is filled before any text change triggers a search.
        beforeData();
        searchAdapter = new RenewStudentSearchAdapter(this);
        listSearchResult.setLayoutManager(new LinearLayoutManager(this));
        listSearchResult.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(this);
        etSearchContent.addTextChangedListener(this);
    }

    private void beforeData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            parcelableArrayList = extras.getParcelableArrayList("list");
            String status = extras.getString("status");
            tv_search_title.setVisibility(View.VISIBLE);
            // The "status" extra picks the title: "3", "1" and "2" map to the continue,
            // not-continue and absence strings. Any other value leaves the layout's title text,
            // but the title is still made visible.
            switch (status) {
                case "3":
                    tv_search_title.setText(CommonUtil.getString(R.string.renew_continue_student_str));
                    break;
                case "1":
                    tv_search_title.setText(CommonUtil.getString(R.string.renew_not_continue_student_str));
                    break;
                case "2":
                    tv_search_title.setText(CommonUtil.getString(R.string.renew_absence_student_str));
                    break;
                default:

                    break;
            }
        }

        ll_search_empty.setVisibility(View.GONE);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard when the page leaves the foreground; onResume shows it again on
        // the search box.
        InputMethodUtil.getInstance().hidenKeyboard(this, etSearchContent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        InputMethodUtil.showSoftInputFromWindow(this, etSearchContent);
    }

    @OnClick({R.id.common_title_bar_back_layout,R.id.iv_clear})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.common_title_bar_back_layout) {
            finish();
        }else if (id == R.id.iv_clear){
            // Clearing the text fires afterTextChanged with an empty editable, which hides the
            // list and empties the adapter.
            etSearchContent.setText("");
            ivClear.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(View view, int viewType, RenewStudentBean.StudentListBean data, int position) {
        // Only the userCode travels to the detail page, which loads the rest itself.
        Intent intent = new Intent(this, RenewStudentDetailActivity.class);
        intent.putExtra("userCode", data.getUserCode());
        CommonUtil.startActivity(intent);
    }




    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The length check uses the raw text while filtering uses the trimmed text. Input made
        // only of spaces therefore trims to "", and since every name contains "", every student is
        // listed.
        if (null != editable && editable.length() != 0) {
            ivClear.setVisibility(View.VISIBLE);
            ll_search_empty.setVisibility(View.GONE);
            listSearchResult.setVisibility(View.VISIBLE);
            filterData(editable.toString().trim());
        } else {
            ivClear.setVisibility(View.GONE);
            ll_search_empty.setVisibility(View.GONE);
            listSearchResult.setVisibility(View.GONE);
            // Passing null drops the adapter's current matches while the list is hidden.
            searchAdapter.setLists(null);

        }
    }

    private void filterData(String content) {
        if (null != parcelableArrayList) {
            // A fresh list is built from the full list on each change, so every search starts from
            // all students rather than from the previous results.
            List<RenewStudentBean.StudentListBean> lists = new ArrayList<>();
            for (RenewStudentBean.StudentListBean list: parcelableArrayList) {
                if (matchFilter(list, content)) {
                    lists.add(list);
                }
            }
            //匹配回来之后呈现数据
            if (lists.isEmpty()) {
                // With no match, setLists is not called, so the adapter keeps its previous matches
                // hidden behind the empty view.
                ll_search_empty.setVisibility(View.VISIBLE);
                listSearchResult.setVisibility(View.GONE);
            } else {
                ll_search_empty.setVisibility(View.GONE);
                listSearchResult.setVisibility(View.VISIBLE);
                searchAdapter.setLists(lists);
            }
        }
    }

    /**
     * 进行匹配搜索
     */
    private boolean matchFilter(RenewStudentBean.StudentListBean u, String content) {
        // A student matches when the name contains the query, ignoring case. A student also
        // matches when the query starts with "1", has at least two characters and is a prefix of
        // the mobile number. For example, "138" matches the mobile "13812345678", while "1" alone
        // is checked only against names.
        String name = u.getStudentName();
        String phone = u.getMobile();
        boolean nameMatched = name.toLowerCase().contains(content.toLowerCase());
        if (content.startsWith("1") && content.length() > 1) {
            if (phone.startsWith(content)) {
                return true;
            }
        }
        return nameMatched;
    }


}
