/*
 * Lists the friends inside one contact group, with a letter side bar to jump through the list and
 * a tap on a row to open a private chat. The group comes from the "childbean" Parcelable in the
 * intent extras. initData reads it, sets the title, wires the search box and asks the presenter
 * for the list using the group's id. callSucceed flattens every returned entry's children into
 * ContactFriendEntity rows, fills the side bar letters, sorts the rows and installs a fresh
 * FriendListAdapter. The raw response is kept so the search screen can be opened with it.
 */
package com.ixvora.teacher.mvp.ui.activity.home.message.contacts;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.contact.ContactFriendEntity;
import com.ixvora.teacher.data.contact.ContactsEntity;
import com.ixvora.teacher.di.component.DaggerContactFriendsListComponent;
import com.ixvora.teacher.di.module.ContactFriendsListModule;
import com.ixvora.teacher.mvp.contract.ContactFriendsListContract;
import com.ixvora.teacher.mvp.presenter.ContactFriendsListPresenter;
import com.ixvora.teacher.mvp.ui.adapter.contact.FriendListAdapter;
import com.ixvora.teacher.utils.IntentUtil;
import com.ixvora.teacher.widget.SideLetterBar;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.common.InputMethodUtil;
import com.drasato.dfub.common.lib.utils.common.ToastManager;

