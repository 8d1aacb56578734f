/*
 * Searches a list of contact groups handed in by intent and shows each member whose name, display
 * name or pinyin contains the typed text. initDate reads the list and a flag from the extras.
 * initView sets up the adapter and a text watcher, so each edit re-runs filterData over all
 * groups. Empty input hides both the result list and the empty layout; input with no match shows
 * the empty layout. Tapping back finishes the screen.
 */
package com.ixvora.teacher.mvp.ui.activity.home.message.contacts;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.contact.ContactsEntity;
import com.ixvora.teacher.mvp.ui.activity.base.NBaseActivity;
import com.ixvora.teacher.mvp.ui.adapter.contact.ContactsSubAdapter;
import com.drasato.dfub.common.lib.utils.common.InputMethodUtil;

import java.util.ArrayList;
import java.util.List;

public class ContactSearchActivity extends NBaseActivity {

    /**
     * Extra key for the list of groups to search.
     */
    public static final String LIST_KEY = "ENTITY";

    /**
     * Extra key for a boolean: when true, pinyin is checked for every member; when false, only for
     * members that have a pinyin value.
     */
    public static final String FROM_KEY = "FROM";

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.common_title_bar_back_layout)
    FrameLayout commonTitleBarBackLayout;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.list_search_result)
    ListView listSearchResult;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private ContactsSubAdapter contactsAdapter;
    private boolean from;

    @Override
    protected boolean useToolBar() {
        // The layout carries its own back layout and search field instead of the base toolbar.
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        InputMethodUtil.getInstance().hidenKeyboard(this);
    }

    @Override
    protected void prepareData() {

    }

    /**
     * Set from the extras in initDate; filterData walks it on every edit.
     */
    private List<ContactsEntity> parcelableArrayList;

    @Override
    protected void initDate() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            parcelableArrayList = bundle.getParcelableArrayList(LIST_KEY);
            from = bundle.getBoolean(FROM_KEY);
        }
    }

    @Override
    protected void initView() {

        contactsAdapter = new ContactsSubAdapter(this);
        listSearchResult.setAdapter(contactsAdapter);

        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so input made only of spaces counts as empty.
                if (s != null) {
                    String value = s.toString().trim();
                    filterData(value);
                }
            }
        });

        // Both stay hidden until the user types.
        llEmpty.setVisibility(View.GONE);
        listSearchResult.setVisibility(View.GONE);

        // Opens the keyboard on the search field right away.
        InputMethodUtil.showSoftInputFromWindow(this, etSearchContent);
    }

    /**
     * Collects matching members from all groups, in order, into one flat list; a member found in
     * several groups appears once per group.
     */
    private void filterData(String value) {

        List<ContactsEntity.ChildsBean> child = new ArrayList<>();
        if (!TextUtils.isEmpty(value)) {
            child.clear();
            for (ContactsEntity entity : parcelableArrayList) {
                List<ContactsEntity.ChildsBean> beans = entity.getChilds();
                for (ContactsEntity.ChildsBean bean : beans) {
                    if (checkContain(bean, value)) {
                        child.add(bean);
                    }
                }
            }
            // Only a non-empty result is pushed to the adapter. With no match the adapter keeps
            // its previous items, but the list is hidden.
            if (!child.isEmpty() && child.size() != 0) {
                llEmpty.setVisibility(View.GONE);
                listSearchResult.setVisibility(View.VISIBLE);
                contactsAdapter.setItems(child);
            } else {
                llEmpty.setVisibility(View.VISIBLE);
                listSearchResult.setVisibility(View.GONE);
            }

        } else {
            llEmpty.setVisibility(View.GONE);
            listSearchResult.setVisibility(View.GONE);
        }

    }

    /**
     * Uses plain substring matching against the upper-cased and lower-cased input. For example,
     * "ab" matches a pinyin containing "AB" or "ab" but not "Ab". Once one field matches, the
     * later checks keep flag true.
     */
    private boolean checkContain(ContactsEntity.ChildsBean bean, String value) {
        if (null == bean) return false;
        boolean flag = false;
        if (!TextUtils.isEmpty(bean.getName())) {
            if (bean.getName().contains(value.toUpperCase()) || bean.getName().contains(value.toLowerCase())) {
                flag = true;
            }
        }
        if (!TextUtils.isEmpty(bean.getShowName())) {
            if (flag || bean.getShowName().contains(value.toLowerCase()) || bean.getShowName().contains(value.toUpperCase())) {
                flag = true;
            }
        }
        if (from || !TextUtils.isEmpty(bean.getPinyin())) {
            if (flag || bean.getPinyin().contains(value.toUpperCase()) || bean.getPinyin().contains(value.toLowerCase())) {
                flag = true;
            }
        }
        return flag;
    }

    @Override
    public int initLoadResId() {
        // Layout inflated for this screen by the base activity.
        return R.layout.activity_contact_search;
    }

    @OnClick({R.id.common_title_bar_back_layout})
    public void onViewClicked() {
        finish();
    }
}
