/*
 * Wraps a callback that takes a game and a checked flag, and forwards each onClick call to it
 * unchanged.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.live

class LiveGamesListener(val clickListener: (game: LiveViewModel.GamesRow.Game,
                                        isChecked: Boolean) -> Unit) {
    fun onClick(game: LiveViewModel.GamesRow.Game, isChecked: Boolean) = clickListener(game, isChecked)
}
