package it.ixtevik.ixtevik_scommesse.api

import io.reactivex.Single
import it.ixtevik.ixtevik_scommesse.api.model.HomeGamesResponse
import retrofit2.http.GET

interface HomeApi {


    /**
     *
     * Rest che fornisce un elenco di eventi sportbook e live
     * @return Single<HomeGamesResponse>
     */
    @GET("api/v2/home/games")
    fun gETHomeGames(): Single<HomeGamesResponse>

}
