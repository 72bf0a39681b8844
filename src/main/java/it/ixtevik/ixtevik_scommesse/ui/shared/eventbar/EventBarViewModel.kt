/*
 * Drives a looping once-per-second countdown shown as text through LiveData. Setting isLive starts
 * or stops it, and each start pushes a signal into a PublishSubject whose switchMap cancels any
 * running countdown and begins a fresh one.
 */
package it.ixtevik.ixtevik_scommesse.ui.shared.eventbar

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel

import io.reactivex.BackpressureStrategy
import io.reactivex.internal.operators.observable.ObservableIntervalRange
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import it.ixtevik.ixtevik_scommesse.util.ConfigurationManager

import java.util.concurrent.TimeUnit

class EventBarViewModel(configurationManager: ConfigurationManager) : ViewModel() {

    private val TAG = "EventBarViewModel"
    /**
     * Countdown length in seconds, taken from the live configuration and defaulting to 30 when
     * that value is missing.
     */
    internal val COUNTER_START = configurationManager.live?.updateDetailTime ?: 30
    internal var stopped = false

    var title: String = ""
    var subtitle: String = ""
    var icon: String = ""

    var isLive: Boolean = false
        set(value) {
            // The field is stored before the counter starts or stops, so the counter always
            // follows the latest value.
            field = value
            if (value) {
                startCounter()
            } else {
                stopCounter()
            }
        }

    private val restart = PublishSubject.create<Unit>()

    // Counts down once per second from COUNTER_START to 0, repeating until stopped
    var counter: LiveData<String> = LiveDataReactiveStreams.fromPublisher(restart.switchMap {
        // Emits 0 through COUNTER_START, so with 30 that is 31 ticks a second apart on a new
        // thread. The stopped flag is only read when a run completes, so stopping lets the current
        // countdown reach 0 before the sequence ends.
        ObservableIntervalRange(0, (COUNTER_START + 1).toLong(), 0, 1, TimeUnit.SECONDS, Schedulers.newThread()).repeatUntil {
            stopped
        }
    }.map {
        // Turns the tick index into seconds left: with 30, tick 0 gives 30 and tick 30 gives 0.
        return@map COUNTER_START - it

    }.doAfterNext {
        if (it == 0L) {
            Log.d(TAG, "Counter live a 0")
        }
    }.map {
        return@map it.toString()
    }.toFlowable(BackpressureStrategy.LATEST))

    fun startCounter() {
        Log.d(TAG, "Start counter")
        stopped = false
        // Clearing stopped first matters, because repeatUntil reads it to decide whether to loop
        // the new run.
        restart.onNext(Unit)
    }

    private fun stopCounter() {
        stopped = true
    }

    override fun onCleared() {
        // Completing the subject ends the switchMap stream when the ViewModel is discarded.
        restart.onComplete()
    }
}
