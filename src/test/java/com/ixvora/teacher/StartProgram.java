/*
 * Runs the app from a launcher intent and prints each screen it reaches, with its visible texts,
 * to standard output. Each launch builds the launcher activity and prints it. It then keeps taking
 * the next explicitly addressed activity start, bringing that activity up and printing it, until
 * no start arrives for six seconds. The second launch runs in the same application, with the
 * preferences the first one left behind.
 */
package com.ixvora.teacher;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvora.teacher.mvp.ui.activity.user.start.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: runs the app from its launcher activity with the stand-in server
 * answering, doing the host's part only (granting the permissions a user grants and bringing up
 * each activity the app starts), and prints each screen reached with the texts it shows. The app
 * is opened twice, as a user opens it on first use and again later.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void run() throws Exception {
        StandIn.server();
        // Granted before the first launch, so no screen is left waiting on a permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (int launch = 1; launch <= 2; launch++) {
            System.out.println("== launch " + launch);
            Activity activity = Robolectric.buildActivity(StartActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
            show(activity);
            Intent next;
            // A null from waitForStart ends the launch. Each activity brought up here may start
            // the next one in turn.
            while ((next = waitForStart()) != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                show(Robolectric.buildActivity(type, next).setup().get());
            }
        }
    }

    /**
     * Polls for up to six seconds, letting the main looper run for 50 ms each round so posted work
     * and network replies are handled. getNextStartedActivity takes each intent off the queue, so
     * an intent with no component, such as an implicit link, is dropped and polling goes on.
     */
    private static Intent waitForStart() throws InterruptedException {
        long end = System.currentTimeMillis() + 6000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static void show(Activity activity) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        // The finished mark shows screens that had already called finish by the end of setup.
        System.out.println("screen " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
        for (String text : texts) {
            System.out.println("    " + text);
        }
    }

    /**
     * Walks depth-first in layout order. A view that is not VISIBLE hides its whole subtree, and
     * only TextView texts are taken.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
