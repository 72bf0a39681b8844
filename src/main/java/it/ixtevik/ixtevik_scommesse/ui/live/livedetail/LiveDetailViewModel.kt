package it.ixtevik.ixtevik_scommesse.ui.live.livedetail

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

import it.ixtevik.ixtevik_scommesse.api.model.ErrorChangedGame
import it.ixtevik.ixtevik_scommesse.api.model.ErrorChangedOutcome
import it.ixtevik.ixtevik_scommesse.api.model.LiveGameGame
import it.ixtevik.ixtevik_scommesse.api.model.LiveGameLeague
import it.ixtevik.ixtevik_scommesse.api.model.LiveGameProposition
import it.ixtevik.ixtevik_scommesse.api.model.LiveGameResponse
import it.ixtevik.ixtevik_scommesse.api.model.LivePropositionsPropositionGroup
import it.ixtevik.ixtevik_scommesse.api.model.LivePropositionsResponse
import it.ixtevik.ixtevik_scommesse.data.source.LiveRepository
import it.ixtevik.ixtevik_scommesse.util.EOddFluctuation
import it.ixtevik.ixtevik_scommesse.util.FluctuationAnimation
import it.ixtevik.ixtevik_scommesse.util.getOddFluctuation

class LiveDetailViewModel(val repository: LiveRepository) :
    ViewModel() {
    private val TAG = "LiveDetailViewModel"

    private var _liveGame: MutableLiveData<LiveGameResponse?> = MutableLiveData()
    val liveGame: LiveData<LiveGameResponse?> = _liveGame

    private var _propositions: MutableLiveData<List<LiveGameProposition>?> = MutableLiveData()
    val propositions: LiveData<List<LiveGameProposition>?> = _propositions

    private val _propositionGroups = MutableLiveData<LivePropositionsResponse?>()
    var propositionGroups: LiveData<LivePropositionsResponse?> = _propositionGroups

    private val _currentPropositionGroup = MutableLiveData<LivePropositionsPropositionGroup?>()
    var currentPropositionGroup: LiveData<LivePropositionsPropositionGroup?> = _currentPropositionGroup

    private val _oddFluctuations = MutableLiveData<Map<String, Map<String, FluctuationAnimation>>>()
    var oddFluctuations: LiveData<Map<String, Map<String, FluctuationAnimation>>> = _oddFluctuations

    /**
     * This variable is updated when there are differences between the current and new odds.
     */
    private val _oddChanges = MutableLiveData<ErrorChangedGame?>()
    var oddChanges: LiveData<ErrorChangedGame?> = _oddChanges

    /**
     * Emits each time the game propositions have been reloaded, so that the UI can be updated
     */
    private val _updated = PublishSubject.create<Unit>()
    /**
     * LATEST keeps only the newest pending signal when the observer is slow, which is enough for a
     * signal carrying no data.
     */
    val updated: LiveData<Unit> = LiveDataReactiveStreams.fromPublisher(_updated.toFlowable(
        BackpressureStrategy.LATEST
    ))

    private val state = LiveGameState()

    override fun onCleared() {
        super.onCleared()
        // Completing the subject ends the stream that backs updated once the ViewModel is cleared.
        _updated.onComplete()
    }

    fun loadData(gameId: String) {
        repository
            .getLiveGamePropositions(gameId)
            .onErrorReturn { LivePropositionsResponse() }
            .subscribe({ liveGamePropositions ->
                liveGamePropositions?.apply {
                    propositionGroups?.apply {
                        if (isNotEmpty()) {
                            // The first group is selected before the groups are published, so
                            // observers of propositionGroups already find a current group.
                            changePropositionGroup(first())
                        }
                    }
                }
                _propositionGroups.value = liveGamePropositions

            }, { Log.d(TAG, it.message.toString()) })

        // Up to three retries, then an empty response, so the error callback is only reached if
        // the fallback itself fails.
        getLiveGame(gameId)
            .retry(3)
            .onErrorReturn { LiveGameResponse() }
            .subscribe({ liveGameResponse ->
                _liveGame.value = liveGameResponse
                state.game = liveGameResponse?.game
                state.league = liveGameResponse?.league
                setPropositions(liveGameResponse?.game?.propositions)
                // Emitted only after the propositions and fluctuations are set, so listeners read
                // the new values.
                _updated.onNext(Unit)
            }, {
                Log.d(TAG, it.message.toString())
            })
    }

    /**
     * Compare two lists of [LiveGameProposition].
     * The result contains
     * 1) a map from proposition id to a map from outcome id to the odd fluctuation
     * 2) a list of [ErrorChangedOutcome]: the previous outcomes missing from the current list with odd 0.0,
     * followed by every current outcome with its odd.
     */
    private fun computeOddChanges(
        previousList: List<LiveGameProposition>,
        currentList: List<LiveGameProposition>
    ): Pair<Map<String, MutableMap<String, FluctuationAnimation>>, MutableList<ErrorChangedOutcome>> {
        val oddChanges = mutableMapOf<String, MutableMap<String, FluctuationAnimation>>()
        val changedOutcomes = mutableListOf<ErrorChangedOutcome>()

        for (previousProposition in previousList) {
            val currentProposition = currentList.find{
                it.id == previousProposition.id
            }

            if(currentProposition != null) {
                previousProposition.outcomes?.forEach outcome@{ previousOutcome ->
                    val currentOutcome = currentProposition.outcomes?.find { it.id == previousOutcome.id }

                    // An outcome dropped from a proposition that still exists is reported with odd
                    // 0.0 and gets no fluctuation entry.
                    if(currentOutcome == null) {
                        changedOutcomes.add(ErrorChangedOutcome(
                            previousProposition.id,
                            previousOutcome.id,
                            0.0
                        ))
                        return@outcome
                    }

                    val newOdd = currentOutcome.odd
                    val previousOdd = previousOutcome.odd

                    /**
                     * Calculate the odd fluctuation
                     */
                    val fluctuation = getOddFluctuation(
                        newOdd,
                        previousOdd
                    )
                    // Unchanged odds are left out, so an empty first map means nothing to animate.
                    if (fluctuation != EOddFluctuation.NONE) {
                        /**
                         * If there is some fluctuation, the odd is added to the oddChanges
                         */
                        oddChanges[currentProposition.id!!]?.let {
                            it[currentOutcome.id!!] = FluctuationAnimation(fluctuation)
                        } ?: kotlin.run {
                            oddChanges[currentProposition.id] = mutableMapOf(currentOutcome.id!! to FluctuationAnimation(fluctuation))
                        }
                    }
                }
            } else {
                // A proposition that disappeared reports every one of its outcomes with odd 0.0; a
                // null outcomes list throws here.
                changedOutcomes.addAll(previousProposition.outcomes!!.map { ErrorChangedOutcome(
                    previousProposition.id,
                    it.id,
                    0.0
                )})
            }
        }

        for (currentProposition in currentList) {
            // Every current outcome is reported, changed or not, so second is non-empty whenever
            // currentList has outcomes.
            changedOutcomes.addAll(currentProposition.outcomes!!.map {
                ErrorChangedOutcome(
                    currentProposition.id,
                    it.id,
                    it.odd
                )
            })
            /**
             * We do not need to compare since the odds are animated only if they exist in both the previous list and current list
             */
        }

        return Pair(oddChanges, changedOutcomes)
    }

    /**
     * The current game is got from state and with state.game?.id the propositions of the game are refreshed.
     *
     * The new propositions are then used to compute changes in odds from the previous list of propositions.
     *
     * At the end the new propositions are assigned to [LiveDetailViewModel._propositions]
     * and the current view is updated.
     */
    fun refreshPropositions() {
        // Does nothing until loadData has delivered a game; unlike loadData there is no retry or
        // fallback here.
        state.game?.let {
            getLiveGame(it.id!!)
                .subscribe(
                    {
                        setPropositions(it?.game?.propositions)
                        _updated.onNext(Unit)
                    },
                    {
                        Log.d(TAG, it.message ?: "Unknown error")
                    }
                )
        }
    }

    private fun getLiveGame(
        gameId: String
    ): Flowable<LiveGameResponse> = repository.getLiveGame(gameId)

    private fun setPropositions(
        propositions: List<LiveGameProposition>?
    ) {
        setFluctuations(propositions)
        state.propositions = propositions ?: arrayListOf()
        // Assigned after setFluctuations so the next comparison sees this list as the previous
        // one.
        _propositions.value = state.propositions
    }

    private fun setFluctuations(
        propositions: List<LiveGameProposition>?
    ) {
        // A null or empty result leaves fluctuations and odd changes untouched, yet
        // setPropositions still clears the shown list.
        if (propositions.isNullOrEmpty()) {
            return
        }
        // Compare the new odds with the previous ones
        computeOddChanges(_propositions.value.orEmpty(), propositions).apply {
            if (first.isNotEmpty() /* Some object has been changed*/) {
                _oddFluctuations.value = first
            }
            if (second.isNotEmpty()) {
                _oddChanges.value = ErrorChangedGame(
                    state.game?.id,
                    second
                )
            }
        }
    }

    fun changePropositionGroup(propositionGroup: LivePropositionsPropositionGroup) {
        state.propositionGroup = propositionGroup
        _currentPropositionGroup.value = propositionGroup
    }

    /**
     * Holds the last loaded game, league, propositions and selected group between refreshes.
     */
    private class LiveGameState {
        var matchId: String? = null
        var game: LiveGameGame? = null
            set(value) {
                field = value
                if (value != null && value.widgetType != null) {
                    // Reads the backing field just assigned, so matchId follows game only while
                    // widgetType is set and otherwise keeps its last value.
                    matchId = game?.id
                }
            }
        var league: LiveGameLeague? = null
        var propositions: List<LiveGameProposition> = arrayListOf()
        var propositionGroup: LivePropositionsPropositionGroup = LivePropositionsPropositionGroup()
    }

}
