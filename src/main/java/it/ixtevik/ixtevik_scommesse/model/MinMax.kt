package it.ixtevik.ixtevik_scommesse.model

/**
 * Starts at the widest range, 0 to Int.MAX_VALUE, without game ids.
 */
class MinMax {
    var min: MinMaxValue = MinMaxValue(0, null)
    var max: MinMaxValue = MinMaxValue(Int.MAX_VALUE, null)

    // Narrows the range to the highest min and the lowest max seen so far.
    fun update(entry: BetslipEntry): MinMax {
        // A null entry min or max throws here. Ties keep the earlier game.
        min = if (min.value < entry.min!!) MinMaxValue(entry.min, entry.gameId) else min
        max = if (max.value > entry.max!!) MinMaxValue(entry.max, entry.gameId) else max
        // Returning this lets update be chained or folded over entries.
        return this
    }
}
