/*
 * Lets the user search resource files by keyword, preview a hit and return a selection to the
 * caller. Pressing done sends the trimmed keyword to the injected presenter, which answers through
 * showLoading, showEmpty, showError or showSearchFileList; the last builds a fresh adapter over
 * the results. The adapter, the check-all box and the two count labels are kept in step through
 * updateSelectedCount and the shared checkedChangeListener. Confirming packs the selected entries
 * as a JSON array string under "fileArray" with RESULT_OK.
 */
package com.ixvora.teacher.mvp.ui.activity.resourcecenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.di.component.DaggerSearchResourceComponent;
import com.ixvora.teacher.di.module.SearchResourceModule;
import com.ixvora.teacher.mvp.contract.SearchResourceContract;
import com.ixvora.teacher.mvp.presenter.SearchResourcePresenter;
import com.ixvora.teacher.mvp.ui.adapter.resourcecenter.OnResourceClickListener;
import com.ixvora.teacher.mvp.ui.adapter.resourcecenter.ResourceListAdapter;
import com.ixvora.teacher.src.widget.CheckEditTextView;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.common.InputMethodUtil;

import io.rong.imkit.activity.FilePreviewActivity;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.FileMessage;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchResourceActivity extends BaseActivity<SearchResourcePresenter> implements SearchResourceContract.View {

    @BindView(R.id.tv_file_count)
    TextView tv_file_count;
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.cet_search_box)
    CheckEditTextView cet_search_box;
    @BindView(R.id.cb_check_all)
    CheckBox cb_check_all;
    @BindView(R.id.rv_student_list)
    RecyclerView rv_student_list;
    @BindView(R.id.tv_pick_total_count)
    TextView tv_pick_total_count;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    /**
     * Both are replaced on every search and stay null until the first result arrives, which is why
     * the listeners check them.
     */
    private ResourceListAdapter adapter;
    private List<JSONObject> mData;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_search_resource;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        DaggerSearchResourceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .searchResourceModule(new SearchResourceModule(this))
                .build()
                .inject(this);
    }

    /**
     * Hides the keyboard before onBackPressed leaves the screen.
     */
    @OnClick({R.id.tv_cancel})
    public void click(View view) {

        InputMethodUtil.getInstance().hidenKeyboard(SearchResourceActivity.this, cet_search_box);
        onBackPressed();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        cet_search_box.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the done action searches. A blank keyword returns true, which consumes the
                // action without a request. A real keyword starts the search and returns false, so
                // the default done handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String searchKeyword = cet_search_box.getText().toString().trim();
                    if (!TextUtils.isEmpty(searchKeyword))
                        mPresenter.searchFileList(searchKeyword);
                    else
                        return true;
                    return false;
                }
                return false;
            }
        });
        cet_search_box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Erasing the keyword clears the list that was handed to the adapter, notifies the
                // adapter and hides the result count. Before the first search nothing happens.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    if (mData != null && adapter != null) {
                        mData.clear();
                        adapter.notifyDataSetChanged();
                        updateFileCount(0);
                    }
                }
            }
        });
        // The listener is a field initializer, so it already exists here.
        cb_check_all.setOnCheckedChangeListener(checkedChangeListener);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // With nothing selected, no result is set; the user gets a toast and the screen
                // stays open.
                if (adapter != null && adapter.getSelectedList().size() > 0) {
                    List<JSONObject> selectedList = adapter.getSelectedList();
                    // Each selected object goes into one JSONArray, and its string form becomes
                    // the extra, so two picks become "[{...},{...}]".
                    JSONArray jsonArray = new JSONArray();
                    try {
                        for (JSONObject jsonObject : selectedList) {
                            jsonArray.put(jsonObject);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    intent.putExtra("fileArray", jsonArray.toString());
                    InputMethodUtil.getInstance().hidenKeyboard(SearchResourceActivity.this, cet_search_box);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    CommonUtil.makeText("请选择文件");
                }
            }
        });
        // Until the first search, the selected count and all three panels are hidden, and the
        // keyboard is raised for typing.
        updateSelectedCount(0);
        InputMethodUtil.getInstance().showSoftInputFromWindow(this, cet_search_box);
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        ll_content.setVisibility(View.GONE);
    }

    @Override
    public void killMyself() {

        finish();
    }

    @Override
    public void showLoading() {

        ll_loading.setVisibility(View.VISIBLE);
        ll_empty.setVisibility(View.GONE);
        ll_content.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {

        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.VISIBLE);
        ll_content.setVisibility(View.GONE);
    }

    /**
     * Errors reuse the empty panel, so a failed search looks the same as one with no hits.
     */
    @Override
    public void showError() {
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.VISIBLE);
        ll_content.setVisibility(View.GONE);
    }

    @Override
    public void showSearchFileList(List<JSONObject> searchResult) {

        // Keeping the results in mData lets the text watcher clear them later.
        mData = searchResult;
        ll_loading.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        ll_content.setVisibility(View.VISIBLE);
        rv_student_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ResourceListAdapter(mData);
        rv_student_list.setAdapter(adapter);
        updateFileCount(searchResult.size());
        updateSelectedCount(0);
        // The box is reset with its listener detached. setChecked fires the listener, which would
        // otherwise call checkAll on the new adapter.
        cb_check_all.setOnCheckedChangeListener(null);
        cb_check_all.setChecked(false);
        cb_check_all.setOnCheckedChangeListener(checkedChangeListener);

        adapter.setCallback(new OnResourceClickListener() {
            @Override
            public void onItemClick(int position, JSONObject jsonObject) {

                openFile(jsonObject);
            }

            @Override
            public void onItemCheck(int position, int count, int selectedCount) {
                updateSelectedCount(selectedCount);
                // Detaching matters here. With 3 of 3 selected, unchecking one gives 2 of 3 and
                // unchecks the box. An attached listener would then run checkAll(false) and drop
                // the other two selections.
                cb_check_all.setOnCheckedChangeListener(null);
                cb_check_all.setChecked(count == selectedCount);
                cb_check_all.setOnCheckedChangeListener(checkedChangeListener);
            }
        });
    }

    /**
     * Builds the same received file message as the resource list does: "content" as the URI, name
     * plus "." plus fileSuffix as the file name, and the id as the extra.
     */
    private void openFile(JSONObject jsObj) {

        Intent intent = new Intent(getActivity(), FilePreviewActivity.class);
        intent.putExtra("Progress", 0);
        Uri fileUri = Uri.parse(jsObj.optString("content"));
        FileMessage fileMessage = FileMessage.obtain(fileUri);
        fileMessage.setName(jsObj.optString("name") + "." + jsObj.optString("fileSuffix"));
        fileMessage.setType(jsObj.optString("fileSuffix"));
        fileMessage.setSize(jsObj.optLong("size"));
        fileMessage.setExtra(String.valueOf(jsObj.optInt("id")));

        Message message = Message.obtain("00", Conversation.ConversationType.GROUP, fileMessage);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);

        intent.putExtra("Message", message);
        intent.putExtra("FileMessage", fileMessage);

        startActivity(intent);
    }


    /**
     * Zero hides the label. Otherwise the text is a five-character prefix, the number and a
     * three-character suffix. The spans colour characters 1 to 4, colour and enlarge the number
     * from index 5 to length - 3, and colour the suffix. For 12 the length is 10, so the number
     * spans 5 to 7.
     */
    private void updateFileCount(int numbers) {

        if (numbers == 0) {
            tv_file_count.setVisibility(View.GONE);
        } else {
            tv_file_count.setVisibility(View.VISIBLE);
            SpannableString sb = new SpannableString("搜索结果 " + numbers + "个文件");
            sb.setSpan(new ForegroundColorSpan(Color.parseColor("#10192A")), 1, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new ForegroundColorSpan(Color.parseColor("#3A5EFF")), 5, sb.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new ForegroundColorSpan(Color.parseColor("#10192A")), sb.length() - 3, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new RelativeSizeSpan(1.3f), 5, sb.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_file_count.setText(sb);
        }
    }

    /**
     * Uses the same scheme with a three-character prefix. For 3 the length is 7, so the number
     * occupies 3 to 4 and the suffix 4 to 7. Zero hides the label, as happens after each new
     * search.
     */
    public void updateSelectedCount(int numbers) {

        if (numbers == 0) {
            tv_pick_total_count.setVisibility(View.GONE);
        } else {
            tv_pick_total_count.setVisibility(View.VISIBLE);
            SpannableString sb = new SpannableString("已选 " + numbers + "个文件");
            sb.setSpan(new ForegroundColorSpan(Color.parseColor("#10192A")), 1, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new ForegroundColorSpan(Color.parseColor("#3A5EFF")), 3, sb.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new ForegroundColorSpan(Color.parseColor("#10192A")), sb.length() - 3, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_pick_total_count.setText(sb);
        }
    }

    @Override
    public void callBackError(int i, int i1, int i2) {

    }

    /**
     * Returns this activity, which openFile uses as the Intent context.
     */
    @Override
    public Activity getActivity() {

        return this;
    }

    /**
     * Shared by initData and the two places that reset the box. A user toggle selects or clears
     * every entry in the adapter, then reads back the selection size for the count label. Before
     * any search it does nothing.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            if (adapter != null) {
                adapter.checkAll(isChecked);
                updateSelectedCount(adapter.getSelectedList().size());
            }
        }
    };
}
