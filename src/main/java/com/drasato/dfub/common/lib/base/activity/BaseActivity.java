package com.drasato.dfub.common.lib.base.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.statusbar.ImmersionBar;
import com.drasato.dfub.common.lib.utils.statusbar.StatusBarUtils;
import com.drasato.dfub.common.lib.utils.umeng.UmengUtils;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * Base screen. onCreate runs in this order: component set-up (which injects mPresenter), layout
 * from initView, view binding, status bar, event bus, presenter added to the lifecycle, then
 * initData. The presenter's onDestroy runs when the activity is destroyed.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    @Inject
    protected P mPresenter;

    // 状态栏相关类
    protected ImmersionBar mImmersionBar;

    private Unbinder mUnbinder;
    private ProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(CommonUtil.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        mImmersionBar = ImmersionBar.with(this);
        initStatusBarColor();
        EventBus.getDefault().register(this);
        if (mPresenter != null) {
            getLifecycle().addObserver(mPresenter);
        }
        initData(savedInstanceState);
    }

    /**
     * 初始化 View, 返回布局 id (0 when the screen sets its content itself)
     */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    /**
     * Builds the screen's Dagger component from the app component and injects this activity.
     */
    public abstract void setupActivityComponent(AppComponent appComponent);

    /**
     * 初始化数据, runs once the views are bound and the presenter is injected.
     */
    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Default look: white status bar with dark icons, content below it. Screens override this to
     * style mImmersionBar themselves.
     */
    public void initStatusBarColor() {
        StatusBarUtils.useWhiteStatusColorDarkFont(mImmersionBar, true);
    }

    /**
     * Shows the shared loading dialog with the given text (a default text when empty). The user
     * cannot cancel it.
     */
    public void showDialog(String message) {
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.setMessage(TextUtils.isEmpty(message) ? "加载中..." : message);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void hidenDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hidenDialog();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        this.mUnbinder = null;
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        EventBus.getDefault().unregister(this);
    }
}
