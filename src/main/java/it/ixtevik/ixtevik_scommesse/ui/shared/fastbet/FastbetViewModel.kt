/*
 * Places a quick single-selection multiple bet and reports the outcome. placeFastBet computes the
 * result, builds a request, and pushes it into a PublishSubject. The subscription set up in init
 * debounces that subject and sends the request through the repository. When the call ends, that
 * pipeline publishes the ticket id or null, hides the processing dialog, and dismisses the fastbet
 * fragment on success. The dialog and fragment are stored in fields so the asynchronous pipeline
 * can reach them, and pending stays true from placement until the call terminates.
 */
package it.ixtevik.ixtevik_scommesse.ui.shared.fastbet

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.subjects.PublishSubject

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.BetslipMultipleBetGame
import it.ixtevik.ixtevik_scommesse.api.model.BetslipMultipleBetRequest
import it.ixtevik.ixtevik_scommesse.api.model.ConfigurationBetslip
import it.ixtevik.ixtevik_scommesse.data.source.BetslipRepository
import it.ixtevik.ixtevik_scommesse.exception.BetslipErrorMaxWinException
import it.ixtevik.ixtevik_scommesse.model.BetslipEntry
import it.ixtevik.ixtevik_scommesse.model.MultipleEngine
import it.ixtevik.ixtevik_scommesse.model.MultipleResult
import it.ixtevik.ixtevik_scommesse.ui.betslip.CartProcessingDialog
import it.ixtevik.ixtevik_scommesse.util.AlertService
import it.ixtevik.ixtevik_scommesse.util.ConfigurationManager
import it.ixtevik.ixtevik_scommesse.util.FormatterService

import java.io.InterruptedIOException
import java.util.UUID
import java.util.concurrent.TimeUnit

class FastbetViewModel(
        val app: Application,
        val alertService: AlertService,
        val repository: BetslipRepository,
        val configurationManager: ConfigurationManager) : ViewModel() {

    val betslipConfig: ConfigurationBetslip?
        get() = configurationManager.betslip

    private val TAG = "Fastbet"
    /**
     * Must be set through renewTransactionId before the first placement. It is renewed after a
     * success and after non-timeout errors, but kept after an InterruptedIOException, so a retry
     * sends the same id.
     */
    private lateinit var transactionId: UUID
    private val BET_DEBOUNCE_TIME = 500L

    fun renewTransactionId() {
        transactionId = UUID.randomUUID()
    }

    /**
     * Overwritten on every accepted placement, so only the most recent dialog and fragment are
     * hidden or dismissed when a request finishes.
     */
    internal var _activeCartProcessingDialog: CartProcessingDialog? = null
    internal var _activeFastbetFragment: FastbetDialogFragment? = null
    internal var _betSuccess = MutableLiveData<String>()
    val betSuccess: LiveData<String> = _betSuccess
    private val _fastBet = PublishSubject.create<BetslipMultipleBetRequest>()
    var pending = false

    fun placeFastBet(
            multipleEngine: MultipleEngine,
            entry: BetslipEntry,
            dialog: CartProcessingDialog,
            fastbetDialogFragment: FastbetDialogFragment
    ) {
        // The engine is run on a one-entry list, so stake, potential win and bonus describe that
        // single selection.
        val multipleResult = multipleEngine.compute(listOf(entry))
        pending = true

        val multipleBetRequest = getFastbetRequest(multipleResult, multipleEngine, listOf(entry))

        if (multipleBetRequest != null) {
            _activeCartProcessingDialog = dialog
            _activeFastbetFragment = fastbetDialogFragment
            _fastBet.onNext(multipleBetRequest)
        } else {
            dialog.hide()
        }

    }


    private fun getFastbetRequest(multipleResult: MultipleResult, multipleEngine: MultipleEngine, bets : List<BetslipEntry>): BetslipMultipleBetRequest? {
        try {
            // Exceeding the configured maximum win is thrown and caught below to alert the user.
            // For example, with maxWin 10000 and potentialWin 12000 the alert is shown and null is
            // returned.
            if (multipleResult.potentialWin > (betslipConfig?.multiple?.maxWin)!!) throw BetslipErrorMaxWinException("")

            return BetslipMultipleBetRequest(
                    transactionId,
                    multipleResult.stake.toString(),
                    multipleResult.potentialWin.toString(),
                    multipleEngine.lastMultipleBonusPercentage,
                    multipleEngine.lastMultipleBonusBands,
                    bets.map { entry ->
                        BetslipMultipleBetGame(
                                entry.gameId,
                                entry.propositionId,
                                entry.outcomeId,
                                entry.odd,
                                entry.isLive
                        )
                    })
        } catch (e: BetslipErrorMaxWinException) {
            val message = app.resources.getString(R.string.BETSLIP_MAX_WIN_ALERT_MESSAGE)

            val maxWin = (betslipConfig?.multiple?.maxWin)!!
            // The localized message receives the currency-formatted maximum as its format
            // argument.
            alertService.alert(String.format(message, "${FormatterService.formatCurrency(maxWin)}"))

        } catch (e: Exception) {

            print("Unexpected error: $e.")

        }

        // A null result makes placeFastBet hide the dialog without sending anything.
        return null
    }

    init {
        // Debounce sends only the last request of a burst arriving within 500 ms. switchMapSingle
        // then drops an in-flight call's result when a newer request arrives.
        _fastBet
                .debounce(BET_DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .switchMapSingle { request ->
                    repository.multipleBet(request)
                            .map {
                                // A response without a ticket id becomes an error and follows the
                                // doOnError path.
                                return@map it.ticketId!!
                            }
                            .doOnSuccess {
                                _betSuccess.value = it
                                renewTransactionId()
                                _activeFastbetFragment?.dismiss()

                            }
                            .doOnError {
                                // A timeout-style InterruptedIOException shows a connection alert
                                // and keeps the transaction id. Any other error renews it.
                                when (it) {
                                    is InterruptedIOException -> {
                                        val message =
                                                app.resources.getString(R.string.SERVER_CONNECTION_PROBLEMS)
                                        alertService.alert(message)
                                    }
                                    else -> {
                                        renewTransactionId()
                                    }
                                }

                                // Null tells observers of betSuccess that the bet failed.
                                _betSuccess.value = null
                            }
                            .onErrorReturn {
                                // Replacing the error with an empty string keeps the outer
                                // _fastBet subscription alive for later bets.
                                return@onErrorReturn ""
                            }
                            .doAfterTerminate {
                                // Runs after both success and failure, so the dialog is always
                                // hidden and pending cleared once the call ends.
                                pending = false
                                _activeCartProcessingDialog?.hide()
                            }
                }
                .subscribe({
                    // Receives the ticket id, or an empty string after a handled failure.
                    Log.d(TAG, it)
                }, {
                    Log.d(TAG, it.toString())
                })

    }

    override fun onCleared() {
        // Completing the subject ends the debounce pipeline when the ViewModel is discarded.
        _fastBet.onComplete()
    }
}
