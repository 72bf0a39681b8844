/*
 * Loads one game's proposition groups and game data for the detail screen, and refreshes them on
 * demand. loadData stores the league and game ids in the private state and calls update, which
 * pushes into a subject chained through two switchMaps. The first switchMap fetches the groups
 * once and then reuses them; the second fetches the game. Each game result is compared with the
 * previous one to publish odd fluctuations and changes before the game LiveData is replaced. The
 * selected group is kept both in the state, for that comparison, and in a LiveData for the UI.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.eventdetail

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import it.ixtevik.ixtevik_scommesse.api.model.ErrorChangedGame
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesProposition
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGameResponse
import it.ixtevik.ixtevik_scommesse.api.model.SportbookPropositionsPropositionGroup
import it.ixtevik.ixtevik_scommesse.api.model.SportbookPropositionsResponse
import it.ixtevik.ixtevik_scommesse.data.source.SportbookRepository
import it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.computeSportbookOddChanges
import it.ixtevik.ixtevik_scommesse.util.FluctuationAnimation

class EventDetailViewModel(repository: SportbookRepository): ViewModel() {

    private val TAG = "EventDetailViewModel"

    private val _game = MutableLiveData<SportbookGameResponse?>()
    var game: LiveData<SportbookGameResponse?> = _game

    private val _propositionGroups = MutableLiveData<SportbookPropositionsResponse?>()
    var propositionGroups: LiveData<SportbookPropositionsResponse?> = _propositionGroups

    private val _currentPropositionGroup = MutableLiveData<SportbookPropositionsPropositionGroup>()
    var currentPropositionGroup: LiveData<SportbookPropositionsPropositionGroup> = _currentPropositionGroup

    private val _oddFluctuations = MutableLiveData<Map<String, Map<String, FluctuationAnimation>>>()
    var oddFluctuations: LiveData<Map<String, Map<String, FluctuationAnimation>>> =
        _oddFluctuations
    private val _oddChanges = MutableLiveData<ErrorChangedGame?>()
    var oddChanges: LiveData<ErrorChangedGame?> =
        _oddChanges

    private val _state = EventDetailState()
    private val _update = PublishSubject.create<Unit>()
    private val _updated = PublishSubject.create<Unit>()

    /**
     * Emits once per finished game request, including failed ones that answered an empty response;
     * LATEST keeps only the newest pending signal if the observer falls behind.
     */
    var updated: LiveData<Unit> =
        LiveDataReactiveStreams.fromPublisher(_updated.toFlowable(BackpressureStrategy.LATEST))

    init {

        // stream di aggiornamento dei mercati
        _update.switchMap {
            // Groups already loaded are reused, so later updates only refetch the game; a failed
            // fetch stores an empty response without groups, which the next update fetches again.
            propositionGroups.value?.takeIf { it.propositionGroups != null }?.let { Observable.just(it) } ?:
            repository.getSportbookGamePropositions(_state.leagueId, _state.gameId)
                .onErrorReturn { SportbookPropositionsResponse() }
                .doAfterSuccess {
                    // Selects the first group before the groups are published, so observers of
                    // currentPropositionGroup already have a selection when the list arrives; an
                    // empty list selects nothing.
                    it?.propositionGroups?.let { groups ->
                        if (groups.isNotEmpty()) changePropositionGroup(groups.first())
                    }
                    _propositionGroups.value = it
                }.toObservable()
        }.switchMap {
            // stream di aggiornamento della partita
            repository.getSportbookGame(_state.leagueId, _state.gameId)
                .retry(3)
                // A game still failing after the retries answers an empty response, so observers
                // leave the loading state and the next update fetches it again.
                .onErrorReturn { SportbookGameResponse() }
                .toObservable().doAfterTerminate {
                    // This runs after the single result has reached the subscriber, so updated
                    // fires only once _game already holds the new value.
                    _updated.onNext(Unit)
                }
        }.subscribe({
            // The previous propositions are read before _game is overwritten below; a missing game
            // counts as an empty list.
            val previousPropositions = _game.value?.game?.propositions ?: emptyList()
            val currentPropositions = it.game?.propositions ?: emptyList()
            setFluctuations(previousPropositions, currentPropositions)
            _game.value = it
        }, {
            Log.d(TAG, it.message ?: "Unknown error")
            _game.value = SportbookGameResponse()
        })
    }

    /**
     * The ids must be stored before update, because the chain reads them from the state each time
     * it builds a request.
     */
    fun loadData(leagueId: String, gameId: String) {
        _state.leagueId = leagueId
        _state.gameId = gameId
        update()
    }

    /**
     * Because of switchMap, a new update drops any request still in flight from the previous one.
     */
    fun update() {
        _update.onNext(Unit)
    }

    fun changePropositionGroup(group: SportbookPropositionsPropositionGroup) {
        _state.propositionGroup = group
        _currentPropositionGroup.value = group
    }

    private fun setFluctuations(previousList: List<SportbookGamesProposition>, currentList: List<SportbookGamesProposition>) {
        if (currentList.isNotEmpty()) {
            // Runs only when the new game has propositions and passes the selected group's
            // propositions along with both lists; empty results leave the earlier LiveData values
            // untouched.
            val (fluctuations, changes) = computeSportbookOddChanges(
                _state.propositionGroup.propositions ?: emptyList(),
                previousList,
                currentList
            )
            if (fluctuations.isNotEmpty()) { _oddFluctuations.value = fluctuations }
            if (changes.isNotEmpty()) { _oddChanges.value = ErrorChangedGame(_state.gameId, changes) }
        }
    }

    override fun onCleared() {
        // Completing the subjects lets the update chain and the updated publisher finish.
        _update.onComplete()
        _updated.onComplete()
    }

    private class EventDetailState {
        var leagueId: String = ""
        var gameId: String = ""
        var propositionGroup = SportbookPropositionsPropositionGroup()
    }
}
