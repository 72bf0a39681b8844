/*
 * Keeps the live-games screen state: each refresh request fetches the live feed from the
 * repository, stores sports, nations and games in a private LiveState, then reapplies the chosen
 * sport and nation. LiveState decorates the raw lists, putting an "all" nation first and, when any
 * favourites exist, a favourite pseudo-sport first. Choosing a sport filters games by the sport
 * prefix of their league id and narrows the nation list; choosing a nation narrows the games
 * further. Each selection is turned into GamesRow items, a league header followed by its games,
 * and published through LiveData together with the game count and the chosen sport and nation.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.live

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData

import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.LiveGamesGame
import it.ixtevik.ixtevik_scommesse.api.model.LiveGamesInfoLive
import it.ixtevik.ixtevik_scommesse.api.model.LiveGamesLeague
import it.ixtevik.ixtevik_scommesse.api.model.LiveGamesNation
import it.ixtevik.ixtevik_scommesse.api.model.LiveGamesSport
import it.ixtevik.ixtevik_scommesse.data.source.LiveRepository
import it.ixtevik.ixtevik_scommesse.util.getBase64FromDrawableResource

import java.util.concurrent.TimeUnit

import org.threeten.bp.OffsetDateTime

/**
 * Every setter below writes curState first and then publishes through LiveData value, so the steps
 * that follow read the new state.
 */
class LiveViewModel(val app: Application, val repository: LiveRepository) : AndroidViewModel(app) {

    private val TAG = "LiveViewModel"

    /**
     * Refresh trigger; it replays its last value on resubscription, so the retryWhen below
     * restarts a fetch one second after an error without another update() call.
     */
    private val _update = BehaviorSubject.create<Unit>()
    private val _updated = PublishSubject.create<Unit>()
    /**
     * Emits once after each response has been fully applied, keeping only the latest signal under
     * backpressure.
     */
    val updated: LiveData<Unit> = LiveDataReactiveStreams.fromPublisher(_updated.toFlowable(BackpressureStrategy.LATEST))

    private val _currentSport = MutableLiveData<LiveGamesSport>()
    val currentSport: LiveData<LiveGamesSport> = _currentSport

    private val _currentNation = MutableLiveData<LiveGamesNation>()
    val currentNation: LiveData<LiveGamesNation> = _currentNation

    private val _currentGames = MutableLiveData<List<LiveGamesGame>>()
    val currentGames: LiveData<List<LiveGamesGame>> = _currentGames

    private val _gamesLive = MutableLiveData<List<LiveGamesGame>>()
    val gamesLive: LiveData<List<LiveGamesGame>> = _gamesLive

    private val _gamesNumber = MutableLiveData<Int>()
    var gamesNumber: LiveData<Int> = _gamesNumber

    private val _sports = MutableLiveData<List<LiveGamesSport>>()
    val sports: LiveData<List<LiveGamesSport>> = _sports

    private var _nations = MutableLiveData<List<LiveGamesNation>>()
    val nations: LiveData<List<LiveGamesNation>> = _nations

    private val _games = MutableLiveData<List<GamesRow>>()
    var games: LiveData<List<GamesRow>> = _games

    /**
     * Holds every list and selection; all filtering reads from here, not from the LiveData fields.
     */
    private val curState: LiveState = LiveState(app.resources)

