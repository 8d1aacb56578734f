/*
 * Shows a chat group's settings screen and applies edits to it. It reads the group id and name
 * from the launching intent, sets up a four-column member grid, and asks the presenter to load the
 * group detail for that id. The presenter answers through the view methods: showLoading, showError
 * and showGroupDetail switch between the loading, error and content panels, while
 * onGroupNameUpdated, onNoticePublished and onQuitGroupSuccess apply the results of edits. Name,
 * notice and member changes are made in other screens started for a result. onActivityResult
 * either hands the returned text to the presenter or patches the shared member list mData in
 * place. Pinning, clearing history and quitting go to the IM client directly.
 */
package com.ixvora.teacher.mvp.ui.activity.user.chat;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.contact.ContactFriendEntity;
import com.ixvora.teacher.data.db.IxvoraDB;
import com.ixvora.teacher.di.component.DaggerGroupDetailComponent;
import com.ixvora.teacher.di.module.GroupDetailModule;
import com.ixvora.teacher.mvp.contract.GroupDetailContract;
import com.ixvora.teacher.mvp.presenter.GroupDetailPresenter;
import com.ixvora.teacher.mvp.ui.adapter.chat.GroupMemberListAdapter;
import com.ixvora.teacher.mvp.ui.adapter.chat.OnGroupMemberClickListener;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import io.rong.imkit.IMClientManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.CustomGroupInfo;
import io.rong.imkit.utils.ThreadManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 群组设置页面
 */
public class GroupDetailActivity extends BaseActivity<GroupDetailPresenter> implements GroupDetailContract.View{

    /**
     * The view fields below are assigned by the view binder after the layout is inflated and are
     * set back to null on unbind, so they can only be used between those two points.
     */
    @BindView(R.id.common_title_bar_back_layout)
    FrameLayout              fl_back;
    @BindView(R.id.common_title_bar_title_text)
    TextView                 tv_title;
    @BindView(R.id.rv_group_members)
    RecyclerView             rv_group_members;
    @BindView(R.id.tv_see_more_memebers)
    TextView                 tv_see_more_memebers;
    @BindView(R.id.sv_switch)
    SwitchView               sv_switch;
    @BindView(R.id.tv_group_name)
    TextView                 tv_group_name;
    @BindView(R.id.tv_group_notice)
    TextView                 tv_group_notice;

    @BindView(R.id.ll_loading)
    LinearLayout             ll_loading;
    @BindView(R.id.ll_error)
    LinearLayout             ll_error;
    @BindView(R.id.sv_content)
    ScrollView               sv_content;

    /**
     * Built over mData in initData; each change to mData in this class is followed by
     * notifyDataSetChanged so the grid redraws.
     */
    private GroupMemberListAdapter adapter;

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult to tell
     * which returned screen a result belongs to; they only need to differ from one another.
     */
    private static final int PUBLISH_GROUP_NOTICE     = 204;
    private static final int UPDATE_GROUP_NAME        = 203;
    private static final int GROUP_MEMBER_ADD_REQUEST = 302;
    private static final int GROUP_MEMBER_REMOVE_REQUEST = 303;
    private static final int GROUP_MEMBER_MORE_REQUEST = 304;

    /**
     * Member list shared by the grid, the title count, the local member-table write and the
     * add/remove result handling; it is created once in initData and afterwards only cleared,
     * refilled or patched, never replaced.
     */
    private List<ContactFriendEntity> mData;
    /**
     * Starts as the intent's value, then is overwritten by the server's name in showGroupDetail
     * and by a confirmed rename.
     */
    private String GroupName;
    /**
     * Group id from the intent; it is the key for every presenter, IM and local-table call on this
     * screen.
     */
    private String TargetId;

    /**
     * Null until a detail load or a published notice sets it; passed to the notice editor as its
     * starting text.
     */
    private String Notice;

    private io.rong.imlib.model.Conversation.ConversationType mConversationType;

