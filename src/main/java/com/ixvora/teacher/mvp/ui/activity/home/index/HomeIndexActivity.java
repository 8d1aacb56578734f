/*
 * Hosts the home screen: five fragment pages in a swipeable pager, a row of five tab layouts, and
 * an indicator tied to the pager. initData sets the first tab's label and icon from the current
 * user's role. It then builds the fragment list in page order, attaches the pager and indicator
 * adapters, and asks the presenter to set up IM. Tab clicks move the pager and page changes
 * re-mark the tabs, both through tabSelected. A double back press sends this activity an intent
 * with TAG_EXIT, which onNewIntent turns into an IM disconnect and finish. CHANGE_ROLE reruns
 * initData.
 */
package com.ixvora.teacher.mvp.ui.activity.home.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.di.component.DaggerHomeIndexComponent;
import com.ixvora.teacher.di.module.HomeIndexModule;
import com.ixvora.teacher.mvp.contract.HomeIndexContract;
import com.ixvora.teacher.mvp.presenter.HomeIndexPresenter;
import com.ixvora.teacher.mvp.ui.activity.home.calendar.CalendarFragment;
import com.ixvora.teacher.mvp.ui.activity.home.course.CourseFragment;
import com.ixvora.teacher.mvp.ui.activity.home.message.MessageFragment;
import com.ixvora.teacher.mvp.ui.activity.home.mine.MineFragment;
import com.ixvora.teacher.mvp.ui.activity.home.renew.RenewListFragment;
import com.ixvora.teacher.src.widget.indicator.MagicIndicator;
import com.ixvora.teacher.src.widget.indicator.ViewPagerHelper;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.CommonNavigator;
import com.ixvora.teacher.src.widget.viewpage.CustomEnabledScrollViewPager;
import com.tencent.bugly.beta.Beta;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;

import io.rong.imkit.IMClientManager;