    init {
        // switchMap drops a request still running when update() fires again, and the inner retry()
        // resubscribes to the repository call after every failure with no delay.
        _update.switchMap {
            repository.getLiveGames()
                    .toObservable()
                    .retry()
        }.retryWhen { errors ->
            errors.delay(1000, TimeUnit.MILLISECONDS)
        }.subscribe({
            // An exception while applying a response ends only that response, so later refreshes
            // are still applied.
            try {
                val newSports = it?.sports
                val newNations = it?.nations
                val newGames = it?.games

                // Games must be stored before sports, because the sports setter keeps only
                // favourites still found in the current games list.
                setGames(newGames)
                setNations(newNations)
                setSports(newSports)

                if (curState.currentSport != null) {
                    // A previously chosen sport gone from the new list, for example the favourite
                    // entry after its last game leaves the feed, falls back to the first sport, or
                    // stays chosen, with no games, when no sport is left.
                    val sportTmp = curState.sports.firstOrNull { it.id == curState.currentSport?.id }
                            ?: curState.sports.firstOrNull() ?: curState.currentSport!!
                    setCurrentSport(sportTmp)
                } else {
                    // With nothing chosen yet the first entry is taken, which is the favourite
                    // pseudo-sport whenever favourites exist.
                    if (curState.sports.isNotEmpty()) setCurrentSport(curState.sports[0])
                }

                if (curState.currentNation != null) {
                    // A nation gone from the new list falls back to nations[0], the "all" entry.
                    val nationTmp = curState.nations.firstOrNull { it.id == curState.currentNation?.id } ?: curState.nations[0]
                    setCurrentNation(nationTmp)
                } else {
                    // After setCurrentSport, currentNations holds that sport's nation list, which
                    // always starts with the "all" entry, so this holds whenever a sport was
                    // chosen.
                    if (curState.currentNations.isNotEmpty()) setCurrentNation(curState.nations[0])
                }

                _updated.onNext(Unit)
            } catch (e: Exception) {
                Log.d(TAG, e.message ?: "Unknown error")
            }
        }, {
            Log.d(TAG, it.message ?: "Unknown error")
        })
        // Sends the first trigger, starting the first fetch.
        update()
    }

    fun update() {
        _update.onNext(Unit)
    }

    fun changeSport(sport: LiveGamesSport) {
        // A new sport always resets the nation to the "all" entry at nations[0].
        setCurrentSport(sport)
        setCurrentNation(curState.nations[0])
    }

    fun changeNation(nation: LiveGamesNation) {
        setCurrentNation(nation)
    }

    fun isFavourite(game: GamesRow.Game): Boolean {
        // Favourites are matched by game id only.
        return findFavouriteGameIndex(game.id) != -1
    }

    fun toggleFavourite(game: GamesRow.Game, isChecked: Boolean) {
        if (isChecked) {
            addToFavourite(game.id)
        } else {
            removeFromFavourite(game.id)
        }
    }

    private fun addToFavourite(game_id: String) {
        val i = findFavouriteGameIndex(game_id)
        if (i == -1) {
            // single throws unless exactly one game in the feed has this id.
            val game = curState.games.single { it.id == game_id }
            curState.favouriteGames = curState.favouriteGames + game
            // Rebuilds the decorated sports list from the raw one so the favourite pseudo-sport
            // appears or its count grows, then reselects the current sport to refresh its games
            // and nations.
            setSports(curState.currentSports)

            setCurrentSport(curState.currentSport!!)
        }
    }

    private fun removeFromFavourite(game_id: String) {
        val i = findFavouriteGameIndex(game_id)
        if (i >= 0) {
            (curState.favouriteGames as ArrayList).removeAt(i)
            setSports(curState.currentSports)

            // Once the last favourite is gone the pseudo-sport no longer exists, so the first
            // remaining sport is chosen instead.
            setCurrentSport(
                    if (curState.favouriteGames.isNotEmpty())
                        curState.sports.first { it.id == curState.currentSport!!.id }
                    else curState.sports[0]
            )
        }
    }

    private fun findFavouriteGameIndex(game_id: String): Int =
            curState.favouriteGames.indexOfFirst { game_id == it.id }

    /**
     * The favourite icon is copied into the pseudo-sport only when the sports list is rebuilt, so
     * a call made later shows from the next rebuild.
     */
    fun setContext(context: Context) {
        curState.ALL_ICON = getBase64FromDrawableResource(context.resources, R.drawable.a03_ico_all_off)
        curState.FAVOURITE_ICON = getBase64FromDrawableResource(context.resources, R.drawable.a03_ico_fav_off)
    }

