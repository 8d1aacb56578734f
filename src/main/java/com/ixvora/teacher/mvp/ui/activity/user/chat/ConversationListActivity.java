/*
 * Routes a launch that arrives through a URI intent, such as a tap on a push notification, to the
 * right place. A "rong" URI flagged as a push reads the JSON "options" extra, logs its parts and
 * records the push id, then calls enterActivity. Any other launch calls enterActivity when the IM
 * connection status is DISCONNECTED, and otherwise opens HomeIndexActivity and closes this screen.
 * enterActivity either sends the user to login or connects the IM client with the stored token.
 */
package com.ixvora.teacher.mvp.ui.activity.user.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.di.component.DaggerConversationListActivityComponent;
import com.ixvora.teacher.di.module.ConversationListActivityModule;
import com.ixvora.teacher.mvp.contract.ConversationListActivityContract;
import com.ixvora.teacher.mvp.presenter.ConversationListActivityPresenter;
import com.ixvora.teacher.mvp.ui.activity.home.index.HomeIndexActivity;
import com.ixvora.teacher.mvp.ui.activity.user.login.LoginActivity;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.log.CommonLog;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;

import io.rong.imkit.IMClientManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.push.RongPushClient;

import org.json.JSONException;
import org.json.JSONObject;

public class ConversationListActivity extends BaseActivity<ConversationListActivityPresenter> implements ConversationListActivityContract.View {

    /**
     * Log tag for every CommonLog call in this class.
     */
    private static final String TAG = ConversationListActivity.class.getSimpleName();


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        // Builds the Dagger component around this view so that inject fills in the presenter field
        // before the base class uses it.
        DaggerConversationListActivityComponent.builder()
                .appComponent(appComponent)
                .conversationListActivityModule(new ConversationListActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        Intent intent = getIntent();

        // The scheme decides the branch, together with the isFromPush query parameter checked
        // next.
        String scheme = intent.getData().getScheme();

        //通过intent.getData().getQueryParameter("isFromPush") 为true，判断是否是push消息
        if (scheme.equals("rong") && intent.getData().getQueryParameter("isFromPush") != null
                && intent.getData().getQueryParameter("isFromPush").equals("true")) {

            // The push payload is a JSON string; when the extra is absent, parsing is skipped but
            // enterActivity still runs.
            final String options = getIntent().getStringExtra("options");

            if (options != null) {

                try {

                        // org.json getters throw JSONException when a key is missing or has the
                        // wrong type, so a payload whose "rc" lacks "tId" or "id" stops parsing at
                        // that point; the catch below still lets control reach enterActivity.
                        JSONObject j = new JSONObject(options);
                        if(j.has("appData")){
                            CommonLog.d(TAG,"pushData:",j.getString("appData"));
                        }

                        if(j.has("rc")){

                            JSONObject rc = j.getJSONObject("rc");

                            CommonLog.d(TAG, "rc:",rc);

                            rc.getString("tId"); //目标 Id

                            String pushId = rc.getString("id");

                            // Only a non-empty push id is reported back to the push client; an
                            // empty one is silently skipped.
                            if(!TextUtils.isEmpty(pushId)){

                                RongPushClient.recordNotificationEvent(pushId);

                                CommonLog.d(TAG,"pushId:",pushId);

                            }

                            // The "ext" object is only logged as its JSON text; nothing else reads
                            // it.
                            if(rc.has("ext") && rc.getJSONObject("ext") != null) {
                                JSONObject ext = rc.getJSONObject("ext");
                                String sourceType = ext.toString();
                                CommonLog.d(TAG,"ext:",sourceType);
                            }

                        }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            enterActivity();

        } else {

            // On a normal launch, DISCONNECTED means the IM session has to be reopened; any other
            // status goes straight to the home screen.
            if (RongIM.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED)) {
                enterActivity();
            } else {
                startActivity(new Intent(this, HomeIndexActivity.class));
                // Finishing keeps this routing screen out of the back stack.
                finish();
            }
        }
    }

    private void enterActivity() {

        // The token comes from the stored user info; the literal "default" marks that no logged-in
        // token is stored.
        String token = UserInfoManager.getInstance().getUserInfoDataMode().getToken();

        // With no real token the user must log in, and this screen is finished so Back does not
        // return to it.
        if(token.equals("default")){
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }else{
            // With a token, the IM client connects and this activity stays open on the
            // conversation-list layout.
            IMClientManager.getInstance().connect(token);
        }
    }

    @Override
    public void callBackError(int type, int errorCode, int errorMsg) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource that the base activity inflates for this screen.
        return R.layout.activity_conversation_list;
    }
}
