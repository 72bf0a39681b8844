package it.ixtevik.ixtevik_scommesse.ui.sportbook.sportbooksearch

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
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

    private val subscriptions = CompositeDisposable()

    init {
        // Typing pauses of under 500 ms collapse into one query, and switchMap drops a pending
        // request once a newer text arrives, so only the latest search updates the list. A failed
        // request ends only itself, so a later search runs again.
        subscriptions.add(_search.debounce(500, TimeUnit.MILLISECONDS)
            .switchMap { searchText ->
                repository.getSportbookSearch(searchText).toObservable().onErrorResumeNext(Observable.empty())
            }.subscribe(
                {
                    _searchedGames.value = it.games
                },
                {
                    Log.d(TAG, it.message ?: "Unknown error")
                }
            ))
    }

    fun search(searchText: String) {
        _search.onNext(searchText)
    }

    fun clear() {
        // Clearing does not cancel a debounced or in-flight search, so a late result can refill
        // the list.
        _searchedGames.value = listOf()
    }

    override fun onCleared() {
        // Drops a debounced or in-flight search when the screen goes away.
        subscriptions.dispose()
    }
}