    private fun setCurrentSport(sport: LiveGamesSport) {
        curState.currentSport = sport
        _currentSport.value = sport

        // For example a game with leagueId "12_345" belongs to the sport whose id is "12"; the
        // favourite pseudo-sport takes the favourites list as is.
        val gamesTmp =
                if (sport.id == curState.FAVOURITE_ID) curState.favouriteGames
                else curState.games.filter { sport.id == it.leagueId!!.split("_")[0] }

        setCurrentGames(gamesTmp)

        val gamesLeaguesIds = gamesTmp.map { it.leagueId }
        val sportLeagues = sport.leagues?.filter { league -> gamesLeaguesIds.contains(league.id) }
        // Only nations of leagues that have at least one of the selected games are offered, after
        // the "all" entry.
        val sportNationsIds = sportLeagues?.map { it.nationId }!!.distinct()
        val sportNations = listOf(LiveGamesNation(id = curState.ALL_ID, name = app.resources.getString(R.string.all_manif))) + curState.nations.filter { sportNationsIds.contains(it.id) }
        setCurrentNations(sportNations)
    }

    private fun setCurrentNation(nation: LiveGamesNation) {
        curState.currentNation = nation
        _currentNation.value = nation

        // Reads the sport through the LiveData value, which setCurrentSport has already set
        // synchronously; null when the nation has no league in this sport.
        val nationLeaguesIds = currentSport.value?.leagues?.filter { it.nationId == currentNation.value?.id }?.map { it.id }
        val gamesTmp =
                if (currentSport.value?.id == curState.FAVOURITE_ID) {
                    if (nation.id == curState.ALL_ID) {
                        (curState.favouriteGames)
                    } else {
                        curState.favouriteGames.filter { nationLeaguesIds!!.contains(it.leagueId) }
                    }
                } else {
                    if (nation.id == curState.ALL_ID) {
                        // For "all", a game stays if its league belongs to the current sport.
                        curState.games.filter { currentSport.value?.leagues?.map { it2 -> it2.id }?.contains(it.leagueId)!! }
                    } else {
                        curState.games.filter { nationLeaguesIds!!.contains(it.leagueId) }
                    }
                }
        setCurrentGames(gamesTmp)
    }

    private fun setGames(games: List<LiveGamesGame>?) {
        curState.games = games ?: emptyList()
        setLiveBadge(curState.games)
    }

    private fun setNations(nations: List<LiveGamesNation>?) {
        curState.nations = nations ?: emptyList()
        _nations.value = curState.nations
    }

    private fun setSports(sports: List<LiveGamesSport>?) {
        curState.sports = sports ?: emptyList()
        _sports.value = curState.sports
    }

    private fun setCurrentGames(games: List<LiveGamesGame>?) {
        curState.currentGames = games ?: emptyList()
        _currentGames.value = curState.currentGames
        // gamesLive always carries the whole feed, whatever sport or nation is chosen.
        _gamesLive.value = curState.games

        val gamesGroupedByLeague = curState.currentGames
                .groupBy { it.leagueId }

        // Rows follow the order of the sport's leagues; a league with no matching games gets no row.
        val newGames = mutableMapOf<String, List<LiveGamesGame>>()
        // mutableMapOf keeps insertion order, and a league id listed twice, as favouriteLeagues
        // can be when two favourites share a league, keeps a single entry at its first position.
        currentSport.value?.leagues?.let { leagues ->
            when {
                currentNation.value?.id == curState.ALL_ID -> {
                    leagues.forEach { league ->
                        gamesGroupedByLeague[league.id]?.let { newGames[league.id!!] = it }
                    }
                }
                else -> {
                    leagues.forEach { league ->
                        if (currentNation.value?.id == league.nationId) {
                            gamesGroupedByLeague[league.id]?.let { newGames[league.id!!] = it }
                        }
                    }
                }
            }
        }

        val gamesRow = mutableListOf<GamesRow>()
        newGames.forEach { newGame ->
            var leagueName = newGame.key
            // The header takes the league's name from the current sport, then from the raw sports
            // list; if neither has it, the league id itself is shown.
            currentSport.value?.leagues?.forEach {
                if (leagueName == it.id) leagueName = it.name!!
            }
            if (leagueName == newGame.key) {
                curState.currentSports.forEach { sport ->
                    sport.leagues?.forEach {
                        if (leagueName == it.id) leagueName = it.name!!
                    }
                }
            }

            gamesRow.add(GamesRow.League(leagueName))
            gamesRow.addAll(newGame.value.map {
                // Each of these fields is asserted non-null, so a game missing one throws; during
                // a refresh that is caught and the rest of that response is skipped.
                GamesRow.Game(
                        name = it.name!!,
                        id = it.id!!,
                        infoLive = it.infoLive!!,
                        hasStreaming = it.hasStreaming!!,
                        date = it.date!!
                )
            })
        }
        _games.value = gamesRow
    }

