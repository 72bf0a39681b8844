/*
 * Lists the possible fluctuation types: none, up or down.
 */
package it.ixtevik.ixtevik_scommesse.util

enum class EOddFluctuation {
    NONE,
    UP,
    DOWN
}
