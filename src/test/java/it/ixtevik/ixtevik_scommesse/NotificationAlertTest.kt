package it.ixtevik.ixtevik_scommesse

import android.content.ContentProvider
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.onesignal.OSNotificationPayload
import com.onesignal.OneSignal
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push notification reaches the user as an in-app alert, or opens the app that then shows it. */
class NotificationAlertTest : AppTestBase() {

    /** Starts the manifest's providers (ProcessLifecycleOwner's among them), as Android does and Robolectric does not. */
    @Before
    fun startProviders() {
        val app = RuntimeEnvironment.getApplication()
        // orEmpty covers a package that declares no providers.
        for (p in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()) {
            // Provider class names come from the manifest, so the cast cannot be checked at
            // compile time.
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(p.name) as Class<ContentProvider>, p.authority)
        }
    }

    /** Sends the app to the background, so the process lifecycle (static) starts the next test at zero. */
    @After
    fun leaveApp() {
        controller.pause().stop()
        // ProcessLifecycleOwner sends its stop event after a delay, so the looper runs a second
        // for it to arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun alertDialog() =
        (activity.supportFragmentManager.findFragmentByTag("AlertDialogFragment") as DialogFragment?)?.dialog as AlertDialog?

    /** Title and message of the alert shown, or null. */
    private fun alert(): Pair<String, String>? {
        // A dialog that exists but is dismissed counts as no alert.
        val dialog = alertDialog()?.takeIf { it.isShowing } ?: return null
        return dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString() to
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    @Test
    fun receivedInTheForegroundShowsAnAlert() {
        startApp()
        OneSignal.receive(OSNotificationPayload("Goal!", "Roma 1 - 0 Lazio"))
        waitUntil { alert() != null }
        assertEquals("Goal!" to "Roma 1 - 0 Lazio", alert())
    }

    @Test
    fun openedInTheForegroundShowsAnAlertWithAnEmptyTitleWhenItHasNone() {
        startApp()
        OneSignal.open(OSNotificationPayload(null, "Quote maggiorate"))
        waitUntil { alert() != null }
        // A null title is shown as an empty one.
        assertEquals("" to "Quote maggiorate", alert())
        // In the foreground an opened notification starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun openedInTheBackgroundStartsTheAppWhichAlertsOnceAfterTheConfiguration() {
        startApp()
        // controller is replaced below, so @After stops the new activity rather than this one
        // again.
        leaveApp()
        OneSignal.open(OSNotificationPayload(null, "Quote maggiorate"))
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // Starting an activity from outside an activity needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        controller = Robolectric.buildActivity(MainActivity::class.java, started).setup()
        waitUntil { alert() != null }
        assertEquals("" to "Quote maggiorate", alert())

        // Back in the foreground the configuration loads again; the notification is not shown again.
        alertDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val configuration = activity.configurationManager.configuration.value
        controller.pause().stop().start().resume()
        // Compared by identity, so a fresh load counts even if its content is equal.
        waitUntil { activity.configurationManager.configuration.value !== configuration }
        // One more idle lets any alert posted after the load appear before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(alert())
    }
}
