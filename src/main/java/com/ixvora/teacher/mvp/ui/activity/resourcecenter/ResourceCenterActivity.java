/*
 * Lets the user browse folders of resources and pick files, returning the picks to the caller as a
 * JSON array string in the "fileArray" extra. Each folder level is a ResourceListFragment that
 * showFragment pushes onto the support back stack. fragmentCount holds the depth and is the key
 * into cacheFragment and mCacheTitle, so currentFragment and the title bar follow every push and
 * pop. Filter and sort choices made in drop-down lists are stored here and exposed through
 * getters; changing either one asks the current fragment to re-filter and clears the selection.
 * Backing out of the first level, confirming, or getting a search result finishes the activity.
 */
package com.ixvora.teacher.mvp.ui.activity.resourcecenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.di.component.DaggerResourceCenterComponent;
import com.ixvora.teacher.di.module.ResourceCenterModule;
import com.ixvora.teacher.mvp.contract.ResourceCenterContract;
import com.ixvora.teacher.mvp.presenter.ResourceCenterPresenter;
import com.ixvora.teacher.src.widget.CheckEditTextView;
import com.ixvora.teacher.widget.popwindow.PopListWindow;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 资源中心文件选择
 *
 */
public class ResourceCenterActivity extends BaseActivity<ResourceCenterPresenter> implements ResourceCenterContract.View {

    @BindView(R.id.common_title_bar_back_layout)
    FrameLayout common_title_bar_back_layout;
    @BindView(R.id.common_title_bar_title_text)
    TextView common_title_bar_title_text;
    @BindView(R.id.tv_filter_type)
    TextView tv_filter_type;
    @BindView(R.id.iv_sort_type)
    ImageView iv_sort_type;

    @BindView(R.id.cet_search_box)
    CheckEditTextView cet_search_box;

    @BindView(R.id.cb_check_all)
    CheckBox cb_check_all;
    @BindView(R.id.tv_pick_total_count)
    TextView tv_pick_total_count;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    /**
     * Index into the filter list built in click; 0 is the first entry, which shows every type.
     */
    private int currentFilterPosition = 0;
    /**
     * Starts at 1 to match isSortByUpdateTime being true, so the sort popup first opens with the
     * time-order entry marked.
     */
    private int currentSortPosition = 1;
    private boolean isSortByName = false;
    private boolean isSortByUpdateTime = true;

