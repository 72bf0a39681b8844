/*
 * Plays the betslip end to end through the views: selecting odds in the Serie A league detail,
 * editing stakes and system rows on the betslip tab, and placing, reserving, recalling and loading
 * bets against the test gateway. Each test reads state from the bottom badge, the two toolbar
 * lines and the rows of the betslip list. gateway.setOdd moves an odd on the gateway after it was
 * chosen, so the next bet or reservation meets a changed quote. Amounts are compared as formatted
 * text through money and euro, so the checks follow the app's number format.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.util.FormatterService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The betslip as a user meets it: league detail, the betslip tab and its footers. */
class BetslipJobsTest : BetslipAppTest() {

    /**
     * Formats an amount with its currency symbol, the form the toolbar's lines are built with.
     */
    private fun euro(x: Double) = FormatterService.formatCurrencyWithSymbol(x)

    /** The toolbar's two lines: [top] and [bottom] amounts under the labels [topLabel], [bottomLabel]. */
    private fun toolbarShows(topLabel: Int, top: Double, bottomLabel: Int, bottom: Double) =
        toolbar() == listOf(activity.getString(topLabel, euro(top)), activity.getString(bottomLabel, euro(bottom)))

    /** Taps toggle outcomes; the badge counts games, the toolbar shows stake and win, then min and max. */
    @Test
    fun tappingOutcomesTogglesThemInTheBetslip() {
        startApp()
        openSerieA()
        tapOdd("Roma - Lazio", 2.10)
        // One outcome at the default stake: 2.0 × 2.10 = 4.2.
        await { badge() == 1 && toolbarShows(R.string.vstake, 2.0, R.string.vp, 4.2) }
        tapOdd("Inter - Napoli", 1.90)
        // A multiple of two games: 2.0 × 2.10 × 1.90 = 7.98.
        await { toolbarShows(R.string.vstake, 2.0, R.string.vp, 7.98) }
        tapOdd("Roma - Lazio", 3.20)
        // A second outcome of a game already chosen switches the toolbar to min and max, both 0 at
        // this point, while the badge still counts 2 games.
        await { toolbarShows(R.string.vmin, 0.0, R.string.vmax, 0.0) }
        assertEquals(2, badge())
        // Tapping each chosen odd again removes it; with none left the badge reads 0 and the
        // toolbar is empty.
        listOf("Roma - Lazio" to 2.10, "Roma - Lazio" to 3.20, "Inter - Napoli" to 1.90).forEach { tapOdd(it.first, it.second) }
        await { badge() == 0 && toolbar().isEmpty() }
    }

