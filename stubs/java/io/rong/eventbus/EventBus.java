/*
 * Stand-in for the RongCloud IM SDK (io.rong.eventbus.EventBus, the kit's event bus): small
 * working replacement, written from the app's calls. Subscribers are public methods of one
 * parameter named onEvent (run on the posting thread), onEventMainThread (run on the main
 * thread), onEventBackgroundThread or onEventAsync (run on a worker thread); an event reaches
 * every method whose parameter type it is an instance of.
 */
package io.rong.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventBus {
    private static volatile EventBus defaultInstance;

    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();
    private final ExecutorService background = Executors.newCachedThreadPool();
    private Handler mainHandler;

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final Class<?> eventType;
        final String mode;

        Subscription(Object subscriber, Method method, String mode) {
            this.subscriber = subscriber;
            this.method = method;
            this.eventType = method.getParameterTypes()[0];
            this.mode = mode;
        }
    }

    public static EventBus getDefault() {
        if (defaultInstance == null) {
            synchronized (EventBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new EventBus();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * A subscriber that is already registered is skipped here without error, and one with no
     * onEvent methods is accepted; the kit's EventBus, a repackaged greenrobot EventBus, throws
     * EventBusException in both cases.
     */
    public void register(Object subscriber) {
        if (subscriber == null || isRegistered(subscriber)) {
            return;
        }
        for (Method method : subscriber.getClass().getMethods()) {
            String name = method.getName();
            if (!name.startsWith("onEvent") || method.getParameterTypes().length != 1
                    || method.isBridge() || method.isSynthetic()) {
                continue;
            }
            String mode = name.substring("onEvent".length());
            if (mode.isEmpty() || mode.equals("MainThread") || mode.equals("BackgroundThread") || mode.equals("Async")) {
                subscriptions.add(new Subscription(subscriber, method, mode));
            }
        }
    }

    public boolean isRegistered(Object subscriber) {
        for (Subscription subscription : subscriptions) {
            if (subscription.subscriber == subscriber) {
                return true;
            }
        }
        return false;
    }

    public void unregister(Object subscriber) {
        List<Subscription> remove = new ArrayList<>();
        for (Subscription subscription : subscriptions) {
            if (subscription.subscriber == subscriber) {
                remove.add(subscription);
            }
        }
        subscriptions.removeAll(remove);
    }

    public void post(final Object event) {
        // A null event is dropped here, while the kit's bus fails on it when it reads the event's
        // class.
        if (event == null) {
            return;
        }
        for (final Subscription subscription : subscriptions) {
            if (!subscription.eventType.isInstance(event)) {
                continue;
            }
            boolean onMain = Looper.myLooper() == Looper.getMainLooper();
            if (subscription.mode.equals("MainThread")) {
                if (onMain) {
                    invoke(subscription, event);
                } else {
                    mainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            invoke(subscription, event);
                        }
                    });
                }
            } else if (subscription.mode.equals("BackgroundThread") && !onMain) {
                invoke(subscription, event);
            } else if (subscription.mode.equals("BackgroundThread") || subscription.mode.equals("Async")) {
                // Each BackgroundThread or Async delivery gets its own task in a cached pool, so
                // BackgroundThread events may run at the same time and out of order; the kit's bus
                // runs BackgroundThread events one after another on a single background thread.
                background.execute(new Runnable() {
                    @Override
                    public void run() {
                        invoke(subscription, event);
                    }
                });
            } else {
                invoke(subscription, event);
            }
        }
    }

    private synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private void invoke(Subscription subscription, Object event) {
        // A subscriber unregistered while the event was queued no longer receives it.
        if (!subscriptions.contains(subscription)) {
            return;
        }
        try {
            subscription.method.invoke(subscription.subscriber, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