import io.rong.imkit.IMClientManager;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class ContactsFriendsListActivity extends BaseActivity<ContactFriendsListPresenter> implements ContactFriendsListContract.View {

    @BindView(R.id.common_title_bar_title_text)
    TextView commonTitleBarTitleText;
    @BindView(R.id.common_title_bar_title_commit_text)
    TextView commonTitleBarTitleCommitText;
    @BindView(R.id.common_title_bar_commit_layout)
    FrameLayout commonTitleBarCommitLayout;
    @BindView(R.id.et_search_content)
    TextView etSearchContent;
    @BindView(R.id.student_sticky_listview)
    ListView studentStickyListview;
    @BindView(R.id.tv_letter_overlay)
    TextView tvLetterOverlay;
    @BindView(R.id.side_view)
    SideLetterBar sideView;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    @BindView(R.id.fl_search)
    FrameLayout flSearch;

    /**
     * startConversation indexes into this list when it has rows and into mDataList otherwise; both
     * lists are created in initData before the first request.
     */
    private List<ContactFriendEntity> mFilteredFriendList;
    /**
     * The sorted rows behind the adapter; ListView positions index straight into this list.
     */
    private List<ContactFriendEntity> mDataList;
    private FriendListAdapter friendListAdapter;
    /**
     * Null when the intent carries no extras; in that case the title is left alone and the request
     * carries no id.
     */
    private ContactsEntity.ChildsBean childbean;
    /**
     * Raw responses, appended on every callSucceed; the search box does nothing until this holds
     * at least one entry.
     */
    private List<ContactsEntity> entities;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // inject sets mPresenter, which initData uses to send the first request.
        DaggerContactFriendsListComponent
                .builder()
                .appComponent(appComponent)
                .contactFriendsListModule(new ContactFriendsListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void callBackError(int code, int type, int messageId) {
        // Errors only produce a toast from messageId; the visible panel does not change.
        ToastManager.getInstance().showToast(this, messageId);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Each state method shows exactly one of the loading, content, empty and error panels and
     * hides the rest.
     */
    @Override
    public void showLoading() {
        llLoading.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        llEmpty.setVisibility(View.GONE);
        llError.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        llLoading.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        llEmpty.setVisibility(View.GONE);
        llError.setVisibility(View.VISIBLE);
        // The tap listener is replaced on each error and resends the request with the same group
        // id.
        llError.setOnClickListener(v -> mPresenter.loadFriendList(getParams_2()));
    }

    @Override
    public void showEmpty() {
        llLoading.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        llEmpty.setVisibility(View.VISIBLE);
        llError.setVisibility(View.GONE);
    }

    @Override
    public void callSucceed(List<ContactsEntity> list) {
        // The raw response is stored before conversion so the search screen gets the unconverted
        // entries.
        entities.addAll(list);
        showContent();
        // This local holds the converted rows and shadows the field of the same name, which keeps
        // the raw list.
        List<ContactFriendEntity> entities = convertToContactsFriendEntity(list);
        if (mDataList != null || !mDataList.isEmpty()) {
            // Clearing first means a later response replaces the rows instead of adding to them.
            mDataList.clear();
        }
        mDataList.addAll(entities);
        // Only the first pinyin character is compared, as one-character strings in Unicode order:
        // "#" (35) < "A" (65) < "a" (97). So "#" rows come first and uppercase initials sort
        // before lowercase ones. Rows with the same first character keep their input order because
        // Collections.sort is stable.
        Collections.sort(mDataList, (lhs, rhs) -> {
            String a = lhs.getPinyin().subSequence(0, 1).charAt(0) + "";
            String b = rhs.getPinyin().subSequence(0, 1).charAt(0) + "";
            return a.compareTo(b);
        });
        // A new adapter is built on each response and replaces the one already set on the list.
        friendListAdapter = new FriendListAdapter(CommonUtil.getAppContext(), mDataList);
        studentStickyListview.setAdapter(friendListAdapter);

        // A touched letter is looked up in lowercase first, then in uppercase; if both lookups
        // return -1 the list does not scroll. For example, touching "B" when rows begin with "b"
        // is found by the lowercase lookup.
        sideView.setOnLetterChangedListener(s -> {
            if (friendListAdapter == null) {
                return;
            }
            int section = friendListAdapter
                    .getPositionForSection(s.toLowerCase().charAt(0));
            if (section == -1) {
                section = friendListAdapter.getPositionForSection(s
                        .toUpperCase().charAt(0));
                if (section != -1) {
                    studentStickyListview.setSelection(section);
                }
            } else {
                studentStickyListview.setSelection(section);
            }
        });

        // The clicked position is resolved against the row lists in startConversation.
        studentStickyListview.setOnItemClickListener((parent, view, position, id) -> startConversation(position));
    }

    /**
     * Each child of each entry becomes one row, and entries whose child list is null or empty add
     * nothing. A pinyin that is empty, or whose first character is not an ASCII letter, is
     * replaced by "#" on the child itself. Otherwise its first character joins the letter set, for
     * example "li" keeps its pinyin and adds "l". The TreeSet removes duplicates and sorts the
     * letters, so {"w", "#", "L"} becomes ["#", "L", "w"].
     */
    private List<ContactFriendEntity> convertToContactsFriendEntity(List<ContactsEntity> list) {
        Set<String> stringSet = new TreeSet<>();
        List<ContactFriendEntity> entities = new ArrayList<>();
        for (ContactsEntity entity : list) {
            List<ContactsEntity.ChildsBean> childs = entity.getChilds();

            if (childs != null) {
                if (childs.size() > 0) {
                    for (ContactsEntity.ChildsBean childsBean : childs) {
                        String pinyin = childsBean.getPinyin();
                        if (!TextUtils.isEmpty(pinyin)) {
                            String demiliter = pinyin.substring(0, 1);
                            if (!TextUtils.isEmpty(demiliter)) {
                                char aChar = demiliter.toCharArray()[0];
                                // True for anything outside a–z and A–Z, such as digits or
                                // non-Latin characters.
                                if ((aChar < 'a' || aChar > 'z') && (aChar < 'A' || aChar > 'Z')) {
                                    childsBean.setPinyin("#");
                                    stringSet.add("#");
                                } else {
                                    stringSet.add(demiliter);
                                }
                            }
                        } else {
                            childsBean.setPinyin("#");
                            stringSet.add("#");
                        }

                        // The row is built after the pinyin may have been replaced, so "#" rows
                        // carry "#" as their pinyin, which the later sort depends on.
                        entities.add(new ContactFriendEntity(
                                childsBean.getPortrait(),
                                childsBean.getPinyin(),
                                childsBean.getId(),
                                childsBean.getName()));
                    }
                }
            }
        }

        // The side bar's letters are replaced by this set on every conversion.
        String[] stringsegments = stringSet.toArray(new String[0]);
        sideView.setData(stringsegments);
        return entities;
    }

    private void startConversation(int position) {
        String targetUserId;
        String targetUserName;
        // The filtered list takes precedence only when it has rows; the position must be valid for
        // whichever list is chosen.
        if (mFilteredFriendList.size() != 0) {
            targetUserId = mFilteredFriendList.get(position).getUserId();
            targetUserName = mFilteredFriendList.get(position).getName();
        } else {
            targetUserId = mDataList.get(position).getUserId();
            targetUserName = mDataList.get(position).getName();
        }
        // Opens a private conversation with the chosen row's user id and name.
        IMClientManager.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, String.valueOf(targetUserId), targetUserName);
    }

    private void showContent() {
        llLoading.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.GONE);
        llError.setVisibility(View.GONE);
    }

    /**
     * Hides the soft keyboard whenever the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        InputMethodUtil.getInstance().hidenKeyboard(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // prepareData must run first so that childbean is set for the title and the request
        // parameters.
        prepareData();
        if (childbean != null) {
            commonTitleBarTitleText.setText(childbean.getShowName());
        }
        // Created before the request is sent, because callSucceed appends to it.
        entities = new ArrayList<>();

        // Opens ContactSearchActivity with "FROM" set to true and the stored raw entries under
        // "ENTITY"; the cast holds because the field is an ArrayList.
        etSearchContent.setOnClickListener(v -> {
            if (entities != null && entities.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("FROM", true);
                bundle.putParcelableArrayList("ENTITY", (ArrayList<? extends Parcelable>) entities);
                IntentUtil.start(bundle, this, ContactSearchActivity.class);
            }
        });

        // The side bar uses this TextView as its overlay.
        sideView.setOverlay(tvLetterOverlay);

        // Both row lists must exist before the request, since callSucceed and startConversation
        // use them without null checks.
        mDataList = new ArrayList<>();
        mFilteredFriendList = new ArrayList<>();
        mPresenter.loadFriendList(getParams_2());
    }

    /**
     * Returns a map with "id" set to the group's id when a group was passed in, and an empty map
     * otherwise.
     */
    private HashMap<String, Object> getParams_2() {
        HashMap<String, Object> params = new HashMap<>();
        if (childbean != null) {
            params.put("id", childbean.getId());
        }
        return params;
    }

    /**
     * Reads the group from the "childbean" extra; childbean stays null when there are no extras.
     */
    private void prepareData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            childbean = extras.getParcelable("childbean");
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_friends_list;
    }

    @OnClick({R.id.common_title_bar_back_layout})
    public void onViewClicked(View view) {
        // Only the back layout is handled; it finishes the screen.
        switch (view.getId()) {
            case R.id.common_title_bar_back_layout:
                killMyself();
                break;
        }
    }

    /**
     * Lets contract users reach this screen as an Activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
