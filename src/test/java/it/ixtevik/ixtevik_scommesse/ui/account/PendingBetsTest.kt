package it.ixtevik.ixtevik_scommesse.ui.account

import it.ixtevik.ixtevik_scommesse.AppTestBase
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.texts
import org.junit.Assert.assertTrue
import org.junit.Test

/** J20: the open bets of the last 90 days. */
class PendingBetsTest : AppTestBase() {

    @Test
    fun listsTheOpenBetsAndATapOpensItsDetail() {
        placeBets(1)
        startLoggedIn()
        openAccountTab()
        tapTile(R.string.pending_bets)
        val row = shownList(R.id.pending_bets_recyclerview, 1).getChildAt(0)
        assertTrue(texts(row).containsAll(listOf("Multipla", "Aperta")))
        row.performClick()
        waitForTicket("TK00000005")
    }
}
