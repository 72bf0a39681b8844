/*
 * Relays alert messages, each with an optional title, to whoever is currently subscribed to
 * onAlert. Earlier alerts are not replayed, and slow consumers get only the newest.
 */
package it.ixtevik.ixtevik_scommesse.util

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AlertService @Inject constructor() {

    private val _alert: PublishSubject<Pair<String, String?>> = PublishSubject.create()

    fun onAlert(): Flowable<Pair<String, String?>> = _alert.toFlowable(BackpressureStrategy.LATEST)

    fun alert(message: String, title: String? = null) {
        _alert.onNext(Pair(message, title))
    }
}
