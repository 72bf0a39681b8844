// Stand-in for the OneSignal 3.x push SDK (see OneSignal.java): a notification's title and body.
package com.onesignal;

public class OSNotificationPayload {
    public String title;
    public String body;

    public OSNotificationPayload(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
