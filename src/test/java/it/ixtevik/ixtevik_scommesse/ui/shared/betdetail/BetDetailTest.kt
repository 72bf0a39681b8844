/*
 * Opens a bet's detail from the my-bets list of a logged-in user and checks what it shows. openBet
 * walks from the account tab to the list, optionally picks a period filter, taps the row showing a
 * status and waits for the ticket, then returns the footer that holds the totals. row scrolls a
 * detail row into view before it is read. A multiple shows its games, total odd and winnings, a
 * system shows its combination rows and no total odd, and a bet whose load failed loads once the
 * activity is recreated.
 */
package it.ixtevik.ixtevik_scommesse.ui.shared.betdetail

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.ixtevik.ixtevik_scommesse.AppTestBase
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.texts
import it.ixtevik.ixtevik_scommesse.ui.account.chooseFilter
import it.ixtevik.ixtevik_scommesse.ui.account.openAccountTab
import it.ixtevik.ixtevik_scommesse.ui.account.shownList
import it.ixtevik.ixtevik_scommesse.ui.account.startLoggedIn
import it.ixtevik.ixtevik_scommesse.ui.account.tapTile
import it.ixtevik.ixtevik_scommesse.ui.account.viewWithText
import it.ixtevik.ixtevik_scommesse.ui.account.waitForTicket
import it.ixtevik.ixtevik_scommesse.util.FormatterService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A bet's detail, opened by its ticket from my bets. */
class BetDetailTest : AppTestBase() {

    /** Opens from my bets the bet whose row shows [status], in the period filter [period]. */
    private fun openBet(period: Int, status: String, ticket: String): View {
        startLoggedIn()
        openAccountTab()
        tapTile(R.string.my_bets)
        shownList(R.id.my_bets_recyclerview, 1)
        // Period 0 keeps the list's default filter; any other value picks that filter entry, after
        // which the list is read again.
        if (period > 0) chooseFilter(R.id.period_button, period)
        val list = shownList(R.id.my_bets_recyclerview, if (period > 0) 3 else 1)
        (0 until list.childCount).map { list.getChildAt(it) }.first { status in texts(it) }.performClick()
        waitForTicket(ticket)
        return activity.findViewById(R.id.footer)
    }

    /** Row [position] of [list], scrolled into view. */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        // A RecyclerView binds a row only once it is laid out, so the holder is missing until the
        // scroll has run.
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Amounts carry the currency symbol, while odds use formatCurrency without it.
     */
    private fun money(x: Double) = FormatterService.formatCurrencyWithSymbol(x)

    @Test
    fun multipleShowsItsGamesOddsAndTotals() {
        val footer = openBet(1, "Vincente", "TK00000001")
        val games = activity.findViewById<RecyclerView>(R.id.bet_detail_recyclerview)
        assertTrue(texts(row(games, 0)).containsAll(listOf("Inter - Milan", "1X2 Finale", "1", FormatterService.formatCurrency(2.1))))
        assertTrue(texts(row(games, 1)).containsAll(listOf("Napoli - Roma", "Goal/No Goal", "Goal", FormatterService.formatCurrency(1.9))))
        val shown = texts(footer)
        // The numbers agree: odds of 2.10 × 1.90 give the 3.99 total odd, and a 5.00 stake × 3.99
        // gives 19.95.
        assertTrue(shown.containsAll(listOf(money(5.0), FormatterService.formatCurrency(3.99), money(19.95), "Vincente")))
        // A won bet's status is shown in green.
        assertEquals(Color.parseColor("#2E7D32"), viewWithText(footer, "Vincente")!!.currentTextColor)
        // A multiple hides the container of the system rows.
        assertEquals(View.GONE, footer.findViewById<View>(R.id.system_detail_recyclerview).let { (it.parent as View).visibility })
    }

    @Test
    fun systemShowsItsRowsAndNoTotalOdd() {
        val footer = openBet(0, "In attesa", "TK00000003")
        val rows = footer.findViewById<RecyclerView>(R.id.system_detail_recyclerview)
        waitUntil { rows.childCount == 1 }
        assertEquals(View.VISIBLE, (rows.parent as View).visibility)
        // The numbers in the row agree as 3 × 2.00 = 6.00.
        assertTrue(texts(rows.getChildAt(0)).containsAll(listOf(activity.getString(R.string.DOUBLES), "3",
            FormatterService.formatCurrency(2.0), FormatterService.formatCurrency(6.0))))
        assertTrue(texts(footer).containsAll(listOf(money(6.0), money(20.7))))
        // A system shows no total odd label.
        assertTrue(activity.getString(R.string.bet_detail_total_odd) !in texts(footer))
    }

    @Test
    fun aBetThatFailedToLoadLoadsWhenItsScreenIsRebuilt() {
        startLoggedIn()
        openAccountTab()
        tapTile(R.string.my_bets)
        // From here the gateway fails the account/bet request.
        gateway.failing = "account/bet"
        shownList(R.id.my_bets_recyclerview, 1).getChildAt(0).performClick()
        // One failure confirms that opening the row made the request and that it was refused.
        waitUntil { gateway.failed == 1 }
        gateway.failing = null
        // Recreating the activity rebuilds the detail screen, which must request the bet again now
        // that the gateway answers.
        controller.recreate()
        waitForTicket("TK00000003")
    }
}
