/*
 * Classifies two odds as UP, DOWN or NONE. Both must be non-null, or !! throws.
 */
package it.ixtevik.ixtevik_scommesse.util

fun getOddFluctuation(newOdd: Double?, previousOdd: Double?) : EOddFluctuation {
    return when {
        newOdd!! > previousOdd!! -> EOddFluctuation.UP
        newOdd < previousOdd -> EOddFluctuation.DOWN
        else -> EOddFluctuation.NONE
    }
}
