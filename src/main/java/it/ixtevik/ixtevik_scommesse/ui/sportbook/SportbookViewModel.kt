/*
 * Holds the sportsbook screen state: the sports, the selected sport, period and nation, and the
 * filtered views derived from them. `changePeriod` or `update` pushes onto `_update`, and
 * `switchMap` turns that into a league request for the current period. Each result runs
 * `setSports` and then `setNations`, and `_updated` signals through the `updated` LiveData that a
 * load has finished. `changeSport` and `changeNation` only recompute the filtered values locally.
 * All state changes use `.value`, so they must happen on the main thread.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData

import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.SportbookLeaguesNation
import it.ixtevik.ixtevik_scommesse.api.model.SportbookLeaguesSport
import it.ixtevik.ixtevik_scommesse.data.source.SportbookRepository

import java.util.concurrent.TimeUnit

class SportbookViewModel(private val app: Application, repository: SportbookRepository) :
    AndroidViewModel(app) {

    private val TAG = "SportbookViewModel"

    private val _currentSport = MutableLiveData<SportbookLeaguesSport>()
    val currentSport: LiveData<SportbookLeaguesSport>
        get() = _currentSport

    private val _sports = MutableLiveData<List<SportbookLeaguesSport>>()
    var sports: LiveData<List<SportbookLeaguesSport>> = _sports

    /**
     * The selected sport with its leagues narrowed to the selected nation, or the sport unchanged
     * when no narrowing applies.
     */
    private val _currentSportFiltered = MutableLiveData<SportbookLeaguesSport>()
    val currentSportFiltered: LiveData<SportbookLeaguesSport>
        get() = _currentSportFiltered

    private val _currentPeriod = MutableLiveData<Int>()
    val currentPeriod: LiveData<Int>
        get() = _currentPeriod

    private val _currentNation = MutableLiveData<SportbookLeaguesNation>()
    val currentNation: LiveData<SportbookLeaguesNation>
        get() = _currentNation

    /**
     * The full nation list with the "all" entry at index 0; views only see the sport-filtered copy
     * in `_nationsFiltered`.
     */
    private var _nations: List<SportbookLeaguesNation> = emptyList()

    private val _nationsFiltered = MutableLiveData<List<SportbookLeaguesNation>>()
    val nationsFiltered: LiveData<List<SportbookLeaguesNation>>
        get() = _nationsFiltered

    private val _update = PublishSubject.create<Unit>()

    /**
     * Emits once each time a league request finishes successfully.
     */
    private val _updated = PublishSubject.create<Unit>()
    var updated: LiveData<Unit>

    private val subscriptions = CompositeDisposable()

    init {
        // Each update request reloads the leagues for the current period, retrying after a delay on failure
        subscriptions.add(_update.switchMap {
            // Period 0 is requested when none has been set; `switchMap` drops a request still
            // pending once a newer update arrives.
            repository.getSportbookLeagues(currentPeriod.value ?: 0).toObservable()
                .retryWhen { attempts ->
                    attempts.delay(1000, TimeUnit.MILLISECONDS)
                }.doOnComplete {
                    _updated.onNext(Unit)
                }
        }.subscribe(
            { result ->
                setSports(result.sports ?: emptyList())
                // `setSports` runs first, so the league filtering it does uses the nation state
                // from the previous load.
                setNations(result.nations ?: emptyList())
            },
            { throwable ->
                Log.d(TAG, throwable.message ?: "Unknown error")
            }
        ))
        // `LATEST` keeps only the newest signal, and the LiveData subscribes to the stream only
        // while it has active observers.
        updated = LiveDataReactiveStreams.fromPublisher(_updated.toFlowable(BackpressureStrategy.LATEST))
    }

    private fun setSports(sports: List<SportbookLeaguesSport>) {
        _sports.value = sports
        val currentSportValue = currentSport.value

        // The current sport is kept by id, taking the refreshed object, otherwise the first sport
        // is selected; for example a current id of 5 with new ids [3, 5] keeps 5, ids [3, 7]
        // select 3, and an empty list clears it to null.
        if (sports.isEmpty() || (currentSportValue != null && sports.any { it.id == currentSportValue.id })) {
            _currentSport.value = sports.firstOrNull { it.id == currentSportValue?.id }
        } else {
            _currentSport.value = sports[0]
        }

        _currentSportFiltered.value = filterLeaguesByNation()

    }

    private fun setNations(nations: List<SportbookLeaguesNation>) {
        // The first entry stands for "all nations"
        _nations = listOf(SportbookLeaguesNation(null, app.resources.getString(R.string.all_manif), null)).plus(nations)
        val currentNationValue = currentNation.value
        // The nation falls back to the "all" entry when none is chosen or the new list lacks it;
        // an empty list keeps the current nation.
        if (nations.isNotEmpty() && (currentNationValue == null || nations.none { it.id == currentNationValue.id })) {
            _currentNation.value = _nations[0]
        }
        _nationsFiltered.value = filterNationsByLeagues()
    }

    /**
     * `_nationsFiltered` must be set before `filterCurrentNation`, which reads its first entry.
     */
    fun changeSport(sport: SportbookLeaguesSport) {
        _currentSport.value = sport
        _currentSportFiltered.value = filterLeaguesByNation()
        _nationsFiltered.value = filterNationsByLeagues()
        _currentNation.value = filterCurrentNation()
    }

    /**
     * Only the first call takes effect, so a period the user has already chosen is not
     * overwritten.
     */
    fun setDefaultPeriod(period: Int) {
        if (currentPeriod.value == null) {
            changePeriod(period)
        }
    }

    fun changePeriod(period: Int) {
        _currentPeriod.value = period
        update()
    }

    /**
     * `_nationsFiltered` is not recomputed here because it depends only on the sport.
     */
    fun changeNation(nation: SportbookLeaguesNation) {
        _currentNation.value = nation
        _currentSportFiltered.value = filterLeaguesByNation()
    }

    /**
     * Example: leagues with nation ids {1, 2} and nation 2 give a copy holding only nation 2's
     * leagues, while the "all" entry (null id) or nation 3 returns the sport unfiltered.
     */
    private fun filterLeaguesByNation(): SportbookLeaguesSport? {
        val currentSportValue = currentSport.value
        val currentNationValue = currentNation.value
        val nationIds = currentSportValue?.leagues?.map { it.nationId }?.toSet() ?: emptySet()
        return if (currentNationValue?.id != null && nationIds.contains(currentNationValue.id)) {
            currentSportValue?.run {
                val leagues = currentSportValue.leagues?.filter {
                    it.nationId == currentNationValue.id
                }
                copy(leagues = leagues)
            }
        } else {
            currentSportValue
        }
    }

    /**
     * Keeps the "all" entry (null id) and every nation that has at least one league in the current
     * sport.
     */
    private fun filterNationsByLeagues(): List<SportbookLeaguesNation> {
        val currentSportValue = _currentSport.value
        val nationIds = currentSportValue?.leagues?.map { it.nationId }?.toSet() ?: emptySet()

        val nationsBySport = _nations.filter {
            it.id == null || nationIds.contains(it.id)
        }

        return nationsBySport
    }

    private fun filterCurrentNation(): SportbookLeaguesNation? {
        val currentSportValue = currentSport.value
        val availableNations = currentSportValue?.leagues?.map { it.nationId }?.toSet() ?: emptySet()

        // When the sport has leagues but none in the current nation, this falls back to the first
        // filtered entry, the "all" entry; a sport without leagues keeps the nation.
        return if (availableNations.isNotEmpty() && !availableNations.contains(currentNation.value?.id)) {
            nationsFiltered.value!![0]
        } else {
            currentNation.value
        }
    }

    /**
     * Reloads the leagues for the current period without changing any selection.
     */
    fun update() {
        _update.onNext(Unit)
    }

    override fun onCleared() {
        // Completing the request stream ends the subscription; disposing it ends a retry loop
        // still waiting for the leagues.
        _update.onComplete()
        subscriptions.dispose()
        // Completing `_updated` also ends the stream behind the `updated` LiveData.
        _updated.onComplete()
    }
}
