/*
 * Checks the my-bets list reached from its account tile after login. A row shows the bet's kind
 * and status and opens its ticket on tap. The period and status pickers change which rows the
 * gateway returns. A failed load shows an alert without blocking later loads, and scrolling to the
 * end appends the next page until a new filter restarts from the first page.
 */
package it.ixtevik.ixtevik_scommesse.ui.account

import android.widget.TextView
import it.ixtevik.ixtevik_scommesse.AppTestBase
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.texts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** My bets, with the period and status filters and paging. */
class MyBetsTest : AppTestBase() {

    private fun openMyBets() {
        startLoggedIn()
        openAccountTab()
        tapTile(R.string.my_bets)
    }

    @Test
    fun listsTodaysBetsAndATapOpensItsDetail() {
        openMyBets()
        val row = shownList(R.id.my_bets_recyclerview, 1).getChildAt(0)
        assertEquals(listOf("Sistemistica", "In attesa"), texts(row).filter { it == "Sistemistica" || it == "In attesa" })
        row.performClick()
        waitForTicket("TK00000003")
    }

    @Test
    fun periodAndStatusFiltersNarrowTheList() {
        openMyBets()
        shownList(R.id.my_bets_recyclerview, 1)
        // Filters are chosen by picker index, and each expected count comes from the bets the test
        // gateway holds for that period and status.
        chooseFilter(R.id.period_button, 1)
        shownList(R.id.my_bets_recyclerview, 3)
        assertEquals(activity.getString(R.string.last_week), activity.findViewById<TextView>(R.id.current_period).text.toString())
        chooseFilter(R.id.status_button, 3)
        shownList(R.id.my_bets_recyclerview, 2)
        chooseFilter(R.id.period_button, 3)
        shownList(R.id.my_bets_recyclerview, 3)
        chooseFilter(R.id.status_button, 4)
        val list = shownList(R.id.my_bets_recyclerview, 1)
        assertEquals(activity.getString(R.string.winner), activity.findViewById<TextView>(R.id.current_status).text.toString())
        assert("Vincente" in texts(list.getChildAt(0)))
        // A failed request ends only itself: the next filter change loads again.
        gateway.failing = "account/bets"
        chooseFilter(R.id.status_button, 3)
        // The failure reaches the user as a dialog with the gateway's message.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == "Servizio non disponibile" }
        gateway.failing = null
        chooseFilter(R.id.period_button, 1)
        shownList(R.id.my_bets_recyclerview, 2)
    }

    @Test
    fun scrollingToTheEndAppendsTheNextPage() {
        // Eleven bets placed from outside the app before launch, with the one already there, make
        // 12, more than the first page of 10 shows.
        placeBets(11)
        openMyBets()
        val list = shownList(R.id.my_bets_recyclerview, 10)
        // A scroll far past the end reaches the last row, which loads the next page and brings the
        // list to 12.
        list.scrollBy(0, 100000)
        shownList(R.id.my_bets_recyclerview, 12)
        // A new filter starts again from the first page.
        chooseFilter(R.id.period_button, 1)
        shownList(R.id.my_bets_recyclerview, 10)
    }
}
