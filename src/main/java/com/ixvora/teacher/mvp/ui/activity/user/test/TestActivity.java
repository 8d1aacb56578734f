/*
 * Debug screen with three independent features. First, it registers an account by phone or e-mail,
 * asking the presenter for a verification code or a registration. Second, it picks one local video
 * and plays it in the embedded player. Third, it connects the IM client with a pasted token or
 * opens a private chat. Each button handler reads its fields, stops with a toast when a required
 * one is empty, and only then calls the presenter or IM client.
 */
package com.ixvora.teacher.mvp.ui.activity.user.test;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dfub.plugins.videoplayer.UniversalMediaController;
import com.dfub.plugins.videoplayer.UniversalVideoView;
import com.ixvora.teacher.R;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.picture.selector.config.PictureMimeType;
import com.drasato.dfub.common.picture.selector.entity.LocalMedia;
import com.drasato.dfub.common.picture.selector.view.PictureSelector;

import java.util.List;

import io.rong.imkit.IMClientManager;
import io.rong.imlib.model.Conversation;

/**
 * 测试界面: registers an account by phone (with a verification code) or by e-mail, and offers the
 * video picker, an IM connect with a token and a private chat with a user id.
 */
public class TestActivity extends BaseActivity<TestPresenter> implements TestContract.View {

    /**
     * Request code shared by the picker call and onActivityResult; results with any other code are
     * ignored.
     */
    private static final int PICK_VIDEO = 101;

    @BindView(R.id.rg_register_ways)
    RadioGroup rg_register_ways;
    @BindView(R.id.et_register_way)
    EditText et_register_way;
    @BindView(R.id.et_user_name)
    EditText et_user_name;
    @BindView(R.id.et_verify_code)
    EditText et_verify_code;
    @BindView(R.id.et_user_pass)
    EditText et_user_pass;
    @BindView(R.id.uvv_videoview)
    UniversalVideoView uvv_videoview;
    @BindView(R.id.uvv_controller)
    UniversalMediaController uvv_controller;
    @BindView(R.id.bt_picker)
    Button bt_picker;
    @BindView(R.id.tv_upload_status)
    TextView tv_upload_status;
    @BindView(R.id.et_token)
    EditText et_token;
    @BindView(R.id.et_user_id)
    EditText et_user_id;
    @BindView(R.id.et_user_namex)
    EditText et_user_namex;
    @BindView(R.id.bt_connect)
    Button bt_connect;
    @BindView(R.id.bt_chat)
    Button bt_chat;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Needs both the app component and a TestModule wrapping this view; the builder rejects a
        // missing one with IllegalStateException.
        DaggerTestComponent.builder()
                .appComponent(appComponent)
                .testModule(new TestModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_test;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The controller is attached before any video is picked, so playback controls are ready
        // when onActivityResult starts playing.
        uvv_videoview.setMediaController(uvv_controller);
        uvv_videoview.setActivity(this);
        // The listener runs only when the checked button changes, so the layout decides the first
        // visibility of the code field and the first hint.
        rg_register_ways.setOnCheckedChangeListener((group, checkedId) -> {
            // The verification code is only asked for a phone registration.
            et_verify_code.setVisibility(isRegisterByPhone() ? View.VISIBLE : View.GONE);
            // The hint follows the same choice as the verification code field, so one input holds
            // either a phone number or an e-mail address.
            et_register_way.setHint(isRegisterByPhone() ? "手机号" : "邮箱");
        });
    }

    /**
     * Any checked button other than the phone one, including none checked (-1), counts as e-mail
     * registration.
     */
    private boolean isRegisterByPhone() {
        return rg_register_ways.getCheckedRadioButtonId() == R.id.rb_register_by_phone;
    }

    @OnClick({R.id.bt_picker, R.id.bt_connect, R.id.bt_chat, R.id.bt_send_verify_code, R.id.bt_register})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.bt_picker:
                // Opens the gallery for videos of at most 30 seconds, without the camera option;
                // the result comes back to onActivityResult under PICK_VIDEO.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofVideo())
                        .videoMaxSecond(30)
                        .selectionMode(1)
                        .isCamera(false)
                        .forResult(PICK_VIDEO);
                break;
            case R.id.bt_connect:
                String token = et_token.getText().toString().trim();
                // An empty or whitespace-only token shows a toast and returns without calling the
                // IM client.
                if (TextUtils.isEmpty(token)) {
                    CommonUtil.makeText("token不能为空");
                    return;
                }
                IMClientManager.getInstance().connect(token);
                break;
            case R.id.bt_chat:
                String userId = et_user_id.getText().toString().trim();
                if (TextUtils.isEmpty(userId)) {
                    CommonUtil.makeText("用户id不能为空");
                    return;
                }
                // Only the user id is required; the display name may be an empty string.
                IMClientManager.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE,
                        userId, et_user_namex.getText().toString().trim());
                break;
            case R.id.bt_send_verify_code:
                String way = et_register_way.getText().toString().trim();
                // The toast names the missing field according to the current radio choice.
                if (TextUtils.isEmpty(way)) {
                    CommonUtil.makeText(isRegisterByPhone() ? "手机号不能为空" : "邮箱不能为空");
                    return;
                }
                // The same text is sent as a phone number or an e-mail address depending on the
                // radio choice; no format check happens here.
                if (isRegisterByPhone()) {
                    mPresenter.getVerifyCodeByPhone(way);
                } else {
                    mPresenter.getVerifyCodeByEmail(way);
                }
                break;
            case R.id.bt_register:
                register();
                break;
        }
    }

    private void register() {
        String way = et_register_way.getText().toString().trim();
        String userName = et_user_name.getText().toString().trim();
        String password = et_user_pass.getText().toString().trim();
        // Way, name and password are checked first, all trimmed, so spaces alone count as empty.
        if (TextUtils.isEmpty(way) || TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            CommonUtil.makeText("请填写完整的注册信息");
            return;
        }
        // Only phone registration needs the verification code; e-mail registration passes no code
        // to the presenter.
        if (isRegisterByPhone()) {
            String verifyCode = et_verify_code.getText().toString().trim();
            if (TextUtils.isEmpty(verifyCode)) {
                CommonUtil.makeText("验证码不能为空");
                return;
            }
            // Argument order is name, phone, password, code; the phone comes second, not first.
            mPresenter.registerByPhone(userName, way, password, verifyCode);
        } else {
            mPresenter.registerByEmail(userName, way, password);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves the screen unchanged.
        if (resultCode != RESULT_OK || requestCode != PICK_VIDEO) {
            return;
        }
        // The raw cast lets the picker's result be read as LocalMedia items without a checked
        // conversion.
        List<LocalMedia> list = (List) PictureSelector.obtainMultipleResult(data);
        if (list == null || list.isEmpty()) {
            return;
        }
        // Only the first item is used. Its path is shown as text and parsed as the URI that starts
        // playback at once.
        String path = list.get(0).getPath();
        tv_upload_status.setText(path);
        uvv_videoview.setVideoUri(Uri.parse(path));
        uvv_videoview.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only an active playback, so pausing the screen with no video loaded does nothing
        // to the player.
        if (uvv_videoview.isPlaying()) {
            uvv_videoview.pause();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void callBackError(int errorCode, int eventNum, int listNum) {

    }
}
