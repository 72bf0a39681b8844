package it.ixtevik.ixtevik_scommesse.api

import io.reactivex.Single
import it.ixtevik.ixtevik_scommesse.api.model.ContentResult
import retrofit2.http.GET
import retrofit2.http.Path

interface WidgetApi {


    /**
     *
     * Rest che fornisce le informazioni riguardanti il tabellino di una partita
     * @param gameId Path parameter: gameId
     * @return Single<ContentResult>
     */
    @GET("api/v2/widget/score/{gameId}")
    fun gETWidgetScore(@Path("gameId") gameId: kotlin.String): Single<ContentResult>

    /**
     *
     * Rest che fornisce le informazioni riguardanti le statistiche di una partita
     * @param gameId Path parameter: gameId
     * @return Single<ContentResult>
     */
    @GET("api/v2/widget/stats/{gameId}")
    fun gETWidgetStats(@Path("gameId") gameId: kotlin.String): Single<ContentResult>

    /**
     *
     * Rest che fornisce le informazioni riguardanti lo streaming di una partita
     * @param gameId Path parameter: gameId
     * @return Single<ContentResult>
     */
    @GET("api/v2/widget/stream/{gameId}")
    fun gETWidgetStream(@Path("gameId") gameId: kotlin.String): Single<ContentResult>

}
