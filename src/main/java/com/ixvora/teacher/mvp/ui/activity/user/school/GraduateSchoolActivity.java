/*
 * Lets the user search schools by name and returns the chosen name to the caller in the "school"
 * result extra. Typing schedules a search 800 ms after each edit, and the keyboard Done action
 * searches at once. Both send the trimmed text with the argument 1 and record it as mKey. The
 * presenter answers through showSchoolList, which refills the rows and hands the adapter the key.
 * Picking a row or pressing confirm finishes the activity with RESULT_OK.
 */
package com.ixvora.teacher.mvp.ui.activity.user.school;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.di.component.DaggerGraduateSchoolComponent;
import com.ixvora.teacher.di.module.GraduateSchoolModule;
import com.ixvora.teacher.mvp.contract.GraduateSchoolContract;
import com.ixvora.teacher.mvp.presenter.GraduateSchoolPresenter;
import com.ixvora.teacher.mvp.ui.adapter.SchoolAdapter;
import com.ixvora.teacher.src.widget.CheckEditTextView;
import com.ixvora.teacher.widget.dialog.input.InputUtil;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.InputMethodUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GraduateSchoolActivity extends BaseActivity<GraduateSchoolPresenter> implements GraduateSchoolContract.View, TextView.OnEditorActionListener, CheckEditTextView.OnInputSizeLengthListener, SchoolAdapter.OnSelectSchoolClickListener {
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    SchoolAdapter mSchoolAdapter;
    @BindView(R.id.graduate_school_edit_text_view)
    EditText graduate_school_edit_text_view;
    @BindView(R.id.graduate_school_recycle_view)
    RecyclerView graduate_school_recycle_view;
    /**
     * Cleared and refilled in place and never reassigned, so it stays the instance given to
     * SchoolAdapter's constructor; onItemListener positions index into it.
     */
    private ArrayList<JSONObject> mSchoolList = new ArrayList<>();
    /**
     * Latest search text. It is set when a search is sent and by the input-length callback, and
     * passed to the adapter with each new result.
     */
    private String mKey;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGraduateSchoolComponent
                .builder()
                .appComponent(appComponent)
                .graduateSchoolModule(new GraduateSchoolModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_graduate_school;
    }

    /**
     * Hides the keyboard whenever the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        InputUtil.hideKeyboard(graduate_school_edit_text_view);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        graduate_school_recycle_view.setLayoutManager(layoutManager);
        mSchoolAdapter = new SchoolAdapter(mSchoolList);
        graduate_school_recycle_view.setAdapter(mSchoolAdapter);
        mSchoolAdapter.setOnSelectSchoolClickListener(this);
        graduate_school_edit_text_view.setOnEditorActionListener(this);
        // Each edit posts its own delayed runnable, and none is cancelled. For example, typing
        // "ab" quickly posts two runnables that both read "ab" when their 800 ms ends and send two
        // identical requests.
        graduate_school_edit_text_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                graduate_school_edit_text_view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String trim = graduate_school_edit_text_view.getText().toString().trim();
                        // Blank or whitespace-only text sends no request.
                        if (!TextUtils.isEmpty(trim)) {
                            mKey = trim;
                            mPresenter.getSchoolList(trim, 1);
                        }
                    }
                }, 800);

            }
        });
    }

    @OnClick({R.id.common_title_bar_back_layout, R.id.tv_confirm})
    public void click(View view) {
        int id = view.getId();
        // The back control hides the keyboard before leaving. Confirm returns the field's trimmed
        // text without the non-empty check that the search paths apply.
        if (id == R.id.common_title_bar_back_layout) {
            InputMethodUtil.getInstance().hidenKeyboard(GraduateSchoolActivity.this);
            onBackPressed();
        } else if (id == R.id.tv_confirm) {
            resultCallBack(graduate_school_edit_text_view.getText().toString().trim());
        }
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action searches. Returning false leaves the event unconsumed, so the
        // editor's default Done handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String trim = graduate_school_edit_text_view.getText().toString().trim();
            if (!TextUtils.isEmpty(trim)) {
                mKey = trim;
                mPresenter.getSchoolList(trim, 1);
            }
        }
        return false;
    }

    @Override
    public void callBackError(int errorCode, int ketTag, int action) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {

    }

    /**
     * Hides the keyboard, then finishes with RESULT_OK and the name in the "school" extra; both
     * confirm and row selection return through here.
     */
    private void resultCallBack(String school) {
        InputMethodUtil.getInstance().hidenKeyboard(GraduateSchoolActivity.this);
        Intent intent = new Intent();
        intent.putExtra("school", school);
        setResult(Activity.RESULT_OK, intent);
        GraduateSchoolActivity.this.finish();
    }

    /**
     * Reported by the input view: an empty value clears the shown rows, and any other value
     * becomes mKey without starting a search.
     */
    @Override
    public void callBack(int ketTag, CharSequence data) {
        if (TextUtils.isEmpty(data)) {
            mSchoolList.clear();
            mSchoolAdapter.notifyDataSetChanged();
        } else {
            mKey = data.toString();
        }
    }

    @Override
    public void onItemListener(int position) {
        // The position indexes mSchoolList and returns that row's "name" field; optString yields
        // an empty string when the field is absent.
        resultCallBack(mSchoolList.get(position).optString("name"));
    }

    @Override
    public void showSchoolList(List<JSONObject> dataBeanList) {
        mSchoolList.clear();
        mSchoolList.addAll(dataBeanList);
        mSchoolAdapter.setKey(mKey);
        mSchoolAdapter.notifyDataSetChanged();
    }
}
