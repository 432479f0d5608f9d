/*
 * Replaces com.blankj.rxbus.RxBus of Blankj RxBus 1.x (not served by any registry): an event bus where
 * subscribers register a Callback for a tag and an event type, post(event, tag) delivers the event on the
 * main thread to the callbacks of that tag whose type it fits, and unregister drops a subscriber's callbacks.
 */
package com.blankj.rxbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    private final List<Subscription> subscriptions = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private RxBus() {
    }

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public <T> void subscribe(Object subscriber, String tag, Callback<T> callback) {
        synchronized (subscriptions) {
            subscriptions.add(new Subscription(subscriber, tag, callback, eventType(callback)));
        }
    }

    public void post(final Object event, final String tag) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event, tag);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(event, tag);
                }
            });
        }
    }

    public void unregister(Object subscriber) {
        synchronized (subscriptions) {
            for (int i = subscriptions.size() - 1; i >= 0; i--) {
                if (subscriptions.get(i).subscriber == subscriber) {
                    subscriptions.remove(i);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void deliver(Object event, String tag) {
        List<Subscription> targets = new ArrayList<>();
        synchronized (subscriptions) {
            for (Subscription s : subscriptions) {
                if (s.tag.equals(tag == null ? "" : tag) && (event == null || s.eventType.isInstance(event))) {
                    targets.add(s);
                }
            }
        }
        for (Subscription s : targets) {
            ((Callback<Object>) s.callback).onEvent(event);
        }
    }

    /** The T of the callback's Callback<T> superclass; Object when it can't be read. */
    private static Class<?> eventType(Callback<?> callback) {
        Type type = callback.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof ParameterizedType) {
                arg = ((ParameterizedType) arg).getRawType();
            }
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
        }
        return Object.class;
    }

    private static final class Subscription {
        final Object subscriber;
        final String tag;
        final Callback<?> callback;
        final Class<?> eventType;

        Subscription(Object subscriber, String tag, Callback<?> callback, Class<?> eventType) {
            this.subscriber = subscriber;
            this.tag = tag == null ? "" : tag;
            this.callback = callback;
            this.eventType = eventType;
        }
    }

    public abstract static class Callback<T> {
        public abstract void onEvent(T t);
    }
}
