/*
 * Launcher activity wiring: setupActivityComponent builds the start component and injects the
 * presenter, which initData needs at once. initData starts the fade-and-grow title animation and
 * then asks the presenter to request permissions. The presenter reaches back through the view
 * methods for the host activity, the permission helper and killMyself to close this screen.
 */
package com.ixvora.teacher.mvp.ui.activity.user.start;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ixvora.teacher.R;
import com.ixvora.teacher.di.component.DaggerStartComponent;
import com.ixvora.teacher.di.module.StartModule;
import com.ixvora.teacher.mvp.contract.StartContract;
import com.ixvora.teacher.mvp.presenter.StartPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.permission.RxPermissions;

/**
 * Launcher screen: shows the app name, asks for the permissions the app needs and lets the
 * presenter route to the guide, the login or the screen the user's nextStep names.
 */
public class StartActivity extends BaseActivity<StartPresenter> implements StartContract.View {

    /**
     * Created on first use by getRxPermissions and reused afterwards, so every permission request
     * goes through one helper bound to this activity.
     */
    private RxPermissions mRxPermissions;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The component must be built with both the app component and a StartModule holding this
        // view before inject runs, or mPresenter stays unset.
        DaggerStartComponent.builder()
                .appComponent(appComponent)
                .startModule(new StartModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_start;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        startViewAnim();
        // Called after the animation is started, so the title keeps animating while the permission
        // flow runs.
        mPresenter.requestUsersPermission();
    }

    @Override
    public void startViewAnim() {
        View content = findViewById(R.id.start_app_name_text);
        // Alpha goes from 0 to 1 while both scales go from 0.8 to 1, so the title fades in and
        // grows to full size together.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(content, "alpha", 0f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(content, "scaleX", 0.8f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(content, "scaleY", 0.8f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        // with() joins all three animators to the same start, and the shared 800 ms duration makes
        // them end together.
        animatorSet.play(alpha).with(scaleX).with(scaleY);
        animatorSet.setDuration(800);
        animatorSet.start();
    }

    @Override
    public RxPermissions getRxPermissions() {
        // The null check means later calls return the same helper instead of creating a new one
        // for each request.
        if (mRxPermissions == null) {
            mRxPermissions = new RxPermissions(this);
        }
        return mRxPermissions;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        // Finishing is left to the presenter, which calls this once it has started the next
        // screen.
        finish();
    }

    @Override
    public void callBackError(int errorCode, int eventNum, int listNum) {
    }
}