    /**
     * Builds the dependency graph from the app component plus a module holding this view, and
     * injects the presenter that loadGroupDetail and the result handlers call.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGroupDetailComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .groupDetailModule(new GroupDetailModule(this))
            .build()
            .inject(this);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_group_detail;
    }

    /**
     * Order matters here: the adapter must exist before setCallback attaches its click callback.
     * The grid starts empty so the screen stays consistent until showGroupDetail fills it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        TargetId = getIntent().getStringExtra("TargetId");
        GroupName = getIntent().getStringExtra("GroupName");
        mConversationType = (io.rong.imlib.model.Conversation.ConversationType)
            getIntent().getSerializableExtra("conversationType");
        // The title shows a count of zero until members arrive.
        tv_title.setText("群成员 (0)");
        // "See more" stays disabled until a non-empty member list has loaded.
        tv_see_more_memebers.setEnabled(false);

        rv_group_members.setLayoutManager(new GridLayoutManager(this, 4));
        mData = new ArrayList<ContactFriendEntity>();
        adapter = new GroupMemberListAdapter(mData);
        rv_group_members.setAdapter(adapter);

        setGroupName();

        setCallback();

        loadGroupDetail();
    }

    /**
     * Shows at most the first 15 characters followed by "..."; for example, a 20-character name
     * shows characters 0 to 14 plus the ellipsis. A null or empty name leaves the label's previous
     * text unchanged.
     */
    private void setGroupName() {
        if (!TextUtils.isEmpty(GroupName)){
            if (GroupName.length() > 15) {
                tv_group_name.setText(GroupName.substring(0, 15) + "...");
            } else {
                tv_group_name.setText(GroupName);
            }
        }
    }

    /**
     * 设置群公告
     */
    private void setNotice() {
        // Uses the same 15-character cut as setGroupName. An empty or null notice leaves the label
        // as it was rather than blanking it.
        if (!TextUtils.isEmpty(Notice)) {
            if (Notice.length() > 15) {
                tv_group_notice.setText(Notice.substring(0, 15) + "...");
            } else {
                tv_group_notice.setText(Notice);
            }
        }
    }

    /**
     * Also the retry action for the error panel; the presenter answers through the show methods
     * below.
     */
    private void loadGroupDetail() {
        mPresenter.loadGroupDetail(TargetId);
    }

