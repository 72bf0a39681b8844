/*
 * Pairs one sport colour string with the games the adapter lists.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail

import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesGame

data class ManifDetailGamesAdapterData(val sportColor: String, val games: List<SportbookGamesGame>)
