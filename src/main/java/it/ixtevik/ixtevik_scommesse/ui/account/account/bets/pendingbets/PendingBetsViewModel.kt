package it.ixtevik.ixtevik_scommesse.ui.account.account.bets.pendingbets

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import it.ixtevik.ixtevik_scommesse.api.model.AccountBetsBet
import it.ixtevik.ixtevik_scommesse.data.source.AccountRepository

class PendingBetsViewModel(repository: AccountRepository) : ViewModel() {
    private val _bets = MutableLiveData<List<AccountBetsBet>>()
    internal val _state = PendingBetsViewModelState()
    private val TAG = "PendingBetsViewModel"

    val bets: LiveData<List<AccountBetsBet>> = _bets

    private val _isLastPage = MutableLiveData<Boolean>()
    val isLastPage: LiveData<Boolean> = _isLastPage

    private val _update = PublishSubject.create<Int>()

    internal val _updated = PublishSubject.create<Unit>()
    var updated: LiveData<Unit> =
        LiveDataReactiveStreams.fromPublisher(_updated.toFlowable(BackpressureStrategy.LATEST))

    class PendingBetsViewModelState {
        var periodId: Int = 90
        var statusId: Int = 2
        var page: Int = 1
    }

    init {
        _bets.value = emptyList()
        _isLastPage.value = false

        // The initial load comes from startWith, which sends RELOAD once at subscribe. switchMap
        // drops a request still in flight when a newer command arrives, so only the latest result
        // reaches _bets. A failed request ends only itself, so refresh and paging still load.
        _update
            .startWith(
                RELOAD_COMMAND
            )
            .switchMap {
                // The filters and page are read from _state when each command is handled. Callers
                // must change _state before they emit.
                repository.getBets(_state.periodId, _state.statusId, _state.page)
                    .toObservable()
                    .doAfterTerminate {
                        // This runs after success and after error, so observers of updated are
                        // told either way.
                        _updated.onNext(Unit)
                    }
                    .map { response ->
                        Pair(
                            it,
                            response.bets
                        )
                    }
                    .onErrorResumeNext(Observable.empty())
            }
            .subscribe({
                val (command, response) = it

                response?.apply {
                    // An empty page marks the end of the list. A null bets list leaves isLastPage
                    // as it was.
                    _isLastPage.value = this.isEmpty()
                }

                val updated = when (command) {
                    RELOAD_COMMAND -> response
                    // Appends the new page to the rows already shown. A null page adds nothing, and
                    // a null current list counts as empty.
                    NEXT_PAGE_COMMAND -> _bets.value.orEmpty() + response.orEmpty()
                    else -> throw Error("Updated command not supported")
                }
                _bets.value = updated
            },
                { error ->
                    Log.d(TAG, error.message.toString())
                }
            )
    }

    fun update() {
        // Reset before emitting because the request reads _state.page.
        _state.page = 1
        _update.onNext(RELOAD_COMMAND)
    }

    fun nextPage() {
        // Incremented before emitting so the request fetches the following page, for example 1
        // then 2.
        _state.page++
        _update.onNext(NEXT_PAGE_COMMAND)
    }

    override fun onCleared() {
        // Completing _update ends the subscription made in init, so no new requests start after
        // clearing.
        _update.onComplete()
        _updated.onComplete()
    }

    companion object {
        private const val RELOAD_COMMAND = 0
        private const val NEXT_PAGE_COMMAND = 1
    }
}
