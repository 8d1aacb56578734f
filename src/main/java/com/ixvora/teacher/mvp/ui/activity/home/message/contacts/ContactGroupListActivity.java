/*
 * Shows the members of one contact group passed in by intent, loads that group's contacts through
 * the injected presenter, and lets the user narrow the list by year and quarter or open a search
 * screen. initData reads the "childbean" extra, sets up the list adapter and the search click,
 * then asks the presenter for data keyed by the group id. The presenter answers through
 * showLoading, showError, showEmpty or loadBackDatas. loadBackDatas builds the filter options and
 * popup and keeps the full list in groupEntities, which popup clicks then filter locally without a
 * new request. The loading, error, empty and content layouts are switched so only one is visible
 * at a time.
 */
package com.ixvora.teacher.mvp.ui.activity.home.message.contacts;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.contact.ContactFilterEntity;
import com.ixvora.teacher.data.contact.ContactsEntity;
import com.ixvora.teacher.di.component.DaggerContactGroupListComponent;
import com.ixvora.teacher.di.module.ContactGroupListModule;
import com.ixvora.teacher.mvp.contract.ContactGroupListContract;
import com.ixvora.teacher.mvp.presenter.ContactGroupListPresenter;
import com.ixvora.teacher.mvp.ui.activity.home.message.contacts.util.ContactUtil;
import com.ixvora.teacher.mvp.ui.adapter.contact.ContactFilterAdapter;
import com.ixvora.teacher.mvp.ui.adapter.contact.ContactsGroupAdapter;
import com.ixvora.teacher.utils.IntentUtil;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.common.InputMethodUtil;
import com.drasato.dfub.common.lib.utils.common.ToastManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContactGroupListActivity extends BaseActivity<ContactGroupListPresenter> implements ContactGroupListContract.View {


    @BindView(R.id.search_title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.common_title_bar_title_text)
    TextView tvTitle;
    @BindView(R.id.common_title_bar_title_commit_text)
    TextView commonTitleBarTitleCommitText;
    @BindView(R.id.common_title_bar_commit_layout)
    FrameLayout commonTitleBarCommitLayout;
    @BindView(R.id.et_search_content)
    TextView etSearchContent;
    @BindView(R.id.listview_group)
    ListView listviewGroup;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    private ContactsGroupAdapter contactsAdapter;//列表适配器对象
    /**
     * Created only when the loaded data yields at least one filter besides the "全部" entry; while
     * it is null, tapping the commit layout does nothing.
     */
    private PopupWindow popWindow;
    /**
     * Full unfiltered list from the presenter; filterData always starts from this list, so
     * switching filters never narrows an already narrowed result.
     */
    private List<ContactsEntity> groupEntities;
    /**
     * Filter options; the first entry is the "全部" option with id "0", and ContactUtil appends the
     * rest from the data. Popup positions index directly into this list.
     */
    private List<ContactFilterEntity> filterEntities;
    private ContactFilterAdapter contactFilterAdapter;

    /**
     * Group handed in through the "childbean" extra; its id is the request parameter and its
     * identity decides whether the filter button shows.
     */
    private ContactsEntity.ChildsBean childbean;

    /**
     * Becomes true once data has arrived; showEmpty reads it to decide whether the filter button
     * stays visible.
     */
    private boolean isShowRight;

    @Override
    public void callBackError(int msgType, int resultCode, int tipResId) {
        ToastManager.getInstance().showToast(this, tipResId);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
        llLoading.setVisibility(View.VISIBLE);
        llError.setVisibility(View.GONE);
        llEmpty.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);

    }

    @Override
    public void showError() {
        llLoading.setVisibility(View.GONE);
        llError.setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        // Tapping the error layout repeats the same request with the same group id.
        llError.setOnClickListener(view -> mPresenter.getContactGroupList(getParams_2()));
    }

    /**
     * Builds the request map with the group id under "id"; if there is no group, the map is empty.
     */
    private HashMap<String, Object> getParams_2() {
        HashMap<String, Object> params = new HashMap<>();
        if (null != childbean) params.put("id", childbean.getId());
        return params;
    }

    @Override
    public void showEmpty() {
        llLoading.setVisibility(View.GONE);
        llError.setVisibility(View.GONE);
        llEmpty.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        // Before any data arrives the flag is false, so an empty first load hides the filter
        // button. After loadBackDatas the button stays visible, so a filter with no matches can
        // still be changed.
        if (isShowRight) {
            if (commonTitleBarTitleCommitText.getVisibility() == View.GONE) {
                commonTitleBarTitleCommitText.setVisibility(View.VISIBLE);
            }
        } else {
            commonTitleBarTitleCommitText.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadBackDatas(List<ContactsEntity> datas) {
        // Identity "GROUP_CUSTOM" hides the filter button; any other identity shows it.
        String identity = childbean.getIdentity();
        isShowRight = true;
        // Resets the button label to the default "季度" text used when no specific quarter is
        // chosen.
        commonTitleBarTitleCommitText.setText("季度");
        if (!"GROUP_CUSTOM".equals(identity)) {
            commonTitleBarTitleCommitText.setVisibility(View.VISIBLE);
        } else {
            commonTitleBarTitleCommitText.setVisibility(View.GONE);
        }
        // Filters and the popup are built before the content is shown, so the popup already exists
        // when the button becomes tappable.
        convertFilters(datas);
        showContent();
        // groupEntities keeps the data for local filtering and for handing to the search screen.
        groupEntities.addAll(datas);
        contactsAdapter.setItems(datas);

    }

    /**
     * Starts the options with the "全部" entry and lets ContactUtil append options from the data.
     * The popup is created only if something was appended: a final size of 1 means no popup.
     */
    private void convertFilters(List<ContactsEntity> datas) {
        filterEntities = new ArrayList<>();
        filterEntities.add(new ContactFilterEntity("0", "全部", ""));
        ContactUtil.filterAndSortFilerData(filterEntities, datas);
        if (filterEntities.size() > 1) {
            initPopWindow();
        }
    }

    private void showContent() {
        llLoading.setVisibility(View.GONE);
        llError.setVisibility(View.GONE);
        llEmpty.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerContactGroupListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .contactGroupListModule(new ContactGroupListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_contact_group_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Must run first, because it sets childbean, which getParams_2 reads for the request
        // below.
        prepareData();

        contactsAdapter = new ContactsGroupAdapter(this);
        listviewGroup.setAdapter(contactsAdapter);

        groupEntities = new ArrayList<>();

        // Hands the current groupEntities to the search screen. With FROM_KEY false, that screen
        // checks pinyin only for members that have one. Before data arrives the list is empty but
        // not null.
        etSearchContent.setOnClickListener(view -> {
            //准备数据并跳转

            if (null != groupEntities) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(ContactSearchActivity.FROM_KEY, false);
                // The cast is needed because the field is declared as List; it only ever holds the
                // ArrayList created above.
                bundle.putParcelableArrayList(ContactSearchActivity.LIST_KEY, (ArrayList<? extends Parcelable>) groupEntities);

                IntentUtil.start(bundle, ContactGroupListActivity.this, ContactSearchActivity.class);
            }
        });

        mPresenter.getContactGroupList(getParams_2());

    }


    /**
     * Builds the filter popup at two fifths of the screen width. Its height wraps its content, but
     * is fixed at 220dp once there are 5 or more options. The adapter gets filterEntities each
     * time the button opens it.
     */
    private void initPopWindow() {
        View contentView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_contact_filter, null);
        ListView lvStandardWord = contentView.findViewById(R.id.listview_filter);

        // For example, 4 options wrap their content, while 5 or more get a fixed 220dp so the list
        // scrolls.
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (filterEntities.size() >= 5) {
            height = CommonUtil.dip2pix(220);
        }

        popWindow = new PopupWindow(contentView,
                CommonUtil.getScreenWidth() * 2 / 5, height);
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        // A background drawable combined with outside-touchable lets a touch outside the popup
        // dismiss it.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(true);
        // Restores full window opacity whenever the popup closes.
        popWindow.setOnDismissListener(() -> setBackgroundAlpha(1.0f));

        contactFilterAdapter = new ContactFilterAdapter(this);
        lvStandardWord.setAdapter(contactFilterAdapter);

        // Selecting an option shows loading, marks the choice and filters locally. It then puts
        // the chosen name on the button, or the default label for "全部", and closes the popup.
        lvStandardWord.setOnItemClickListener((parent, view, position, id) -> {
            showLoading();
            contactFilterAdapter.changeSelect(position);
            if (null != filterEntities) {
                final ContactFilterEntity filter = filterEntities.get(position);
                if (null != filter) {
                    String name = filter.name;
                    filterData(name);
                    if ("全部".equals(name)) {
                        commonTitleBarTitleCommitText.setText("季度");
                    } else {
                        commonTitleBarTitleCommitText.setText(name);
                    }
                }
            }
            popWindow.dismiss();
        });
    }

    /**
     * Filters groupEntities locally, and "全部" restores the full list. Any other value is split at
     * a space into a year part and a quarter part. A value without a space shows the empty layout.
     */
    private void filterData(String value) {
        if (groupEntities == null) {
            return;
        }
        if ("全部".equals(value)) {
            showContent();
            contactsAdapter.setItems(groupEntities);
            return;
        }
        // A member matches when the first part equals its year followed by "年" and the second part
        // equals its quarter string exactly.
        if (value.contains(" ")) {
            String[] two = value.split(" ");
            List<ContactsEntity> result = new ArrayList<>();
            for (ContactsEntity entity : groupEntities) {
                // Each group with matches becomes a new entity that carries only the matched
                // children, since only setChilds is called on it. Groups with no children or no
                // matches are left out.
                ContactsEntity contactsEntity = new ContactsEntity();
                List<ContactsEntity.ChildsBean> child = new ArrayList<>();
                List<ContactsEntity.ChildsBean> origin = entity.getChilds();
                if (null != origin && !origin.isEmpty()) {
                    for (ContactsEntity.ChildsBean bean : origin) {
                        if ((bean.getYear() + "年").equals(two[0]) && bean.getQuarter().equals(two[1])) {
                            child.add(bean);
                        }
                    }
                    if (!child.isEmpty()) {
                        if (child.size() > 0) {
                            contactsEntity.setChilds(child);
                            result.add(contactsEntity);
                        }
                    }
                } else {
                    continue;
                }
            }
            // If no group has a matching member, the empty layout is shown, and the filter button
            // stays visible for another choice.
            if (result.isEmpty()) {
                showEmpty();
            } else {
                showContent();
                contactsAdapter.setItems(result);
            }

        } else {
            showEmpty();
        }
    }

    /**
     * Back closes the screen. The commit layout opens the filter popup just below itself, raised
     * by 8dp, but only when the popup exists.
     */
    @OnClick({R.id.common_title_bar_back_layout, R.id.common_title_bar_commit_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_title_bar_back_layout:
                killMyself();
                break;
            case R.id.common_title_bar_commit_layout:
                if (null != popWindow) {
                    // setBackgroundAlpha is only ever called with 1.0, so the window stays fully
                    // opaque while the popup is open.
                    setBackgroundAlpha(1.0f);
                    contactFilterAdapter.setItems(filterEntities);
                    popWindow.showAsDropDown(commonTitleBarCommitLayout, 0, CommonUtil.dip2pix(-8));
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard when the screen leaves the foreground.
        InputMethodUtil.getInstance().hidenKeyboard(this);
    }

    /**
     * Applies the alpha to the whole window through its layout params.
     */
    private void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    /**
     * Reads the group from the "childbean" extra and titles the screen with its display name. The
     * commit layout is made visible whether or not a group was passed.
     */
    private void prepareData() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            childbean = bundle.getParcelable("childbean");
        }

        commonTitleBarCommitLayout.setVisibility(View.VISIBLE);

        if (null != childbean) {
            tvTitle.setText(childbean.getShowName());
        }

    }
}