    /** Multiple stake checks, system rows and their stake, a fixed game, empty and recall. */
    @Test
    fun editingTheBetslip() {
        startApp()
        openSerieA()
        tapOdd("Roma - Lazio", 2.10)
        tapOdd("Inter - Napoli", 1.90)
        tab(R.id.navigation_betslip)
        await { shown(money(7.98)) != null }
        val stake = { activity.findViewById<EditText>(R.id.current_stake) }
        // 2,30 is not a step of 0.5, so it is refused and the field then shows 2.00.
        enter(stake(), "2,30")
        assertEquals(activity.getString(R.string.BETSLIP_STAKE_STEP_ALERT_MESSAGE, money(0.5)), alert())
        await { stake().text.toString() == money(2.0) }
        // Below the minimum stake of 1.0 the alert names.
        enter(stake(), "0.5")
        assertEquals(activity.getString(R.string.BETSLIP_MIN_STAKE_ALERT_MESSAGE, money(1.0)), alert())
        enter(stake(), "5")
        // 5 × 2.10 × 1.90 = 19.95.
        await { toolbarShows(R.string.vstake, 5.0, R.string.vp, 19.95) }

        activity.findViewById<View>(R.id.system_button).performClick()
        row("Singole [N-1]").findViewById<View>(R.id.system_check).performClick()
        // With the singles row checked, the toolbar shows the lower and higher single win.
        await { toolbarShows(R.string.vmin, 1.9, R.string.vmax, 2.1) }
        enter(row("Singole [N-1]").findViewById(R.id.current_stake), "0,30")
        // The singles row has its own minimum, 0.5, lower than the multiple's 1.0.
        assertEquals(activity.getString(R.string.BETSLIP_MIN_STAKE_ALERT_MESSAGE, money(0.5)), alert())
        enter(row("Singole [N-1]").findViewById(R.id.current_stake), "2")
        // At stake 2 per single: 2 × 1.90 = 3.8 and 2 × 2.10 = 4.2.
        await { toolbarShows(R.string.vmin, 3.8, R.string.vmax, 4.2) }
        row("Roma - Lazio").findViewById<View>(R.id.fixed_button).performClick()
        // Fixing Roma - Lazio leaves one combination in the singles row, and both ends become 2 ×
        // 2.10 = 4.2.
        await { row("Singole [N-1]").findViewById<TextView>(R.id.system_comb).text == "1" }
        await { toolbarShows(R.string.vmin, 4.2, R.string.vmax, 4.2) }

        activity.findViewById<View>(R.id.clean_cart_button).performClick()
        // Emptying asks for confirmation in EmptyCartDialogFragment; its positive button does the
        // emptying.
        val confirm = dialog("EmptyCartDialogFragment")
        (confirm.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { badge() == 0 }
        // Recall brings back the two games just emptied.
        tap(activity.getString(R.string.betslip_recall_selection))
        await { badge() == 2 }
    }

    /** Bet asks for login; a changed odd is refused with old and new odd shown; then the ticket. */
    @Test
    fun placingAMultipleBet() {
        startApp()
        openSerieA()
        tapOdd("Roma - Lazio", 2.10)
        tapOdd("Inter - Napoli", 1.90)
        tab(R.id.navigation_betslip)
        val bet = { activity.findViewById<View>(R.id.bet_button) }
        await { bet().isShown }
        // Pressing bet while logged out opens LoginDialog; the test waits until it is removed
        // after logging in.
        bet().performClick()
        val login = dialog("LoginDialog")
        login.dialog!!.findViewById<EditText>(R.id.username).setText("mario.rossi")
        login.dialog!!.findViewById<EditText>(R.id.password).setText("Password1")
        login.dialog!!.findViewById<View>(R.id.login).performClick()
        await { !login.isAdded }

        // The odd moves after it was chosen, so the next bet is refused, the row shows 2.25 beside
        // the old 2.10 and the selection stays in the slip.
        gateway.setOdd("1001", "10_1", "1", 2.25)
        bet().performClick()
        assertEquals("Alcune quote sono cambiate", alert())
        val roma = row("Roma - Lazio")
        await { roma.findViewById<TextView>(R.id.odd_value).text == money(2.25) }
        assertEquals(money(2.10), roma.findViewById<TextView>(R.id.old_odd_value).text)
        assertEquals(2, badge())
        // The second press goes through with the updated odd and opens the ticket.
        bet().performClick()
        ticketOpens("TK00000005")
    }

    /** Logged in, a system of two doubles is placed and its ticket opens. */
    @Test
    fun placingASystemBet() {
        startApp()
        login()
        openSerieA()
        tapOdd("Roma - Lazio", 2.10)
        tapOdd("Roma - Lazio", 3.20)
        tapOdd("Inter - Napoli", 1.90)
        tab(R.id.navigation_betslip)
        row("Doppie [N]").findViewById<View>(R.id.system_check).performClick()
        // Doubles over the two games: 2.10 × 1.90 = 3.99 and 3.20 × 1.90 = 6.08, the lower and
        // higher double.
        await { toolbarShows(R.string.vmin, 3.99, R.string.vmax, 6.08) }
        activity.findViewById<View>(R.id.bet_button).performClick()
        ticketOpens("TK00000005")
    }

    /** Without login, reserving the multiple shows its code and empties the betslip; a refused reservation clears the code. */
    @Test
    fun reservingShowsTheCode() {
        startApp()
        openSerieA()
        tapOdd("Roma - Lazio", 2.10)
        tapOdd("Inter - Napoli", 1.90)
        tab(R.id.navigation_betslip)
        // Reserving needs no login.
        tap(activity.getString(R.string.betslip_reserve))
        await { ShadowDialog.getLatestDialog() is ReservationDialog }
        val code = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.code_reservation).text
        // The dialog's text ends in a space and six capital letters or digits, the code.
        assertTrue(code.matches(Regex(".* [A-Z0-9]{6}")))
        // A successful reservation empties the slip.
        await { badge() == 0 }
        // A refused system reservation clears the code the reservation observers see.
        tab(R.id.navigation_sportbook)
        tapOdd("Roma - Lazio", 2.10)
        tapOdd("Roma - Lazio", 3.20)
        tab(R.id.navigation_betslip)
        row("Singole [N]").findViewById<View>(R.id.system_check).performClick()
        // With the singles row checked, the odd moves on the gateway so the reservation is
        // refused.
        gateway.setOdd("1001", "10_1", "1", 2.25)
        tap(activity.getString(R.string.betslip_reserve))
        assertEquals("Alcune quote sono cambiate", alert())
        // After the refusal, reserveSuccess holds null.
        assertEquals(null, betslip.reserveSuccess.value)
    }

