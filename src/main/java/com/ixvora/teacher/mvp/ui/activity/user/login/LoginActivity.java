/*
 * Runs the login screen: it pre-fills the stored user name and password, drops a typed space in
 * the user-name field, caps the password at 16 characters, toggles password visibility, and hands
 * login and find-password taps to the injected presenter. If the intent says the account signed in
 * elsewhere, it logs out of IM and shows a notice instead of checking for upgrades. A
 * KeyboardWatcher on the content root reports keyboard changes. On open, the content layout slides
 * up just far enough for the find-password text to clear the keyboard, and the logo and its
 * caption shrink and shift together. On close, every moved view animates back from wherever it
 * currently is.
 */
package com.ixvora.teacher.mvp.ui.activity.user.login;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.di.component.DaggerLoginComponent;
import com.ixvora.teacher.di.module.LoginModule;
import com.ixvora.teacher.mvp.contract.LoginContract;
import com.ixvora.teacher.mvp.presenter.LoginPresenter;
import com.ixvora.teacher.src.widget.CheckEditTextView;
import com.ixvora.teacher.utils.KeyboardWatcher;
import com.tencent.bugly.beta.Beta;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.check.Check;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.common.ScreenUtil;
import com.drasato.dfub.common.lib.utils.data.SharedPreferencesUtil;

