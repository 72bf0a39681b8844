/*
 * Holds three mutable flags that update sets together in one call, replacing all previous values.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.livedetail

class BetRadarState {
    var stream: Boolean = false
    var score: Boolean = false
    var stats: Boolean = false

    fun update(stream: Boolean, score: Boolean, stats: Boolean) {
        this.stream = stream
        this.score = score
        this.stats = stats
    }
}
