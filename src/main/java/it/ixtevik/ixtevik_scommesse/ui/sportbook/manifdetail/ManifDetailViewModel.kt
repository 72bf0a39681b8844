/*
 * Loads the propositions and games of one league and period from SportbookRepository and exposes
 * them as LiveData for a detail screen. loadData stores the league and period in a private state
 * object and then calls update, which fires two subjects. One subject reloads the propositions,
 * picks a selected proposition and then fires a third subject that loads games filtered by that
 * proposition's id. The other subject loads all games. Each subject feeds a switchMap, so a newer
 * trigger drops the result of an older request. Filtered games are compared with the previous list
 * to publish odd fluctuations and changes, and every finished games request emits on updated.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import it.ixtevik.ixtevik_scommesse.api.model.ErrorChangedGame
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesGame
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesProposition
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesResponse
import it.ixtevik.ixtevik_scommesse.api.model.SportbookPropositionsProposition
import it.ixtevik.ixtevik_scommesse.api.model.SportbookPropositionsPropositionGroup
import it.ixtevik.ixtevik_scommesse.api.model.SportbookPropositionsResponse
import it.ixtevik.ixtevik_scommesse.data.source.SportbookRepository
import it.ixtevik.ixtevik_scommesse.util.FluctuationAnimation

class ManifDetailViewModel(repository: SportbookRepository): ViewModel() {
    private val TAG: String = "ManifDetailViewModel"

    /** Properties */
    private var _propositions = MutableLiveData<SportbookPropositionsResponse>()
    var propositions: LiveData<SportbookPropositionsResponse> = _propositions

    private val _games = MutableLiveData<SportbookGamesResponse>()
    val games: LiveData<SportbookGamesResponse> = _games

    private val _allGames = MutableLiveData<SportbookGamesResponse>()
    val allGames: LiveData<SportbookGamesResponse> = _allGames

    private val _currentProposition = MutableLiveData<SportbookPropositionsProposition>()
    val currentProposition: LiveData<SportbookPropositionsProposition> = _currentProposition

    /** Internal States */
    private var _state = ManifDetailState()

    /** Internal Subjects */
    private val _updateAll: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Carries a proposition id and is fed both by the propositions chain and by changeProposition.
     */
    private val _updateGames: PublishSubject<String> = PublishSubject.create()
    private val _updateAllGames: PublishSubject<Unit> = PublishSubject.create()

    // Quotes Fluctuations and Changes
    private val _oddFluctuations: MutableLiveData<Map<String, Map<String, Map<String, FluctuationAnimation>>>> = MutableLiveData()
    var oddFluctuations: LiveData<Map<String, Map<String, Map<String, FluctuationAnimation>>>> = _oddFluctuations

    private val _oddChanges: MutableLiveData<List<ErrorChangedGame>> = MutableLiveData()
    var oddChanges: LiveData<List<ErrorChangedGame>> = _oddChanges

    private val _updated: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Emits after each games request, filtered or all, terminates. With LATEST backpressure, only
     * the newest signal is kept if the subscriber falls behind.
     */
    var updated: LiveData<Unit> = LiveDataReactiveStreams.fromPublisher(_updated.toFlowable(BackpressureStrategy.LATEST))

    init {
        _updateAll.switchMap {
            // update must come after loadData, because the league id is read with !! here.
            val leagueId = _state.leagueId!!

            // Propositions are published before the selection step, so observers see them even
            // when the filter below drops the response.
            repository.getSportbookPropositions(leagueId, _state.periodId).toObservable().doOnNext {
                _propositions.value = it
            }.onErrorResumeNext(Observable.empty())
        }
        // With no groups and no selection there is no proposition to load games for; the next
        // update tries again.
        .filter { !it.propositionGroups.isNullOrEmpty() || _state.proposition != null }
        .map { propositions ->
            val groups = propositions.propositionGroups ?: emptyList<SportbookPropositionsPropositionGroup>()
            var proposition: SportbookPropositionsProposition? = _state.proposition

            // With no groups the previous selection is kept as-is.
            if (groups.isEmpty()) return@map proposition;

            // Check if actual proposition exists
            if (proposition != null && groups.find {
                // The current selection is kept only if some group still lists a proposition with
                // the same id. For example, a selected id of 7 survives when any group contains id
                // 7.
                it.propositions?.find {
                    p -> p.id == proposition!!.id
                } != null

                } != null
            ) {
                return@map proposition
            }

            // Fetches first proposition
            proposition = groups[0].propositions?.get(0)
            proposition
        }
        .doAfterNext { proposition ->
            _state.proposition = proposition
            // doAfterNext runs after the id has passed downstream, so the games request is
            // triggered before the selection is stored here.
            _currentProposition.value = proposition
        }
        .map {
            // A failed request ends only itself, so later update() calls refresh propositions and
            // games again.
            it.id
        }
        .subscribe({ id ->
            _updateGames.onNext(id!!)
        }) {
            Log.d(TAG, it.message ?: "Unknown error")
        }


        // Games (filter by proposition id)
        _updateGames.switchMap {
            val leagueId = _state.leagueId!!
            val propositionId = it
            // switchMap drops a running games request when a new id arrives, for example from
            // changeProposition. doAfterTerminate sits before onErrorResumeNext, so updated also
            // fires when the request fails.
            repository.getSportbookGames(leagueId, propositionId, _state.periodId).toObservable().doAfterTerminate {
                _updated.onNext(Unit)
            }.onErrorResumeNext(Observable.empty())
        }.subscribe({
            // On the first load there is no previous value, so no game is matched and no
            // fluctuations are computed.
            val previousGames = _games.value?.games ?: mutableListOf<SportbookGamesGame>()
            val currentGames = it.games ?: mutableListOf<SportbookGamesGame>()

            // Fluctuations are computed before _games is replaced, because the old list is read
            // from its current value.
            setFluctuations(previousGames, currentGames)

            _games.value = it
        }) {
            Log.d(TAG, it.message ?: "Unknown error")
        }

        // Games (all)
        _updateAllGames.switchMap {
            val leagueId = _state.leagueId!!
            // These results go only to allGames and never pass through setFluctuations.
            repository.getSportbookGames(leagueId, "", _state.periodId).toObservable().doAfterTerminate {
                _updated.onNext(Unit)
            }.onErrorResumeNext(Observable.empty())
        }.subscribe({
            _allGames.value = it
        }) {
            Log.d(TAG, it.message ?: "Unknown error")
        }
    }

    /** Accessible Methods */
    fun getLeagueId(): String? {
        return _state.leagueId
    }

    /**
     * League and period are stored before update, because every chain reads them from _state when
     * its request starts.
     */
    fun loadData(leagueId: String, periodId: Int) {
        _state.leagueId   = leagueId
        _state.periodId   = periodId

        update()
    }

    /**
     * Only games present in both lists are compared, matched by id. With a previous list of [A, B]
     * and an updated list of [B, C], only B is compared: C is new and A is gone.
     */
    private fun setFluctuations(games: List<SportbookGamesGame>, updatedGames: List<SportbookGamesGame>) {
        val gameFluctuations: MutableMap<String, Map<String, Map<String, FluctuationAnimation>>> = mutableMapOf()
        val gameChanges: MutableList<ErrorChangedGame> = mutableListOf()

        updatedGames.forEach { game ->
            val previousGame = games.find { g -> g.id == game.id }

            if (previousGame != null) {
                // Odds are compared against the selected proposition only.
                val propositions = listOf(_state.proposition)
                val beforePropositions =  previousGame.propositions?.toMutableList() ?: mutableListOf<SportbookGamesProposition>()
                val afterPropositions =  game.propositions?.toMutableList() ?: mutableListOf<SportbookGamesProposition>()

                // Fluctuations
                val (fluctuations, changes) = computeSportbookOddChanges(propositions, beforePropositions, afterPropositions)
                // Results are keyed by game id, which is read with !! here.
                gameFluctuations[game.id!!] = fluctuations

                // Changes
                if (changes.isNotEmpty()) {
                    gameChanges.add(ErrorChangedGame(game.id, changes))
                }

            }
        }

        // Published when some game has a fluctuation, so observers keep the last marks otherwise.
        if (gameFluctuations.values.any { it.isNotEmpty() }) {
            _oddFluctuations.value = gameFluctuations
        }

        if (gameChanges.isNotEmpty()) {
            _oddChanges.value = gameChanges
        }
    }


    fun update() {
        // Reload Subjects
        _updateAll.onNext(Unit)
        // All games reload alongside the propositions, while the filtered games wait for the
        // propositions chain to pick an id.
        _updateAllGames.onNext(Unit)
    }

    fun changeProposition(proposition: SportbookPropositionsProposition) {
        _state.proposition = proposition
        _currentProposition.value = proposition

        // This goes straight to the filtered games request without reloading propositions.
        _updateGames.onNext(proposition.id!!)
    }

    override fun onCleared() {
        // Completing the subjects lets each switchMap chain end once its running request finishes.
        _updateAll.onComplete()
        _updateGames.onComplete()
        _updateAllGames.onComplete()
        _updated.onComplete()
    }

    /** Internal States */
    private class ManifDetailState {
        /**
         * leagueId stays null until loadData sets it. periodId starts at 0, and proposition holds
         * the selection shared by the propositions chain, changeProposition and setFluctuations.
         */
        var leagueId: String? = null
        var periodId: Int = 0
        var proposition: SportbookPropositionsProposition? = null
    }

}
