/*
 * Calls EventDetailFragment's private filterPropositions through reflection, with propositions
 * built from id strings and a group built from entry ids, and compares the ids it returns.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.eventdetail

import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesProposition
import it.ixtevik.ixtevik_scommesse.api.model.SportbookPropositionsProposition
import it.ixtevik.ixtevik_scommesse.api.model.SportbookPropositionsPropositionGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The group filter of the event detail: an entry with "_" takes that exact id, one without it the ids "<entry>_...". */
@RunWith(RobolectricTestRunner::class)
class EventDetailFragmentTest {

    /**
     * Each id becomes a proposition carrying only that id, and the entries become a group named
     * "g". A null list or group is passed on as null, and a null result stays null.
     */
    private fun filter(propositions: List<String>?, group: List<String>?): List<String>? {
        val method = EventDetailFragment::class.java.getDeclaredMethod("filterPropositions", List::class.java, SportbookPropositionsPropositionGroup::class.java)
        method.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        val result = method.invoke(EventDetailFragment(), propositions?.map { SportbookGamesProposition(id = it) },
            group?.let { ids -> SportbookPropositionsPropositionGroup("g", ids.map { SportbookPropositionsProposition(it) }) }) as List<SportbookGamesProposition>?
        return result?.map { it.id!! }
    }

    @Test
    fun groupEntriesMatchExactIdsOrTypePrefixes() {
        val game = listOf("10_1", "10_10", "20_25", "200_1", "20_35", "30_1")
        // 10_10 and 200_1 drop out: neither equals the exact entry 10_1, and neither starts with
        // "20_", the prefix the entry 20 stands for.
        assertEquals(listOf("10_1", "20_25", "20_35"), filter(game, listOf("10_1", "20")))
        assertEquals(listOf("30_1"), filter(game, listOf("30_1", "40_1", "50")))
        assertEquals(emptyList<String>(), filter(game, null))
        assertEquals(null, filter(null, listOf("10_1")))
    }
}
