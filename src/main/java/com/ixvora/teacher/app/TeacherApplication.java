package com.ixvora.teacher.app;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;

import com.dfub.plugins.utils.FileUtil;
import com.igexin.sdk.PushManager;
import com.ixvora.teacher.api.converter.LogInterceptor;
import com.ixvora.teacher.api.converter.RequestHeaderInterceptor;
import com.ixvora.teacher.app.config.TeacherUrlConfiguration;
import com.ixvora.teacher.app.convert.GsonConverterFactory;
import com.ixvora.teacher.mvp.ui.activity.questions.everydaysubject.EverydaySubjectActivity;
import com.ixvora.teacher.mvp.ui.activity.questions.everydaysubjectdetail.EverydaySubjectDetailActivity;
import com.ixvora.teacher.mvp.ui.activity.user.login.LoginActivity;
import com.ixvora.teacher.service.KPIntentService;
import com.tencent.bugly.Bugly;
import com.drasato.dfub.common.lib.base.App;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.dagger.component.AppComponentBuilder;
import com.drasato.dfub.common.lib.utils.app.AppInfoUtil;
import com.drasato.dfub.common.lib.utils.common.AppManager;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.gson.GsonUtil;
import com.drasato.dfub.common.lib.utils.umeng.UmengUtils;

import io.rong.imkit.IMClientManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The application: builds the AppComponent that every screen component depends on, starts IM,
 * push, analytics and crash/upgrade reporting, keeps a crash log, and handles the messages that
 * code without a screen posts through AppManager.
 */
public class TeacherApplication extends Application implements App {

    /**
     * AppManager message codes, as posted by the chat plugin, the chat bubbles and the IM
     * connection listener.
     */
    private static final int MSG_OPEN_DAY_SUBJECT = 0;
    private static final int MSG_OPEN_DAY_SUBJECT_DETAIL = 1;
    private static final int MSG_SIGNED_IN_ELSEWHERE = 3;

    /**
     * SDK keys; settings like the server address.
     */
    private static final String IM_APP_KEY = System.getProperty("teacher.im.key", "teacher_im_key");
    private static final String BUGLY_APP_ID = System.getProperty("teacher.bugly.id", "teacher_bugly_id");

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        CommonUtil.init(this);
        installCrashLog();
        mAppComponent = new AppComponentBuilder(this)
                .baseUrl(TeacherUrlConfiguration.APP_BASE_URL)
                .converterFactory(GsonConverterFactory.create(GsonUtil.gson()))
                .addInterceptor(new RequestHeaderInterceptor())
                .addInterceptor(new LogInterceptor())
                .build();
        mAppComponent.appManager().setHandleListener(this::handleMessage);

        IMClientManager.getInstance().init(this, IM_APP_KEY);
        PushManager.getInstance().initialize(this);
        PushManager.getInstance().registerPushIntentService(this, KPIntentService.class);
        UmengUtils.initUmeng(this);
        Bugly.init(this, BUGLY_APP_ID, false);
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * Runs on the main thread. 0 opens the daily question editor and 1 a daily question's detail,
     * each with the Bundle the poster put in obj; 3 (the account signed in on another device)
     * closes every screen and returns to the login screen, which then shows its notice.
     */
    private void handleMessage(AppManager appManager, Message message) {
        switch (message.what) {
            case MSG_OPEN_DAY_SUBJECT:
                startWithBundle(EverydaySubjectActivity.class, message.obj);
                break;
            case MSG_OPEN_DAY_SUBJECT_DETAIL:
                startWithBundle(EverydaySubjectDetailActivity.class, message.obj);
                break;
            case MSG_SIGNED_IN_ELSEWHERE:
                appManager.killAll();
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("user_other_device_login_dialog", true);
                CommonUtil.startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Writes each uncaught crash to its own file in the log directory, then lets the previous
     * handler act as usual. The names sort by time, so the about screen copies the newest one.
     */
    private void installCrashLog() {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            writeCrashLog(thread, throwable);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }

    private void writeCrashLog(Thread thread, Throwable throwable) {
        Date now = new Date();
        StringWriter text = new StringWriter();
        PrintWriter writer = new PrintWriter(text);
        writer.println("time: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(now));
        writer.println("version: " + AppInfoUtil.getVersionName());
        writer.println("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE);
        writer.println("thread: " + thread.getName());
        throwable.printStackTrace(writer);
        writer.flush();
        String name = "crash_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.CHINA).format(now) + ".log";
        try (FileOutputStream out = new FileOutputStream(new File(FileUtil.getLogDir(), name))) {
            out.write(text.toString().getBytes("UTF-8"));
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void startWithBundle(Class<?> activityClass, Object obj) {
        Intent intent = new Intent(this, activityClass);
        if (obj instanceof Bundle) {
            intent.putExtras((Bundle) obj);
        }
        CommonUtil.startActivity(intent);
    }
}
