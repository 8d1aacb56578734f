/*
 * Provides a FragmentActivity base whose onCreate runs a fixed sequence of hooks:
 * beforeContentView, the layout from initLoadResId, ButterKnife binding, status bar setup,
 * EventBus registration, initDate, optional toolbar setup, initView and prepareData. Subclasses
 * must supply the layout, the toolbar choice and initView, and may override the other hooks.
 * Clicks on the toolbar's left title reach onClick, which finishes the activity. onDestroy
 * releases the binding and the status bar helper and unregisters from EventBus, undoing what
 * onCreate set up.
 */
package com.ixvora.teacher.mvp.ui.activity.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixvora.teacher.R;
import com.ixvora.teacher.widget.toolbar.CustomToolbar;
import com.drasato.dfub.common.lib.utils.statusbar.ImmersionBar;
import com.drasato.dfub.common.lib.utils.statusbar.StatusBarUtils;
import com.drasato.dfub.common.lib.utils.umeng.UmengUtils;

import org.simple.eventbus.EventBus;

public abstract class NBaseActivity extends FragmentActivity implements View.OnClickListener {

    private CustomToolbar customToolbar;

    // 状态栏相关类
    private ImmersionBar mImmersionBar;
    private Unbinder unbind;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so anything that has to happen before the layout is set
        // belongs in an override of this hook.
        beforeContentView();
        setContentView(initLoadResId());
        // Binding has to follow setContentView, because ButterKnife looks up views in the layout
        // that was just set.
        unbind = ButterKnife.bind(this);
        mImmersionBar = ImmersionBar.with(this);
        // Every subclass is registered on the default EventBus from here until onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        StatusBarUtils.useWhiteStatusColorDarkFont(mImmersionBar, true);
        initDate();
        if (useToolBar()) {
            initBar();
        }
        initView();
        prepareData();
    }


    /**
     * 在setContenView();前处理逻辑
     */
    protected void beforeContentView() {
    }

    protected void initDate() {

    }

    /**
     * 是否使用自定义toolbar
     */
    protected abstract boolean useToolBar();

    /**
     * 初始化BarTitle部分
     */
    public void initBar() {
        // The layout must contain a view with id custom_toolbar whenever useToolBar returns true,
        // otherwise initBar throws.
        customToolbar = findViewById(R.id.custom_toolbar);
        if (null == customToolbar) {
            throw new NullPointerException("该activity必须包含toolbar自定义的布局，详见NBaseWithToolBarActivity.class");
        }
        customToolbar.setLeftTitleClickListener(this);
    }

    /**
     * 初始化Layout布局文件返回Id
     */
    @LayoutRes
    public abstract int initLoadResId();

    protected abstract void initView();

    protected void prepareData() {

    }

    /**
     * Does nothing when initBar never ran, for example when useToolBar returns false.
     */
    public void setToolBarTitle(String toolBarTitle) {
        if (null != customToolbar) {
            customToolbar.setMainTitle(toolBarTitle);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        UmengUtils.onResumeToActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UmengUtils.onPauseToActivity(this);
    }

    public void setToolBarTitle(@StringRes int toolBarTitle) {
        if (null != customToolbar) {
            customToolbar.setMainTitle(getString(toolBarTitle));
        }
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.unbind != null) this.unbind.unbind();
        if (null != this.mImmersionBar) this.mImmersionBar.destroy();
        EventBus.getDefault().unregister(this);

    }
}
