/*
 * Sorts items ascending by BetslipEntry addedAt; items of another type make the cast throw.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import it.ixtevik.ixtevik_scommesse.model.BetslipEntry

internal class BetsByAddedAtComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T) =
        compareValues((o1 as BetslipEntry).addedAt, (o2 as BetslipEntry).addedAt)
}
