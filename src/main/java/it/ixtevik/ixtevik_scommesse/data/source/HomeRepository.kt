/*
 * Exposes the home games endpoint of HomeApi as a Flowable, with the call on the io scheduler and
 * delivery on the main thread; the service is created once in init.
 */
package it.ixtevik.ixtevik_scommesse.data.source

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import it.ixtevik.ixtevik_scommesse.api.HomeApi
import it.ixtevik.ixtevik_scommesse.api.model.HomeGamesResponse
import it.ixtevik.ixtevik_scommesse.data.source.remote.ApiClientService

import javax.inject.Inject

/**
 * Wraps the home games endpoint.
 */
class HomeRepository @Inject constructor(
    val apiClientService: ApiClientService
) {
    private val apiService: HomeApi

    init {
        apiService = apiClientService.createService(HomeApi::class.java)
    }

    fun getHomeGames(): io.reactivex.Flowable<HomeGamesResponse> {
        // Takes no arguments; callers get the HomeGamesResponse on the main thread.
        return apiService.gETHomeGames()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toFlowable()
    }
}
