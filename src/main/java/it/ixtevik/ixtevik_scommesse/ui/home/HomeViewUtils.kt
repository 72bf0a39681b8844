package it.ixtevik.ixtevik_scommesse.ui.home

import android.view.View
import androidx.navigation.findNavController
import it.ixtevik.ixtevik_scommesse.api.model.HomeGamesGame
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

// Games that have already started open the live detail, upcoming ones the sportbook page.
fun navigateFromHomeToGame(view: View, game: HomeGamesGame) {
    // A missing date, or a start exactly equal to now, navigates nowhere.
    val date = game.date?.atZoneSameInstant(ZoneId.systemDefault())?.toOffsetDateTime() ?: return
    val today = OffsetDateTime.now()

    if (today.isAfter(date)) {
        view.findNavController().navigate(
            HomeFragmentDirections.actionNavigationHomeFragmentToLiveDetailFragment(game.id!!)
        )
    } else if (today.isBefore(date)) {
        view.findNavController().navigate(
            HomeFragmentDirections.actionNavigationHomeFragmentToSportbookGame(gameId = game.id!!, leagueId = game.league?.id!!)
        )
    }
}