    /** A reserved system comes back by its code with its rows, stakes and fixed game; an unknown code is refused. */
    @Test
    fun loadingAReservationByCode() {
        startApp()
        tab(R.id.navigation_betslip)
        val code = { activity.findViewById<EditText>(R.id.reservation_submited) }
        code().setText("zzzzzz")
        tap(activity.getString(R.string.betslip_submit_reservation))
        // The unknown lower-case code appears in capitals in the alert.
        assertEquals("Prenotazione ZZZZZZ non trovata", alert())
        openSerieA()
        tapOdd("Roma - Lazio", 2.10)
        tapOdd("Roma - Lazio", 3.20)
        tapOdd("Inter - Napoli", 1.90)
        tab(R.id.navigation_betslip)
        row("Doppie [N]").findViewById<View>(R.id.system_check).performClick()
        enter(row("Doppie [N]").findViewById(R.id.current_stake), "1,5")
        // 1.5 × 3.99 and 1.5 × 6.08, shown rounded to cents.
        await { toolbarShows(R.string.vmin, 5.98, R.string.vmax, 9.12) }
        row("Roma - Lazio").findViewById<View>(R.id.fixed_button).performClick()
        tap(activity.getString(R.string.betslip_reserve))
        await { ShadowDialog.getLatestDialog() is ReservationDialog && badge() == 0 }
        // The last six characters are the code; entered in lower case, it is still found.
        code().setText(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.code_reservation).text.takeLast(6).toString().lowercase())
        tap(activity.getString(R.string.betslip_submit_reservation))
        // The loaded system gives back the same min and max as before reserving.
        await { toolbarShows(R.string.vmin, 5.98, R.string.vmax, 9.12) }
        assertEquals(2, badge())
        // The doubles' stake, the fixed game and the singles row's count come back as well.
        await { row("Doppie [N]").findViewById<TextView>(R.id.current_stake).text.toString() == money(1.5) }
        assertTrue(row("Roma - Lazio").findViewById<View>(R.id.fixed_button).isSelected)
        assertEquals("2", row("Singole [N-1]").findViewById<TextView>(R.id.system_comb).text)
    }

    /** The random bet fills the betslip with a multiple of three games at the default stake. */
    @Test
    fun randomBetFillsTheBetslip() {
        startApp()
        tab(R.id.navigation_betslip)
        tap(activity.getString(R.string.betslip_random_bet))
        await { badge() == 3 }
        // The multiple comes at the default stake of 2.0, in the toolbar and in the stake field.
        await { toolbar().firstOrNull() == activity.getString(R.string.vstake, euro(2.0)) }
        await { activity.findViewById<EditText>(R.id.current_stake).text.toString() == money(2.0) }
    }

    /** A random system fills the betslip with its games, the fixed one, its rows and stakes. */
    @Test
    fun randomSystemFillsTheBetslip() {
        startApp()
        openSerieA()
        tapOdd("Roma - Lazio", 2.10)
        tapOdd("Roma - Lazio", 3.20)
        tapOdd("Inter - Napoli", 1.90)
        tab(R.id.navigation_betslip)
        row("Roma - Lazio").findViewById<View>(R.id.fixed_button).performClick()
        row("Doppie [N]").findViewById<View>(R.id.system_check).performClick()
        enter(row("Doppie [N]").findViewById(R.id.current_stake), "1,5")
        tap(activity.getString(R.string.betslip_reserve))
        await { ShadowDialog.getLatestDialog() is ReservationDialog && badge() == 0 }
        // The gateway answers the random bet with the reservation just made, so its content is
        // known.
        gateway.randomReservation = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.code_reservation).text.takeLast(6).toString()
        tap(activity.getString(R.string.betslip_random_bet))
        // Two games, the doubles' stake of 1.5 and the fixed game come back: min and max match the
        // reserved system.
        await { badge() == 2 && toolbarShows(R.string.vmin, 5.98, R.string.vmax, 9.12) }
        await { row("Singole [N-1]").findViewById<TextView>(R.id.system_comb).text == "2" }
    }

    /** Recalling two outcomes of a game on the multiple's tab brings the system footer and list. */
    @Test
    fun recallingAForcedSystemShowsItsFooter() {
        startApp()
        openSerieA()
        tapOdd("Roma - Lazio", 2.10)
        tapOdd("Roma - Lazio", 3.20)
        // clearAll leaves the slip empty, yet recall still has the two outcomes.
        betslip.clearAll()
        tab(R.id.navigation_betslip)
        // The betslip tab is shown empty, left and opened again before recalling.
        tab(R.id.navigation_sportbook)
        tab(R.id.navigation_betslip)
        tap(activity.getString(R.string.betslip_recall_selection))
        // The recalled two outcomes of one game bring the system list with its singles row.
        await { shown("Singole [N]") != null }
    }
}
