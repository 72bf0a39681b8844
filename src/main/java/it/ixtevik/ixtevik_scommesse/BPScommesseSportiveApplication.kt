/*
 * Sets up process-wide services at startup and routes incoming push notifications depending on
 * whether the app is in the foreground. onCreate registers this instance as a process lifecycle
 * observer, whose start and stop callbacks set the shared visible flag. It then initializes
 * date-time support, OneSignal and Sentry. The OneSignal handlers read visible: in the foreground,
 * a received or opened notification becomes an alert through the injected AlertService. An open
 * while in the background launches MainActivity with the title and body as extras.
 */
package it.ixtevik.ixtevik_scommesse

import android.app.Application
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.jakewharton.threetenabp.AndroidThreeTen
import com.onesignal.OSNotification
import com.onesignal.OSNotificationOpenResult
import com.onesignal.OSNotificationPayload
import com.onesignal.OneSignal
import dagger.hilt.android.HiltAndroidApp
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroid
import it.ixtevik.ixtevik_scommesse.util.AlertService
import javax.inject.Inject

@HiltAndroidApp
class BPScommesseSportiveApplication: Hilt_BPScommesseSportiveApplication(), LifecycleObserver {

    @Inject
    lateinit var alertService: AlertService

    override fun onCreate() {
        super.onCreate();
        // ProcessLifecycleOwner reports for the whole process, so ON_START and ON_STOP fire when
        // the app as a whole enters or leaves the foreground, not for each activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this);
        AndroidThreeTen.init(this)
        initOneSignal();
        initSentry();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        visible = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        visible = false;
    }

    companion object {
        /**
         * One flag per process, kept in the companion so the notification handlers can read it; it
         * is false until the first ON_START.
         */
        var visible = false;
    }

    private fun initOneSignal() {
        // Verbose messages go to logcat, and no log messages are shown as visual alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        OneSignal.startInit(this)
            .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
            .setNotificationReceivedHandler(object: OneSignal.NotificationReceivedHandler {
                override fun notificationReceived(notification: OSNotification?) {
                    // While in the background a received notification is ignored here and is only
                    // acted on if the user opens it.
                    if (visible) {
                        openNotification(notification!!.payload);
                    }
                }
            })
            .setNotificationOpenedHandler(object: OneSignal.NotificationOpenedHandler {
                override fun notificationOpened(result: OSNotificationOpenResult?) {
                    if (visible) {
                        openNotification(result!!.notification.payload);
                    } else {
                        // With no visible UI to alert over, opening the notification starts
                        // MainActivity instead.
                        openNotificationOnTap(result!!.notification.payload)
                    }
                }
            })
            .unsubscribeWhenNotificationsAreDisabled(true)
            .init();
    }

    private fun openNotificationOnTap(payload: OSNotificationPayload) {
        var intent: Intent = Intent(this, MainActivity::class.java);
        // FLAG_ACTIVITY_NEW_TASK is required because this starts an activity from the Application
        // context rather than from an Activity.
        intent
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("notificationTitle", payload.title)
            .putExtra("notification", payload.body);
        startActivity(intent);
    }

    private fun openNotification(payload: OSNotificationPayload) {
        // A null title becomes an empty string, while the body is passed unchanged.
        this.alertService.alert(payload.body, payload.title ?: "")
    }

    private fun initSentry() {
        SentryAndroid.init(this) { options ->
            options.beforeSend = SentryOptions.BeforeSendCallback { event, _ ->

                return@BeforeSendCallback when (event.environment) {
                    // Returning null from beforeSend drops the event, so events with no
                    // environment or "local" are never sent, while for example "production" passes
                    // through.
                    null, "local" -> null
                    else -> event
                }
            }
        }

    }
}