    private fun setCurrentNations(nations: List<LiveGamesNation>?) {
        curState.currentNations = nations ?: emptyList()
        _nations.value = curState.currentNations
    }

    private fun setLiveBadge(games: List<LiveGamesGame>?) {
        // Counts every game in the feed, not only the filtered ones.
        _gamesNumber.value = games?.size
    }

    override fun onCleared() {
        // Completing the trigger lets the refresh chain finish, and completing _updated ends the
        // stream behind updated.
        _update.onComplete()
        _updated.onComplete()
    }

    /**
     * A flat list for one adapter: a League header row is followed by the Game rows of that
     * league.
     */
    sealed class GamesRow(val rowType: RowType) {
        data class Game(val name: String, val id: String, val infoLive: LiveGamesInfoLive, val hasStreaming: Boolean, val date: OffsetDateTime) : GamesRow(rowType = RowType.Game)
        data class League(val name: String) : GamesRow(rowType = RowType.League)
    }

    enum class RowType {
        Game,
        League
    }

    /**
     * Keeps raw lists (currentSports, games) beside decorated ones (sports, nations) built by the
     * custom setters.
     */
    private class LiveState(private val resources: Resources) {

        var currentSport: LiveGamesSport? = null
        var currentNation: LiveGamesNation? = null

        val ALL_ID = "ALL"
        val FAVOURITE_ID = "FAVOURITE"

        var sports: List<LiveGamesSport> = mutableListOf()
            get() = field
            set(value) {
                currentSports = value
                // Keeps only favourites still present in the new games list, matched by id, with
                // their new data.
                favouriteGames = games.filter { game -> favouriteGames.any { it.id == game.id } }
                // Counted before the pseudo-sport is built; zero means no pseudo-sport is added.
                val favouritesSize = favouriteGames.size

                favouriteLeagues = emptyList()
                // One league list is appended per favourite game, so two favourites in the same
                // league add that league twice.
                for (game in favouriteGames) {
                    for (sport in currentSports) {
                        favouriteLeagues = favouriteLeagues + (sport.leagues?.filter { it.id == game.leagueId })!!
                    }
                }

                // the favourite pseudo-sport is placed before the others
                field = currentSports
                // For example raw [A, B] with two favourites becomes [Favourite(gamesNumber 2), A,
                // B]; with none it stays [A, B].
                if (favouritesSize > 0)
                    field = listOf(
                            LiveGamesSport(
                                    id = FAVOURITE_ID,
                                    name = resources.getString(R.string.favourite),
                                    icon = FAVOURITE_ICON,
                                    gamesNumber = favouritesSize,
                                    leagues = favouriteLeagues)
                    ) + currentSports
            }

        var nations: List<LiveGamesNation> = mutableListOf()
            get() = field
            set(value) {
                currentNations = value
                // The "all" entry is added even to an empty list, so nations[0] exists after any
                // assignment through this setter.
                field = listOf(
                        LiveGamesNation(
                                id = ALL_ID,
                                name = resources.getString(R.string.all_manif))
                ) + currentNations
            }
        /**
         * Raw sports as last given, reused to rebuild the decorated list when favourites change.
         */
        var currentSports: List<LiveGamesSport> = mutableListOf()
        /**
         * Set to the raw nations by the nations setter, then replaced by the current sport's
         * nation list in setCurrentNations.
         */
        var currentNations: List<LiveGamesNation> = mutableListOf()
        var games: List<LiveGamesGame> = mutableListOf()
        var currentGames: List<LiveGamesGame> = mutableListOf()
        var favouriteGames: List<LiveGamesGame> = mutableListOf()
        var favouriteLeagues: List<LiveGamesLeague> = mutableListOf()
        var ALL_ICON: String = ""
        var FAVOURITE_ICON: String = ""
    }
}