    /**
     * Fragment for the folder level on screen; select-all, the selected count and confirm all act
     * on it.
     */
    private ResourceListFragment currentFragment;
    /**
     * Folder depth, 0 before the root is shown. It keys cacheFragment and mCacheTitle and names
     * the back-stack entries.
     */
    private int fragmentCount = 0;
    private Map<Integer, ResourceListFragment> cacheFragment = new HashMap<>();
    private Map<Integer, String> mCacheTitle = new HashMap<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerResourceCenterComponent.builder()
                .appComponent(appComponent)
                .resourceCenterModule(new ResourceCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_resource_center;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Request code 500 is the value onActivityResult checks before forwarding a search result.
        cet_search_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(ResourceCenterActivity.this, SearchResourceActivity.class);
                startActivityForResult(in, 500);
            }
        });
        cb_check_all.setOnCheckedChangeListener(checkedChangeListener);
        // The root level is built only when the container is empty; folderId 0 opens the top
        // folder.
        if (getFragmentManager().findFragmentById(R.id.fl_content) == null) {
            currentFragment = new ResourceListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("folderId", 0);
            currentFragment.setArguments(bundle);
            showFragment(currentFragment);
            // Put after showFragment has raised fragmentCount, so the root title is stored under
            // key 1.
            mCacheTitle.put(fragmentCount, "选择文件");
        }
        upTitle();
    }

    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // After pushing the state into the fragment, it reads the selection size again so the
            // count label matches what the fragment really selected.
            if (currentFragment != null) {
                currentFragment.setCheckAll(isChecked);
                int count = currentFragment.getSelectedList().size();
                updateSelectedCount(count);
            }
        }
    };

    @SuppressLint("SetTextI18n")
    public void updateSelectedCount(int count) {
        // A count of 0 hides the label instead of showing a zero.
        if (count == 0) {
            tv_pick_total_count.setVisibility(View.GONE);
        } else {
            tv_pick_total_count.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString("已选 " + count + "个文件");
            // For count 12 the text is "已选 12个文件", 8 chars: span 1–3 colours "选 ", span 3–5
            // colours "12" blue, span 5–8 colours the last three chars. Char 0 keeps the view's
            // colour. The middle span always covers the digits, however many there are.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#10192A")), 1, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3A5EFF")), 3, spannableString.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#10192A")), spannableString.length() - 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_pick_total_count.setText(spannableString);
        }
    }

    @OnClick({R.id.common_title_bar_back_layout, R.id.tv_filter_type, R.id.iv_sort_type, R.id.tv_confirm})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.common_title_bar_back_layout:
                onBackPressed();
                break;
            case R.id.tv_filter_type:
                List<String> initFilterData = new ArrayList<>();
                initFilterData.add("全部");
                initFilterData.add("音频");
                initFilterData.add("视频");
                initFilterData.add("PDF");
                initFilterData.add("图片");
                PopListWindow popListWindow = new PopListWindow(getActivity());
                popListWindow.setData(initFilterData);
                popListWindow.setSelectPosition(currentFilterPosition);
                popListWindow.setOnItemSelectedListener(new PopListWindow.onItemSelectedListener() {

                    @Override
                    public void selectItem(String item, int position) {
                        // The first entry ("all") puts the generic label back instead of its own
                        // text.
                        if (position == 0) {
                            tv_filter_type.setText("分类");
                        } else {
                            tv_filter_type.setText(item);
                        }
                        currentFilterPosition = position;
                        getCurrentFragmentAndUpdate();
                    }
                });
                // showAsDropDown with a gravity argument exists only from API 19, so older devices
                // use the plain anchor form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    popListWindow.showAsDropDown(tv_filter_type, 0, -10, Gravity.END);
                } else {
                    popListWindow.showAsDropDown(tv_filter_type);
                }
                break;
            case R.id.iv_sort_type:
                List<String> initSortData = new ArrayList<>();
                initSortData.add("按文件名称排序");
                initSortData.add("按时间倒序排序");
                PopListWindow popListWindow1 = new PopListWindow(getActivity());
                popListWindow1.setData(initSortData);
                popListWindow1.setSelectPosition(currentSortPosition);
                popListWindow1.setOnItemSelectedListener(new PopListWindow.onItemSelectedListener() {

                    @Override
                    public void selectItem(String item, int position) {
                        currentSortPosition = position;
                        // Only positions 0 and 1 exist. Each one sets one flag and clears the
                        // other, so exactly one sort order is active.
                        if (position == 0) {
                            isSortByName = true;
                            isSortByUpdateTime = false;
                        } else if (1 == position) {
                            isSortByName = false;
                            isSortByUpdateTime = true;
                        }
                        getCurrentFragmentAndUpdate();
                    }
                });
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    popListWindow1.showAsDropDown(iv_sort_type, 0, -10, Gravity.END);
                } else {
                    popListWindow1.showAsDropDown(iv_sort_type);
                }
                break;
            case R.id.tv_confirm:
                Intent confirm = new Intent();
                // With nothing selected, it shows a toast and the activity stays open.
                if (null == currentFragment || currentFragment.getSelectedList().size() <= 0) {
                    CommonUtil.makeText("请选择文件");
                    return;
                }
                List<JSONObject> selectedList = currentFragment.getSelectedList();
                JSONArray jsonArray = new JSONArray();
                try {
                    for (JSONObject mJsonObject : selectedList) {
                        jsonArray.put(mJsonObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                confirm.putExtra("fileArray", jsonArray.toString());
                setResult(RESULT_OK, confirm);
                // Setting fragmentCount to 1 makes the next onBackPressed drop it to 0 and take
                // the finish branch, however deep the user had browsed.
                fragmentCount = 1;
                onBackPressed();
                break;
            default:
                break;
        }
    }


    /**
     * 筛选或排序后刷新当前列表，并清空选择
     *
     */
    private void getCurrentFragmentAndUpdate() {
        // The selection is cleared because the filtered or re-sorted list may no longer hold the
        // items that were ticked.
        if (null != currentFragment) {
            currentFragment.filterOrSortFileList();
        }
        cb_check_all.setChecked(false);
        updateSelectedCount(0);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public void callBackError(int errorCode, int requestCode, int particularRequestCode) {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showResourceList(List<JSONObject> resourceList) {

    }

    @Override
    public void showError() {

    }

    /**
     * The getters hand the filter index and the two sort flags to other classes.
     */
    public int getCurrentPosition() {
        return currentFilterPosition;
    }

    public boolean isSortByName() {
        return isSortByName;
    }

    public boolean isSortByUpdateTime() {
        return isSortByUpdateTime;
    }

    /**
     * 同一时间只显示一个Fragment，并加入回退栈
     *
     */
    public void showFragment(ResourceListFragment newFragment) {
        // The count is raised before the cache put, so the root is key 1 and back-stack entries
        // are named "1", "2", and so on.
        fragmentCount++;
        currentFragment = newFragment;
        cacheFragment.put(fragmentCount, newFragment);
        getSupportFragmentManager().beginTransaction().addToBackStack("" + fragmentCount).replace(R.id.fl_content, newFragment).commitAllowingStateLoss();
        // The filter label is shown only at the root level; deeper levels hide it.
        if (fragmentCount > 1) {
            tv_filter_type.setVisibility(View.GONE);
        } else {
            tv_filter_type.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onBackPressed() {
        // The count drops first, so the title and filter visibility below reflect the level being
        // returned to. Going from depth 2 to 1, for example, shows the filter again and the root
        // title.
        fragmentCount--;
        if (fragmentCount > 1) {
            tv_filter_type.setVisibility(View.GONE);
        } else {
            tv_filter_type.setVisibility(View.VISIBLE);
        }
        upTitle();
        // At depth 0 the activity finishes instead of popping the root entry, which would leave
        // the container empty. Each fragment found by its back-stack name has onDestroy called
        // first.
        if (fragmentCount == 0) {
            FragmentManager fm = getSupportFragmentManager();
            for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                Fragment currentFragment = fm.findFragmentByTag(fm.getBackStackEntryAt(i).getName());
                if (currentFragment != null) {
                    currentFragment.onDestroy();
                }
                cacheFragment.remove(i);
            }
            finish();
        } else {
            super.onBackPressed();
            // After the pop, currentFragment is taken from the cache at the new depth so later
            // actions target the visible level.
            currentFragment = cacheFragment.get(fragmentCount);
        }
        // If the box was checked, this fires checkedChangeListener, which clears the selection on
        // the fragment that is now current.
        cb_check_all.setChecked(false);
    }

    /**
     * Passing true hides the select-all box; false shows it.
     */
    public void showSelectAll(boolean isShowSelectAllTips) {
        if (null != cb_check_all) {
            cb_check_all.setVisibility(isShowSelectAllTips ? View.GONE : View.VISIBLE);
        }
    }

    public void setCheckAll(boolean isHaves) {
        // The listener is detached while the box is set, so this programmatic change is not pushed
        // back into currentFragment.setCheckAll. It is attached again afterwards.
        cb_check_all.setOnCheckedChangeListener(null);
        if (null != cb_check_all) {
            cb_check_all.setChecked(isHaves);
        }
        cb_check_all.setOnCheckedChangeListener(checkedChangeListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                // A successful search result is passed on unchanged as this activity's own result,
                // then the same fragmentCount = 1 trick closes it.
                if (500 == requestCode) {
                    setResult(RESULT_OK, data);
                    fragmentCount = 1;
                    onBackPressed();
                }
                break;
        }
    }

    /**
     * The title is stored for the current depth, so upTitle can restore it when the user comes
     * back to this level.
     */
    public void updateTitle(String title) {
        mCacheTitle.put(fragmentCount, title);
        upTitle();
    }

    private void upTitle() {
        common_title_bar_title_text.setText(mCacheTitle.get(fragmentCount));
    }

}
