/*
 * Drives the account info dialog of a logged-in user through the started app. It reads the shown
 * balances, taps refresh and waits for its animation to end, then logs out. After logout it checks
 * that a direct profile request is refused with the session alert and that the bets tile asks for
 * a login. It then checks that logging in as another user shows that user's own name and balances
 * rather than the first user's.
 */
package it.ixtevik.ixtevik_scommesse.ui.shared.authentication

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import it.ixtevik.ixtevik_scommesse.AppTestBase
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.texts
import it.ixtevik.ixtevik_scommesse.ui.account.accessButton
import it.ixtevik.ixtevik_scommesse.ui.account.dialogView
import it.ixtevik.ixtevik_scommesse.ui.account.openAccountTab
import it.ixtevik.ixtevik_scommesse.ui.account.startLoggedIn
import it.ixtevik.ixtevik_scommesse.ui.account.submitLogin
import it.ixtevik.ixtevik_scommesse.ui.account.tapTile
import it.ixtevik.ixtevik_scommesse.util.FormatterService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The account info dialog: the profile's balances, their refresh, and logout. */
class AccountInfoDialogTest : AppTestBase() {

    @Test
    fun showsTheBalancesRefreshesThemAndLogsOut() {
        startLoggedIn()
        accessButton().performClick()
        val info = dialogView("AccountInfoDialog")
        // The profile loads asynchronously, and the username is the sign that it has come.
        waitUntil { "mario.rossi" in texts(info) }
        val balances = listOf(175.0, 150.0, 25.0).map { FormatterService.formatCurrencyWithSymbol(it) }
        // The filter keeps only the balance texts, so the check covers both the three amounts and
        // their order.
        assertEquals(balances, texts(info.findViewById(R.id.balance_info_container)).filter { it in balances })

        val refresh = info.findViewById<View>(R.id.refresh_balance)
        refresh.performClick()
        // The refresh icon spins while its request runs, and the animation is cleared once it
        // ends.
        assertTrue(refresh.animation != null)
        waitUntil { refresh.animation == null }

        info.findViewById<View>(R.id.logout_button).performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("AccountInfoDialog") == null }
        // After logout the access button shows the login icon again.
        assertEquals(R.drawable.a05_login, shadowOf(accessButton().drawable).createdFromResId)
        // Without the token the gateway refuses the profile.
        val viewModel = ViewModelProvider(activity).get(AuthenticationViewModel::class.java)
        // Calls the activity-scoped view model directly, since no open screen asks for the profile
        // now.
        viewModel.updateProfile()
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertEquals("Sessione non valida: effettua l'accesso",
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The bets tiles now ask for a login.
        openAccountTab()
        tapTile(R.string.my_bets)
        // Without a session the tile opens the login dialog instead of the bets list.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.login) != null }
        // After the failed request, another user's login loads that user's profile.
        val login = ShadowDialog.getLatestDialog()
        submitLogin(login.window!!.decorView, "giulia.bianchi", "Segreta22")
        waitUntil { !login.isShowing }
        accessButton().performClick()
        val other = dialogView("AccountInfoDialog")
        waitUntil { "giulia.bianchi" in texts(other) }
        val otherBalances = listOf(10.0, 10.0, 0.0).map { FormatterService.formatCurrencyWithSymbol(it) }
        // The amounts 10, 10 and 0 differ from the first user's 175, 150 and 25, so a profile left
        // over from the first user would fail here.
        assertEquals(otherBalances, texts(other.findViewById(R.id.balance_info_container)).filter { it in otherBalances })
    }
}
