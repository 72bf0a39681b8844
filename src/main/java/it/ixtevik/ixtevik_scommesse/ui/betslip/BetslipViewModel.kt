/*
 * Holds the betting slip for the screens: a set of selected outcomes, plus a multiple engine and a
 * system engine that turn those outcomes into stake and win results. Every change to the slip
 * (toggleSelection, setFixed, clearAll, setStake, updateOddChanges) ends in next. next may switch
 * the slip to system mode, republishes the sorted entries and the per-game groups through
 * BehaviorSubjects exposed as LiveData, and recomputes either the system or the multiple result.
 * To submit a bet or a reservation, the code first builds a request through validation checks;
 * each failed check shows an alert and returns null. A built request goes into a PublishSubject
 * that is debounced for 500 ms and switch-mapped into a flow object that receives this view model.
 * insertBetOnBetslip and insertReservationOnBetslip take a random-bet or reservation response and
 * replay its selections through toggleSelection, and clearAll keeps a snapshot that recallLast
 * restores.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData

import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.BetslipMultipleBetGame
import it.ixtevik.ixtevik_scommesse.api.model.BetslipMultipleBetRequest
import it.ixtevik.ixtevik_scommesse.api.model.BetslipMultipleReserveBonusBand
import it.ixtevik.ixtevik_scommesse.api.model.BetslipMultipleReserveBonusBands
import it.ixtevik.ixtevik_scommesse.api.model.BetslipMultipleReserveBonusPercentage
import it.ixtevik.ixtevik_scommesse.api.model.BetslipMultipleReserveGame
import it.ixtevik.ixtevik_scommesse.api.model.BetslipMultipleReserveRequest
import it.ixtevik.ixtevik_scommesse.api.model.BetslipRandomBetMultiple
import it.ixtevik.ixtevik_scommesse.api.model.BetslipRandomBetRequest
import it.ixtevik.ixtevik_scommesse.api.model.BetslipRandomBetResponse
import it.ixtevik.ixtevik_scommesse.api.model.BetslipRandomBetSystem
import it.ixtevik.ixtevik_scommesse.api.model.BetslipRandomBetType
import it.ixtevik.ixtevik_scommesse.api.model.BetslipReservationMultiple
import it.ixtevik.ixtevik_scommesse.api.model.BetslipReservationResponse
import it.ixtevik.ixtevik_scommesse.api.model.BetslipReservationSystem
import it.ixtevik.ixtevik_scommesse.api.model.BetslipReservationType
import it.ixtevik.ixtevik_scommesse.api.model.BetslipSystemBetGame
import it.ixtevik.ixtevik_scommesse.api.model.BetslipSystemBetOutcome
import it.ixtevik.ixtevik_scommesse.api.model.BetslipSystemBetRequest
import it.ixtevik.ixtevik_scommesse.api.model.BetslipSystemBetRow
import it.ixtevik.ixtevik_scommesse.api.model.BetslipSystemReserveGame
import it.ixtevik.ixtevik_scommesse.api.model.BetslipSystemReserveOutcome
import it.ixtevik.ixtevik_scommesse.api.model.BetslipSystemReserveRequest
import it.ixtevik.ixtevik_scommesse.api.model.BetslipSystemReserveRow
import it.ixtevik.ixtevik_scommesse.api.model.ConfigurationBetslip
import it.ixtevik.ixtevik_scommesse.api.model.ErrorChangedGame
import it.ixtevik.ixtevik_scommesse.data.source.BetslipRepository
import it.ixtevik.ixtevik_scommesse.exception.BetslipErrorInvalidSystemException
import it.ixtevik.ixtevik_scommesse.exception.BetslipErrorMaxException
import it.ixtevik.ixtevik_scommesse.exception.BetslipErrorMaxGamesException
import it.ixtevik.ixtevik_scommesse.exception.BetslipErrorMaxWinException
import it.ixtevik.ixtevik_scommesse.exception.BetslipErrorMaxWinPerCombinationException
import it.ixtevik.ixtevik_scommesse.exception.BetslipErrorMinException
import it.ixtevik.ixtevik_scommesse.exception.BetslipErrorMinStakeException
import it.ixtevik.ixtevik_scommesse.exception.BetslipErrorZeroOddException
import it.ixtevik.ixtevik_scommesse.model.BetslipEntry
import it.ixtevik.ixtevik_scommesse.model.MinMax
import it.ixtevik.ixtevik_scommesse.model.MultipleEngine
import it.ixtevik.ixtevik_scommesse.model.MultipleResult
import it.ixtevik.ixtevik_scommesse.model.SystemCombinations
import it.ixtevik.ixtevik_scommesse.model.SystemEngine
import it.ixtevik.ixtevik_scommesse.model.SystemResult
import it.ixtevik.ixtevik_scommesse.model.request.BetslipAddRequest
import it.ixtevik.ixtevik_scommesse.model.request.BetslipClearRequest
import it.ixtevik.ixtevik_scommesse.model.request.BetslipFixRequest
import it.ixtevik.ixtevik_scommesse.model.request.BetslipRemoveRequest
import it.ixtevik.ixtevik_scommesse.model.request.BetslipRequest
import it.ixtevik.ixtevik_scommesse.model.request.EBetslipRequest
import it.ixtevik.ixtevik_scommesse.util.AlertService
import it.ixtevik.ixtevik_scommesse.util.BetslipService
import it.ixtevik.ixtevik_scommesse.util.ConfigurationManager
import it.ixtevik.ixtevik_scommesse.util.FormatterService

import java.math.BigDecimal
import java.util.UUID
import java.util.concurrent.TimeUnit

import org.threeten.bp.OffsetDateTime

class BetslipViewModel constructor(
    val app: Application,
    val alertService: AlertService,
    val betslipService: BetslipService,
    val repository: BetslipRepository,
    val configurationManager: ConfigurationManager
) : AndroidViewModel(app) {
    private val TAG = "BetslipViewModel"
    /**
     * Set by placeMultipleBet and placeSystemBet only when a request is actually emitted. When the
     * checks build no request, the dialog is hidden at once and this field keeps its previous
     * value.
     */
    internal var _activeCartProcessingDialog: CartProcessingDialog? = null
    /**
     * Debounce window in milliseconds for every pipeline in init. A value passes on only after 500
     * ms with no newer emission, so two taps 200 ms apart send one request, built from the second
     * tap.
     */
    private val BET_DEBOUNCE_TIME = 500L
    /**
     * Set when a bet is submitted; the request pipeline resets it, or the submit itself when the
     * checks build no request.
     */
    var betIsPending = false; internal set
    /**
     * Set to true by RandomBet just before it emits. Its setter is internal, so only code in this
     * module can clear it.
     */
    var callRandomBetPending = false; internal set
    var callReservationPending = false; internal set
    /**
     * Each internal MutableLiveData is exposed below as the same object cast to LiveData. Callers
     * outside the module therefore see only a read-only view of it.
     */
    internal var _betSuccess = MutableLiveData<String>()
    val betSuccess = _betSuccess as LiveData<String>
    internal var _randomBetSuccess = MutableLiveData<BetslipRandomBetResponse>()
    val randomBetSuccess = _randomBetSuccess as LiveData<BetslipRandomBetResponse>
    internal var _reservationSuccess = MutableLiveData<BetslipReservationResponse>()
    val callReservationSuccess = _reservationSuccess as LiveData<BetslipReservationResponse>
    internal var _reserveSuccess = MutableLiveData<String>()
    val reserveSuccess = _reserveSuccess as LiveData<String>
    /**
     * Raised by reserveMultipleBet and reserveSystemBet, and lowered by them right away when the
     * checks build no request.
     */
    var reservationIsPending = false; internal set

    /**
     * Reads the configuration on every call instead of caching it. The checks below unwrap its
     * limits with !!, so a null configuration inside a request builder ends in the generic catch,
     * and the builder returns null.
     */
    fun getBetslipConfig(): ConfigurationBetslip? {
        return configurationManager.betslip
    }

    /**
     * The engines receive this view model in their constructors. clearAll replaces them with fresh
     * engines, and recallLast swaps the saved ones back in.
     */
    var multipleEngine = MultipleEngine(this, null)
    var systemEngine = SystemEngine(this)

    /**
     * The slip's only store of selections. Membership is decided by BetslipEntry equality (==),
     * which isSelected and toggleSelection both rely on.
     */
    private var entries = hashSetOf<BetslipEntry>()
    /**
     * lastEntries and lastStake form the snapshot written by clearAll and read by recallLast.
     */
    private var lastEntries = hashSetOf<BetslipEntry>()
    private var lastStake = 0.0

    /**
     * Engines saved by reference in clearAll, so recallLast restores their combinations and stakes
     * as they were at clearing time.
     */
    private var lastMultipleEngine = MultipleEngine(this, null)
    private var lastSystemEngine = SystemEngine(this)
    private lateinit var lastSystemValue: LiveData<Pair<List<SystemCombinations>, SystemResult>>

    /**
     * Sticky within this class. next turns it on once getForceSystem holds and never turns it off;
     * only toggleSelection resets it, when a removal empties the slip. compute uses it to choose
     * which relay gets a new value.
     */
    var isSystem: Boolean = false

    /**
     * A BehaviorSubject hands its latest list to each new observer at once. The LATEST strategy
     * keeps only the newest list when the LiveData side lags, and fromPublisher subscribes only
     * while the LiveData has active observers.
     */
    private val betsRelay = BehaviorSubject.createDefault(listOf<BetslipEntry>())
    var Bets: LiveData<List<BetslipEntry>> = LiveDataReactiveStreams.fromPublisher(betsRelay.toFlowable(BackpressureStrategy.LATEST))
    /**
     * Entries live in a HashSet with no order, so every read sorts with BetsByAddedAtComparator to give the
     * UI and requests a stable order.
     */
    private fun getBets(): List<BetslipEntry> {
        return entries.sortedWith(BetsByAddedAtComparator()).toList()
    }

    private val betsByGameRelay = BehaviorSubject.createDefault(listOf<List<BetslipEntry>>())
    var BetsByGame: LiveData<List<List<BetslipEntry>>> = LiveDataReactiveStreams.fromPublisher(betsByGameRelay.toFlowable(BackpressureStrategy.LATEST))
    /**
     * groupBy keeps keys in first-seen order, so the groups follow the added-at order of each
     * game's first entry. For example, sorted entries A(g1), B(g2), C(g1) give [[A, C], [B]].
     */
    private fun getBetsByGame(): List<List<BetslipEntry>> {
        return getBets().groupBy { it.gameId }.values.toList()
    }

    private val multipleRelay = BehaviorSubject.createDefault(MultipleResult())
    var multiple: LiveData<MultipleResult> = LiveDataReactiveStreams.fromPublisher(multipleRelay.toFlowable(BackpressureStrategy.LATEST))

    private val systemRelay = BehaviorSubject.createDefault(Pair(listOf<SystemCombinations>(), SystemResult()))
    var system: LiveData<Pair<List<SystemCombinations>, SystemResult>> = LiveDataReactiveStreams.fromPublisher(systemRelay.toFlowable(BackpressureStrategy.LATEST))

    /**
     * Folds every entry into MinMax.update in added-at order. An empty slip returns the default
     * MinMax().
     */
    fun getMinMax(): MinMax {
        var minMax = MinMax()
        getBets().forEach {
            minMax = minMax.update(it)
        }
        return minMax
    }

    /**
     * The latest competenceDate by instant, whatever its offset. An empty betslip returns
     * null, and an entry with no competenceDate ends in a NullPointerException from the !!.
     */
    fun getCompetenceDate(): OffsetDateTime? {
        return getBets().maxBy {
            it.competenceDate?.toInstant()!!
        }?.competenceDate
    }

    /**
     * groupBy never yields an empty group, so count() != 1 means a game has two or more
     * selections. For example, two outcomes of game g1 force system mode.
     */
    fun getForceSystem(): Boolean {
        return getBetsByGame().any { it.count() != 1 }
    }

    /**
     * Each subject is subscribed in init before any emission can happen, so every value reaches
     * its debounce. PublishSubject ignores values emitted after onComplete.
     */
    private val _multipleBet = PublishSubject.create<BetslipMultipleBetRequest>()
    private val _systemBet = PublishSubject.create<BetslipSystemBetRequest>()
    private val _callRandomBet = PublishSubject.create<BetslipRandomBetRequest>()
    private val _callReservation = PublishSubject.create<String>()
    private val _multipleReserve = PublishSubject.create<BetslipMultipleReserveRequest>()
    private val _systemReserve = PublishSubject.create<BetslipSystemReserveRequest>()

    /**
     * debounce with a time unit runs on the RxJava computation scheduler, so the flows and
     * subscribers below run off the main thread unless a flow switches threads. switchMapSingle
     * disposes a Single still running when a newer request arrives, so only the newest result goes
     * on. An error that reaches subscribe ends that chain, and later values on the same subject
     * are no longer processed.
     */
    init {
        _multipleBet.debounce(BET_DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
            .switchMapSingle(MultipleBetFlow(this))
            .subscribe({ it -> Log.d(TAG, it) }, { Log.d(TAG, it.toString()) })

        _multipleReserve.debounce(BET_DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
            .switchMapSingle(MultipleReserveFlow(this))
            .subscribe({ it -> Log.d(TAG, it) }, { Log.d(TAG, it.toString()) })

        _systemBet.debounce(BET_DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
            .switchMapSingle(SystemBetFunction(this))
            .subscribe({ Log.d(TAG, it) }, { Log.d(TAG, it.toString()) })

        _systemReserve.debounce(BET_DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
            .switchMapSingle(SystemReserveFlow(this))
            .subscribe({ Log.d(TAG, it) }, { Log.d(TAG, it.toString()) })

        _callRandomBet.debounce(BET_DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
            .switchMapSingle(RandomBetFlow(this))
            .subscribe({ Log.d(TAG, it.type.toString()) }, { Log.d(TAG, it.toString()) })

        _callReservation.debounce(BET_DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
            .switchMapSingle(ReservationFlow(this))
            .subscribe({ Log.d(TAG, it.type.toString()) }, { Log.d(TAG, it.toString()) })
    }

    /**
     * Completes the bet and reserve subjects so that their chains end together with the view
     * model.
     */
    override fun onCleared() {
        _multipleBet.onComplete()
        _systemBet.onComplete()
        _multipleReserve.onComplete()
        _systemReserve.onComplete()
    }

    /* random bet */
    fun RandomBet() {
        callRandomBetPending = true
        _callRandomBet.onNext(BetslipRandomBetRequest())
    }

    /**
     * A null response matches neither type, and nothing happens. A response typed system or
     * multiple must carry that payload, or the !! throws.
     */
    internal fun insertBetOnBetslip(next: BetslipRandomBetResponse?) {
        if (next?.type == BetslipRandomBetType.system) {
            elaborateSystemRandom(next?.system!!)
        }
        if (next?.type == BetslipRandomBetType.multiple) {
            elaborateMultipleRandom(next?.multiple!!)
        }
    }

    private fun elaborateSystemRandom(system: BetslipRandomBetSystem) {
        // Each row's id is marked selected, and its stake is divided by 100. For example, a row
        // stake of 250 is stored as 2.5.
        system.rows?.forEach {
            val id = it.id!!
            systemEngine.selected.add(id)
            systemEngine.stakes[id] = it.stake!!.toDouble() / 100
        }
        // Each outcome goes through toggleSelection. An outcome already on the slip is therefore
        // removed instead of added twice, and a game beyond maxGames triggers the max-games alert.
        system.games?.forEach { g ->
            g.propositions?.forEach { p ->
                p.outcomes?.forEach { o ->
                    toggleSelection(BetslipEntry(g.league!!, p, g, o, g.fixed!!))
                }
            }
        }
        // As with a reservation, the stakes are stored before the toggles build the combinations.
        refreshStakes()
    }

    /**
     * Builds one entry per game from its single proposition outcome, then applies the stake scaled
     * by 100. For example, 500.0 becomes 5.0, and setStake runs next once more after the toggles.
     */
    private fun elaborateMultipleRandom(multiple: BetslipRandomBetMultiple) {
        multiple.games
            ?.map { BetslipEntry(it.league!!, it.proposition!!, it, it.proposition?.outcome!!) }
            ?.forEach { toggleSelection(it) }
        setStake(multiple.stake!! / 100)
    }

    /**
     * Returns false and changes nothing when no snapshot exists. Entries are replayed through
     * toggleSelection in HashSet order, so any that are still on the slip get removed. The engines
     * are swapped back after the toggles, so the recompute in setStake uses the restored ones.
     * lastEntries is not cleared, so a second call replays the same entries again.
     */
    fun recallLast(): Boolean {
        if (lastEntries.isEmpty()) {
            return false
        }

        for (entry in lastEntries) {
            toggleSelection(entry)
        }

        multipleEngine = lastMultipleEngine
        systemEngine = lastSystemEngine

        setStake(lastStake)
        refreshStakes()
        return true
    }

    /**
     * Copies each stored stake, keyed by the row's take, onto the matching current combination.
     * Rows with no stored stake keep their own stake. For example, stakes {2: 1.5} sets 1.5 on the
     * take-2 row. Nothing is recomputed or republished here.
     */
    fun refreshStakes() {
        systemEngine.lastCombinations.forEach {
            systemEngine.stakes[it.take]?.let { newStake -> it.stake = newStake }
        }
    }


    /* call reservation */
    fun CallReservation(reservationCode: String) {
        // The flag is raised before the code is emitted, so the debounce window already counts as
        // pending.
        callReservationPending = true
        _callReservation.onNext(reservationCode)
    }

    /**
     * Same dispatch as insertBetOnBetslip: a null response does nothing, and a typed response
     * without its payload throws on !!.
     */
    internal fun insertReservationOnBetslip(next: BetslipReservationResponse?) {
        if (next?.type == BetslipReservationType.system) {
            elaborateSystemReserve(next?.system!!)
        }
        if (next?.type == BetslipReservationType.multiple) {
            elaborateMultipleReserve(next?.multiple!!)
        }
    }

    private fun elaborateSystemReserve(system: BetslipReservationSystem) {
        // Row ids are selected and their stakes are scaled by 100 before any toggle runs. For
        // example, 1000 becomes 10.0.
        system.rows?.forEach {
            val id = it.id!!
            systemEngine.selected.add(id)
            systemEngine.stakes[id] = it.stake!!.toDouble() / 100
        }
        system.games?.forEach { g ->
            g.propositions?.forEach { p ->
                p.outcomes?.forEach { o ->
                    toggleSelection(BetslipEntry(g.league!!, p, g, o, g.fixed!!))
                }
            }
        }
        // The stakes map is filled before the toggles, so the combinations they build pick up the
        // reserved stakes.
        refreshStakes()
    }

    private fun elaborateMultipleReserve(multiple: BetslipReservationMultiple) {
        // Same replay as elaborateMultipleRandom. Toggling removes outcomes already on the slip,
        // and the scaled stake triggers a last recompute.
        multiple.games
            ?.map { BetslipEntry(it.league!!, it.proposition!!, it, it.proposition?.outcome!!) }
            ?.forEach { toggleSelection(it) }
        setStake(multiple.stake!! / 100)
    }

    /* multiple and system bet */
    fun placeMultipleBet(result: MultipleResult, dialog: CartProcessingDialog) {
        betIsPending = true
        val request = getMultipleBetRequest(result)
        if (request != null) {
            _activeCartProcessingDialog = dialog
            _multipleBet.onNext(request)
        } else {
            betIsPending = false
            dialog.hide()
        }
    }

    /**
     * Works like placeMultipleBet but with no dialog, and reservationIsPending is lowered here
     * only when the checks fail.
     */
    fun reserveMultipleBet(result: MultipleResult) {
        reservationIsPending = true
        val request = getMultipleReserveRequest(result)
        if (request != null) {
            _multipleReserve.onNext(request)
        } else {
            reservationIsPending = false
        }
    }

    /**
     * Same contract as placeMultipleBet, using the system checks and the system subject.
     */
    fun placeSystemBet(result: SystemResult, dialog: CartProcessingDialog) {
        betIsPending = true
        val request = getSystemBetRequest(result)
        if (request != null) {
            _activeCartProcessingDialog = dialog
            _systemBet.onNext(request)
        } else {
            betIsPending = false
            dialog.hide()
        }
    }

    /**
     * Same contract as reserveMultipleBet, using the system reserve checks.
     */
    fun reserveSystemBet(result: SystemResult) {
        reservationIsPending = true
        val request = getSystemReserveRequest(result)
        if (request != null) {
            _systemReserve.onNext(request)
        } else {
            reservationIsPending = false
        }
    }

    /**
     * Every bet and reserve request built carries this same id until renewTransactionId replaces
     * it. Repeated submissions therefore share one id in between renewals.
     */
    private var transactionId: UUID = UUID.randomUUID()
    internal fun renewTransactionId() {
        transactionId = UUID.randomUUID()
    }

    /**
     * The checks run in order, and the first failure decides the alert: max win, then too few
     * games, too many games, and zero odds. Game counts come from getBetsByGame, so they count
     * games, not outcomes. For example, with min 3, a slip of two games raises
     * BetslipErrorMinException. Any other exception, including a NullPointerException from a
     * missing configuration, is printed with no alert, and null is returned.
     */
    private fun getMultipleBetRequest(result: MultipleResult): BetslipMultipleBetRequest? {
        try {
            if (result.potentialWin > getBetslipConfig()?.multiple?.maxWin!!) {
                throw BetslipErrorMaxWinException("")
            }
            if (getBetsByGame().size < getMinMax().min.value) {
                throw BetslipErrorMinException("")
            }
            if (getBetsByGame().size > getMinMax().max.value) {
                throw BetslipErrorMaxException("")
            }
            if (getBets().any { it.odd == 0.0 }) {
                throw BetslipErrorZeroOddException("")
            }

            // One game line is built per entry, in added-at order. The bonus values are the ones
            // the multiple engine kept from its last computation.
            return BetslipMultipleBetRequest(
                transactionId = transactionId,
                stake = result.stake.toString(),
                potentialWin = result.potentialWin.toString(),
                bonusPercentage = multipleEngine.lastMultipleBonusPercentage,
                bonusBands = multipleEngine.lastMultipleBonusBands,
                games = getBets().map { BetslipMultipleBetGame(it.gameId, it.propositionId, it.outcomeId, it.odd, it.isLive) }
            )

        } catch (e: BetslipErrorMaxWinException) {
            // The configured multiple maxWin is formatted as currency into the alert text.
            val message = String.format(app.getResources().getString(R.string.BETSLIP_MAX_WIN_ALERT_MESSAGE), FormatterService.formatCurrency(getBetslipConfig()?.multiple?.maxWin!!))
            alertService.alert(message)
        } catch (e: BetslipErrorMinException) {
            // Fills the shared min/max message with the game id, the min token and the limit value
            // taken from MinMax.
            val message = String.format(
                app.getResources().getString(R.string.BETSLIP_MIN_MAX_ALERT_MESSAGE),
                getMinMax().min.gameId, app.getResources().getString(R.string.BETSLIP_MIN_TOKEN), getMinMax().min.value)
            alertService.alert(message)
        } catch (e: BetslipErrorMaxException) {
            // Same template as the min case, filled with the max game id, the max token and the
            // max value.
            val message = String.format(
                app.getResources().getString(R.string.BETSLIP_MIN_MAX_ALERT_MESSAGE),
                getMinMax().max.gameId, app.getResources().getString(R.string.BETSLIP_MAX_TOKEN), getMinMax().max.value)
            alertService.alert(message)
        } catch (e: BetslipErrorZeroOddException) {
            val message = app.getResources().getString(R.string.BETSLIP_ZERO_ODD_ALERT_MESSAGE)
            alertService.alert(message)
        } catch (e: Exception) {
            print("Unexpected error: $e.")
        }
        return null
    }

    /**
     * Runs the same checks as getMultipleBetRequest. It also adds competenceDate and copies the
     * bonus into reserve types. If the engine holds no bonus, the safe calls leave every field of
     * both bonus objects null.
     */
    private fun getMultipleReserveRequest(result: MultipleResult): BetslipMultipleReserveRequest? {
        try {
            if (result.potentialWin > getBetslipConfig()?.multiple?.maxWin!!) {
                throw BetslipErrorMaxWinException("")
            }
            if (getBetsByGame().size < getMinMax().min.value) {
                throw BetslipErrorMinException("")
            }
            if (getBetsByGame().size > getMinMax().max.value) {
                throw BetslipErrorMaxException("")
            }
            if (getBets().any { it.odd == 0.0 }) {
                throw BetslipErrorZeroOddException("")
            }

            return BetslipMultipleReserveRequest(
                transactionId = transactionId,
                stake = result.stake.toString(),
                potentialWin = result.potentialWin.toString(),
                bonusPercentage = BetslipMultipleReserveBonusPercentage(
                    multipleEngine.lastMultipleBonusPercentage?.minOdd,
                    multipleEngine.lastMultipleBonusPercentage?.minGames,
                    multipleEngine.lastMultipleBonusPercentage?.coefficient
                ),
                bonusBands = BetslipMultipleReserveBonusBands(
                    multipleEngine.lastMultipleBonusBands?.minOdd,
                    multipleEngine.lastMultipleBonusBands?.bands?.map {
                        BetslipMultipleReserveBonusBand(
                            it.minGames,
                            it.maxGames,
                            it.coefficient
                        )
                    }
                ),
                games = getBets().map { BetslipMultipleReserveGame(it.gameId, it.propositionId, it.outcomeId, it.odd, it.isLive) },
                competenceDate = getCompetenceDate()
            )

        } catch (e: BetslipErrorMaxWinException) {
            val message = String.format(app.getResources().getString(R.string.BETSLIP_MAX_WIN_ALERT_MESSAGE), FormatterService.formatCurrency(getBetslipConfig()?.multiple?.maxWin!!))
            alertService.alert(message)
        } catch (e: BetslipErrorMinException) {
            val message = String.format(
                app.getResources().getString(R.string.BETSLIP_MIN_MAX_ALERT_MESSAGE),
                getMinMax().min.gameId, app.getResources().getString(R.string.BETSLIP_MIN_TOKEN), getMinMax().min.value)
            alertService.alert(message)
        } catch (e: BetslipErrorMaxException) {
            val message = String.format(
                app.getResources().getString(R.string.BETSLIP_MIN_MAX_ALERT_MESSAGE),
                getMinMax().max.gameId, app.getResources().getString(R.string.BETSLIP_MAX_TOKEN), getMinMax().max.value)
            alertService.alert(message)
        } catch (e: BetslipErrorZeroOddException) {
            val message = app.getResources().getString(R.string.BETSLIP_ZERO_ODD_ALERT_MESSAGE)
            alertService.alert(message)
        } catch (e: Exception) {
            print("Unexpected error: $e.")
        }
        return null
    }

    /**
     * The checks run in order: total max win, min total stake, max win per combination, a single
     * lone combination, then zero odds. minStake goes through toString before becoming a
     * BigDecimal, so 0.1 compares as exactly 0.1 rather than as the binary expansion of the
     * double. Any other exception is printed, and null is returned.
     */
    fun getSystemBetRequest(result: SystemResult): BetslipSystemBetRequest? {
        try {
            if (result.totalPotentialWin > getBetslipConfig()?.system?.maxWin!!) {
                throw BetslipErrorMaxWinException("")
            }
            if (result.totalStake < BigDecimal(getBetslipConfig()?.system?.minStake!!.toString())) {
                throw BetslipErrorMinStakeException("")
            }
            if (result.maxPotentialWin > getBetslipConfig()?.system?.maxWinPerCombination!!) {
                throw BetslipErrorMaxWinPerCombinationException("")
            }
            // Rejects a system that comes down to one combination. For example, a single selected
            // row whose combinations list has size 1 is refused.
            if (result.selectedCombinations.size == 1 && result.selectedCombinations[0].combinations.size == 1) {
                throw BetslipErrorInvalidSystemException("")
            }
            if (getBets().any { it.odd == 0.0 }) {
                throw BetslipErrorZeroOddException("")
            }

            // Read inside the try, so a missing system bonus ends in the generic catch and no
            // request is built.
            val bonus = getBetslipConfig()?.system?.bonus!!
            // minWin is the smallest minPotentialWin among the selected rows. maxWin adds every
            // row's totalPotentialWin as BigDecimal parsed from its string, for example 12.5 +
            // 7.25 = 19.75. Each game takes its id, fixed and live flags from its first entry and
            // lists every outcome selected in it.
            return BetslipSystemBetRequest(
                transactionId = transactionId,
                stake = result.totalStake.toString(),
                minWin = result.selectedCombinations.map { it.minPotentialWin }.min().toString(),
                maxWin = result.selectedCombinations.map { it.totalPotentialWin }.fold(BigDecimal.ZERO) { acc, item -> acc.add(BigDecimal(item.toString())) }.toString(),
                games = getBetsByGame().map { g ->
                    BetslipSystemBetGame(
                        g.first().gameId,
                        g.first().isFixed,
                        g.map { o ->
                            BetslipSystemBetOutcome(
                                o.propositionId,
                                o.outcomeId,
                                o.odd,
                                o.joinInSystemBonus(result, bonus)
                            )
                        },
                        g.first().isLive
                    )
                },
                rows = result.selectedCombinations.map { BetslipSystemBetRow(it.take, it.combinations.size, it.stake.toString(), it.bonusPercentage, it.bonusBands) }
            )

        } catch (e: BetslipErrorMaxWinException) {
            // Each alert below formats the limit that failed, taken from the system configuration
            // and shown as currency.
            val message = String.format(app.getResources().getString(R.string.BETSLIP_MAX_WIN_ALERT_MESSAGE), FormatterService.formatCurrency(getBetslipConfig()?.system?.maxWin!!))
            alertService.alert(message)
        } catch (e: BetslipErrorMinStakeException) {
            val message = String.format(app.getResources().getString(R.string.BETSLIP_MIN_STAKE_ALERT_MESSAGE), FormatterService.formatCurrency(getBetslipConfig()?.system?.minStake!!))
            alertService.alert(message)
        } catch (e: BetslipErrorMaxWinPerCombinationException) {
            val message = String.format(app.getResources().getString(R.string.BETSLIP_MAX_WIN_PER_COMBINATION_ALERT_MESSAGE), FormatterService.formatCurrency(getBetslipConfig()?.system?.maxWinPerCombination!!))
            alertService.alert(message)
        } catch (e: BetslipErrorInvalidSystemException) {
            val message = app.getResources().getString(R.string.BETSLIP_INVALID_SYSTEM_ALERT_MESSAGE)
            alertService.alert(message)
        } catch (e: BetslipErrorZeroOddException) {
            val message = app.getResources().getString(R.string.BETSLIP_ZERO_ODD_ALERT_MESSAGE)
            alertService.alert(message)
        } catch (e: Exception) {
            print("Unexpected error: $e.")
        }
        return null
    }

    /**
     * Runs the same checks as getSystemBetRequest and adds competenceDate. Its rows carry take,
     * count and stake, with both bonus fields set to null.
     */
    fun getSystemReserveRequest(result: SystemResult): BetslipSystemReserveRequest? {
        try {
            if (result.totalPotentialWin > getBetslipConfig()?.system?.maxWin!!) {
                throw BetslipErrorMaxWinException("")
            }
            if (result.totalStake < BigDecimal(getBetslipConfig()?.system?.minStake!!.toString())) {
                throw BetslipErrorMinStakeException("")
            }
            if (result.maxPotentialWin > getBetslipConfig()?.system?.maxWinPerCombination!!) {
                throw BetslipErrorMaxWinPerCombinationException("")
            }
            if (result.selectedCombinations.size == 1 && result.selectedCombinations[0].combinations.size == 1) {
                throw BetslipErrorInvalidSystemException("")
            }
            if (getBets().any { it.odd == 0.0 }) {
                throw BetslipErrorZeroOddException("")
            }

            val bonus = getBetslipConfig()?.system?.bonus!!
            return BetslipSystemReserveRequest(
                transactionId = transactionId,
                stake = result.totalStake.toString(),
                minWin = result.selectedCombinations.map { it.minPotentialWin }.min().toString(),
                maxWin = result.selectedCombinations.map { it.totalPotentialWin }.fold(BigDecimal.ZERO) { acc, item -> acc.add(BigDecimal(item.toString())) }.toString(),
                games = getBetsByGame().map { g ->
                    BetslipSystemReserveGame(
                        g.first().gameId,
                        g.first().isFixed,
                        g.map { o ->
                            BetslipSystemReserveOutcome(
                                o.propositionId,
                                o.outcomeId,
                                o.odd,
                                o.joinInSystemBonus(result, bonus)
                            )
                        },
                        g.first().isLive
                    )
                },
                rows = result.selectedCombinations.map { BetslipSystemReserveRow(it.take, it.combinations.size, it.stake.toString(), null, null) },
                competenceDate = getCompetenceDate()
            )

        } catch (e: BetslipErrorMaxWinException) {
            val message = String.format(app.getResources().getString(R.string.BETSLIP_MAX_WIN_ALERT_MESSAGE), FormatterService.formatCurrency(getBetslipConfig()?.system?.maxWin!!))
            alertService.alert(message)
        } catch (e: BetslipErrorMinStakeException) {
            val message = String.format(app.getResources().getString(R.string.BETSLIP_MIN_STAKE_ALERT_MESSAGE), FormatterService.formatCurrency(getBetslipConfig()?.system?.minStake!!))
            alertService.alert(message)
        } catch (e: BetslipErrorMaxWinPerCombinationException) {
            val message = String.format(app.getResources().getString(R.string.BETSLIP_MAX_WIN_PER_COMBINATION_ALERT_MESSAGE), FormatterService.formatCurrency(getBetslipConfig()?.system?.maxWinPerCombination!!))
            alertService.alert(message)
        } catch (e: BetslipErrorInvalidSystemException) {
            val message = app.getResources().getString(R.string.BETSLIP_INVALID_SYSTEM_ALERT_MESSAGE)
            alertService.alert(message)
        } catch (e: BetslipErrorZeroOddException) {
            val message = app.getResources().getString(R.string.BETSLIP_ZERO_ODD_ALERT_MESSAGE)
            alertService.alert(message)
        } catch (e: Exception) {
            print("Unexpected error: $e.")
        }
        return null
    }

    /**
     * Builds a probe entry with the five-argument constructor and tests it with ==. The answer
     * depends entirely on how BetslipEntry defines equality.
     */
    fun isSelected(gameId: String, propositionId: String, outcomeId: String, isMultiple: Boolean, competenceDate: OffsetDateTime): Boolean {
        val entry = BetslipEntry(gameId, propositionId, outcomeId, isMultiple, competenceDate)
        return entries.any { it == entry }
    }

    // ritorna false se è stato toggle-ato per rimozione oppure se fallisce per il max gare
    fun toggleSelection(entry: BetslipEntry): Boolean {
        // The removal path returns false. The add path returns true only after insert and next
        // both succeed. Either alert path returns false.
        var status = entries.any { it == entry }

        if (status) {
            // Removal uses ToggleEntryPredicate built from the entry. An emptied slip also drops
            // back out of system mode before next runs.
            entries.removeAll(ToggleEntryPredicate(entry))
            isSystem = if (entries.isNotEmpty()) isSystem else false
            next(BetslipRemoveRequest(entry, getBetsByGame()))
            return !status

        } else try {
            // insert rolls back its own addition when it throws, so the slip is unchanged when the
            // max-games alert shows.
            insert(entry)
            next(BetslipAddRequest(entry, getBetsByGame()))
            status = !status

        } catch (e: BetslipErrorMaxGamesException) {
            // The alert fills in the configured maxGames. It reads the configuration again with
            // !!, outside the try.
            val message = String.format(app.getResources().getString(R.string.BETSLIP_MAX_GAMES_ALERT_MESSAGE),
                getBetslipConfig()?.maxGames!!)
            alertService.alert(message)

        } catch (e: Exception) {
            // Any other failure is only logged, and status keeps its initial false.
            Log.e(TAG, e.message.toString())
        }

        return status
    }

    /**
     * Flips isFixed on every entry of the given game. For example, two outcomes of g1 both switch
     * from false to true. An entry whose isFixed is null throws on !!.
     */
    fun setFixed(gameId: String) {
        entries.forEach { entry ->
            if (entry.gameId == gameId) {
                entry.isFixed = !entry.isFixed!!
            }
        }
        next(BetslipFixRequest(gameId, getBetsByGame()))
    }

    fun clearAll() {
        // clone copies the set, not its entries, so the snapshot shares entry objects with
        // whatever holds them later. The stake is read before the engine is replaced.
        lastEntries = entries.clone() as HashSet<BetslipEntry>
        lastStake = multipleEngine.getStake()
        lastMultipleEngine = multipleEngine
        lastSystemEngine = systemEngine

        entries.clear()
        // Fresh engines leave the saved ones untouched by later edits, which keeps recallLast's
        // snapshot intact.
        multipleEngine = MultipleEngine(this, null)
        systemEngine = SystemEngine(this)

        next(BetslipClearRequest())
    }

    /**
     * The entry is added first so getBetsByGame counts the new game. For example, with maxGames
     * 20, an outcome from a 21st game is removed again through InsertEntryPredicate and throws. A
     * second outcome of a game already on the slip does not raise the count.
     */
    private fun insert(entry: BetslipEntry) {
        entries.add(entry)

        if (getBetsByGame().count() > getBetslipConfig()?.maxGames!!) {
            entries.removeAll(InsertEntryPredicate(entry))
            throw BetslipErrorMaxGamesException("BETSLIP_MAX_GAMES_ALERT_MESSAGE")
        }
    }

    /**
     * next(null) republishes and recomputes with no request, so the system engine receives null
     * for its combinations.
     */
    fun setStake(stake: Double) {
        multipleEngine.setStake(stake)
        next(null)
    }

    fun compute(request: BetslipRequest? = null) {
        // The system combinations are recomputed even in multiple mode, so the system engine keeps
        // up with the slip. Only the relay for the current mode gets a new value.
        val systemUpdated = systemEngine.computeCombinations(request)

        if (isSystem) {
            systemRelay.onNext(Pair(systemUpdated, systemEngine.compute()))
        } else {
            multipleRelay.onNext(multipleEngine.compute(getBets()))
        }
    }

    /**
     * c.outcomes!! throws on a change without outcomes. All odds are applied first, then a single
     * UPDATE_ODDS pass recomputes once. The old odd returned by updateOdd is not used.
     */
    fun updateOddChanges(changes: List<ErrorChangedGame>) {
        for (c in changes) {
            for (o in c.outcomes!!) {
                updateOdd(c.gameId, o.propositionId, o.outcomeId, o.odd)
            }
        }
        next(BetslipRequest(EBetslipRequest.UPDATE_ODDS))
    }

    /**
     * Returns the previous odd when the entry exists and the value changed. Otherwise it returns
     * null. The screens' odd changes carry the plain game id, which an isMultiple entry holds as
     * "<gameId>_<n>".
     */
    private fun updateOdd(gameId: String?, propositionId: String?, outcomeId: String?, newValue: Double?): Double? {
        // Takes the first match. For example, gameId "g7" matches an entry "g7", or an isMultiple
        // entry "g7_2". substringBeforeLast returns the whole id when it contains no '_'.
        val entry = entries.firstOrNull { (it.gameId == gameId || it.isMultiple && it.gameId.substringBeforeLast('_') == gameId) && it.propositionId == propositionId && it.outcomeId == outcomeId }

        if (entry != null && newValue != entry.odd) {
            val old = entry.odd
            entry.updateOdd(newValue)

            return old!!
        }

        return null
    }

    // gestione eventi next
    private fun next(request: BetslipRequest?) {
        // Updates the mode before compute, so a slip that has just gained a second outcome in one
        // game is computed as a system in this same pass. Entries and groups are published before
        // the result.
        isSystem = isSystem || getForceSystem()
        betsRelay.onNext(getBets())
        betsByGameRelay.onNext(getBetsByGame())
        compute(request)
    }

    /**
     * The odd-update stream comes from betslipService unchanged, exposed as LiveData that
     * subscribes only while observed.
     */
    private val _updateOddsFlowable = betslipService.onUpdateOdds()
    val onUpdateOdds = LiveDataReactiveStreams.fromPublisher(_updateOddsFlowable)
}
