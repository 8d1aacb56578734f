// Stand-in for the Getui push SDK (com.igexin.sdk): small working replacement written from the app's calls.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps the client id and the bound alias (both also in its preferences, so they outlive the
 * process, as the push service's own records do) and the registered intent service.
 * A push reaches the app through {@link #deliver(Context, byte[])}: the registered service's
 * onReceiveMessageData is called on the main thread with the payload. Pushes the stand-in server
 * queues for the bound alias (its stub/push/send path) are fetched from stub/push/pull by
 * {@link #pull(Context)}, which a background thread started by initialize() calls every
 * System.getProperty("teacher.push.poll.ms", "3000") ms (0 turns the polling off).
 */
public class PushManager {

    private static final String PREFS = "gt_push_stand_in";
    private static final String KEY_CID = "client_id";
    private static final String KEY_ALIAS = "alias";
    private static final String APP_ID = "stand-in";

    private static final PushManager INSTANCE = new PushManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Class<? extends GTIntentService> serviceClass;
    private GTIntentService service;
    private String clientId;
    private String alias;
    private boolean pushOn = true;
    private int taskSeq;
    private Thread poller;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the push client: once the main thread is free the registered service hears its pid,
     * its client id and that it is online.
     */
    public void initialize(Context context) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        getClientid(app);
        startPolling(app);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                GTIntentService s = service();
                if (s != null) {
                    s.onReceiveServicePid(app, Process.myPid());
                    s.onReceiveClientId(app, clientId);
                    s.onReceiveOnlineState(app, true);
                }
            }
        });
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> userIntentService) {
        synchronized (this) {
            if (serviceClass != userIntentService) {
                serviceClass = userIntentService;
                service = null;
            }
        }
    }

    /**
     * Hands a transparent message to the registered intent service, on the main thread (at once
     * when called there). Returns false when no service is registered.
     */
    public boolean deliver(Context context, byte[] payload) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final GTIntentService s = service();
        if (s == null) {
            return false;
        }
        final GTTransmitMessage msg;
        synchronized (this) {
            taskSeq++;
            msg = new GTTransmitMessage("task-" + taskSeq, "msg-" + taskSeq, "payload-" + taskSeq, payload);
        }
        msg.setAppid(APP_ID);
        msg.setPkgName(app.getPackageName());
        msg.setClientId(getClientid(app));
        runOnMain(new Runnable() {
            @Override
            public void run() {
                s.onReceiveMessageData(app, msg);
            }
        });
        return true;
    }

    /**
     * Fetches the pushes the stand-in server holds for the bound alias and delivers each; blocks on
     * the network, so call it off the main thread in the app. Returns how many were delivered.
     */
    public int pull(Context context) {
        String a = getAlias();
        if (a == null || service() == null) {
            return 0;
        }
        JSONArray items;
        try {
            String base = System.getProperty("teacher.server.url", "http://localhost:8980/");
            HttpURLConnection conn = (HttpURLConnection) new URL(base + "stub/push/pull").openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(10000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = conn.getOutputStream();
            out.write(("alias=" + URLEncoder.encode(a, "UTF-8")).getBytes("UTF-8"));
            out.close();
            if (conn.getResponseCode() != 200) {
                conn.disconnect();
                return 0;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            int n;
            while ((n = in.read(b)) != -1) {
                buf.write(b, 0, n);
            }
            in.close();
            conn.disconnect();
            items = new JSONObject(buf.toString("UTF-8")).optJSONArray("obj");
        } catch (Exception e) {
            return 0;
        }
        int count = 0;
        for (int i = 0; items != null && i < items.length(); i++) {
            Object item = items.opt(i);
            if (item == null || item == JSONObject.NULL) {
                continue;
            }
            try {
                if (deliver(context, String.valueOf(item).getBytes("UTF-8"))) {
                    count++;
                }
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return count;
    }

    private synchronized void startPolling(final Context app) {
        final long interval;
        try {
            interval = Long.parseLong(System.getProperty("teacher.push.poll.ms", "3000"));
        } catch (NumberFormatException e) {
            return;
        }
        if (interval <= 0 || poller != null) {
            return;
        }
        poller = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(interval);
                    } catch (InterruptedException e) {
                        return;
                    }
                    pull(app);
                }
            }
        }, "push-poll");
        poller.setDaemon(true);
        poller.start();
    }

    public String getClientid(Context context) {
        synchronized (this) {
            if (clientId == null) {
                SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
                clientId = sp.getString(KEY_CID, null);
                if (alias == null) {
                    alias = sp.getString(KEY_ALIAS, null);
                }
                if (clientId == null) {
                    clientId = UUID.randomUUID().toString().replace("-", "");
                    sp.edit().putString(KEY_CID, clientId).apply();
                }
            }
            return clientId;
        }
    }

    public boolean bindAlias(Context context, String alias) {
        if (alias == null || alias.isEmpty()) {
            return false;
        }
        synchronized (this) {
            this.alias = alias;
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_ALIAS, alias).apply();
        return true;
    }

    /**
     * Unbinds alias from this client; isSeft limits it to this client, the only one kept here.
     */
    public boolean unBindAlias(Context context, String alias, boolean isSeft) {
        synchronized (this) {
            if (alias == null || !alias.equals(this.alias)) {
                return false;
            }
            this.alias = null;
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(KEY_ALIAS).apply();
        return true;
    }

    /** The alias now bound to this client, or null. */
    public synchronized String getAlias() {
        return alias;
    }

    public synchronized boolean isPushTurnedOn(Context context) {
        return pushOn;
    }

    public String getVersion(Context context) {
        return "stand-in-1.0";
    }

    /**
     * Records a feedback action for a received message; the service hears the result as a
     * FeedbackCmdMessage (action 10006) on the main thread.
     */
    public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final GTIntentService s = service();
        if (s == null || taskid == null || messageid == null) {
            return false;
        }
        final FeedbackCmdMessage cmd = new FeedbackCmdMessage(taskid, String.valueOf(actionid), "200", System.currentTimeMillis());
        cmd.setAppid(APP_ID);
        cmd.setPkgName(app.getPackageName());
        cmd.setClientId(getClientid(app));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                s.onReceiveCommandResult(app, cmd);
            }
        });
        return true;
    }

    private synchronized GTIntentService service() {
        if (service == null && serviceClass != null) {
            try {
                service = serviceClass.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create " + serviceClass.getName(), e);
            }
        }
        return service;
    }

    private void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }
}
