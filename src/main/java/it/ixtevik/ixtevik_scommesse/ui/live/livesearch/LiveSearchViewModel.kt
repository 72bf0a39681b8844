/*
 * Keeps the live search results: search replaces them with the games whose name contains the
 * trimmed query, ignoring case, and clear empties them.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.livesearch

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import it.ixtevik.ixtevik_scommesse.api.model.LiveGamesGame

class LiveSearchViewModel(val app: Application) : AndroidViewModel(app) {

    private val _searchedGames = MutableLiveData<List<LiveGamesGame>>()
    var searchedGames: LiveData<List<LiveGamesGame>> = _searchedGames

    fun search(searchText: String, liveGames: List<LiveGamesGame>) {
        _searchedGames.value = liveGames.filter {
            // An empty trimmed query matches every game; a null name throws.
            it.name!!.toLowerCase().contains(searchText.toLowerCase().trim()) == true
        }
    }

    fun clear() {
        _searchedGames.value = emptyList()
    }
}