import java.util.ArrayList;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class HomeIndexActivity extends BaseActivity<HomeIndexPresenter> implements
        HomeIndexContract.View, ViewPager.OnPageChangeListener {
    /**
     * True for two seconds after the first back press; a second press while it is true triggers
     * the exit.
     */
    private boolean mIsExit;
    /**
     * Page order is course, calendar, renew, message, mine. A fragment's index here is its pager
     * position, which both switch statements below rely on.
     */
    private ArrayList<BaseFragment> mFragments;

    //退出应用
    public final static String TAG_EXIT = "tag_exit";
    //切换角色
    public static final String CHANGE_ROLE = "change_role";

    @BindView(R.id.home_view_pager)
    CustomEnabledScrollViewPager mHomeViewPager;

    @BindView(R.id.home_magic_indicator)
    MagicIndicator mHomeMagicIndicator;

    @BindView(R.id.home_tab_index_layout)
    LinearLayout mHomeTabIndexLayout;

    @BindView(R.id.home_tab_loc_layout)
    LinearLayout mHomeTabLocLayout;

    @BindView(R.id.home_tab_renew_layout)
    LinearLayout mHomeTabRenewLayout;

    @BindView(R.id.home_tab_message_layout)
    LinearLayout mHomeTabMessageLayout;

    @BindView(R.id.home_tab_mine_layout)
    LinearLayout mHomeTabMineLayout;

    @BindView(R.id.home_tab_index_course_img)
    ImageView mHomeTabIndexCourseImg;

    @BindView(R.id.home_tab_index_course_text)
    TextView mHomeTabIndexCourseText;


    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * The bindings look up views from the window's decor view, so the layout must already be in
     * place when bind runs after super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home_index;
    }

    @Override
    public void initStatusBarColor() {
        mImmersionBar.statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.color_00000000)
                .navigationBarColor(R.color.black)
                .keyboardEnable(true).init();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Passes this activity as the view into HomeIndexModule; inject then fills mPresenter and
        // mErrorHandler through HomeIndexActivity_MembersInjector.
        DaggerHomeIndexComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .homeIndexModule(new HomeIndexModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void callBackError(int type, int code, int extra) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Also runs again whenever initData is rerun after a role change.
        Beta.checkUpgrade(false, true);

        //判断当前角色
        if (UserInfoManager.getInstance().getUserInfoDataMode().isTeacher()) {
            //老师端
            mHomeTabIndexCourseText.setText("课程");
            mHomeTabIndexCourseImg.setImageResource(R.drawable.selector_home_tab_course);
        } else {
            //班主任
            mHomeTabIndexCourseText.setText("班级");
            mHomeTabIndexCourseImg.setImageResource(R.drawable.selector_home_tab_manager_course);
        }

        // A fresh list on each call, so a rerun after a role change replaces all five fragments
        // and both adapters.
        mFragments = new ArrayList<>();
        CourseFragment courseFragment = CourseFragment.newInstance();
        RenewListFragment renewListFragment = RenewListFragment.newInstance();
        CalendarFragment calendarFragment = CalendarFragment.newInstance();
        MessageFragment messageFragment = MessageFragment.newInstance();
        MineFragment mineFragment = MineFragment.newInstance();

        //课程
        mFragments.add(courseFragment);
        //日程
        mFragments.add(calendarFragment);
        //续费
        mFragments.add(renewListFragment);
        //消息
        mFragments.add(messageFragment);
        //个人中心
        mFragments.add(mineFragment);

        mHomeViewPager.setAdapter(new HomeViewPagerAdapter(getSupportFragmentManager(), mFragments));
        // With five pages, a limit of 4 keeps every page alive once created, from any position, so
        // switching tabs does not rebuild fragments.
        mHomeViewPager.setOffscreenPageLimit(4);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        // The navigator adapter gets the same list as the pager adapter, so indicator slot count
        // always equals page count.
        HomeNavigatorAdapter homeNavigatorAdapter = new HomeNavigatorAdapter(mFragments);
        commonNavigator.setAdapter(homeNavigatorAdapter);
        mHomeMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mHomeMagicIndicator, mHomeViewPager);
        mHomeViewPager.addOnPageChangeListener(this);
        // setCurrentItem(0) dispatches no page selection when the pager is already at 0, so the
        // first tab is marked explicitly on the next line.
        mHomeViewPager.setCurrentItem(0);
        tabSelected(mHomeTabIndexLayout);
        //初始化IM
        mPresenter.initIMAndConnect();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // The exit and role-change flags are checked independently. An intent carrying both
            // would finish and still rerun initData.
            boolean isOut = intent.getBooleanExtra(TAG_EXIT, false);
            if (isOut) {
                //注销IM
                IMClientManager.getInstance().disconnect();
                finish();
            }

            boolean isChangeRole = intent.getBooleanExtra(CHANGE_ROLE, false);
            if (isChangeRole) {
                // Null is passed because initData does not read the bundle.
                initData(null);
            }
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Back is always consumed here. The first press shows a toast and starts a two-second window.
     * A second press inside that window sends TAG_EXIT to this activity instead of finishing
     * directly, so the IM disconnect in onNewIntent runs before finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mIsExit) {
                Intent intent = new Intent(this, HomeIndexActivity.class);
                intent.putExtra(HomeIndexActivity.TAG_EXIT, true);
                startActivity(intent);
            } else {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                mIsExit = true;
                // The flag resets 2000 ms after the first press. For example, presses at 0 s and
                // 1.5 s exit, while presses at 0 s and 2.5 s only show the toast twice.
                Handler handler = new Handler();
                Runnable exitRunnable = new Runnable() {
                    @Override
                    public void run() {
                        mIsExit = false;
                    }
                };
                handler.postDelayed(exitRunnable, 2000);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                tabSelected(mHomeTabIndexLayout);
                break;
            case 1:
                tabSelected(mHomeTabLocLayout);
                break;
            case 2:
                tabSelected(mHomeTabRenewLayout);
                break;
            case 3:
                tabSelected(mHomeTabMessageLayout);
                break;
            case 4:
                tabSelected(mHomeTabMineLayout);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick({R.id.home_tab_index_layout, R.id.home_tab_message_layout, R.id.home_tab_renew_layout, R.id.home_tab_loc_layout, R.id.home_tab_mine_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_tab_index_layout:
                mHomeViewPager.setCurrentItem(0);
                tabSelected(mHomeTabIndexLayout);
                break;
            case R.id.home_tab_loc_layout:
                mHomeViewPager.setCurrentItem(1);
                tabSelected(mHomeTabLocLayout);
                break;
            case R.id.home_tab_message_layout:
                mHomeViewPager.setCurrentItem(3);
                tabSelected(mHomeTabMessageLayout);
                break;
            case R.id.home_tab_mine_layout:
                mHomeViewPager.setCurrentItem(4);
                tabSelected(mHomeTabMineLayout);
                break;
            case R.id.home_tab_renew_layout:
                mHomeViewPager.setCurrentItem(2);
                tabSelected(mHomeTabRenewLayout);
                break;
            default:
                break;
        }
    }

    /**
     * Clearing all five tabs before marking one leaves exactly one tab selected afterwards.
     * selectedView is always one of the five fields.
     */
    private void tabSelected(LinearLayout selectedView) {
        mHomeTabIndexLayout.setSelected(false);
        mHomeTabLocLayout.setSelected(false);
        mHomeTabRenewLayout.setSelected(false);
        mHomeTabMessageLayout.setSelected(false);
        mHomeTabMineLayout.setSelected(false);
        selectedView.setSelected(true);
    }

    /**
     * Any post tagged finish_main closes this activity; the message text is ignored.
     */
    @Subscriber(tag = "finish_main")
    public void messageEventBus(String message) {
        killMyself();
    }
}
