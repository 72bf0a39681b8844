package it.ixtevik.ixtevik_scommesse.api

import io.reactivex.Single
import it.ixtevik.ixtevik_scommesse.api.model.LiveGameResponse
import it.ixtevik.ixtevik_scommesse.api.model.LiveGamesResponse
import it.ixtevik.ixtevik_scommesse.api.model.LivePropositionsResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface LiveApi {


    /**
     *
     * Rest che fornisce il dettaglio di una live
     * @param gameId Path parameter: Identificativo dell&#x27;area di gioco (eg. live)
     * @return Single<LiveGameResponse>
     */
    @GET("api/v2/live/games/{gameId}")
    fun gETLiveGame(@Path("gameId") gameId: kotlin.String): Single<LiveGameResponse>

    /**
     *
     * Rest che fornisce le quote live
     * @param gameId Path parameter: gameId
     * @return Single<LivePropositionsResponse>
     */
    @GET("api/v2/live/games/{gameId}/propositions")
    fun gETLiveGamePropositions(@Path("gameId") gameId: kotlin.String): Single<LivePropositionsResponse>

    /**
     *
     * Rest che fornisce le live
     * @return Single<LiveGamesResponse>
     */
    @GET("api/v2/live/games")
    fun gETLiveGames(): Single<LiveGamesResponse>

}
