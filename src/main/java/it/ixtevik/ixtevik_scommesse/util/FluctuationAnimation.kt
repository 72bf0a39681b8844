/*
 * Pairs a fluctuation type with a mutable animated flag that starts false.
 */
package it.ixtevik.ixtevik_scommesse.util

data class FluctuationAnimation(
    val type: EOddFluctuation,
    var animated: Boolean = false
)
