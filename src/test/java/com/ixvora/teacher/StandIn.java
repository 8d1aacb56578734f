package com.ixvora.teacher;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Test support: starts the stand-in server of stubs/server once per JVM, resets its data, waits
 * for the app's network calls and follows the activities the app starts, as Android would.
 */
public final class StandIn {
    private static Process server;

    private StandIn() {
    }

    /**
     * Starts the server if nothing answers at the address the app is pointed at (the system
     * property teacher.server.url, set by the pom before the application starts), then reloads
     * its seeded data.
     */
    public static synchronized void server() {
        forgetSingletons();
        String url = System.getProperty("teacher.server.url");
        try {
            if (server == null && !reachable(url + "stub/ping")) {
                server = new ProcessBuilder("python3", "stubs/server/server.py", String.valueOf(new URL(url).getPort()))
                        .redirectErrorStream(true)
                        .redirectOutput(new File("target/stand-in-server.log"))
                        .start();
                Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
                long end = System.currentTimeMillis() + 15000;
                while (!reachable(url + "stub/ping")) {
                    if (System.currentTimeMillis() > end) {
                        throw new IllegalStateException("stand-in server did not start");
                    }
                    Thread.sleep(100);
                }
            } else if (!reachable(url + "stub/ping")) {
                throw new IllegalStateException("stand-in server does not answer");
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Robolectric gives each test a new application and new preferences, but keeps the app's
     * static singletons: drop those that hold a previous test's context, preferences or user, as
     * a fresh process would start without them, and the screens of earlier tests registered on the
     * event bus; ButterKnife's click guard is opened again in case a test ended right after a click.
     * (IMClientManager and push are set up by the application itself; the IM
     * stand-in's store and the IM kit's user and group cache are emptied.)
     */
    private static void forgetSingletons() {
        String[] names = {
                "com.drasato.dfub.common.lib.utils.data.SharedPreferencesUtil",
                "com.drasato.dfub.common.lib.utils.user.UserInfoManager",
                "com.drasato.dfub.common.lib.utils.common.ScreenUtil",
                "com.drasato.dfub.common.lib.utils.common.ToastManager",
                "com.drasato.dfub.common.lib.utils.common.InputMethodUtil",
                "com.drasato.dfub.common.lib.utils.upload.QiniuUploadUtil",
                "com.ixvora.teacher.data.db.IxvoraDB",
                "com.ixvora.teacher.plugins.upload.ImageUploadManager",
                "com.ixvora.teacher.plugins.upload.FileUploadManager",
                "com.ixvora.teacher.plugins.upload.VideoUploadManager",
                "com.ixvora.teacher.plugins.tools.KPEngine",
                "com.ixvora.teacher.plugins.tools.VideoUtil",
                "io.rong.imkit.utils.NotifyManager"};
        try {
            for (String name : names) {
                for (java.lang.reflect.Field field : Class.forName(name).getDeclaredFields()) {
                    int mod = field.getModifiers();
                    if (java.lang.reflect.Modifier.isStatic(mod) && !java.lang.reflect.Modifier.isFinal(mod)
                            && !field.getType().isPrimitive()) {
                        field.setAccessible(true);
                        field.set(null, null);
                    }
                }
            }
            java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.setBoolean(null, true);
            java.lang.reflect.Field subscribers = org.simple.eventbus.EventBus.class.getDeclaredField("subscribers");
            subscribers.setAccessible(true);
            ((java.util.Map<?, ?>) subscribers.get(org.simple.eventbus.EventBus.getDefault())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        io.rong.imlib.RongIMClient.clearStore();
        for (String cache : new String[]{"users", "groups"}) {
            ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getField(
                    io.rong.imkit.userInfoCache.RongUserInfoManager.getInstance(), cache)).clear();
        }
    }

    /** Sends a request to the server's side channel (stub/...), returning the reply body. */
    public static String call(String pathAndQuery) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("teacher.server.url") + pathAndQuery).openConnection();
        try (InputStream in = c.getInputStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    private static boolean reachable(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(500);
            return c.getResponseCode() == 200;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Clicks a view as a user's tap does, then lets the main looper run (ButterKnife ignores a
     * second click until the looper has run after the first).
     */
    public static void click(View view) {
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void await(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (true) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    fail("condition not met in time");
                }
                Thread.sleep(20);
            }
        } catch (RuntimeException | AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Signs the user in through the app's own login screen (password 123456 for the seeded
     * accounts) and returns the intent of the screen the app goes to next, not yet brought up.
     */
    public static Intent signIn(String userName) {
        return signIn(userName, "123456");
    }

    public static Intent signIn(String userName, String password) {
        server();
        com.ixvora.teacher.mvp.ui.activity.user.login.LoginActivity login =
                Robolectric.buildActivity(com.ixvora.teacher.mvp.ui.activity.user.login.LoginActivity.class).setup().get();
        ((android.widget.EditText) login.findViewById(R.id.login_user_name_edit_text)).setText(userName);
        ((android.widget.EditText) login.findViewById(R.id.login_user_pass_edit_text)).setText(password);
        click(login.findViewById(R.id.login_user_login_btn));
        return started();
    }

    /** Reloads the server's seeded data, then signs the user in as signIn does. */
    public static Intent resetAndSignIn(String userName) throws Exception {
        server();
        call("stub/reset");
        return signIn(userName);
    }

    /** Waits for the next activity the app starts and returns its intent, not yet brought up. */
    public static Intent started() {
        final Intent[] started = new Intent[1];
        await(() -> (started[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * As started(), checking the activity's class; an implicit intent (the chat's rong:// links)
     * is resolved through the manifest's intent filters, as Android does.
     */
    public static Intent started(Class<?> type) {
        Intent intent = started();
        if (intent.getComponent() == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            assertNotNull("nothing handles " + intent, info);
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits for the next activity the app starts, checks its class and brings it up, as Android would. */
    public static <T extends Activity> T next(Class<T> type) {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    /** Hands the result a finished screen set back to the screen that started it for a result. */
    public static void returnResult(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        Shadows.shadowOf(caller).receiveResult(finished.getIntent(), Shadows.shadowOf(finished).getResultCode(),
                Shadows.shadowOf(finished).getResultIntent());
    }

    /** The visible view under root showing exactly this text (a text view or a tab title), or null. */
    public static View find(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (text.equals(shown(root))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The texts of the visible text views (and tab titles) under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** Waits until the activity shows this text and returns the view showing it. */
    public static View shows(Activity activity, String text) {
        try {
            await(() -> find(activity, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown; shown: " + texts(activity.getWindow().getDecorView()), e);
        }
        return find(activity, text);
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = shown(view);
        if (text != null && text.length() > 0) {
            out.add(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static String shown(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        return view instanceof ClipPagerTitleView ? ((ClipPagerTitleView) view).getText() : null;
    }

    /** The text of the text view with this id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The list row (a RecyclerView's child) that shows this text. */
    public static View row(Activity activity, String text) {
        View view = find(activity, text);
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        if (view == null) {
            throw new AssertionError("no row shows " + text);
        }
        return view;
    }

    /**
     * Waits until a view under root shows this text, then taps it as a user does: the nearest
     * clickable view holding it gets the click, or else the row of the list (AdapterView) holding it.
     */
    public static void tap(View root, String text) {
        await(() -> find(root, text) != null);
        View view = find(root, text);
        while (!view.isClickable() && !(view.getParent() instanceof AdapterView)) {
            if (!(view.getParent() instanceof View)) {
                throw new AssertionError("nothing to tap shows " + text + " in " + texts(root));
            }
            view = (View) view.getParent();
        }
        if (view.isClickable()) {
            click(view);
        } else {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
