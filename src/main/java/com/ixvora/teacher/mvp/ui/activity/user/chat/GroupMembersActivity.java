/*
 * Shows the members of one group chat, read from the local database, in a four-column grid, and
 * lets the user add or remove members through CreateGroupActivity. That screen is opened for a
 * result with "from" set to "ADD" or "REMOVE". Each returned "dataList" is applied to the shown
 * list and also collected in mAddOrRemoveList. The title-bar back button hands that collection
 * back to this screen's caller as a RESULT_OK "dataList". The title carries a member count,
 * refreshed after the database load and after each accepted result.
 */
package com.ixvora.teacher.mvp.ui.activity.user.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.contact.ContactFriendEntity;
import com.ixvora.teacher.data.db.IxvoraDB;
import com.ixvora.teacher.di.component.DaggerGroupMembersComponent;
import com.ixvora.teacher.di.module.GroupMembersModule;
import com.ixvora.teacher.mvp.contract.GroupMembersContract;
import com.ixvora.teacher.mvp.presenter.GroupMembersPresenter;
import com.ixvora.teacher.mvp.ui.adapter.chat.GroupMemberListAdapter;
import com.ixvora.teacher.mvp.ui.adapter.chat.OnGroupMemberClickListener;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupMembersActivity extends BaseActivity<GroupMembersPresenter> implements GroupMembersContract.View {

    @BindView(R.id.rv_group_members)
    RecyclerView rv_group_members;

    @BindView(R.id.common_title_bar_title_text)
    TextView tv_title;

    /**
     * The two request codes let onActivityResult tell which of the two CreateGroupActivity
     * launches is returning.
     */
    private static final int GROUP_MEMBER_ADD_REQUEST = 302;
    private static final int GROUP_MEMBER_REMOVE_REQUEST = 303;

    private GroupMemberListAdapter adapter;

    /**
     * Backing list shared with the adapter; it is changed in place and followed by
     * notifyDataSetChanged, so it must stay the same instance the adapter was built with.
     */
    private List<ContactFriendEntity> mData;

    /**
     * Every entity returned by an add or a remove result, in arrival order and with no mark of
     * which kind it came from; onBack sends it back whole.
     */
    private ArrayList<ContactFriendEntity> mAddOrRemoveList = new ArrayList<>();

    /**
     * Group id from the launching intent; used for the database lookup and passed on to both
     * CreateGroupActivity launches.
     */
    private String TargetId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGroupMembersComponent
                .builder()
                .appComponent(appComponent)
                .groupMembersModule(new GroupMembersModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_group_members;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        TargetId = getIntent().getStringExtra("TargetId");

        // Count shown until the database read below has run.
        tv_title.setText("聊天成员 (0)");

        rv_group_members.setLayoutManager(new GridLayoutManager(this, 4));

        mData = new ArrayList<>();

        // The read runs synchronously on this thread; a null or empty result leaves mData empty,
        // so the title reads (0).
        List<ContactFriendEntity> data = IxvoraDB.getInstance(CommonUtil.getAppContext())
                .getGroupMemberTable().findAllMembersByGroupId(TargetId);

        if (null != data && data.size() != 0) {
            mData.clear();
            mData.addAll(data);
        }
        // For example, three stored members give "聊天成员 (3)".
        tv_title.setText("聊天成员 (" + mData.size() + ")");

        adapter = new GroupMemberListAdapter(mData);
        rv_group_members.setAdapter(adapter);
        // Add and remove open the same screen and differ only in the "from" extra and the request
        // code; tapping a member does nothing.
        adapter.setCallback(new OnGroupMemberClickListener() {
            @Override
            public void onAddClick() {
                Intent intent = new Intent(GroupMembersActivity.this, CreateGroupActivity.class);
                intent.putExtra("TargetId", TargetId);
                intent.putExtra("from", "ADD");
                startActivityForResult(intent, GROUP_MEMBER_ADD_REQUEST);
            }

            @Override
            public void onRemoveClick() {
                Intent intent = new Intent(GroupMembersActivity.this, CreateGroupActivity.class);
                intent.putExtra("TargetId", TargetId);
                intent.putExtra("from", "REMOVE");
                startActivityForResult(intent, GROUP_MEMBER_REMOVE_REQUEST);
            }

            @Override
            public void onMemberClick(ContactFriendEntity data) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancel, leaves the list, the collected changes and the
        // title untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (GROUP_MEMBER_ADD_REQUEST == requestCode) {
                List<ContactFriendEntity> serializableExtra = (List<ContactFriendEntity>) data.getSerializableExtra("dataList");
                // For example, with 3 members shown and 2 picked, mData grows to 5, the title
                // becomes (5) and mAddOrRemoveList gains those 2 entities.
                mAddOrRemoveList.addAll(serializableExtra);
                mData.addAll(serializableExtra);
                adapter.notifyDataSetChanged();
            } else if (GROUP_MEMBER_REMOVE_REQUEST == requestCode) {
                List<ContactFriendEntity> serializableExtra = (List<ContactFriendEntity>) data.getSerializableExtra("dataList");
                mAddOrRemoveList.addAll(serializableExtra);
                // removeAll matches entries through ContactFriendEntity.equals, so which members
                // leave the grid depends on how that class defines equality.
                mData.removeAll(serializableExtra);
                adapter.notifyDataSetChanged();
            }
            tv_title.setText("聊天成员 (" + mData.size() + ")");
        }
    }

    @OnClick({R.id.common_title_bar_back_layout})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.common_title_bar_back_layout:
                onBack();
                break;
        }
    }

    /**
     * Leaving through the title-bar back button always reports RESULT_OK, even when nothing was
     * added or removed and the list is empty.
     */
    private void onBack() {
        Intent intent = new Intent();
        // The ArrayList travels as a Serializable extra under the same "dataList" key the child
        // screen used.
        intent.putExtra("dataList", mAddOrRemoveList);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void callBackError(int code, int type, int extra) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {

    }
}
