/*
 * Robolectric tests of how the app's Retrofit stack reads server replies and how failures reach
 * ErrorHandleSubscriber. setUp resets the server's stubs and takes the app's component and
 * CommonService from the running application. Calls are read either by blocking for the first
 * value or through reply, which records what a screen's subscriber would receive in a three-slot
 * array. The tests cover replies read as text, as JSONObject and as a bean; server error codes
 * with their messages; and a port with nothing listening.
 */
package com.ixvora.teacher.rules;

import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.ixvora.teacher.StandIn;
import com.ixvora.teacher.api.service.CommonService;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Url;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** The reply envelope as the app's Retrofit stack reads it, and how failures reach callBackError. */
@RunWith(RobolectricTestRunner.class)
public class EnvelopeTest {

    /** A request to any address through the app's client. */
    interface Probe {
        @GET
        Observable<String> get(@Url String url);
    }

    private AppComponent app;
    private CommonService service;

    @Before
    public void setUp() throws Exception {
        // The server is started before its stubs are reset, so the reset call has somewhere to go.
        StandIn.server();
        StandIn.call("stub/reset");
        app = CommonUtil.obtainAppComponentFromContext(RuntimeEnvironment.getApplication());
        service = app.repositoryManager().obtainRetrofitService(CommonService.class);
    }

    /** What a screen's ErrorHandleSubscriber gets: {value, error code, error message}. */
    private <T> Object[] reply(Observable<T> call) {
        // Slot 0 takes the success value, and slots 1 and 2 take the error code and message. A
        // slot left unset stays null.
        Object[] got = new Object[3];
        call.subscribe(new ErrorHandleSubscriber<T>(app.rxErrorHandler()) {
            @Override
            public void callBackSuccess(T t) {
                got[0] = t;
            }

            @Override
            public void callBackError(int code, String message) {
                got[1] = code;
                got[2] = message;
            }
        });
        // The array is read as soon as subscribe returns, so it only holds results if the call
        // completes during subscribe.
        return got;
    }

    private static HashMap<String, String> form(String... pairs) {
        HashMap<String, String> map = new HashMap<>();
        // Arguments come in key, value pairs. An odd count throws on pairs[i + 1], and a repeated
        // key keeps its last value.
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void textAndJsonObjectGetTheWholeEnvelopeBeansTheObj() throws Exception {
        // Read as text, the login reply keeps the whole envelope, so code and userId sit at the
        // top level.
        JSONObject login = new JSONObject(service.userLogin(form("username", "teacher01", "password", "MTIzNDU2")).blockingFirst());
        assertEquals("0", login.getString("code"));
        assertEquals("u1001", login.getString("userId"));   // beside obj, where the login screen reads it
        // Read as a bean, the reply yields the object inside the envelope, here with the display
        // name.
        assertEquals("王老师", service.userInitData("").blockingFirst().getShowName());
        // Read as a JSONObject, the reply keeps the envelope, so the user sits under obj.
        JSONObject token = service.refreshToken("").blockingFirst();
        assertEquals("0", token.getString("code"));
        assertEquals("u1001", token.getJSONObject("obj").getString("id"));
    }

    @Test
    public void errorCodesReachCallBackErrorWithTheServersCodeAndMessage() {
        // After the reset no login has been made, so the same call that succeeded after login in
        // the first test gets 401 and the server's message.
        assertArrayEquals(new Object[]{null, 401, "请先登录"}, reply(service.userInitData("")));
        // A three-digit mobile draws the server's format error 1004.
        assertArrayEquals(new Object[]{null, 1004, "手机号格式错误"}, reply(service.sendVerifyCodeByPhone(form("mobile", "138"))));
        // A full mobile succeeds, so the whole envelope lands in slot 0 with code "0".
        Object[] sent = reply(service.sendVerifyCodeByPhone(form("mobile", "13800000009")));
        assertEquals("0", ((JSONObject) sent[0]).optString("code"));
    }

    @Test
    public void aServerThatDoesNotAnswerGivesTheNetworkMessage() throws Exception {
        int port;
        // Port 0 asks the system for a free port. The socket closes when the block ends, leaving
        // nothing listening there.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        Probe probe = app.repositoryManager().obtainRetrofitService(Probe.class);
        // The connection failure maps to ERROR_NETWORK and the network message, with no value in
        // slot 0.
        assertArrayEquals(new Object[]{null, ErrorHandleSubscriber.ERROR_NETWORK, "网络不可用，请检查网络"},
                reply(probe.get("http://127.0.0.1:" + port + "/common/baselogin")));
    }
}
