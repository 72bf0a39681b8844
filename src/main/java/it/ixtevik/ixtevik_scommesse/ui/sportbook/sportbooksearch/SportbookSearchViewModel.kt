package it.ixtevik.ixtevik_scommesse.ui.sportbook.sportbooksearch

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.subjects.PublishSubject

import it.ixtevik.ixtevik_scommesse.api.model.SportbookSearchGame
import it.ixtevik.ixtevik_scommesse.data.source.SportbookRepository

import java.util.concurrent.TimeUnit

class SportbookSearchViewModel(
    val app: Application,
    repository: SportbookRepository
) : AndroidViewModel(app) {

    private val TAG = "SportbookSearchViewModel"

    private val _search = PublishSubject.create<String>()

    private val _searchedGames = MutableLiveData<List<SportbookSearchGame>>()
    var searchedGames: LiveData<List<SportbookSearchGame>> = _searchedGames

    init {
        // Typing pauses of under 500 ms collapse into one query, and switchMap drops a pending
        // request once a newer text arrives, so only the latest search updates the list.
        _search.debounce(500, TimeUnit.MILLISECONDS)
            .switchMap { searchText ->
                repository.getSportbookSearch(searchText).toObservable()
            }.subscribe(
                {
                    _searchedGames.value = it.games
                },
                {
                    // An error ends the stream, so later calls to search produce no results after
                    // the first failure.
                    Log.d(TAG, it.message ?: "Unknown error")
                }
            )
    }

    fun search(searchText: String) {
        _search.onNext(searchText)
    }

    fun clear() {
        // Clearing does not cancel a debounced or in-flight search, so a late result can refill
        // the list.
        _searchedGames.value = listOf()
    }
}
