/*
 * Shows a full-screen share board with four share buttons that drop in with a bounce, and passes
 * the parsed ShareBean to the matching ShareController method when one is tapped. onCreateView
 * binds the views and keeps the host activity, and then initData attaches the listeners and starts
 * the drop-in animations. setData must run before any tap, since each share call passes the field
 * sb as it stands. A tap on a button dismisses the dialog 500 ms later on the UI thread, while a
 * touch on the content area slides all four buttons off the sides and dismisses once that
 * animation ends.
 */
package com.ixvora.teacher.widget.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.BounceInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.ShareBean;
import com.ixvora.teacher.utils.ShareController;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.common.ScreenUtil;
import com.drasato.dfub.common.lib.utils.gson.GsonUtil;
import com.drasato.dfub.common.lib.utils.log.CommonLog;

import java.util.Timer;
import java.util.TimerTask;

public class ShareBoardDialog extends BaseDialog{

    /**
     * Content area that covers the whole dialog; any touch on it starts the exit animation.
     */
    @BindView(R.id.ll_content)
    RelativeLayout ll_content;

    @BindView(R.id.iv_share_qq)
    LinearLayout iv_share_qq;
    @BindView(R.id.iv_share_qzone)
    LinearLayout iv_share_qzone;
    @BindView(R.id.iv_share_wechat)
    LinearLayout iv_share_wechat;
    @BindView(R.id.iv_share_wxcircle)
    LinearLayout iv_share_wxcircle;

    /**
     * Host activity captured in onCreateView; the share calls receive it, and delayFinish posts
     * its dismiss through it.
     */
    private Activity activity;
    /**
     * Share payload parsed in setData; it stays null unless setData was given non-empty JSON.
     */
    private ShareBean sb;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //把 dialog 的背景设为透明
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT > 19) {
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // The alpha is 0x20 out of 0xFF, so the backdrop is only a faint tint over the screen
        // beneath.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#203c4451")));
        View view = createDialogView();
        // Binding has to happen before initData, which uses every bound view.
        ButterKnife.bind(this, view);
        activity = getActivity();
        return view;
    }

    @Override
    public View createDialogView() {
        View view = CommonUtil.inflate(CommonUtil.getAppContext(), R.layout.dialog_share_board);
        return view;
    }

    @Override
    public void initData() {
        // Returning true consumes the touch event; the exit animation dismisses the dialog when it
        // finishes.
        ll_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                outAnimation();
                return true;
            }
        });

        //分享部分
        iv_share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sb is passed as is, so it is null here unless setData received non-empty JSON
                // first.
                ShareController.getInstance().shareQQFriend(activity, sb);
                delayFinish();
            }
        });

        iv_share_qzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareController.getInstance().shareQQZone(activity, sb);
                delayFinish();
            }
        });

        iv_share_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareController.getInstance().shareToWXFriend(activity, sb);
                delayFinish();
            }
        });

        iv_share_wxcircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareController.getInstance().shareToWXCircle(activity, sb);
                delayFinish();
            }
        });

        // Each button falls from y = 0 to a third of the real screen height minus 60 px and
        // bounces at the end; on a 1920 px screen the top pair stops at 640 - 60 = 580.
        ObjectAnimator anim = ObjectAnimator.ofFloat(iv_share_wechat, "y", 0, ScreenUtil.getInstance().getRealScreenHeight()/3 - 60).setDuration(1500);
        anim.setInterpolator(new BounceInterpolator());
        anim.start();

        ObjectAnimator anim2 = ObjectAnimator.ofFloat(iv_share_wxcircle, "y", 0, ScreenUtil.getInstance().getRealScreenHeight()/3 - 60).setDuration(1300);
        anim2.setInterpolator(new BounceInterpolator());
        anim2.start();

        // The second pair lands 280 px lower, at 860 on a 1920 px screen; the durations of 1500,
        // 1300, 1300 and 1100 ms make the four buttons settle at different moments.
        ObjectAnimator anim3 = ObjectAnimator.ofFloat(iv_share_qq, "y", 0, ScreenUtil.getInstance().getRealScreenHeight()/3 - 60 + 280).setDuration(1300);
        anim3.setInterpolator(new BounceInterpolator());
        anim3.start();

        ObjectAnimator anim4 = ObjectAnimator.ofFloat(iv_share_qzone, "y", 0, ScreenUtil.getInstance().getRealScreenHeight()/3 - 60 + 280).setDuration(1100);
        anim4.setInterpolator(new BounceInterpolator());
        anim4.start();

        CommonLog.e("===" + sb);
    }

    /**
     * Slides the wechat and qq buttons out past the left edge and the other two past the right
     * edge, all together, and dismisses the dialog when the set ends.
     */
    private void outAnimation() {
        //执行滑出动画
        ObjectAnimator out1 = ObjectAnimator.ofFloat(iv_share_wechat, "x", iv_share_wechat.getX(), -iv_share_wechat.getWidth() - 50);
        ObjectAnimator out2 = ObjectAnimator.ofFloat(iv_share_wxcircle, "x", iv_share_wxcircle.getX(), ScreenUtil.getInstance().getScreenWidth() + iv_share_wxcircle.getWidth());
        ObjectAnimator out3 = ObjectAnimator.ofFloat(iv_share_qq, "x", iv_share_qq.getX(), -iv_share_qq.getWidth() - 50);
        ObjectAnimator out4 = ObjectAnimator.ofFloat(iv_share_qzone, "x", iv_share_qzone.getX(), ScreenUtil.getInstance().getScreenWidth() + iv_share_qzone.getWidth());

        AnimatorSet resultSet = new AnimatorSet();
        // Each with() call makes that animator start at the same moment as out1.
        resultSet.play(out1).with(out2).with(out3).with(out4);

        resultSet.setDuration(1100).setInterpolator(new AccelerateDecelerateInterpolator()); //时长和插值器
        resultSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Any exception from dismiss is caught and printed, so it does not escape the
                // animation callback.
                try{
                    //动画执行完取消dialog
                    dismiss();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        resultSet.setInterpolator(new AnticipateInterpolator());
        resultSet.start();
    }


    /**
     * Dismisses after 500 ms. The Timer runs its task on its own thread, so the dismiss is posted
     * back to the UI thread. Each call creates a new Timer, cancelled once its task has run.
     */
    private void  delayFinish(){
        final Timer timer=new Timer();
        TimerTask task=new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            dismiss();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
                // Cancelling from inside the task lets this timer's thread end once run returns;
                // the dismiss already posted still runs later on the UI thread.
                timer.cancel();
            }
        };
        timer.schedule(task,500);
    }
    @Override
    public void onStart() {
        super.onStart();
        try{
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                // Stretches the window to the full screen size, for example 1080 x 1920, so the
                // content area fills it; a null dialog leaves the layout unchanged.
                window.setLayout(ScreenUtil.getInstance().getScreenWidth(), ScreenUtil.getInstance().getScreenHeight());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setData(String json) {
        // Null or empty JSON keeps the previous sb.
        if(!TextUtils.isEmpty(json)){
            sb = GsonUtil.gson().fromJson(json, ShareBean.class);
        }
    }
}
