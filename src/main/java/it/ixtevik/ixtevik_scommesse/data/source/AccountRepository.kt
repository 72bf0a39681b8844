/*
 * Turns the account endpoints of AccountApi into Flowables for the rest of the app. Each method
 * takes the api's result, runs the call on the io scheduler, delivers it on the Android main
 * thread and converts it with toFlowable. The service is built once in init from the injected
 * ApiClientService, and the repository keeps no other state, so calls can be made in any order.
 */
package it.ixtevik.ixtevik_scommesse.data.source

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import it.ixtevik.ixtevik_scommesse.api.AccountApi
import it.ixtevik.ixtevik_scommesse.api.model.AccountAuthenticateRequest
import it.ixtevik.ixtevik_scommesse.api.model.AccountAuthenticateResponse
import it.ixtevik.ixtevik_scommesse.api.model.AccountBetResponse
import it.ixtevik.ixtevik_scommesse.api.model.AccountBetsResponse
import it.ixtevik.ixtevik_scommesse.api.model.AccountProfileResponse
import it.ixtevik.ixtevik_scommesse.data.source.remote.ApiClientService

import javax.inject.Inject

/**
 * Login, profile and placed bets; the calls that need a user go out with the bearer token the
 * ApiClientService holds.
 */
class AccountRepository @Inject constructor(
    val apiClientService: ApiClientService
) {
    /**
     * Shared by every method below; set once in init and never replaced.
     */
    private val apiService: AccountApi

    init {
        // The service is created once, at construction, so each call reuses the same instance
        // instead of asking ApiClientService again.
        apiService = apiClientService.createService(AccountApi::class.java)
    }

    /**
     * Username and password are wrapped together into one AccountAuthenticateRequest body and
     * passed to the api unchanged.
     */
    fun authenticate(username: String, password: String): io.reactivex.Flowable<AccountAuthenticateResponse> {
        return apiService.pOSTAuthenticate(AccountAuthenticateRequest(username, password))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toFlowable()
    }

    fun getProfile(): io.reactivex.Flowable<AccountProfileResponse> {
        // Takes no arguments; results arrive on the main thread, so a subscriber can update views
        // directly.
        return apiService.gETProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toFlowable()
    }

    /**
     * A null betId is left out of the query, so the bet is looked up by its ticket alone.
     */
    fun getBet(betId: Long?, aamsTicket: String): io.reactivex.Flowable<AccountBetResponse> {
        return apiService.gETBet(betId, aamsTicket)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toFlowable()
    }

    fun getBetFromUrl(url: String): io.reactivex.Flowable<AccountBetResponse> {
        // Takes a whole url rather than ids, for a bet whose address is already known; the string
        // is passed on without checks.
        return apiService.gETBetFromUrl(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toFlowable()
    }

    fun getBets(periodId: Int, statusId: Int, page: Int): io.reactivex.Flowable<AccountBetsResponse> {
        // The period, status and page numbers go to the api in that order, unchanged.
        return apiService.gETBets(periodId, statusId, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toFlowable()
    }
}
