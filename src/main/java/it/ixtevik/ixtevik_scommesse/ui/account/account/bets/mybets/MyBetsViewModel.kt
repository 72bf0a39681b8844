/*
 * Loads the user's bets page by page for a chosen period and status and exposes them as LiveData.
 * Public methods first change the shared MyBetsViewModelState, then push a command into a subject.
 * The pipeline in init reads that state, fetches from the repository, and either replaces or
 * extends the list. Another subject fires after each fetch ends and is exposed as updated.
 */
package it.ixtevik.ixtevik_scommesse.ui.account.account.bets.mybets

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.AccountBetsBet
import it.ixtevik.ixtevik_scommesse.data.source.AccountRepository

class MyBetsViewModel(val app: Application, repository: AccountRepository) : AndroidViewModel(app) {

    companion object {
        private const val RELOAD_COMMAND = 0
        private const val NEXT_PAGE_COMMAND = 1
    }

    private val TAG = "MyBetsViewModel"

    /**
     * Positions in this array are what changePeriod receives; its when maps each label back to a
     * day count.
     */
    val periodFilters = arrayOf(
            app.getString(R.string.today),
            app.getString(R.string.last_week),
            app.getString(R.string.last_two_weeks),
            app.getString(R.string.last_month),
            app.getString(R.string.last_three_months)
    )

    /**
     * The position in this array is used directly as statusId and sent to the repository, so the
     * order must follow the status codes in MyBetsViewModelState.
     */
    val statusFilters =
            arrayOf(
                    app.getString(R.string.all),
                    app.getString(R.string.pending),
                    app.getString(R.string.open),
                    app.getString(R.string.closed),
                    app.getString(R.string.winner),
                    app.getString(R.string.loser))

    var currentPeriodSelected =""
        get() = _state.periodName

    var currentStatusSelected =""
        get() = _state.statusName

    private val _state = MyBetsViewModelState()

    private val _bets = MutableLiveData<List<AccountBetsBet>>().apply { value = emptyList() }
    val bets :LiveData<List<AccountBetsBet>> = _bets

    private val _isLastPage = MutableLiveData<Boolean>().apply { value = false }
    val isLastPage:LiveData<Boolean> =_isLastPage

    /**
     * Only the command travels through this subject; the filters and the page are read from _state
     * when the fetch starts.
     */
    private val _update = PublishSubject.create<Int>()
    /**
     * Fires after each fetch ends, with or without error; LATEST keeps only the newest signal if
     * the observer lags.
     */
    private val _updated = PublishSubject.create<Unit>()

    var updated : LiveData<Unit>

    init {
        // startWith triggers the first load at page 1; switchMap drops a still-running request
        // when a newer command arrives, so only the latest page or filter change reaches the list.
        // A failed request ends only itself, so later reloads, filters and pages still load.
        _update.startWith(RELOAD_COMMAND).switchMap { updateCommand->
            repository.getBets(_state.periodId, _state.statusId, _state.page)
                    .toObservable()
                    .doAfterTerminate { _updated.onNext(Unit) }
                    .map{ updateCommand to it.bets }
                    .onErrorResumeNext(Observable.empty())
        }.subscribe({
            val command = it.first
            var newBets = it.second
            // A null page leaves the last-page flag unchanged; an empty page marks the end, e.g.
            // page 3 returning no bets sets it to true.
            newBets?.let {
                _isLastPage.value= it.isEmpty()
            }
            when(command){
                // A reload keeps newBets as it is, so page 1 replaces the whole list.
                RELOAD_COMMAND-> {}
                // A next page is appended to the current list; a null page from the server appends
                // nothing, and a null current list counts as empty.
                NEXT_PAGE_COMMAND-> { newBets = _bets.value.orEmpty() + newBets.orEmpty()}
                else ->{
                    throw Error("Updated command not supported")
                }
            }
            // For a reload whose page is null, this sets the list itself to null.
            _bets.value = newBets
        },
                {
                    Log.d(TAG, it.message.toString())
                })

        //subscribe on the subject to transform it in LiveData
        updated=  LiveDataReactiveStreams
           .fromPublisher(_updated.toFlowable(BackpressureStrategy.LATEST))

        _state.statusName= statusFilters.first()
        _state.periodName = periodFilters.first()
    }

    /**
     * Resetting to page 1 before emitting makes every filter change restart from the top and
     * replace the list.
     */
    fun update(){
        _state.page = 1
        _update.onNext(RELOAD_COMMAND)
    }

    fun nextPage() {
        // The page is incremented before emitting; after pages 1 and 2, this requests page 3,
        // whose bets are appended.
        _state.page += 1
        _update.onNext(NEXT_PAGE_COMMAND)
    }

    fun changeStatus(statusId: Int) {
        _state.statusId = statusId
        _state.statusName = statusFilters[statusId]
        update()
    }

    fun changePeriod(periodPosition: Int) {
        // Matches on the label text to get the day count: position 1, last week, gives 7; a
        // position outside 0..4 throws before the match.
        _state.periodId = when(periodFilters[periodPosition]){
            app.getString(R.string.today)-> 0
            app.getString(R.string.last_week)-> 7
            app.getString(R.string.last_two_weeks)-> 14
            app.getString(R.string.last_month)-> 30
            app.getString(R.string.last_three_months)-> 90
            else -> 0
        }
        _state.periodName = periodFilters[periodPosition]
        update()
    }

    override fun onCleared() {
        // Completing both subjects means no further commands or update signals are delivered.
        _update.onComplete()
        _updated.onComplete()
    }

    class MyBetsViewModelState{
        /**
         *0 = Oggi
         * 7 = Ultima Settimana
         * 14 = Ultime 2 Settimane
         * 30 = Ultimo Mese
         * 90 = Ultimi 3 Mesi
         */
        var periodId = 0
        /**
         * 0 = Tutti
         * 1 = In Attesa
         * 2 = Aperti
         * 3 = Chiusi
         * 4 = Vincite
         * 5 = Perdite
         */
        var statusId = 0
        var statusName=""
        var periodName =""
        var page = 1

    }

}
