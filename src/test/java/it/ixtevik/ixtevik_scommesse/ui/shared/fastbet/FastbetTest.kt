/*
 * Logs in, long-presses an odd in Serie A and places a single bet with the one-tap dialog that
 * opens. It checks that the dialog survives activity recreation, recomputes the potential winnings
 * for a new stake and closes once the ticket is placed.
 */
package it.ixtevik.ixtevik_scommesse.ui.shared.fastbet

import android.view.View
import android.widget.TextView
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.ui.betslip.BetslipAppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** A long press on an outcome opens the one-tap dialog, which places a single bet. */
class FastbetTest : BetslipAppTest() {

    @Test
    fun longPressPlacesASingleBet() {
        startApp()
        login()
        openSerieA()
        var odd: View = shown(money(2.10), row("Roma - Lazio"))!!
        // The odd's text may not take long clicks itself, so the walk climbs to the nearest
        // ancestor that does.
        while (!odd.isLongClickable) odd = odd.parent as View
        odd.performLongClick()
        await { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.potential_winning) != null }
        // Recreates the activity with the dialog open; the dialog read next must still work.
        controller.recreate()
        val fastbet = ShadowDialog.getLatestDialog()
        assertEquals("Roma - Lazio", fastbet.findViewById<TextView>(R.id.event_label).text.toString())
        val win = { fastbet.findViewById<TextView>(R.id.potential_winning).text.toString() }
        // 4.20 is the odd 2.10 × a stake of 2.00.
        assertEquals(money(4.2), win())
        tap(money(5.0)) { fastbet.window!!.decorView }
        // After tapping 5.00, the winnings become 2.10 × 5.00 = 10.50.
        assertEquals(money(10.5), win())
        fastbet.findViewById<View>(R.id.bet_button).performClick()
        ticketOpens("TK00000005")
        assertEquals(false, fastbet.isShowing)
    }
}
