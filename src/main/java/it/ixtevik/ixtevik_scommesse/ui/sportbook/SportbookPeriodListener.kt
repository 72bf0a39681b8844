/*
 * Wraps a lambda so a period cell can report the clicked menu item's id.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook

class SportbookPeriodListener(val clickListener: (periodId: Int) -> Unit) {
    fun onClick(period: Int) = clickListener(period)
}