import io.rong.imkit.IMClientManager;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View, CompoundButton.OnCheckedChangeListener, KeyboardWatcher.SoftKeyboardStateListener {
    @BindView(R.id.login_find_pass_text)
    TextView mLoginFindPassText;
    @BindView(R.id.login_user_login_btn)
    TextView mLoginUserLoginBtn;
    @BindView(R.id.login_user_name_edit_text)
    CheckEditTextView mLoginUserNameEditText;
    @BindView(R.id.login_user_pass_edit_text)
    CheckEditTextView mLoginUserPassEditText;
    @BindView(R.id.login_user_pass_check_img)
    CheckBox mLoginUserPassCheckImg;
    @BindView(R.id.login_content_layout)
    LinearLayout mLoginContentLayout;
    @BindView(R.id.login_logo_img)
    ImageView mLoginLogoImg;
    @BindView(R.id.login_logo_img_text)
    TextView mLoginLogoImgText;

    //登录名称
    private String mUserName;
    //登录密码
    private String mUserPass;

    /**
     * On-screen x,y of the find-password text, filled on the first keyboard opening and reused
     * after that; {0, 0} means it has not been measured yet.
     */
    private int[] mlocation;
    /**
     * Watches the content root for keyboard changes; this activity registers in initData and
     * unregisters in onDestroy.
     */
    private KeyboardWatcher keyboardWatcher;
    /**
     * Read from the launching intent in initData and used only there, to choose between the notice
     * and the upgrade check.
     */
    private boolean isShowLoginDialog;//是否显示退出框
    /**
     * Logo scale while the keyboard is open; zoomOut starts its scale back from the logo's current scale.
     */
    private float mLogoImageScale=0.5f;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a LoginModule that receives
        // this activity as its view, then injects this activity's dependencies.
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initStatusBarColor() {
        mImmersionBar.statusBarDarkFont(true,0.2f)//状态栏字体是深色
                .statusBarColor(R.color.color_00000000)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // user_other_device_login_dialog true means this screen was opened after the account signed in elsewhere. The IM
        // session is dropped and a notice shown, and the upgrade check is skipped.
        isShowLoginDialog=getIntent().getBooleanExtra("user_other_device_login_dialog",false);
        // The dialog's button has no listener, so tapping it only closes the notice and the user
        // stays on this screen.
        if(isShowLoginDialog){
            IMClientManager.getInstance().logout();
            new AlertDialog.Builder(LoginActivity.this).setMessage("您的账号在另一台设备登录，若非个人操作，请及时修改密码。")
                    .setPositiveButton("确定", null)
                    .show();
        }else{
            Beta.checkUpgrade(false,true);
        }
        setEditTextInhibitInputSpace(mLoginUserNameEditText);
        setEditTextInhibitInputSpace(mLoginUserPassEditText);
        // Limits the password to 16 characters.
        mLoginUserPassEditText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(16)});
        // Saved credentials are shown only when both are non-empty, so a stored name without a
        // password leaves both fields blank.
        mUserName= SharedPreferencesUtil.getInstance().getLoginUserName();
        mUserPass= SharedPreferencesUtil.getInstance().getLoginUserPass();
        // Starts as {0, 0}, the value onSoftKeyboardOpened treats as not yet measured.
        mlocation=new int[2];
        if(!Check.isEmpty(mUserName)&&!Check.isEmpty(mUserPass)){
            mLoginUserNameEditText.setText(mUserName);
            // Puts the cursor after the pre-filled name rather than at its start.
            mLoginUserNameEditText.setSelection(mUserName.length());
            mLoginUserPassEditText.setText(mUserPass);
        }
        mLoginUserPassCheckImg.setOnCheckedChangeListener(this);
        // android.R.id.content is the activity's content root, so keyboard changes anywhere on the
        // screen are reported.
        keyboardWatcher=new KeyboardWatcher(findViewById(android.R.id.content));
        keyboardWatcher.addSoftKeyboardStateListener(this);
    }

    @OnClick({R.id.login_find_pass_text, R.id.login_user_login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_find_pass_text: //找回密码
                mPresenter.showFindPassDialog();
                break;
            case R.id.login_user_login_btn: //登录
                // Both values are trimmed before the call, so leading or trailing whitespace never
                // reaches userLogin.
                mPresenter.userLogin(mLoginUserNameEditText.getText().toString().trim(),mLoginUserPassEditText.getText().toString().trim());
                break;
        }
    }

    /**
     * Drops an insertion that is exactly one space: returning "" replaces it with nothing,
     * returning null keeps the input unchanged. A paste such as "a b" is not a lone space and
     * passes through.
     */
    public static void setEditTextInhibitInputSpace(EditText editText){
        InputFilter filter=new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
                if(" ".contentEquals(charSequence)){
                    return "";
                }
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
            mLoginUserPassEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
        }else{
            mLoginUserPassEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
        }
        // Swapping the transformation method moves the cursor, so it is placed again at the end of
        // the text.
        mLoginUserPassEditText.setSelection(mLoginUserPassEditText.getText().toString().trim().length());//光标移到末尾
    }

    @Override
    public void showLoadingDialog(String msg) {
        // The presenter's loading callbacks map onto BaseActivity's own dialog helpers.
        showDialog(msg);
    }

    @Override
    public void dismissDialog() {
        hidenDialog();
    }

    @Override
    protected void onDestroy() {
        // Detaches before the base teardown so the watcher stops calling back into this activity.
        keyboardWatcher.removeSoftKeyboardStateListener(this);
        super.onDestroy();
    }

    @Override
    public void onSoftKeyboardOpened(int keyboardSize) {
        //键盘弹出后获取找回密码控件的位置
        if(mlocation[0]==0&&mlocation[1]==0){
            // Measured only once, while the layout is still at its resting position. Later
            // openings reuse the cached value, so a layout that is already shifted never changes
            // the result.
            mLoginFindPassText.getLocationOnScreen(mlocation);//将控件的绝对坐标返回给mlocation
        }
        //mlocation的y坐标加上控件的高度就是键盘弹出后这个控件的位置
        int LocationHeigth=mlocation[1]+mLoginFindPassText.getHeight();
        //我们界面的总高度减去这个高度就是键盘弹出后这个控件距离底部的高度
        int IHeight = CommonUtil.getScreenHeigth()-LocationHeigth+ ScreenUtil.getInstance().getBottomStatusHeight();
        // Only a keyboard taller than the space below the find-password text moves anything.
        // Example: screen height 1920, text top at 1400, height 60, no bottom bar: the space is
        // 1920-1460=460. A 700 px keyboard shifts the layout up by 240.
        if(keyboardSize>IHeight){//判断这个高度与键盘的高度谁比较大
            // Starts from 0, not from the current translation, so each opening measures its shift
            // from the resting position.
            ObjectAnimator upAnimator = ObjectAnimator.ofFloat(mLoginContentLayout, "translationY", 0,-(keyboardSize-IHeight));//键盘弹出，将mLoginContentLayout往上平移
            upAnimator.setDuration(300);
            upAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            upAnimator.start();
            // The logo's upward travel is that same overlap minus the dp_10 dimension converted to
            // pixels.
            zoomIn(keyboardSize-IHeight-CommonUtil.dip2pix(CommonUtil.getDimens(R.dimen.dp_10)));
        }
    }

    @Override
    public void onSoftKeyboardClosed() {
        //键盘关闭后Y轴初始化
        ObjectAnimator downAnimator = ObjectAnimator.ofFloat(mLoginContentLayout, "translationY", mLoginContentLayout.getTranslationY(), 0f);
        downAnimator.setDuration(300);
        downAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        downAnimator.start();
        // Restores the logo and caption in step with the layout, over the same 300 ms.
        zoomOut();
    }

    /**
     * Scales the logo from 1 to mLogoImageScale. It lifts the logo by ImgTranslationY less dp_18
     * and moves it left by dp_27. The caption rises by ImgTranslationY plus dp_8 and moves right
     * by dp_11. Every animator starts from the resting values 1 and 0.
     */
    public void zoomIn(float ImgTranslationY) {//logo缩小动画
        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        //缩放值
        ObjectAnimator SCALEX = ObjectAnimator.ofFloat(mLoginLogoImg, "scaleX", 1f, mLogoImageScale);
        ObjectAnimator SCALEY = ObjectAnimator.ofFloat(mLoginLogoImg, "scaleY", 1f, mLogoImageScale);
        //平移，上下左右
        ObjectAnimator ImgTY = ObjectAnimator.ofFloat(mLoginLogoImg, "translationY", 0,-ImgTranslationY+CommonUtil.dip2pix(CommonUtil.getDimens(R.dimen.dp_18)));//需要X,Y轴的移动距离
        ObjectAnimator ImgTX = ObjectAnimator.ofFloat(mLoginLogoImg, "translationX",0,-CommonUtil.dip2pix(CommonUtil.getDimens(R.dimen.dp_27)));//需要X,Y轴的移动距离

        ObjectAnimator ImgTextY = ObjectAnimator.ofFloat(mLoginLogoImgText, "translationY", 0,-ImgTranslationY-CommonUtil.dip2pix(CommonUtil.getDimens(R.dimen.dp_8)));//需要X,Y轴的移动距离
        ObjectAnimator ImgTextX = ObjectAnimator.ofFloat(mLoginLogoImgText, "translationX",0,CommonUtil.dip2pix(CommonUtil.getDimens(R.dimen.dp_11)));//需要X,Y轴的移动距离
        // All six animators run together, and the set's 300 ms duration overrides each of their
        // own durations.
        animatorSet.play(ImgTY).with(ImgTX).with(ImgTextY).with(ImgTextX).with(SCALEX).with(SCALEY);//设置组合效果
        animatorSet.setDuration(300);
        animatorSet.start();
    }

    /**
     * Every animator starts from the view's current scale or translation and ends at its resting
     * value, so reversing a half-finished zoomIn has no jump.
     */
    public void zoomOut() {//logo初始化动画
        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        //缩放
        ObjectAnimator SCALEX = ObjectAnimator.ofFloat(mLoginLogoImg, "scaleX", mLoginLogoImg.getScaleX(),1f);
        ObjectAnimator SCALEY = ObjectAnimator.ofFloat(mLoginLogoImg, "scaleY", mLoginLogoImg.getScaleY(),1f);
        //平移，上下左右
        ObjectAnimator ImgTY = ObjectAnimator.ofFloat(mLoginLogoImg, "translationY", mLoginLogoImg.getTranslationY(),0);//需要X,Y轴的移动距离
        ObjectAnimator ImgTX = ObjectAnimator.ofFloat(mLoginLogoImg, "translationX",mLoginLogoImg.getTranslationX(),0);//需要X,Y轴的移动距离

        ObjectAnimator ImgTextY = ObjectAnimator.ofFloat(mLoginLogoImgText, "translationY", mLoginLogoImgText.getTranslationY(),0);//需要X,Y轴的移动距离
        ObjectAnimator ImgTextX = ObjectAnimator.ofFloat(mLoginLogoImgText, "translationX",mLoginLogoImgText.getTranslationX(),0);//需要X,Y轴的移动距离
        animatorSet.play(ImgTY).with(ImgTX).with(ImgTextY).with(ImgTextX).with(SCALEX).with(SCALEY);//设置组合效果
        animatorSet.setDuration(300);
        animatorSet.start();
    }

    @Override
    public void callBackError(int i, int i1, int i2) {
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