    /**
     * 回调
     */
    private void setCallback() {
        // Reads the switch state after the tap and pins or unpins the group conversation to match.
        // The starting state comes from the getConversation call further down.
        sv_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean isOpened = sv_switch.isOpened();
                IMClientManager.getInstance().setConversationTop(getActivity(),
                    io.rong.imlib.model.Conversation.ConversationType.GROUP,
                    TargetId, isOpened);
            }
        });

        // Taps on a member do nothing. Add and remove open the same contact picker, told which
        // mode to use by the "from" extra; the picked members come back in onActivityResult.
        adapter.setCallback(new OnGroupMemberClickListener() {
            @Override
            public void onMemberClick(ContactFriendEntity data) {

            }

            @Override
            public void onAddClick() {
                Intent intent = new Intent(GroupDetailActivity.this,
                    CreateGroupActivity.class);//选择联系人页面
                intent.putExtra("TargetId", TargetId);
                intent.putExtra("from", "ADD");
                startActivityForResult(intent, GROUP_MEMBER_ADD_REQUEST);
            }

            @Override
            public void onRemoveClick() {
                Intent intent = new Intent(GroupDetailActivity.this,
                    CreateGroupActivity.class);
                intent.putExtra("TargetId", TargetId);
                intent.putExtra("from", "REMOVE");
                startActivityForResult(intent, GROUP_MEMBER_REMOVE_REQUEST);
            }
        });

        // Reads the local conversation asynchronously to set the pin switch. If the group has no
        // conversation yet (null) or the call fails, the switch keeps its layout default.
        RongIM.getInstance().getConversation(io.rong.imlib.model.Conversation.ConversationType.GROUP,
            TargetId, new RongIMClient.ResultCallback<io.rong.imlib.model.Conversation>() {

                @Override
                public void onSuccess(io.rong.imlib.model.Conversation conversation) {
                    if (conversation == null) {
                        return;
                    }

                    sv_switch.setOpened(conversation.isTop());
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });

    }

    /**
     * Every listed view routes here; the view binder attaches these click listeners.
     */
    @OnClick({R.id.common_title_bar_back_layout,
        R.id.fl_group_name, R.id.fl_group_notice,
        R.id.fl_find_history,
        R.id.fl_clear_message, R.id.fl_exit_delete, R.id.tv_see_more_memebers})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.common_title_bar_back_layout:
                onBackPressed();
                break;
            case R.id.fl_group_name:
                // The editor gets the current name as a starting point. The new text comes back
                // through onActivityResult and goes to the presenter; the label only changes when
                // onGroupNameUpdated is called.
                Intent groupNameIntent = new Intent(GroupDetailActivity.this,
                    GroupSettingActivity.class);
                groupNameIntent.putExtra("from", "UPDATE_GROUP_NAME");
                groupNameIntent.putExtra("TargetId", TargetId);
                groupNameIntent.putExtra("conversationType",
                    io.rong.imlib.model.Conversation.ConversationType.GROUP.getValue());
                groupNameIntent.putExtra("TargetName", GroupName);
                startActivityForResult(groupNameIntent, UPDATE_GROUP_NAME);
                break;

            case R.id.fl_group_notice:
                // Works like the name editor but in notice mode, seeded with the current Notice,
                // which may be null.
                Intent groupNoticeIntent = new Intent(GroupDetailActivity.this,
                    GroupSettingActivity.class);
                groupNoticeIntent.putExtra("from", "PUBLISH_GROUP_NOTICE");
                groupNoticeIntent.putExtra("TargetId", TargetId);
                groupNoticeIntent.putExtra("conversationType",
                    io.rong.imlib.model.Conversation.ConversationType.GROUP.getValue());
                groupNoticeIntent.putExtra("Notice", Notice);
                startActivityForResult(groupNoticeIntent, PUBLISH_GROUP_NOTICE);
                break;

            case R.id.fl_find_history:
                // Started without a request code because no result is read back from the history
                // search.
                Intent findHistoryIntent = new Intent(GroupDetailActivity.this,
                    GroupSearchHistoryActivity.class);
                findHistoryIntent.putExtra("TargetId", TargetId);
                findHistoryIntent.putExtra("conversationType",
                    io.rong.imlib.model.Conversation.ConversationType.GROUP.getValue());
                findHistoryIntent.putExtra("TargetName", GroupName);
                startActivity(findHistoryIntent);
                break;

            case R.id.fl_clear_message:
                cleanMessage();
                break;

            case R.id.fl_exit_delete:
                quitGroup();
                break;

            case R.id.tv_see_more_memebers:
                goToGroupMemberActivity();
                break;
        }
    }

    private void goToGroupMemberActivity() {
        Intent intent = new Intent(GroupDetailActivity.this,
            GroupMembersActivity.class);
        intent.putExtra("TargetId", TargetId);
        startActivityForResult(intent, GROUP_MEMBER_MORE_REQUEST);
    }

    /** Shows the member count in the title, and "see more" when the grid holds over 38 members. */
    private void showMemberCount() {
        // For example, 39 members shows the link and 38 hides it.
        tv_see_more_memebers.setVisibility(mData.size() > 38 ? View.VISIBLE : View.GONE);
        tv_title.setText(String.format("群成员 (%d)", mData.size()));
    }

    /**
     * Only RESULT_OK results are handled. For a name or notice, the returned "text" extra is
     * passed to the presenter and shown once it confirms. For member screens, the "dataList" extra
     * patches mData locally and no reload from the server is made.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            final String str = data.getStringExtra("text");
            if (UPDATE_GROUP_NAME == requestCode) {
                mPresenter.updateGroupName(TargetId, str);
            } else if (PUBLISH_GROUP_NOTICE == requestCode) {
                mPresenter.publishGroupNotice(TargetId, str);
            } else if (GROUP_MEMBER_ADD_REQUEST == requestCode) {
                List<ContactFriendEntity> dataList = (List<ContactFriendEntity>)
                    data.getSerializableExtra("dataList");
                // Appends the picked members; no check for members already in the list is made
                // here.
                mData.addAll(dataList);
                adapter.notifyDataSetChanged();
                showMemberCount();

            }else if (GROUP_MEMBER_REMOVE_REQUEST == requestCode) {
                List<ContactFriendEntity> dataList = (List<ContactFriendEntity>)
                    data.getSerializableExtra("dataList");
                // removeAll drops every element of mData that equals one in the returned list, so
                // matching relies on ContactFriendEntity's equals.
                mData.removeAll(dataList);
                adapter.notifyDataSetChanged();
                showMemberCount();

            } else if (GROUP_MEMBER_MORE_REQUEST == requestCode) {
                // Members removed in the full member screen come back here and are dropped the
                // same way.
                List<ContactFriendEntity> dataList = (List<ContactFriendEntity>)
                    data.getSerializableExtra("dataList");
                mData.removeAll(dataList);
                adapter.notifyDataSetChanged();
                showMemberCount();
            }
        }
    }

    /**
     * 退群
     */
    private void quitGroup() {
        // Only the positive button acts. The outcome of the quit request arrives later through
        // onQuitGroupSuccess.
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();

        alertDialog.setTitle("提示");
        alertDialog.setMessage("确定要退群吗?");

        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定",
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mPresenter.quitGroup(TargetId);
                    dialog.dismiss();
                }
            });
        alertDialog.show();
    }

    /**
     * 清除消息
     */
    private void cleanMessage() {
        // Asks for confirmation before deleting this group's chat history both on the device and
        // on the server.
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();

        alertDialog.setTitle("提示");
        alertDialog.setMessage("是否要清除当前会话聊天记录");

        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定",
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Both clears are skipped when the IM instance is null. The local clear
                    // reports its result in a toast. The remote clear that follows uses the
                    // current time as its cutoff and passes no callback, so its outcome is not
                    // reported.
                    if (RongIM.getInstance() != null) {
                        RongIM.getInstance().clearMessages(
                            io.rong.imlib.model.Conversation.ConversationType.GROUP, TargetId,
                            new RongIMClient.ResultCallback<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    CommonUtil.makeText("聊天信息清除成功");
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {
                                    CommonUtil.makeText("聊天信息清除失败");
                                }
                            });
                        // 清除服务器上的历史消息
                        RongIMClient.getInstance().cleanRemoteHistoryMessages(
                            io.rong.imlib.model.Conversation.ConversationType.GROUP,
                            TargetId,
                            System.currentTimeMillis(),
                            null);
                    }
                    dialog.dismiss();
                }
            });

        alertDialog.show();
    }

    /**
     * Each of the three state methods leaves exactly one of the loading, error and content panels
     * visible.
     */
    @Override
    public void showLoading() {
        ll_loading.setVisibility(View.VISIBLE);
        ll_error.setVisibility(View.GONE);
        sv_content.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.VISIBLE);
        sv_content.setVisibility(View.GONE);

        // The listener is set again each time an error is shown; a tap retries the load through
        // the presenter.
        ll_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               loadGroupDetail();
            }
        });
    }

    /**
     * Expects an optional "group" object holding the name and notice, and an optional "members"
     * array. A missing group keeps the previous name and notice. A missing or empty members array
     * leaves mData, the grid and the title as they were.
     */
    @Override
    public void showGroupDetail(JSONObject result) {
        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        sv_content.setVisibility(View.VISIBLE);

        JSONObject jsonGroup = result.optJSONObject("group");
        if (jsonGroup != null) {
            // A missing key gives an empty string. setGroupName then keeps the old label on
            // screen, while GroupName itself now holds the empty string.
            GroupName = jsonGroup.optString("name");
            setGroupName();
            Notice = jsonGroup.optString("notice");
            setNotice();
        }

        JSONArray jsonArray = result.optJSONArray("members");
        if (jsonArray != null && jsonArray.length() != 0) {
            // The list is cleared only once new members are known to exist, then rebuilt in the
            // server's order.
            mData.clear();

            int size = jsonArray.length();
            for (int i = 0; i < size; i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                ContactFriendEntity entity = new ContactFriendEntity();
                entity.setUserId(jsonObject.optString("id"));
                entity.setName(jsonObject.optString("name"));
                entity.setPinyin(jsonObject.optString("pinyin"));
                entity.setPhoto(jsonObject.optString("portrait"));
                // Each member is tagged with this group's id so that the stored rows record which
                // group they belong to.
                entity.setGroupId(TargetId);
                // The user type is read as an int and stored as its decimal string; a missing key
                // gives "0".
                entity.setUserType(String.valueOf(jsonObject.optInt("userType")));

                mData.add(entity);
            }

            // Uses the same over-38 rule as showMemberCount.
            tv_see_more_memebers.setVisibility(mData.size() > 38 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();


            //储存群成员信息
            ThreadManager.getShortPool().execute(new Runnable() {
                @Override
                public void run() {
                    // Runs on a pool thread so the database write stays off the UI thread. It
                    // reads mData when it runs, which is after this method has returned.
                    IxvoraDB.getInstance(CommonUtil.getAppContext())
                        .getGroupMemberTable().insertMemberList(mData);
                }
            });


            // Enabled only after the first non-empty member load.
            tv_see_more_memebers.setEnabled(true);
            tv_title.setText(String.format("群成员 (%d)", mData.size()));
        }

    }

    /**
     * Clears the IM side asynchronously in a chain: fetch the conversation, clear its messages,
     * and remove the conversation only after the clear succeeds. The local group row and member
     * rows are removed at once, and the screen finishes without waiting for the IM callbacks.
     */
    @Override
    public void onQuitGroupSuccess() {
        CommonUtil.makeText("退群成功");

        //回到会话列表,并删除对应的会话
        RongIM.getInstance().getConversation(
            io.rong.imlib.model.Conversation.ConversationType.GROUP,
            TargetId, new RongIMClient.ResultCallback<io.rong.imlib.model.Conversation>() {

                @Override
                public void onSuccess(io.rong.imlib.model.Conversation conversation) {

                    // The clear is requested even if the returned conversation is null; failures
                    // at either step end the chain silently.
                    RongIM.getInstance().clearMessages(
                        io.rong.imlib.model.Conversation.ConversationType.GROUP,
                        TargetId, new RongIMClient.ResultCallback<Boolean>() {

                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                RongIM.getInstance().removeConversation(
                                    io.rong.imlib.model.Conversation.ConversationType.GROUP, TargetId, null);
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });

                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });

        //本地数据库帮组信息与群成员信息清除
        IxvoraDB.getInstance(CommonUtil.getAppContext()).getGroupInfoTable().removeGroupById(TargetId);
        IxvoraDB.getInstance(CommonUtil.getAppContext()).getGroupMemberTable().removeMemberByGroupId(TargetId);
        finish();
    }

    /**
     * Updates the label, then the stored group record. If a row exists, it is renamed, the IM
     * group cache is refreshed so the conversation list shows the new name, and the row is saved.
     * Otherwise a new row is inserted, and the IM cache is refreshed only in the existing-row
     * branch.
     */
    @Override
    public void onGroupNameUpdated(final String newName) {
        GroupName = newName;// 更新当前页群名字
        setGroupName();

        // 更新群聊界面标题,群组名字
        CustomGroupInfo groupInfo = IxvoraDB.getInstance(CommonUtil.getAppContext())
            .getGroupInfoTable().findGroupById(TargetId);
        if (groupInfo != null) {
            groupInfo.setName(newName);
            RongIM.getInstance().refreshGroupInfoCache(groupInfo);// 更新融云会话列表对群组的缓存
            IxvoraDB.getInstance(CommonUtil.getAppContext())
                .getGroupInfoTable().updateGroupInfo(groupInfo);//更新本地数据库群组信息表
        } else {
            // A group missing from the local table gets a new row with the new name and an empty
            // Uri.
            CustomGroupInfo customGroupInfo = new CustomGroupInfo(TargetId, newName, Uri.EMPTY);
            IxvoraDB.getInstance(CommonUtil.getAppContext())
                .getGroupInfoTable().insertGroup(customGroupInfo);
        }
    }

    /**
     * Stores the confirmed notice so that a later edit starts from it, and shows it with the
     * 15-character cut.
     */
    @Override
    public void onNoticePublished(String notice) {
        Notice = notice;
        setNotice();
    }

    /**
     * Used as the context when the pin switch calls the IM client manager.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void callBackError(int from, int errorCode, int operation) {

    }
}
