package it.ixtevik.ixtevik_scommesse.api

import io.reactivex.Single
import it.ixtevik.ixtevik_scommesse.api.model.AccountAuthenticateRequest
import it.ixtevik.ixtevik_scommesse.api.model.AccountAuthenticateResponse
import it.ixtevik.ixtevik_scommesse.api.model.AccountBetResponse
import it.ixtevik.ixtevik_scommesse.api.model.AccountBetsResponse
import it.ixtevik.ixtevik_scommesse.api.model.AccountProfileResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AccountApi {


    /**
     *
     * Recupera una singola scommessa sia se passo il bet_id sia se passo l'aams_ticket
     * @param betId bet_id della giocata (optional)
     * @param aamsTicket aams_ticket (optional)
     * @return Single<AccountBetResponse>
     */
    @GET("api/v2/account/bet")
    fun gETBet(@Query("betId") betId: kotlin.Long? = null, @Query("aamsTicket") aamsTicket: kotlin.String? = null): Single<AccountBetResponse>

    /**
     *
     * recupera l&#39;oggetto &#39;bet&#39; dato l&#39;url per vedere la giocata
     * @param urlBet url per vedere la giocata (optional)
     * @return Single<AccountBetResponse>
     */
    @GET("api/v2/account/bet-from-url")
    fun gETBetFromUrl(@Query("urlBet") urlBet: kotlin.String? = null): Single<AccountBetResponse>

    /**
     *
     * Recupera le ultime scommesse piazzate sull&#39;applicazione.
     * @param periodId periodId (optional)
     * @param statusId statusId (optional)
     * @param page page (optional)
     * @return Single<AccountBetsResponse>
     */
    @GET("api/v2/account/bets")
    fun gETBets(@Query("periodId") periodId: kotlin.Int? = null, @Query("statusId") statusId: kotlin.Int? = null, @Query("page") page: kotlin.Int? = null): Single<AccountBetsResponse>

    /**
     *
     * Recupera le informazioni relative al profilo utente
     * @return Single<AccountProfileResponse>
     */
    @GET("api/v2/account/profile")
    fun gETProfile(): Single<AccountProfileResponse>

    /**
     * effettua l&#39;autenticazione dell&#39;utente
     *
     * Effettua la login dell&#39;utente
     * @param accountAuthenticateRequest  (optional)
     * @return Single<AccountAuthenticateResponse>
     */
    @POST("api/v2/account/authenticate")
    fun pOSTAuthenticate(@Body accountAuthenticateRequest: AccountAuthenticateRequest? = null): Single<AccountAuthenticateResponse>

}
