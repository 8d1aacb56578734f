package com.ixvora.teacher;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertNotNull;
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
        String url = System.getProperty("teacher.server.url");
        try {
            if (server == null && !reachable(url + "stub/reset")) {
                server = new ProcessBuilder("python3", "stubs/server/server.py", String.valueOf(new URL(url).getPort()))
                        .redirectErrorStream(true)
                        .redirectOutput(new File("target/stand-in-server.log"))
                        .start();
                Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
                long end = System.currentTimeMillis() + 15000;
                while (!reachable(url + "stub/reset")) {
                    if (System.currentTimeMillis() > end) {
                        throw new IllegalStateException("stand-in server did not start");
                    }
                    Thread.sleep(100);
                }
            } else if (!reachable(url + "stub/reset")) {
                throw new IllegalStateException("stand-in server does not answer");
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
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

    /** Waits for the next activity the app starts and brings it up, as Android would. */
    public static <T extends Activity> T next(Class<T> type) {
        final Intent[] started = new Intent[1];
        await(() -> (started[0] = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);
        assertNotNull(started[0].getComponent());
        if (!type.getName().equals(started[0].getComponent().getClassName())) {
            fail("started " + started[0].getComponent().getClassName() + ", expected " + type.getName());
        }
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }
}
