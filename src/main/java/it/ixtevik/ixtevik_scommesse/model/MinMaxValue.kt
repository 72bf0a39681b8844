package it.ixtevik.ixtevik_scommesse.model

/**
 * For example, "1_2_3" becomes "1.2.3"; a null id stays null.
 */
class MinMaxValue(
    val value: Int,
    gameId: String?,
) {
    // Underscores in the game id are shown as dots.
    val gameId = gameId
        ?.split("_")
        ?.joinToString(".")
}
