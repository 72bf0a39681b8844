package it.ixtevik.ixtevik_scommesse

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** The version check, then the configuration, then the five tabs. */
class MainActivityTest : AppTestBase() {

    private fun splash() = activity.findViewById<View>(R.id.splash_screen)

    private fun updateDialog(): AlertDialog {
        // The dialog appears only after the version answer has been handled on the main looper, so
        // the looper runs until Robolectric's latest dialog is an AlertDialog.
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun publishedVersionNotNewerOpensTheTabsWithTheLiveBadge() {
        startApp()
        val nav = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        assertEquals(5, nav.menu.size())
        assertEquals(R.id.navigation_home, nav.selectedItemId)
        waitUntil { nav.getBadge(R.id.navigation_live)?.number == 4 }
    }

    @Test
    fun aResponseWithoutVersionIsAskedAgainUntilOneArrives() {
        gateway.version = null
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val end = System.currentTimeMillis() + 2000
        // The condition ignores the app, so this keeps the main looper running for 2 seconds, long
        // enough for repeated version requests.
        waitUntil { System.currentTimeMillis() > end }
        assertEquals(View.VISIBLE, splash().visibility)
        // Per the tests below, 8.0.5 is a newer patch, so 8.0.4 is not newer, and the next answer
        // lets the app start.
        gateway.version = "8.0.4"
        waitUntil { splash().visibility == View.GONE }
    }

    @Test
    fun newerPatchAsksAndCancelStartsTheApp() {
        // Same major and minor with a higher patch gives the optional dialog, whose message holds
        // the plain cancel text.
        gateway.version = "8.0.5"
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val dialog = updateDialog()
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.contains(activity.getString(R.string.update_cancel_text)))
        assertEquals(View.VISIBLE, splash().visibility)
        // Cancelling the optional update lets startup continue, so the splash closes.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil { splash().visibility == View.GONE }
    }

    @Test
    fun newerMinorForcesTheUpdate() {
        // A higher minor puts the force-update texts on the message and the negative button, and
        // the splash stays up behind the dialog.
        gateway.version = "8.1.0"
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val dialog = updateDialog()
        assertEquals(activity.getString(R.string.force_update_cancel_text), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text)
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.contains(activity.getString(R.string.force_update_ok_text)))
        assertEquals(View.VISIBLE, splash().visibility)
    }
}
