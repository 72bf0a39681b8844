// Stand-in for the OneSignal 3.x push SDK (see OneSignal.java): a notification the user opened.
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification;

    public OSNotificationOpenResult(OSNotification notification) {
        this.notification = notification;
    }
}
