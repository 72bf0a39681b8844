/*
 * Requests a content result for a match through the shared ApiClientService, running the call on
 * the io scheduler and emitting on the Android main thread.
 */
package it.ixtevik.ixtevik_scommesse.data.source

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import it.ixtevik.ixtevik_scommesse.api.WidgetApi
import it.ixtevik.ixtevik_scommesse.api.model.ContentResult
import it.ixtevik.ixtevik_scommesse.data.source.remote.ApiClientService

import javax.inject.Inject

class WidgetRepository @Inject constructor (
    val apiClientService : ApiClientService
) {
    private val apiService: WidgetApi

    init {
        apiService = apiClientService.createService(WidgetApi::class.java)
    }

    fun getScoreUrl(matchId: String): io.reactivex.Flowable<ContentResult> {
        // matchId is sent as given, and toFlowable wraps the single result in a Flowable.
        return apiService.gETWidgetScore(matchId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toFlowable()
    }
}
