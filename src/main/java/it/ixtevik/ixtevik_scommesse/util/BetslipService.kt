/*
 * Pushes lists of games whose odds changed to the current onUpdateOdds subscribers. Nothing is
 * replayed to later subscribers, and under backpressure only the latest pending list is kept.
 */
package it.ixtevik.ixtevik_scommesse.util

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

import it.ixtevik.ixtevik_scommesse.api.model.ErrorChangedGame

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BetslipService @Inject constructor() {

    private val _updateOdds: PublishSubject<List<ErrorChangedGame>> = PublishSubject.create()

    fun onUpdateOdds(): Flowable<List<ErrorChangedGame>> =
        _updateOdds.toFlowable(BackpressureStrategy.LATEST)

    fun updateOdds(changes: List<ErrorChangedGame>) {
        _updateOdds.onNext(changes)
    }
}
