/*
 * Exposes the alert service's stream as LiveData; fromPublisher subscribes only while an observer
 * is active and drops the subscription when none remain.
 */
package it.ixtevik.ixtevik_scommesse.ui.shared.alert

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveDataReactiveStreams
import it.ixtevik.ixtevik_scommesse.util.AlertService

class AlertViewModel constructor(
    val app: Application,
    val alertService: AlertService
) : AndroidViewModel(app) {

    private val _alertFlowable = alertService.onAlert()
    val onAlert = LiveDataReactiveStreams.fromPublisher(_alertFlowable)
}
