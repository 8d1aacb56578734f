/*
 * Runs a one-time introduction: a swipeable pager of full-screen images with a row of dot
 * indicators, then a button that opens the login screen. onCreate looks up the views, clears the
 * first-use flag and calls initGuideData, which builds one image and one dot per drawable and
 * attaches the adapter and listeners. A layout callback measures the spacing between dots into
 * basicWidth. onPageScrolled uses that spacing to slide the highlighted dot. onPageSelected shows
 * the button only on the last page.
 */
package com.ixvora.teacher.mvp.ui.activity.user.guide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.mvp.ui.activity.user.login.LoginActivity;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.data.SharedPreferencesUtil;
import com.drasato.dfub.common.lib.utils.statusbar.BarHide;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    ViewPager vp_pager;
    TextView bt_use;
    LinearLayout ll_indicator;
    /**
     * Highlighted dot that slides over the indicator row. Its layout params must be
     * RelativeLayout.LayoutParams, because onPageScrolled casts them to that type to move it.
     */
    View pointed;

    /**
     * One ImageView per page, built once and reused by GuideAdapter. Its size is the page count.
     */
    List<ImageView> mGuides;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        vp_pager = (ViewPager) findViewById(R.id.vp_pager);
        bt_use = (TextView) findViewById(R.id.bt_use);
        ll_indicator = (LinearLayout) findViewById(R.id.ll_indicator);
        pointed = findViewById(R.id.pointed);
        // The flag is written as soon as the activity is created, so it is cleared even if the
        // user leaves before reaching the last page.
        SharedPreferencesUtil.getInstance().saveFirstUse(false);
        // Must run after the lookups above, since it adds dots to ll_indicator and reads pointed
        // and vp_pager.
        initGuideData();
    }

    @Override
    public int initView(final Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(final Bundle savedInstanceState) {
    }

    @Override
    public void initStatusBarColor() {
        // Dark status-bar text, a status-bar colour from resources, a black navigation bar, and
        // the status bar hidden for the full-screen images.
        mImmersionBar
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.color_00000000)
                .navigationBarColor(R.color.black)
                .keyboardEnable(true)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
    }

    private void initGuideData() {
        // The page count and the dot count both follow this array, so adding a drawable adds one
        // page and one dot.
        final int[] mGuideRes = {R.drawable.splash1, R.drawable.splash2, R.drawable.splash3};
        mGuides = new ArrayList<>();
        for (int i = 0; i < mGuideRes.length; i++) {
            ImageView iv = new ImageView(this);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setImageResource(mGuideRes[i]);
            mGuides.add(iv);

            View view = new View(this);
            view.setBackgroundResource(R.drawable.shape_guide_circle_white);
            // Each dot is a dp_6 by dp_6 square.
            int dp_6 = CommonUtil.getDimens(R.dimen.dp_6);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    dp_6, CommonUtil.getDimens(R.dimen.dp_6));
            // Only dots after the first get a left margin, so the row starts flush and each
            // neighbour sits one dot width apart.
            if (i != 0) {
                params.leftMargin = dp_6;
            }
            view.setLayoutParams(params);
            ll_indicator.addView(view);
        }
        final GuideAdapter pagerAdapter = new GuideAdapter();
        vp_pager.setAdapter(pagerAdapter);
        vp_pager.addOnPageChangeListener(this);

        //前两个点位置的距离
        pointed.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout pass, so the spacing is measured
                // only once.
                pointed.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // The distance between the left edges of dots 0 and 1 is the dot width plus the
                // margin. If dp_6 is 18px, this is 36. It needs at least two dots, which the three
                // drawables provide.
                basicWidth = ll_indicator.getChildAt(1).getLeft() - ll_indicator.getChildAt(0).getLeft();
            }
        });

        bt_use.setOnClickListener(v -> {
            startActivity(new Intent(GuideActivity.this, LoginActivity.class));
            // Finishing the activity means Back from the login screen does not return to the
            // guide.
            finish();
        });
    }

    /**
     * Pixels between neighbouring dots. It stays 0 until the first layout, so any scroll before
     * then leaves the highlight at margin 0.
     */
    int basicWidth; //基准宽度

    class GuideAdapter extends PagerAdapter {

        public GuideAdapter() {
            super();
        }

        @Override
        public int getCount() {
            return mGuides.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The ImageView itself is the page key, which is why isViewFromObject can compare by
            // identity.
            ImageView iv = mGuides.get(position);
            container.addView(iv);
            return mGuides.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the cached view but keeps it in mGuides, so it can be added again when the
            // page returns.
            container.removeView(mGuides.get(position));
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The offset grows linearly across pages. With basicWidth 36, halfway from page 1 to page
        // 2 (position 1, offset 0.5) gives 36 × 1.5 = 54px.
        float width = basicWidth * (position + positionOffset);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) pointed.getLayoutParams();
        layoutParams.leftMargin = (int) width;
        pointed.setLayoutParams(layoutParams);
    }

    @Override
    public void onPageSelected(int position) {

        // On the last page the dots and highlight are hidden and the start button is shown. Going
        // back to any earlier page reverses this.
        if (position==mGuides.size()-1){
            ll_indicator.setVisibility(View.GONE);
            bt_use.setVisibility(View.VISIBLE);
            pointed.setVisibility(View.GONE);
        }else{
            bt_use.setVisibility(View.GONE);
            pointed.setVisibility(View.VISIBLE);
            ll_indicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }
}
