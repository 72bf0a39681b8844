package it.ixtevik.ixtevik_scommesse.api

import io.reactivex.Single
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGameResponse
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesResponse
import it.ixtevik.ixtevik_scommesse.api.model.SportbookLeaguesResponse
import it.ixtevik.ixtevik_scommesse.api.model.SportbookPropositionsResponse
import it.ixtevik.ixtevik_scommesse.api.model.SportbookSearchResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SportbookApi {


    /**
     *
     * Rest che fornisce il dettaglio di un evento
     * @param leagueId Path parameter: leagueId
     * @param gameId Path parameter: gameId
     * @return Single<SportbookGameResponse>
     */
    @GET("api/v2/sportbook/leagues/{leagueId}/games/{gameId}")
    fun gETSportbookGame(@Path("leagueId") leagueId: kotlin.String, @Path("gameId") gameId: kotlin.String): Single<SportbookGameResponse>

    /**
     *
     * Rest che fornisce le quote dell&#39;evento
     * @param leagueId Path parameter: leagueId
     * @param gameId Path parameter: gameId
     * @return Single<SportbookPropositionsResponse>
     */
    @GET("api/v2/sportbook/leagues/{leagueId}/games/{gameId}/propositions")
    fun gETSportbookGamePropositions(@Path("leagueId") leagueId: kotlin.String, @Path("gameId") gameId: kotlin.String): Single<SportbookPropositionsResponse>

    /**
     * Rest che fornisce l&#39;elenco degli eventi di un campionato
     *
     * Rest che fornisce l&#39;elenco degli eventi di un campionato
     * @param leagueId Path parameter: leagueId
     * @param propositionId oddId opzionale (optional)
     * @param periodId periodId (optional)
     * @return Single<SportbookGamesResponse>
     */
    @GET("api/v2/sportbook/leagues/{leagueId}/games")
    fun gETSportbookGames(@Path("leagueId") leagueId: kotlin.String, @Query("propositionId") propositionId: kotlin.String? = null, @Query("periodId") periodId: kotlin.Int? = null): Single<SportbookGamesResponse>

    /**
     * Rest che fornisce l&#39;elenco dei campionati di sportbook
     *
     * Rest che fornisce l&#39;elenco dei campionati di sportbook
     * @param periodId periodId (optional)
     * @return Single<SportbookLeaguesResponse>
     */
    @GET("api/v2/sportbook/leagues")
    fun gETSportbookLeagues(@Query("periodId") periodId: kotlin.Int? = null): Single<SportbookLeaguesResponse>

    /**
     *
     * Rest che fornisce la tipologia di puntate per leaguesId
     * @param leagueId Path parameter: leagueId
     * @param periodId periodId (optional)
     * @return Single<SportbookPropositionsResponse>
     */
    @GET("api/v2/sportbook/leagues/{leagueId}/propositions")
    fun gETSportbookPropositions(@Path("leagueId") leagueId: kotlin.String, @Query("periodId") periodId: kotlin.Int? = null): Single<SportbookPropositionsResponse>

    /**
     *
     * Restituisce i giochi &#39;Sportbook&#39; in base alla ricerca testuale
     * @param searchText searchText (optional)
     * @return Single<SportbookSearchResponse>
     */
    @GET("api/v2/sportbook/search")
    fun gETSportbookSearchGames(@Query("searchText") searchText: kotlin.String? = null): Single<SportbookSearchResponse>

}
