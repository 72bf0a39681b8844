// Stand-in for the OneSignal 3.x push SDK (its Firebase and Play services dependencies are not served): it keeps the app's handlers and hands them the notifications that receive/open deliver.
package com.onesignal;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class OneSignal {

    public enum LOG_LEVEL { NONE, VERBOSE }

    public enum OSInFocusDisplayOption { Notification }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    static Builder initialized;
    static final Map<String, String> tags = new HashMap<>();

    /**
     * Ignored here; the real SDK applies these log levels.
     */
    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    /**
     * Kept only in a local map; the real SDK sends the tag to OneSignal's servers.
     */
    public static void sendTag(String key, String value) {
        tags.put(key, value);
    }

    /** The push service's side: a notification arrives while the app runs. */
    public static void receive(OSNotificationPayload payload) {
        if (initialized != null && initialized.receivedHandler != null) {
            initialized.receivedHandler.notificationReceived(new OSNotification(payload));
        }
    }

    /** The push service's side: the user taps a notification. */
    public static void open(OSNotificationPayload payload) {
        if (initialized != null && initialized.openedHandler != null) {
            initialized.openedHandler.notificationOpened(new OSNotificationOpenResult(new OSNotification(payload)));
        }
    }

    public static class Builder {
        OSInFocusDisplayOption displayOption;
        NotificationReceivedHandler receivedHandler;
        NotificationOpenedHandler openedHandler;
        boolean unsubscribeWhenDisabled;

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            displayOption = option;
            return this;
        }

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            receivedHandler = handler;
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            openedHandler = handler;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            unsubscribeWhenDisabled = set;
            return this;
        }

        public void init() {
            initialized = this;
        }
    }
}
