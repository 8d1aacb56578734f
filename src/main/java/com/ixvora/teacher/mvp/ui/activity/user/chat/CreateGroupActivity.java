/*
 * Lets the user pick contacts to create a group, add members to group TargetId, or remove members
 * from it; the "from" extra (CREATE, ADD or REMOVE) selects the mode. The presenter loads contacts
 * filtered by friendType and keyword and answers through showLoading, showError, showEmpty or
 * showFriendList. Two lists share the state: mData holds the current results and mDataSelected the
 * chosen members, which survive reloads. Each list has its own adapter, and the selected flags on
 * mData entities are kept in step with mDataSelected. The commit button sends mDataSelected to the
 * presenter, and its success callbacks write the change to the local database on a background pool
 * before closing the screen.
 */
package com.ixvora.teacher.mvp.ui.activity.user.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.contact.ContactFriendEntity;
import com.ixvora.teacher.data.db.IxvoraDB;
import com.ixvora.teacher.di.component.DaggerCreateGroupComponent;
import com.ixvora.teacher.di.module.CreateGroupModule;
import com.ixvora.teacher.mvp.contract.CreateGroupContract;
import com.ixvora.teacher.mvp.presenter.CreateGroupPresenter;
import com.ixvora.teacher.mvp.ui.adapter.chat.MemberListAdapter;
import com.ixvora.teacher.mvp.ui.adapter.chat.MemberSelectedListAdapter;
import com.ixvora.teacher.mvp.ui.adapter.chat.OnSelectedMemberClickListener;
import com.ixvora.teacher.widget.listview.WidthLimitHorizontalRecyclerView;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.common.InputMethodUtil;
import com.drasato.dfub.common.lib.utils.log.CommonLog;

