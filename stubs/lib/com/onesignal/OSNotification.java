// Stand-in for the OneSignal 3.x push SDK (see OneSignal.java): a received notification.
package com.onesignal;

public class OSNotification {
    public OSNotificationPayload payload;

    public OSNotification(OSNotificationPayload payload) {
        this.payload = payload;
    }
}
