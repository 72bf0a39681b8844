package it.ixtevik.ixtevik_scommesse.ui.account

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.texts
import it.ixtevik.ixtevik_scommesse.ui.sportbook.ScreenTest
import org.junit.Assert.assertTrue
import org.junit.Test

/** The open bets of the last 90 days. */
class PendingBetsTest : ScreenTest() {

    @Test
    fun listsTheOpenBetsAndATapOpensItsDetail() {
        placeBets(1)
        startLoggedIn()
        openAccountTab()
        // A failed first load ends only itself: pulling to refresh loads the list.
        gateway.failing = "account/bets"
        tapTile(R.string.pending_bets)
        // Waits until the failed request has been served before the failure is lifted.
        waitUntil { gateway.failed == 1 }
        gateway.failing = null
        // The list is only reloaded through the pull to refresh.
        pull(view(R.id.pending_bets_swipe))
        val row = shownList(R.id.pending_bets_recyclerview, 1).getChildAt(0)
        assertTrue(texts(row).containsAll(listOf("Multipla", "Aperta")))
        row.performClick()
        waitForTicket("TK00000005")
    }
}
