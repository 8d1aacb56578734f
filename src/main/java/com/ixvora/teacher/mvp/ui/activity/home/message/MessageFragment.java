/*
 * Hosts the message tab, which switches one container between a chat conversation list and a
 * system-notification list. Dagger injection supplies the presenter. initView requests the IM
 * connection with the stored user token and inflates the layout. initData sizes the fake status
 * bar and then shows the conversation list by default. Tapping either tab title swaps the child
 * fragment in rong_content, changes which header controls are visible and enlarges that title. The
 * clear button is passed on to the notification fragment held in notifyFragment, but only while
 * that fragment is visible.
 */
package com.ixvora.teacher.mvp.ui.activity.home.message;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.di.component.DaggerHomeIndexComponent;
import com.ixvora.teacher.di.module.HomeIndexModule;
import com.ixvora.teacher.mvp.contract.HomeIndexContract;
import com.ixvora.teacher.mvp.presenter.HomeIndexPresenter;
import com.ixvora.teacher.mvp.ui.activity.home.message.contacts.ContactsActivity;
import com.ixvora.teacher.mvp.ui.activity.user.chat.activity.SearchConversationGlobalActivity;
import com.ixvora.teacher.mvp.ui.activity.user.chat.fragment.ConversationListFragmentEx;
import com.ixvora.teacher.widget.popwindow.MorePopWindow;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.statusbar.StatusBarUtils;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;

import io.rong.imkit.IMClientManager;
import io.rong.imkit.widget.adapter.ConversationListAdapterEx;
import io.rong.imlib.model.Conversation;

/**
 * 消息中心
 */
public class MessageFragment extends BaseFragment<HomeIndexPresenter> implements HomeIndexContract.View {

    @BindView(R.id.img_contaract)
    ImageView img_contaract;
    @BindView(R.id.img_conversation)
    ImageView img_conversation;
    @BindView(R.id.tv_converstation_list)
    TextView tv_converstation_list;
    @BindView(R.id.tv_message_list)
    TextView tv_message_list;

    @BindView(R.id.ll_conversation_option)
    LinearLayout ll_conversation_option;
    @BindView(R.id.tv_message_clear)
    TextView tv_message_clear;

    @BindView(R.id.ll_layout_search)
    LinearLayout ll_layout_search;

    @BindView(R.id.fake_status_bar)
    View mFakeStatusBar;



    public static MessageFragment newInstance() {
        MessageFragment fragment = new MessageFragment();

        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        // Builds the injection component with this fragment as the contract view, then injects the
        // presenter into this instance.
        DaggerHomeIndexComponent.builder()
                .appComponent(appComponent)
                .homeIndexModule(new HomeIndexModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The IM connection is requested every time the view is created, before the layout is
        // inflated, using the token from the current user data; no connection result is handled
        // here.
        IMClientManager.getInstance().connect(UserInfoManager.getInstance().getUserInfoDataMode().getToken());
        return inflater.inflate(R.layout.fragment_home_tab_message, container, false);
    }

    /**
     * Gives the placeholder view the status bar's height, so the header content sits below the
     * system status bar.
     */
    private void initStatusView() {
        ViewGroup.LayoutParams lp = mFakeStatusBar.getLayoutParams();
        lp.height = StatusBarUtils.getStatusBarHeight(getActivity());
        mFakeStatusBar.setLayoutParams(lp);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initStatusView();
        // The conversation list is the default tab, so its header state is also the starting one:
        // options and search shown, clear hidden.
        showConversationList();

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void callBackError(int callbckModel, int LoginMode, int otherModel) {

    }


    /**
     * One handler serves every header click and switches on the clicked view's id.
     */
    @OnClick({R.id.img_contaract, R.id.img_conversation, R.id.tv_converstation_list, R.id.tv_message_list, R.id.tv_message_clear, R.id.cet_search_box})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cet_search_box:
                CommonUtil.startActivity(SearchConversationGlobalActivity.class);
                break;
            case R.id.img_contaract:
                CommonUtil.startActivity(ContactsActivity.class);
                break;
            case R.id.img_conversation:
                // A new popup is created on each tap and anchored to the conversation icon.
                MorePopWindow morePopWindow = new MorePopWindow(getActivity());
                morePopWindow.showPopupWindow(img_conversation);
                break;
            case R.id.tv_converstation_list:
                showConversationList();
                break;
            case R.id.tv_message_list:
                showMessageList();
                break;
            case R.id.tv_message_clear:
                // The null check covers the case where the notification tab was never opened. The
                // visibility check stops a clear from reaching a notification fragment that the
                // conversation list has since replaced.
                if (notifyFragment != null && notifyFragment.isVisible()) {
                    notifyFragment.onClearMessage();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Set only by showMessageList, to a new instance each time. It keeps pointing at the last one
     * even after the conversation list replaces it.
     */
    SysNotifyFragment notifyFragment;

    /**
     * Switches the header to notification mode: the conversation options and search are hidden,
     * the clear button is shown, and the message title grows to 23dip while the conversation title
     * drops to 16dip.
     */
    private void showMessageList() {
        ll_conversation_option.setVisibility(View.GONE);
        tv_message_clear.setVisibility(View.VISIBLE);
        ll_layout_search.setVisibility(View.GONE);
        tv_message_list.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 23);
        tv_converstation_list.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        // A new fragment is built on every switch, so the notification list is reloaded from IM
        // history instead of being kept.
        notifyFragment = new SysNotifyFragment();

        // The URI is built from the app's package name and turns on the system conversation type
        // and off the private and group types. It reaches SysNotifyFragment through setUri.
        Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "true")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")//会话列表界面中不显示单聊会话
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//会话列表界面中不显示群聊会话
                .build();


        notifyFragment.setUri(uri);
        // The activity's fragment manager is used, not this fragment's child manager, and replace
        // removes whichever list currently fills rong_content.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.rong_content, notifyFragment);
        transaction.commit();


    }

    /**
     * Mirrors showMessageList: the conversation title becomes 23dip and the message title 16dip,
     * options and search are shown and the clear button is hidden.
     */
    private void showConversationList() {
        ll_conversation_option.setVisibility(View.VISIBLE);
        tv_message_clear.setVisibility(View.GONE);
        ll_layout_search.setVisibility(View.VISIBLE);
        tv_message_list.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        tv_converstation_list.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 23);
        //会话界面
        ConversationListFragmentEx fragment = new ConversationListFragmentEx();
        // Each switch creates a new list fragment and adapter. The adapter is given the
        // application context rather than the activity.
        ConversationListAdapterEx adapterEx = new ConversationListAdapterEx(CommonUtil.getAppContext());
        fragment.setAdapter(adapterEx);
        //设置会话界面要显示的会话类型
        Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")//会话列表界面中不显示单聊会话
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//会话列表界面中不显示群聊会话
                .build();

        // Unlike the notification URI, this one turns no type on and only turns private and group
        // conversations off.
        fragment.setUri(uri);

        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.rong_content, fragment);
        transaction.commit();

    }


}
