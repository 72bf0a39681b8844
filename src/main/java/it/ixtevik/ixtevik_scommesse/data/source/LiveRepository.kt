/*
 * Wraps the live-betting API in three calls that fetch one response each. Each call requests on
 * the io scheduler and delivers on the Android main thread as a Flowable. The API proxy is built
 * once from the shared ApiClientService, so every call uses that client's interceptors and
 * timeouts.
 */
package it.ixtevik.ixtevik_scommesse.data.source

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import it.ixtevik.ixtevik_scommesse.api.LiveApi
import it.ixtevik.ixtevik_scommesse.api.model.LiveGameResponse
import it.ixtevik.ixtevik_scommesse.api.model.LiveGamesResponse
import it.ixtevik.ixtevik_scommesse.api.model.LivePropositionsResponse
import it.ixtevik.ixtevik_scommesse.data.source.remote.ApiClientService

import javax.inject.Inject

class LiveRepository @Inject constructor (
    val apiClientService : ApiClientService
) {
    /**
     * Created once in init and reused by all three methods.
     */
    private val apiService: LiveApi

    init {
        apiService = apiClientService.createService(LiveApi::class.java)
    }

    fun getLiveGames(): io.reactivex.Flowable<LiveGamesResponse> {
        // subscribeOn moves the network call to the io scheduler, observeOn hands the result to
        // the main thread, and toFlowable adapts the single response to the Flowable type callers
        // receive.
        return apiService.gETLiveGames()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toFlowable()
    }

    fun getLiveGame(gameId: String): io.reactivex.Flowable<LiveGameResponse> {
        return apiService.gETLiveGame(gameId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toFlowable()
    }

    fun getLiveGamePropositions(gameId: String): io.reactivex.Flowable<LivePropositionsResponse> {
        return apiService.gETLiveGamePropositions(gameId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toFlowable()
    }
}
