/*
 * Wraps the betslip endpoints of BetslipApi: placing and reserving multiple and system bets, a
 * random bet and looking up a reservation by its code. Each method passes its argument straight to
 * the api, runs the call on the io scheduler and delivers the result on the Android main thread.
 * Unlike the other repositories, it never converts to a Flowable. The service is built once in
 * init and shared by all methods.
 */
package it.ixtevik.ixtevik_scommesse.data.source

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import it.ixtevik.ixtevik_scommesse.api.BetslipApi
import it.ixtevik.ixtevik_scommesse.api.model.BetslipMultipleBetRequest
import it.ixtevik.ixtevik_scommesse.api.model.BetslipMultipleBetResponse
import it.ixtevik.ixtevik_scommesse.api.model.BetslipMultipleReserveRequest
import it.ixtevik.ixtevik_scommesse.api.model.BetslipMultipleReserveResponse
import it.ixtevik.ixtevik_scommesse.api.model.BetslipRandomBetResponse
import it.ixtevik.ixtevik_scommesse.api.model.BetslipReservationResponse
import it.ixtevik.ixtevik_scommesse.api.model.BetslipSystemBetRequest
import it.ixtevik.ixtevik_scommesse.api.model.BetslipSystemBetResponse
import it.ixtevik.ixtevik_scommesse.api.model.BetslipSystemReserveRequest
import it.ixtevik.ixtevik_scommesse.api.model.BetslipSystemReserveResponse
import it.ixtevik.ixtevik_scommesse.data.source.remote.ApiClientService

import javax.inject.Inject

/**
 * Every call stays a Single: the betslip chains switch to it once per request.
 */
class BetslipRepository @Inject constructor(
    val apiClientService: ApiClientService
) {
    /**
     * Set once in init; every method uses this one instance.
     */
    private val apiService: BetslipApi

    init {
        // Created at construction, so the repository is ready for a request as soon as it is
        // injected.
        apiService = apiClientService.createService(BetslipApi::class.java)
    }

    /**
     * The request is built by the caller and sent as it is; this class adds no fields and
     * validates nothing.
     */
    fun multipleBet(request: BetslipMultipleBetRequest): Single<BetslipMultipleBetResponse> {
        return apiService.pOSTMultipleBet(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same pattern as multipleBet, but against the reserve endpoint, which answers with a
     * BetslipMultipleReserveResponse.
     */
    fun multipleReserve(request: BetslipMultipleReserveRequest): Single<BetslipMultipleReserveResponse> {
        return apiService.pOSTMultipleReserve(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun systemBet(request: BetslipSystemBetRequest): Single<BetslipSystemBetResponse> {
        return apiService.pOSTSystemBet(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun systemReserve(request: BetslipSystemReserveRequest): Single<BetslipSystemReserveResponse> {
        return apiService.pOSTSystemReserve(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Takes no arguments, so the content of the bet comes only from what the endpoint returns.
     */
    fun randomBet(): Single<BetslipRandomBetResponse> {
        return apiService.gETRandomBet()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun callReservation(reservationCode: String): Single<BetslipReservationResponse> {
        // The code is forwarded as given; an empty or unknown code is left for the endpoint to
        // answer.
        return apiService.gETReservation(reservationCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
