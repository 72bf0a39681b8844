/*
 * Wraps a caller-supplied predicate so callers can ask whether a game is a favourite.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.live

class LiveGamesDelegate(val favouriteDelegate: (LiveViewModel.GamesRow.Game) -> Boolean) {
    fun isFavourite(game: LiveViewModel.GamesRow.Game) = favouriteDelegate(game)
}
