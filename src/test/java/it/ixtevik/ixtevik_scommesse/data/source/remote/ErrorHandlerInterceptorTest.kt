/*
 * Drives the whole app through its screens to check how a gateway error reaches the user. One test
 * logs in and adds an odd to the betslip. It then moves that odd at the test gateway and places
 * the bet, expecting the alert plus the old and new odds on the betslip row. The other test logs
 * in with a wrong password and expects only the alert, with the login dialog left open. Private
 * helpers read the alert's text, fill the login dialog and search the window's view tree, and
 * waitUntil is needed between steps because screens load asynchronously.
 */
package it.ixtevik.ixtevik_scommesse.data.source.remote

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import it.ixtevik.ixtevik_scommesse.AppTestBase
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.ui.betslip.CartProcessingDialog
import it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.ManifDetailFragmentArgs
import it.ixtevik.ixtevik_scommesse.util.FormatterService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The gateway's error message as an alert, and the changed odds it carries in the betslip. */
class ErrorHandlerInterceptorTest : AppTestBase() {

    /**
     * Gives null until a fragment tagged AlertDialogFragment holds a built AlertDialog, so callers
     * poll it with waitUntil before comparing the message.
     */
    private fun alertText(): String? {
        val dialog = (activity.supportFragmentManager.findFragmentByTag("AlertDialogFragment") as DialogFragment?)?.dialog
        return (dialog as AlertDialog?)?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    private fun login(username: String, password: String): View {
        activity.findViewById<View>(R.id.access_button).performClick()
        // The dialog's view is created on a later frame after the click, so its fields are looked
        // up only once the fragment has a view.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("LoginDialog")?.view != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("LoginDialog")!!.requireView()
        dialog.findViewById<EditText>(R.id.username).setText(username)
        dialog.findViewById<EditText>(R.id.password).setText(password)
        dialog.findViewById<View>(R.id.login).performClick()
        // The dialog view is returned so the caller can keep reading its views, such as the
        // progress bar, after the login click.
        return dialog
    }

    /**
     * Searches depth-first in pre-order: a matching group is returned before its children, and a
     * nested group is searched before its later siblings, so the first match in layout order wins;
     * null when nothing matches.
     */
    private fun <T : View> ViewGroup.find(type: Class<T>, test: (T) -> Boolean): T? {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (type.isInstance(child) && test(type.cast(child)!!)) return type.cast(child)
            if (child is ViewGroup) child.find(type, test)?.let { return it }
        }
        return null
    }

    private fun root() = activity.window.decorView as ViewGroup

    @Test
    fun betOnAMovedOddAlertsTheMessageAndTheBetslipShowsOldAndNewOdd() {
        startApp()
        login("mario.rossi", "Password1")
        // Waiting for the login dialog to close makes sure the session exists before a bet is
        // placed.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("LoginDialog") == null }

        val nav = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        nav.selectedItemId = R.id.navigation_sportbook
        // The sportbook's NavHostFragment is found by its bottom-navigation tag and must be
        // resumed before its controller navigates.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("bottomNavigation#1")?.isResumed == true }
        (activity.supportFragmentManager.findFragmentByTag("bottomNavigation#1") as NavHostFragment).navController
            .navigate(R.id.action_sportbookFragment_to_manifDetail, ManifDetailFragmentArgs("1_1", 0).toBundle())
        // League 1_1's games arrive asynchronously, so the test waits for the Roma - Lazio row
        // before tapping anything in it.
        waitUntil { root().find(TextView::class.java) { it.id == R.id.manif_detail_event_name && it.text == "Roma - Lazio" } != null }
        // The event name's parent is the game row, so odd_one is taken from the same game and not
        // from another row.
        val game = root().find(TextView::class.java) { it.id == R.id.manif_detail_event_name && it.text == "Roma - Lazio" }!!.parent as ViewGroup
        game.findViewById<View>(R.id.odd_one).performClick()
        // A badge of 1 confirms that the selection reached the betslip.
        waitUntil { nav.getBadge(R.id.navigation_betslip)?.number == 1 }

        // The odd moves at the gateway only after it was added, so the betslip still holds 2.10
        // (the old value asserted below) while the gateway has 2.30.
        gateway.setOdd("1001", "10_1", "1", 2.30)
        nav.selectedItemId = R.id.navigation_betslip
        // isShown skips bet buttons that are laid out but hidden.
        waitUntil { root().find(View::class.java) { it.id == R.id.bet_button && it.isShown } != null }
        root().find(View::class.java) { it.id == R.id.bet_button && it.isShown }!!.performClick()

        waitUntil { alertText() != null }
        assertEquals("Alcune quote sono cambiate", alertText())
        // The changed row is the one whose odd_value sits beside an old_odd_value view.
        val row = root().find(TextView::class.java) { it.id == R.id.odd_value && it.parent is ViewGroup && (it.parent as View).findViewById<View>(R.id.old_odd_value) != null }!!.parent as View
        assertEquals(FormatterService.formatCurrency(2.10), row.findViewById<TextView>(R.id.old_odd_value).text.toString())
        assertEquals(FormatterService.formatCurrency(2.30), row.findViewById<TextView>(R.id.odd_value).text.toString())
        // The processing dialog must be closed once the error has been handled.
        assertFalse(ShadowDialog.getShownDialogs().any { it is CartProcessingDialog && it.isShowing })
    }

    @Test
    fun errorWithoutGamesShowsOnlyTheMessageAndTheCallerSeesTheFailure() {
        startApp()
        val dialog = login("mario.rossi", "Sbagliata")
        waitUntil { alertText() != null }
        assertEquals("Username o password non validi", alertText())
        // Waiting for the progress bar to hide ensures the request has ended before checking that
        // the dialog stays open.
        waitUntil { dialog.findViewById<View>(R.id.progress_bar).visibility == View.GONE }
        assertTrue(activity.supportFragmentManager.findFragmentByTag("LoginDialog")!!.isVisible)
        // After recreation, the same message must be shown again.
        controller.recreate()
        waitUntil { alertText() == "Username o password non validi" }
    }
}
