/*
 * Exposes the sportsbook endpoints: leagues, propositions and games for a period, one game and its
 * propositions, and a text search. Every call requests on the io scheduler and delivers on the
 * Android main thread. The first three wrap the result in a Flowable, while the last three return
 * the Single as it is. The API proxy is made once in the constructor from the shared
 * ApiClientService.
 */
package it.ixtevik.ixtevik_scommesse.data.source

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import it.ixtevik.ixtevik_scommesse.api.SportbookApi
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGameResponse
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesResponse
import it.ixtevik.ixtevik_scommesse.api.model.SportbookLeaguesResponse
import it.ixtevik.ixtevik_scommesse.api.model.SportbookPropositionsResponse
import it.ixtevik.ixtevik_scommesse.api.model.SportbookSearchResponse
import it.ixtevik.ixtevik_scommesse.data.source.remote.ApiClientService

import javax.inject.Inject

class SportbookRepository @Inject constructor(
    val apiClientService : ApiClientService
){
    /**
     * Built once in init; all six methods call through it.
     */
    private val apiService : SportbookApi

    init {
        apiService = apiClientService.createService(SportbookApi::class.java)
    }

    fun getSportbookLeagues(periodId: Int): io.reactivex.Flowable<SportbookLeaguesResponse> {
        // periodId is passed to the API as given, with no range check here.
        return apiService.gETSportbookLeagues(periodId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toFlowable()
    }

    fun getSportbookPropositions(
        leagueId: String,
        periodId: Int
    ): io.reactivex.Flowable<SportbookPropositionsResponse> {
        return apiService.gETSportbookPropositions(leagueId, periodId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toFlowable()
    }

    fun getSportbookGames(
        leagueId: String,
        propositionId: String,
        periodId: Int
    ): io.reactivex.Flowable<SportbookGamesResponse> {
        // All three arguments are forwarded unchanged in this order, with no validation here.
        return apiService.gETSportbookGames(leagueId, propositionId, periodId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toFlowable()
    }

    fun getSportbookGame(
        leagueId: String,
        gameId: String
    ): Single<SportbookGameResponse> {
        // Returned as a Single, so a subscriber gets exactly one success or one error; unlike the
        // list calls there is no toFlowable.
        return apiService.gETSportbookGame(leagueId, gameId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getSportbookGamePropositions(
        leagueId: String,
        gameId: String
    ): Single<SportbookPropositionsResponse> {
        return apiService.gETSportbookGamePropositions(leagueId, gameId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getSportbookSearch(searchText: String): Single<SportbookSearchResponse> {
        // searchText goes to the API as is, so an empty string is sent rather than skipped.
        return apiService.gETSportbookSearchGames(searchText)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
