/*
 * Loads the home games when created and again on each update() call. update() pushes a signal into
 * a subject, and switchMap starts one repository fetch per signal, dropping the result of any
 * earlier fetch still running. Each response is stored in HomeState, published through games and
 * then announced through updated. A failed fetch is replaced by the games already held, so updated
 * still fires. onCleared completes the trigger.
 */
package it.ixtevik.ixtevik_scommesse.ui.home

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import it.ixtevik.ixtevik_scommesse.api.model.HomeGamesGame
import it.ixtevik.ixtevik_scommesse.api.model.HomeGamesResponse
import it.ixtevik.ixtevik_scommesse.data.source.HomeRepository

class HomeViewModel(repository: HomeRepository) : ViewModel() {
    private val TAG = "HomeViewModel"

    /**
     * Holds the latest refresh signal, so a signal pushed before the chain subscribes is still
     * replayed to it.
     */
    private val _update = BehaviorSubject.create<Unit>()
    private val _updated = PublishSubject.create<Unit>()
    /**
     * Emits once per applied response. LATEST keeps only the newest pending signal while
     * downstream cannot take more.
     */
    val updated: LiveData<Unit> =
        LiveDataReactiveStreams.fromPublisher(_updated.toFlowable(BackpressureStrategy.LATEST))

    private val _games = MutableLiveData<List<HomeGamesGame>>()
    var games: LiveData<List<HomeGamesGame>> = _games

    /**
     * Keeps the last list applied, which a failed fetch returns in place of new data.
     */
    private val state = HomeState()

    private class HomeState {
        var games: List<HomeGamesGame> = arrayListOf()
    }

    init {
        _update
            .switchMap { _ ->
                // A failed fetch answers the games already shown, so the screen stops loading and
                // later refreshes fetch again.
                repository.getHomeGames().toObservable().onErrorReturn { HomeGamesResponse(state.games) }
            }
            .subscribe({ response ->
                if (response != null) {
                    setGames(response.games)

                    _updated.onNext(Unit)
                }
            }, { error ->
                Log.d(TAG, error.message.toString())
            })
        // Triggers the first load as soon as the view model is built.
        update()
    }

    fun update() {
        _update.onNext(Unit)
    }

    private fun setGames(games: List<HomeGamesGame>?) {
        // A null list from the response is stored as an empty one.
        state.games = games.orEmpty()
        _games.value = state.games
    }

    override fun onCleared() {
        // After completion, further update() calls are ignored, so no new fetch starts.
        _update.onComplete()
    }
}
