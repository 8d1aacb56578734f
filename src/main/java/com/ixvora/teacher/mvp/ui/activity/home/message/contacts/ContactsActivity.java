/*
 * Shows a contacts list screen. After setupActivityComponent injects mPresenter, initData sets the
 * title, attaches a ContactsAdapter to the ListView and asks the presenter for the list. Results
 * come back through the ContactsContract.View methods. callBackLessonData fills the adapter, while
 * showLoading, showEmpty and showError switch which of the four panels (loading, empty, error,
 * list) is visible. Tapping the error panel repeats the same request.
 */
package com.ixvora.teacher.mvp.ui.activity.home.message.contacts;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.contact.ContactsEntity;
import com.ixvora.teacher.di.component.DaggerContactsComponent;
import com.ixvora.teacher.di.module.ContactsModule;
import com.ixvora.teacher.mvp.contract.ContactsContract;
import com.ixvora.teacher.mvp.presenter.ContactsPresenter;
import com.ixvora.teacher.mvp.ui.adapter.contact.ContactsAdapter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.ToastManager;

import java.util.HashMap;
import java.util.List;

/**
 * 通讯录
 */
public class ContactsActivity extends BaseActivity<ContactsPresenter> implements ContactsContract.View {

    /**
     * Created once in initData and kept for the activity's life; callBackLessonData only swaps its
     * items, so initData must run before any results arrive.
     */
    private ContactsAdapter adapter;

    @BindView(R.id.common_title_bar_title_text)
    TextView common_title_bar_title_text;
    @BindView(R.id.recyclerView_class_index)
    ListView listview;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_error)
    LinearLayout llError;


    /**
     * Builds the component from a module wrapping this view plus the shared AppComponent, then
     * injects it, which sets mPresenter; initData relies on this having run first.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerContactsComponent.builder()
                .contactsModule(new ContactsModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @OnClick(R.id.common_title_bar_back_layout)
    public void viewClick(View view){
        // Only the back layout's id finishes the screen; any other view routed here is ignored.
        if (view.getId() == R.id.common_title_bar_back_layout){
            killMyself();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        common_title_bar_title_text.setText(getString(R.string.contacts_main_str));

        adapter = new ContactsAdapter(this);
        listview.setAdapter(adapter);
        // The first load is started here, after the adapter is attached, so results always have a
        // list to go into.
        mPresenter.getContactsList(getParams_2());
    }

    @Override
    public void callBackError(int code, int type, int messageId) {
        // Errors only show a toast built from messageId; code and type are ignored, and the
        // visible panel is left as it is.
        ToastManager.getInstance().showToast(this,messageId);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_contacts;
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Each of the four state methods makes exactly one of loading, empty, error and list visible
     * and hides the other three.
     */
    @Override
    public void showLoading() {
        llLoading.setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.GONE);
        llError.setVisibility(View.GONE);
        listview.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        llLoading.setVisibility(View.GONE);
        llEmpty.setVisibility(View.GONE);
        llError.setVisibility(View.VISIBLE);
        listview.setVisibility(View.GONE);
        // The listener is set again on each error, replacing the previous one; a tap sends a fresh
        // parameter map built the same way as in initData.
        llError.setOnClickListener(v -> mPresenter.getContactsList(getParams_2()));
    }

    /**
     * The request map holds a single "id" key with an empty string value.
     */
    private HashMap<String, Object> getParams_2() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", "");
        return params;
    }

    @Override
    public void callBackLessonData(List<ContactsEntity> list) {
        // The list panel is shown before the items are set, so even an empty list leaves the list
        // visible rather than the empty panel; that panel appears only through showEmpty.
        showContent();
        adapter.setItems(list);
    }

    private void showContent() {
        llLoading.setVisibility(View.GONE);
        llEmpty.setVisibility(View.GONE);
        llError.setVisibility(View.GONE);
        listview.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        llLoading.setVisibility(View.GONE);
        llEmpty.setVisibility(View.VISIBLE);
        llError.setVisibility(View.GONE);
        listview.setVisibility(View.GONE);
    }

    /**
     * Lets contract users reach this screen as an Activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
