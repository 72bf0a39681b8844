package it.ixtevik.ixtevik_scommesse.ui.shared.betdetail

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import it.ixtevik.ixtevik_scommesse.api.model.AccountBetResponse
import it.ixtevik.ixtevik_scommesse.data.source.AccountRepository

/**
 * ViewModel for the [BetDetailFragment] screen.
 */
class BetDetailViewModel (
        repository: AccountRepository
) : ViewModel() {

    private val TAG = "BetDetailViewModel"

        class BetDetailViewModelState() {
            var betId: Long? = null
                set(value) {
                    // Negative or null ids are stored as null, so getBet may receive a null betId.
                    field = if (value == null || value < 0) null else value
                }
            var aamsTicket: String? = ""

            var url: String? = ""
        }

    /**
     * Two triggers: _update loads by id and ticket, _updateFromUrl loads by url; both feed the same bet
     * LiveData.
     */
    private val _update = PublishSubject.create<Unit>()
    private val _updateFromUrl = PublishSubject.create<Unit>()

    private val _state = BetDetailViewModelState()

    private val _bet = MutableLiveData<AccountBetResponse>()
    val bet: LiveData<AccountBetResponse> = _bet

    private val subscriptions = CompositeDisposable()

    init {
        // switchMap drops an unfinished request when a newer update arrives, so only the latest
        // response is published. A failed request ends only itself, so a later update loads again.
        subscriptions.add(_update.switchMap {
            // Reads state when triggered, so loadData must set fields before calling update.
            repository.getBet(_state.betId, _state.aamsTicket!!).toObservable().onErrorResumeNext(Observable.empty())
        }.subscribe({ response ->
            _bet.value = response
        }, { e -> Log.d(TAG, e.message ?: "Unknown error") }))

        subscriptions.add(_updateFromUrl.switchMap {
            repository.getBetFromUrl(_state.url!!).toObservable().onErrorResumeNext(Observable.empty())
        }.subscribe({ response ->
            _bet.value = response
        }, { e -> Log.d(TAG, e.message ?: "Unknown error") }))
    }

    /**
     * Sets state and loads at once; update() alone reloads with the last values.
     */
    fun loadData(betId: Long, aamsTicket: String) {
        _state.betId = betId
        _state.aamsTicket = aamsTicket
        update()
    }

    fun loadData(url: String) {
        _state.url = url
        updateFromUrl()
    }

    fun update() {
        _update.onNext(Unit)
    }
    fun updateFromUrl() {
        _updateFromUrl.onNext(Unit)
    }

    override fun onCleared() {
        // Completing the subject ends the id-based chain; disposing both chains drops any request
        // still in flight when the ViewModel is cleared.
        _update.onComplete()
        subscriptions.dispose()
    }
}