import io.rong.imkit.IMClientManager;
import io.rong.imkit.model.CustomGroupInfo;
import io.rong.imkit.utils.ThreadManager;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CreateGroupActivity extends BaseActivity<CreateGroupPresenter> implements CreateGroupContract.View{

    @BindView(R.id.common_title_bar_back_layout)
    FrameLayout common_title_bar_back_layout;

    @BindView(R.id.common_title_bar_commit_layout)
    FrameLayout fl_right_option;

    @BindView(R.id.common_title_bar_title_text)
    TextView tv_title;

    @BindView(R.id.common_title_bar_title_commit_text)
    TextView tv_option;

    @BindView(R.id.ll_error)
    LinearLayout ll_error;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;

    @BindView(R.id.et_user_name_keyword)
    EditText et_user_name_keyword;

    @BindView(R.id.rv_group_members)
    WidthLimitHorizontalRecyclerView rv_selected_members;

    @BindView(R.id.rv_member_list)
    RecyclerView rv_search_members;

    @BindView(R.id.rg_search_type)
    RadioGroup rg_search_type;

    @BindView(R.id.rb_search_teacher)
    RadioButton rb_search_teacher;

    @BindView(R.id.rb_search_student)
    RadioButton rb_search_student;

    @BindView(R.id.rb_search_assistant)
    RadioButton rb_search_assistant;

    /**
     * Group id sent to the presenter for loading, adding and removing; read from the "TargetId"
     * extra.
     */
    private String TargetId;

    /**
     * Mode string that chooses the titles, the commit action and the presenter's loading
     * behaviour.
     */
    private String from;

    /**
     * Current search results behind adapterSearch; its contents are replaced on every successful
     * load.
     */
    private List<ContactFriendEntity> mData = new ArrayList<>();

    /**
     * Chosen members in the order they were picked, shown as the horizontal strip; it is kept
     * across searches and is what the commit sends.
     */
    private ArrayList<ContactFriendEntity> mDataSelected = new ArrayList<>();

    private MemberSelectedListAdapter adapterSelected;

    private MemberListAdapter adapterSearch;

    /**
     * Makes backspace on an empty field remove a chip only on the second press: the key release
     * that erased the last character finds the field empty with isFirst false and only sets it
     * true, so the next backspace removes the last chip.
     */
    private boolean isFirst = false;

    /**
     * Search text sent to the presenter; it is updated on Enter and reset when the field is
     * cleared.
     */
    private String keyword="";

    /**
     * Type code from the radio group: teacher 0, assistant 1, student 3; the initial 0 matches
     * teacher.
     */
    private int friendType=0;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        // Dagger wiring that injects mPresenter with this activity as its view.
        DaggerCreateGroupComponent
                .builder()
                .appComponent(appComponent)
                .createGroupModule(new CreateGroupModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Both extras must be read before parseIntent and loadFriends use them.
        TargetId = getIntent().getStringExtra("TargetId");
        from = getIntent().getStringExtra("from");
        disableAutoFill();

        et_user_name_keyword.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Acting on ACTION_UP means the text is already updated, so emptiness is judged
                // after the delete has been applied.
                if(keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {

                    CommonLog.e("remove====" + v + "===" + event);

                    if (TextUtils.isEmpty(et_user_name_keyword.getText())) {
                        if (mDataSelected.size() != 0 && isFirst) {
                            // The last chip is the most recently added member.
                            int absolutePos = mDataSelected.size() - 1;
                            if (absolutePos >= 0) {
                                ContactFriendEntity member = mDataSelected.remove(absolutePos);
                                adapterSelected.notifyItemRemoved(absolutePos);
                                // The removed member is located in the results by equals; if the
                                // current results do not contain it, only the strip changes.
                                absolutePos = mData.indexOf(member);
                                if (absolutePos >= 0) {
                                    mData.get(absolutePos).setSelected(false);
                                    // The "STATUS" payload lets the adapter rebind just the
                                    // checkbox state.
                                    adapterSearch.notifyItemChanged(absolutePos, "STATUS");
                                }
                            }
                            changeStatus();
                        }
                        isFirst = true;
                    } else {
                        isFirst = false;
                    }
                } else if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Enter commits the typed text as the keyword and reloads the list.
                    keyword = et_user_name_keyword.getText().toString();
                    loadFriends();
                }

                // Returning false lets the EditText still handle the key itself, so backspace
                // still deletes text.
                return false;
            }
        });

        et_user_name_keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Clearing the field resets the filter and reloads; non-empty edits do not search
                // until Enter.
                if (TextUtils.isEmpty(s.toString())) {

                    keyword="";

                    loadFriends();

                }
            }
        });

        rg_search_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId){
                    case R.id.rb_search_teacher:{
                        friendType=0;
                        break;
                    }
                    case R.id.rb_search_assistant:{
                        friendType=1;
                        break;
                    }
                    case R.id.rb_search_student:{
                        friendType=3;
                        break;
                    }
                }

                // Inputs stay disabled until showError, showEmpty or showFriendList re-enables
                // them, so no second search starts while one is loading.
                disableRadioButton();
                loadFriends();

            }
        });


        parseIntent();
    }

    /**
     * Covers the keyword field as well as the three type buttons.
     */
    private void enableRadioButton(){
        et_user_name_keyword.setEnabled(true);
        rb_search_teacher.setEnabled(true);
        rb_search_student.setEnabled(true);
        rb_search_assistant.setEnabled(true);
    }

    private void disableRadioButton(){
        et_user_name_keyword.setEnabled(false);
        rb_search_teacher.setEnabled(false);
        rb_search_student.setEnabled(false);
        rb_search_assistant.setEnabled(false);
    }

    private void parseIntent() {

        // An unrecognised mode leaves the title empty and the option text as it was.
        tv_title.setText("");
        fl_right_option.setVisibility(View.VISIBLE);
        if ("CREATE".equals(from)) {
            tv_option.setText("完成");
            tv_title.setText("选择联系人");
        } else if ("ADD".equals(from)) {
            tv_option.setText("完成");
            tv_title.setText("添加成员");
        } else if ("REMOVE".equals(from)) {
            tv_option.setText("删除");
            tv_title.setText("删除成员");
        }

        rv_selected_members.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapterSelected = new MemberSelectedListAdapter(mDataSelected);
        rv_selected_members.setAdapter(adapterSelected);
        // Tapping a chip removes it from the selection and unchecks the matching entry in the
        // results, if it is there.
        adapterSelected.setCallback(new OnSelectedMemberClickListener() {
            @Override
            public void onMemberClick(RecyclerView.ViewHolder holder, int pos) {

                // remove(pos) returns the member, and indexOf then finds its position in the
                // current results.
                int absolutePos = mData.indexOf(mDataSelected.remove(pos));

                if (absolutePos >= 0) {

                    mData.get(absolutePos).setSelected(false);
                    adapterSearch.notifyItemChanged(absolutePos, "STATUS");

                }

                adapterSelected.notifyItemRemoved(pos);
                changeStatus();
            }
        });

        // The initial load uses the defaults: friendType 0 and the initial keyword.
        disableRadioButton();
        loadFriends();
    }

    private void loadFriends(){
        // All four filters go to the presenter together; the mode and group id let it shape the
        // list.
        mPresenter.loadFriends(from,TargetId,friendType,keyword);
    }


    /**
     * Syncs the commit button and search icon with the selection count; with 3 members selected
     * the button reads "完成(3)", is enabled and is drawn in the highlight colour, and with none it
     * is disabled and the search icon returns.
     */
    private void changeStatus() {

        if (mDataSelected.size() != 0) {

            tv_option.setEnabled(true);
            tv_option.setText(String.format("完成(%d)", mDataSelected.size()));
            tv_option.setTextColor(CommonUtil.getColor(R.color.color_3A5EFF));
            et_user_name_keyword.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        } else {

            tv_option.setEnabled(false);
            tv_option.setText("完成");
            tv_option.setTextColor(CommonUtil.getColor(R.color.color_10192A));
            et_user_name_keyword.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_icon, 0, 0, 0);
        }

    }

    private void disableAutoFill() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Autofill exclusion exists only from API 26, hence the version check.
            getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Hides the soft keyboard after the default back handling.
        InputMethodUtil.getInstance().hidenKeyboard(this);


    }

    @OnClick({R.id.common_title_bar_back_layout, R.id.common_title_bar_commit_layout})
    public void click(View view) {


        switch (view.getId()) {
            case R.id.common_title_bar_back_layout: {

                // The title-bar back button behaves the same as the system Back key.
                onBackPressed();

                break;
            }
            case R.id.common_title_bar_commit_layout: {

                // Every mode needs at least one selected member; otherwise a toast is shown and
                // nothing is sent.
                if ("CREATE".equals(from)) {

                    if (mDataSelected.size() == 0) {
                        CommonUtil.makeText("请选择联系人");
                        return;
                    }

                    mPresenter.createGroup(mDataSelected);

                } else if ("ADD".equals(from)) {

                    if (mDataSelected.size() == 0) {
                        CommonUtil.makeText("请选择联系人");
                        return;
                    }
                    mPresenter.addGroupMember(TargetId, mDataSelected);

                } else if ("REMOVE".equals(from)) {

                    if (mDataSelected.size() == 0) {
                        CommonUtil.makeText("请选择联系人");
                        return;
                    }

                    mPresenter.removeGroupMember(TargetId, mDataSelected);

                }

                break;
            }
        }


    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        // Exactly one of loading, error, empty or list is visible in each state method.
        ll_loading.setVisibility(View.VISIBLE);
        ll_error.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        rv_search_members.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.VISIBLE);
        ll_empty.setVisibility(View.GONE);
        rv_search_members.setVisibility(View.GONE);
        // Tapping the error view retries with the current mode, type and keyword.
        ll_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFriends();
            }
        });
        enableRadioButton();
    }

    @Override
    public void showEmpty() {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        ll_empty.setVisibility(View.VISIBLE);
        rv_search_members.setVisibility(View.GONE);
        enableRadioButton();
    }

    @Override
    public void callBackError(int type, int errorCode, int errorMsg) {

    }

    @Override
    public void showFriendList(List<String> memberIds,List<ContactFriendEntity> list) {

        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        rv_search_members.setVisibility(View.VISIBLE);

        enableRadioButton();

        // The list is refilled in place and then wrapped in a fresh adapter below.
        mData.clear();
        mData.addAll(list);

        // Sorts by the first pinyin character only; Collections.sort is stable, so "li" and "liu"
        // keep their incoming order, while "wang" lands after both.
        Collections.sort(mData, (entity, entity1) ->
                String.valueOf(entity.getPinyin().subSequence(0, 1).charAt(0))
                .compareTo(String.valueOf(entity1.getPinyin().subSequence(0, 1).charAt(0))));

        // Re-marks results that are already in the selection (matched by equals), so members
        // picked in an earlier search stay checked.
        if (mDataSelected.size() != 0) {

            int limit = mData.size();

            for (int i = 0; i < limit; i++) {
                mData.get(i).setSelected(mDataSelected.contains(mData.get(i)));
            }

        }

        rv_search_members.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapterSearch = new MemberListAdapter(mData);
        // Passes the member ids from the presenter to the new adapter alongside the results.
        adapterSearch.setOldMemberList(memberIds);
        rv_search_members.setAdapter(adapterSearch);

        adapterSearch.setCallback(new OnSelectedMemberClickListener() {

            @Override
            public void onMemberClick(RecyclerView.ViewHolder holder, int pos) {

                MemberListAdapter.ViewHolder viewHolder = (MemberListAdapter.ViewHolder) holder;

                // Taps on a disabled checkbox are ignored; changeStatus still runs.
                if(viewHolder.cb_selected.isEnabled()) {

                    boolean status = !mData.get(pos).isSelected();
                    viewHolder.cb_selected.setChecked(status);
                    mData.get(pos).setSelected(status);

                    if (status) {

                        // New picks go to the end of the strip, which is scrolled to show them.
                        mDataSelected.add(mData.get(pos));
                        adapterSelected.notifyItemInserted(mDataSelected.size() - 1);
                        rv_selected_members.getLayoutManager().scrollToPosition(mDataSelected.size() - 1);

                    } else {

                        ContactFriendEntity friendEntity = mData.get(pos);
                        // Deselection finds the chip by equals, and nothing happens if it is
                        // absent.
                        int index = mDataSelected.indexOf(friendEntity);

                        if (index >= 0) {
                            mDataSelected.remove(index);
                            adapterSelected.notifyItemRemoved(index);
                        }

                    }

                }

                changeStatus();

            }
        });
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_create_group;
    }

    @Override
    public void onGroupCreated(CustomGroupInfo groupInfo) {


        // Opens the new group's conversation, saves the group info on a background pool, and
        // closes this screen.
        IMClientManager.getInstance().startConversation(this, Conversation.ConversationType.GROUP, groupInfo.getId(), groupInfo.getName());

        ThreadManager.getShortPool().execute(new Runnable() {
            @Override
            public void run() {
                IxvoraDB.getInstance(CommonUtil.getAppContext()).getGroupInfoTable().insertGroup(groupInfo);
            }
        });


        onBackPressed();

    }

    @Override
    public void onGroupMemberRemoved(ArrayList<ContactFriendEntity> dataList) {

        ThreadManager.getShortPool().execute(new Runnable() {
            @Override
            public void run() {
                // The database removal uses mDataSelected, while the result Intent carries the
                // dataList passed in by the presenter.
                IxvoraDB.getInstance(CommonUtil.getAppContext()).getGroupMemberTable().removeMemberList( mDataSelected );
            }
        });


        Intent intent = new Intent();
        intent.putExtra("dataList", dataList);
        // RESULT_OK with the "dataList" extra tells the calling screen which members changed.
        setResult(Activity.RESULT_OK, intent);
        onBackPressed();

    }

    @Override
    public void onGroupMemberAdded(ArrayList<ContactFriendEntity> dataList) {

        ThreadManager.getShortPool().execute(new Runnable() {
            @Override
            public void run() {
                // Inserts the newly selected members into the local member table off the main
                // thread.
                IxvoraDB.getInstance(CommonUtil.getAppContext()).getGroupMemberTable().insertMemberList( mDataSelected );
            }
        });

        Intent intent = new Intent();
        intent.putExtra("dataList", dataList);
        setResult(Activity.RESULT_OK, intent);
        onBackPressed();

    }

}
