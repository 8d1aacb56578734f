/*
 * Lists one folder level of the resource center and lets the user open files, enter subfolders and
 * select entries. Every load combines the folder id from the fragment arguments with the host
 * ResourceCenterActivity's tab position and sort flags, then asks the injected presenter for the
 * list. The presenter answers through one of the four show methods, and each of them leaves
 * exactly one panel visible. Selection changes are pushed to the host, and the host drives
 * reloads, check-all and selection reads through the public methods.
 */
package com.ixvora.teacher.mvp.ui.activity.resourcecenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.di.component.DaggerResourceCenterComponent;
import com.ixvora.teacher.di.module.ResourceCenterModule;
import com.ixvora.teacher.mvp.contract.ResourceCenterContract;
import com.ixvora.teacher.mvp.presenter.ResourceCenterPresenter;
import com.ixvora.teacher.mvp.ui.adapter.resourcecenter.OnResourceClickListener;
import com.ixvora.teacher.mvp.ui.adapter.resourcecenter.ResourceListAdapter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import io.rong.imkit.activity.FilePreviewActivity;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.FileMessage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ResourceListFragment extends BaseFragment<ResourceCenterPresenter> implements ResourceCenterContract.View {

    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.rv_file_list)
    RecyclerView rv_file_list;

    private ResourceListAdapter adapter;
    /**
     * Folder listed by this instance; it is 0 when the arguments lack "folderId".
     */
    private int folderId;
    /**
     * Snapshots of the host's tab position and sort flags, refreshed by loadParentParam before
     * every request.
     */
    private int currentPosition = 0;
    private boolean isSortByName = false;
    private boolean isSortByUpdateTime = false;


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        // Injection sets mPresenter, which every load below relies on.
        DaggerResourceCenterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .resourceCenterModule(new ResourceCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_resource_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        loadParentParam();
        // The tab position is sent as text, so tab 2 is sent as "2". Afterwards the host's
        // selected count is reset to 0 for the new list.
        mPresenter.loadResourceList(folderId, String.valueOf(currentPosition), isSortByName, isSortByUpdateTime);
        ((ResourceCenterActivity) getActivity()).updateSelectedCount(0);
    }

    @Override
    public void showLoading() {

        ll_loading.setVisibility(View.VISIBLE);
        ll_error.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        rv_file_list.setVisibility(View.GONE);
    }

    @Override
    public void showError() {

        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.VISIBLE);
        ll_empty.setVisibility(View.GONE);
        rv_file_list.setVisibility(View.GONE);
        // Retry re-reads the host's position and sort flags, so it uses any change made after the
        // failed request. Setting a new listener replaces the old one, so retries do not stack.
        ll_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadParentParam();
                mPresenter.loadResourceList(folderId, String.valueOf(currentPosition), isSortByName, isSortByUpdateTime);
            }
        });
    }

    /**
     * With null arguments folderId keeps its previous value, and with no attached activity the
     * other three fields also keep theirs. An attached activity must be a ResourceCenterActivity
     * or the cast throws.
     */
    private void loadParentParam() {

        Bundle arguments = getArguments();
        if (arguments != null)
            folderId = arguments.getInt("folderId", 0);

        FragmentActivity activity = getActivity();
        if (activity != null) {
            currentPosition = ((ResourceCenterActivity) activity).getCurrentPosition();
            isSortByName = ((ResourceCenterActivity) activity).isSortByName();
            isSortByUpdateTime = ((ResourceCenterActivity) activity).isSortByUpdateTime();
        }
    }

    @Override
    public void showEmpty() {

        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        ll_empty.setVisibility(View.VISIBLE);
        rv_file_list.setVisibility(View.GONE);
        ((ResourceCenterActivity) getActivity()).showSelectAll(true);
    }

    @Override
    public void showToast(String toastMsg) {
        CommonUtil.makeText(toastMsg);
    }

    @Override
    public void killMyself() {

    }

    /**
     * The list must be non-empty. After the callback is set, the isDir flag of its first element
     * decides whether the host shows select-all for this level.
     */
    @Override
    public void showResourceList(List<JSONObject> fileFolderList) {

        ll_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        rv_file_list.setVisibility(View.VISIBLE);
        // A new adapter is built on every call, so earlier selections are dropped and setCheckAll
        // and getSelectedList then act on this one.
        rv_file_list.setLayoutManager(new LinearLayoutManager(CommonUtil.getAppContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new ResourceListAdapter(fileFolderList);
        rv_file_list.setAdapter(adapter);

        adapter.setCallback(new OnResourceClickListener() {
            @Override
            public void onItemClick(int position, JSONObject jsonObject) {

                if (jsonObject.optBoolean("isDir"))
                    navigateTo(jsonObject);
                else
                    openFile(jsonObject);
            }

            @Override
            public void onItemCheck(int position, int count, int selectedCount) {

                // Mirrors the adapter into the host: with 5 items and 5 selected, check-all is
                // set; unchecking one leaves 4 of 5 and clears it.
                ResourceCenterActivity activity = (ResourceCenterActivity) getActivity();
                activity.updateSelectedCount(selectedCount);
                activity.setCheckAll(count == selectedCount);
            }
        });
        //根据不同层级展示全选按钮
        ((ResourceCenterActivity) getActivity()).showSelectAll(fileFolderList.get(0).optBoolean("isDir"));
    }

    /**
     * Opens a file entry in the IM kit's preview by wrapping it as a received group file message.
     * "content" becomes the URI, name and fileSuffix join as the file name ("notes" and "pdf" give
     * "notes.pdf"), and the entry id travels as the extra string.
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
     * Descends one level: a new instance of this fragment receives the item's id as its folderId,
     * and the host shows it with the folder name as title. The new instance then loads its own
     * list in its own initData.
     */
    private void navigateTo(JSONObject jsonObject) {

        ResourceCenterActivity activity = (ResourceCenterActivity) getActivity();
        ResourceListFragment resourceListFragment = new ResourceListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("folderId", jsonObject.optInt("id"));
        resourceListFragment.setArguments(bundle);
        activity.showFragment(resourceListFragment);
        activity.updateTitle(jsonObject.optString("name"));
    }

    /**
     * Called by the host after a tab or sort change; it re-reads those values before reloading.
     */
    public void filterOrSortFileList() {

        loadParentParam();
        mPresenter.loadResourceList(folderId, String.valueOf(currentPosition), isSortByName, isSortByUpdateTime);
    }

    public void setCheckAll(boolean checkAll) {

        // Does nothing until showResourceList has created the adapter.
        if (adapter != null)
            adapter.checkAll(checkAll);
    }

    public List<JSONObject> getSelectedList() {

        // Never null: an empty list is returned before the first list arrives.
        if (adapter != null)
            return adapter.getSelectedList();
        return new ArrayList<>();
    }

    @Override
    public void callBackError(int i, int i1, int i2) {

    }

}
