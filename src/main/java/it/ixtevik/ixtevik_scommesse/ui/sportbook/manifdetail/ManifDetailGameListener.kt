/*
 * Turns a game into a click listener by passing the game's id to the given factory; a null id
 * throws.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail

import android.view.View
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesGame

class ManifDetailGameListener(val clickListener: (gameId: String) -> View.OnClickListener) {
    fun onClick(game: SportbookGamesGame) = clickListener(game.id!!)
}
