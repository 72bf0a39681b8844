// Stand-in for the betting gateway: serves the app's 23 endpoints under /Gateway/ on 127.0.0.1 from gateway-data.json.
package stubs.gateway

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.abs
import kotlin.math.roundToLong

/**
 * One call, [start], runs it on a free port; the app is pointed at [baseUrl] by the system property
 * "gateway.url". Every error is a non-2xx status with {"message"} (plus "games" when odds changed).
 */
class GatewayStub private constructor(dataFile: File) {

    /** One outcome of a bet or reservation request; gameId as the app sent it ("<id>_<n>" for isMultiple). */
    private class Selection(val gameId: String, val propositionId: String, val outcomeId: String, val odd: Double, val fixed: Boolean)

    private class Reservation(val system: Boolean, val selections: List<Selection>, val stake: Double, val rows: List<Map<*, *>>)

    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val json = moshi.adapter(Any::class.java)
    private val data = moshi.adapter(GatewayData::class.java).fromJson(dataFile.readText())!!
    private val zone = ZoneId.of("Europe/Rome")
    private val server = MockWebServer()
    private val tokens = mutableMapOf<String, GatewayData.Account>()
    private val ticketsByTransaction = mutableMapOf<String, String>()
    private val reservations = mutableMapOf<String, Reservation>()
    private var lastBetId: Long

    /** The published app version that androidclient/update answers; a test may change it or leave it out (null). */
    @Volatile var version: String? = data.version
    /** While set, requests whose path ends with it fail (503), as an unreachable service would; a test may set it. */
    @Volatile var failing: String? = null
    /** How many requests [failing] has refused. */
    @Volatile var failed = 0
    /** A reservation code that random-bet answers with, in place of a random multiple; a test may set it. */
    @Volatile var randomReservation: String? = null
    /** Ids of live games that have ended, left out of the live feed; a test may set it. */
    @Volatile var ended: Set<String> = emptySet()
    val baseUrl: String

    init {
        val now = System.currentTimeMillis()
        data.accounts.flatMap { it.bets }.forEach { bet ->
            bet.at = now - bet.minutesAgo * MINUTE
            bet.games.forEach { it.at = now + it.startsIn * MINUTE }
        }
        lastBetId = data.accounts.flatMap { it.bets }.maxOfOrNull { it.id } ?: 0
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        baseUrl = "http://127.0.0.1:${server.port}/Gateway"
    }

    fun shutdown() = server.shutdown()

    /** Moves one odd of the data (0 suspends the outcome), as the bookmaker would. */
    @Synchronized
    fun setOdd(gameId: String, propositionId: String, outcomeId: String, odd: Double) {
        val index = market(propositionId)!!.outcomes.indexOfFirst { it.id == outcomeId }
        data.games.first { it.id == gameId }.odds[propositionId]!![index] = odd
    }

    @Synchronized
    private fun answer(request: RecordedRequest): MockResponse = try {
        route(request)
    } catch (e: Exception) {
        error(400, "Richiesta non valida")
    }

    private fun route(r: RecordedRequest): MockResponse {
        val url = r.requestUrl!!
        if (url.pathSegments.take(3) != listOf("Gateway", "api", "v2")) return notFound()
        if (failing?.let { url.encodedPath.endsWith(it) } == true) return error(503, "Servizio non disponibile").also { failed++ }
        val s = url.pathSegments.drop(3)
        fun on(method: String, vararg pattern: String) = r.method == method && s.size == pattern.size &&
            pattern.indices.all { pattern[it] == "*" || pattern[it] == s[it] }
        fun q(name: String) = url.queryParameter(name).orEmpty()
        fun n(name: String) = q(name).toIntOrNull() ?: 0
        return when {
            on("GET", "androidclient", "update") -> ok(mapOf("version" to version, "url" to data.storeUrl))
            on("GET", "configuration") -> ok(data.configuration)
            on("GET", "home", "games") -> homeGames()
            on("GET", "sportbook", "leagues") -> sportbookLeagues(n("periodId"))
            on("GET", "sportbook", "leagues", "*", "propositions") -> leaguePropositions(s[2], n("periodId"))
            on("GET", "sportbook", "leagues", "*", "games") -> leagueGames(s[2], q("propositionId"), n("periodId"))
            on("GET", "sportbook", "leagues", "*", "games", "*") -> sportbookGame(s[2], s[4])
            on("GET", "sportbook", "leagues", "*", "games", "*", "propositions") -> sportbookGamePropositions(s[2], s[4])
            on("GET", "sportbook", "search") -> search(q("searchText"))
            on("GET", "live", "games") -> liveGames()
            on("GET", "live", "games", "*") -> liveGame(s[2])
            on("GET", "live", "games", "*", "propositions") -> liveGamePropositions(s[2])
            on("POST", "account", "authenticate") -> authenticate(body(r))
            on("GET", "account", "profile") -> withAccount(r) { profile(it) }
            on("GET", "account", "bets") -> withAccount(r) { bets(it, n("periodId"), n("statusId"), n("page")) }
            on("GET", "account", "bet") -> withAccount(r) { bet(it, q("betId").toLongOrNull(), q("aamsTicket")) }
            on("GET", "account", "bet-from-url") -> withAccount(r) { betFromUrl(it, q("urlBet")) }
            on("POST", "betslip", "multiple-bet") -> withAccount(r) { place(it, body(r), false) }
            on("POST", "betslip", "system-bet") -> withAccount(r) { place(it, body(r), true) }
            on("POST", "betslip", "multiple-reserve") -> reserve(body(r), false)
            on("POST", "betslip", "system-reserve") -> reserve(body(r), true)
            on("GET", "betslip", "reservation", "*") -> reservation(s[2].uppercase())
            on("GET", "betslip", "random-bet") -> randomBet()
            else -> notFound()
        }
    }

    // --- sportbook, live and home ---

    private val sportbookGames get() = data.games.filter { it.live == null }
    private val liveGamesNow get() = data.games.filter { it.live != null && it.id !in ended }

    /** Period value = days ahead, 0 = all. */
    private fun inPeriod(game: GatewayData.Game, periodId: Int) = periodId <= 0 || game.startsIn <= periodId * DAY / MINUTE

    private fun homeGames() = ok(mapOf("games" to data.home.map { id -> data.games.first { it.id == id } }.map { game ->
        val league = league(game.leagueId)!!
        val sport = sport(league)
        mapOf("id" to game.id, "name" to game.name, "date" to gameDate(game),
            "league" to mapOf("id" to league.id, "name" to league.name,
                "sport" to mapOf("name" to sport.name, "color" to sport.color, "banner" to sport.image)),
            "proposition" to propositions(game, "").first())
    }))

    private fun sportbookLeagues(periodId: Int): MockResponse {
        val games = sportbookGames.filter { inPeriod(it, periodId) }
        val leagues = data.leagues.map { l -> l to games.count { it.leagueId == l.id } }.filter { it.second > 0 }
        val sports = data.sports.mapNotNull { sport ->
            val own = leagues.filter { it.first.sportId == sport.id }
            if (own.isEmpty()) null else mapOf("id" to sport.id, "name" to sport.name, "icon" to sport.image,
                "banner" to sport.image, "color" to sport.color, "gamesNumber" to own.sumOf { it.second },
                "leagues" to own.map { (l, count) -> mapOf("id" to l.id, "name" to l.name, "gamesNumber" to count, "nationId" to l.nationId) })
        }
        return ok(mapOf("sports" to sports, "nations" to nations(leagues.map { it.first })))
    }

    private fun leagueGamesOf(leagueId: String, periodId: Int) = sportbookGames.filter { it.leagueId == leagueId && inPeriod(it, periodId) }

    private fun leaguePropositions(leagueId: String, periodId: Int) =
        if (league(leagueId) == null) notFound("Campionato non trovato") else ok(groups(leagueGamesOf(leagueId, periodId)))

    /** An empty propositionId keeps every proposition; otherwise games keep the matching ones and games with none drop out. */
    private fun leagueGames(leagueId: String, propositionId: String, periodId: Int): MockResponse {
        val league = league(leagueId) ?: return notFound("Campionato non trovato")
        val games = leagueGamesOf(leagueId, periodId).map { gameMap(it, propositionId) }.filter { (it["propositions"] as List<*>).isNotEmpty() }
        return ok(mapOf("league" to leagueMap(league), "games" to games))
    }

    private fun sportbookGame(leagueId: String, gameId: String): MockResponse {
        val game = sportbookGames.find { it.id == gameId && it.leagueId == leagueId } ?: return notFound("Evento non trovato")
        return ok(mapOf("league" to leagueMap(league(leagueId)!!), "game" to gameMap(game, "")))
    }

    private fun sportbookGamePropositions(leagueId: String, gameId: String): MockResponse {
        val game = sportbookGames.find { it.id == gameId && it.leagueId == leagueId } ?: return notFound("Evento non trovato")
        return ok(groups(listOf(game)))
    }

    private fun search(text: String): MockResponse {
        val games = if (text.isBlank()) emptyList() else sportbookGames.filter { it.name.contains(text.trim(), ignoreCase = true) }
        return ok(mapOf("games" to games.map { game ->
            val league = league(game.leagueId)!!
            val sport = sport(league)
            mapOf("id" to game.id, "name" to game.name, "date" to gameDate(game), "league" to mapOf("leagueId" to league.id,
                "name" to league.name, "sport" to mapOf("sportId" to sport.id, "name" to sport.name)))
        }))
    }

    /** Leagues ids are "<sportId>_<n>"; only leagues with live games are listed. */
    private fun liveGames(): MockResponse {
        val games = liveGamesNow
        val leagues = data.leagues.filter { l -> games.any { it.leagueId == l.id } }
        val sports = data.sports.mapNotNull { sport ->
            val own = leagues.filter { it.sportId == sport.id }
            if (own.isEmpty()) null else mapOf("id" to sport.id, "name" to sport.name, "icon" to sport.image,
                "gamesNumber" to games.count { g -> own.any { it.id == g.leagueId } },
                "leagues" to own.map { mapOf("id" to it.id, "name" to it.name, "nationId" to it.nationId) })
        }
        val now = date(System.currentTimeMillis())
        return ok(mapOf("sports" to sports, "nations" to nations(leagues), "games" to games.map { game ->
            val live = game.live!!
            val teams = game.name.split(" - ")
            mapOf("id" to game.id, "name" to game.name, "leagueId" to game.leagueId, "date" to gameDate(game),
                "hasStreaming" to live.hasStreaming, "infoLive" to mapOf("period" to live.period,
                    "teams" to mapOf("home" to teams.first(), "away" to teams.last()),
                    "score" to mapOf("home" to live.score[0], "away" to live.score[1]),
                    "partials" to live.partials.map { mapOf("home" to it[0], "away" to it[1]) },
                    "lastUpdate" to now, "time" to mapOf("minutes" to live.time[0], "seconds" to live.time[1])))
        }))
    }

    private fun liveGame(gameId: String): MockResponse {
        val game = liveGamesNow.find { it.id == gameId } ?: return notFound("Evento live non trovato")
        val live = game.live!!
        return ok(mapOf("league" to leagueMap(league(game.leagueId)!!), "game" to gameMap(game, "") + mapOf(
            "widgetType" to live.widgetType, "hasStreaming" to live.hasStreaming, "streamUrl" to live.streamUrl,
            "scoreUrl" to live.scoreUrl, "statsUrl" to live.statsUrl)))
    }

    private fun liveGamePropositions(gameId: String): MockResponse {
        val game = liveGamesNow.find { it.id == gameId } ?: return notFound("Evento live non trovato")
        return ok(groups(listOf(game)))
    }

    // --- account ---

    private fun authenticate(body: Map<*, *>): MockResponse {
        val account = data.accounts.find { it.username == body["username"] && it.password == body["password"] }
            ?: return error(401, "Username o password non validi")
        val token = UUID.randomUUID().toString()
        tokens[token] = account
        return ok(mapOf("token" to token))
    }

    private inline fun withAccount(r: RecordedRequest, answer: (GatewayData.Account) -> MockResponse): MockResponse {
        val account = r.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()?.let { tokens[it] }
            ?: return error(401, "Sessione non valida: effettua l'accesso")
        return answer(account)
    }

    private fun profile(a: GatewayData.Account) = ok(mapOf("username" to a.username,
        "accountBalance" to round2(a.cashBalance + a.bonusBalance), "cashBalance" to a.cashBalance, "bonusBalance" to a.bonusBalance))

    /** periodId: days back (0 = today); statusId: 0 all, 1 pending, 2 open, 3 closed, 4 winner, 5 loser; page from 1. */
    private fun bets(account: GatewayData.Account, periodId: Int, statusId: Int, page: Int): MockResponse {
        val states = when (statusId) {
            1 -> listOf("pending")
            2 -> listOf("open")
            3 -> listOf("winner", "loser", "void")
            4 -> listOf("winner")
            5 -> listOf("loser")
            else -> null
        }
        val since = if (periodId <= 0) LocalDate.now(zone).atStartOfDay(zone).toInstant().toEpochMilli()
            else System.currentTimeMillis() - periodId * DAY
        val found = account.bets.filter { it.at >= since && (states == null || it.state in states) }.sortedByDescending { it.at }
        return ok(mapOf("bets" to found.drop((page - 1).coerceAtLeast(0) * data.pageSize).take(data.pageSize).map { bet ->
            val status = data.betStatuses[bet.state]!!
            mapOf("id" to bet.id, "aamsTicket" to ticket(bet), "type" to bet.type, "date" to date(bet.at), "status" to status.label,
                "stake" to bet.stake, "potentialWin" to bet.potentialWin, "color" to status.color)
        }))
    }

    private fun bet(account: GatewayData.Account, betId: Long?, aamsTicket: String): MockResponse {
        val bet = account.bets.find { (betId == null || it.id == betId) && (aamsTicket.isEmpty() || ticket(it) == aamsTicket) }
            ?.takeIf { betId != null || aamsTicket.isNotEmpty() } ?: return notFound("Giocata non trovata")
        val status = data.betStatuses[bet.state]!!
        return ok(mapOf("id" to bet.id, "aamsTicket" to ticket(bet), "type" to bet.type, "status" to status.label,
            "color" to status.color, "stake" to bet.stake, "totalOdd" to bet.totalOdd, "potentialWin" to bet.potentialWin,
            "potentialMinWin" to bet.potentialMinWin, "potentialMaxWin" to bet.potentialMaxWin, "payedWin" to bet.payedWin,
            "date" to date(bet.at),
            "games" to bet.games.map {
                mapOf("name" to it.name, "status" to data.betStatuses[it.state]!!.label, "date" to date(it.at),
                    "proposition" to mapOf("name" to it.proposition, "outcome" to mapOf("name" to it.outcome, "odd" to it.odd)))
            },
            "rows" to bet.rows.map { mapOf("type" to it.type, "combinations" to it.combinations, "stake" to it.stake, "totalStake" to it.totalStake) }))
    }

    /** A ticket URL is the data's ticketUrl followed by the ticket id. */
    private fun betFromUrl(account: GatewayData.Account, url: String) =
        if (url.startsWith(data.ticketUrl)) bet(account, null, url.removePrefix(data.ticketUrl)) else notFound("Giocata non trovata")

    // --- betslip ---

    private fun selections(body: Map<*, *>, system: Boolean): List<Selection> = (body["games"] as List<*>).flatMap { g ->
        g as Map<*, *>
        if (system) (g["outcomes"] as List<*>).map { o ->
            o as Map<*, *>
            Selection(g["gameId"] as String, o["propositionId"] as String, o["outcomeId"] as String, (o["odd"] as Number).toDouble(), g["fixed"] == true)
        } else listOf(Selection(g["gameId"] as String, g["propositionId"] as String, g["outcomeId"] as String, (g["odd"] as Number).toDouble(), false))
    }

    /** Outcomes whose odd is not the data's (or is suspended or gone: odd 0), grouped by the gameId sent. */
    private fun changedOdds(selections: List<Selection>): MockResponse? {
        val changed = selections.groupBy { it.gameId }.mapNotNull { (gameId, sent) ->
            val outcomes = sent.mapNotNull { s ->
                val odd = gameOf(s.gameId)?.let { odd(it, s.propositionId, s.outcomeId) } ?: 0.0
                if (odd > 0 && abs(odd - s.odd) < 0.0005) null
                else mapOf("propositionId" to s.propositionId, "outcomeId" to s.outcomeId, "odd" to odd)
            }
            if (outcomes.isEmpty()) null else mapOf("gameId" to gameId, "outcomes" to outcomes)
        }
        return if (changed.isEmpty()) null else error(409, "Alcune quote sono cambiate", changed)
    }

    private fun place(account: GatewayData.Account, body: Map<*, *>, system: Boolean): MockResponse {
        val transaction = body["transactionId"] as? String
        transaction?.let { ticketsByTransaction[it] }?.let { return ok(mapOf("ticketId" to it)) }
        val selections = selections(body, system)
        if (selections.isEmpty()) return error(400, "Nessun esito selezionato")
        changedOdds(selections)?.let { return it }
        fun amount(key: String) = (body[key] as? String)?.toDoubleOrNull() ?: 0.0
        val stake = amount("stake")
        if (stake <= 0) return error(400, "Importo non valido")
        if (stake > account.cashBalance + account.bonusBalance + 0.001) return error(400, "Saldo insufficiente")
        val fromCash = minOf(stake, account.cashBalance)
        account.cashBalance = round2(account.cashBalance - fromCash)
        account.bonusBalance = round2(account.bonusBalance - (stake - fromCash))
        val now = System.currentTimeMillis()
        val games = selections.map { s ->
            val game = gameOf(s.gameId)!!
            val market = market(s.propositionId)!!
            GatewayData.BetGame(game.name, "open", proposition = market.name,
                outcome = market.outcomes.first { it.id == s.outcomeId }.name, odd = s.odd, at = now + game.startsIn * MINUTE)
        }
        val bet = if (system) {
            val rows = (body["rows"] as List<*>).map { row ->
                row as Map<*, *>
                val rowStake = (row["stake"] as String).toDouble()
                val count = (row["combinationNumber"] as Number).toInt()
                GatewayData.BetRow((row["id"] as Number).toInt(), count, rowStake, round2(rowStake * count))
            }
            GatewayData.Bet(++lastBetId, "Sistemistica", "open", stake, potentialWin = amount("maxWin"),
                potentialMinWin = amount("minWin"), potentialMaxWin = amount("maxWin"), games = games, rows = rows, at = now)
        } else {
            val totalOdd = round2(selections.fold(1.0) { product, s -> product * s.odd })
            GatewayData.Bet(++lastBetId, "Multipla", "open", stake, totalOdd,
                potentialWin = amount("potentialWin").takeIf { it > 0 } ?: round2(stake * totalOdd), games = games, at = now)
        }
        account.bets.add(bet)
        if (transaction != null) ticketsByTransaction[transaction] = ticket(bet)
        return ok(mapOf("ticketId" to ticket(bet)))
    }

    private fun reserve(body: Map<*, *>, system: Boolean): MockResponse {
        val selections = selections(body, system)
        if (selections.isEmpty()) return error(400, "Nessun esito selezionato")
        changedOdds(selections)?.let { return it }
        val code = generateSequence { (1..6).map { CODE_CHARS.random() }.joinToString("") }.first { it !in reservations }
        reservations[code] = Reservation(system, selections, (body["stake"] as? String)?.toDoubleOrNull() ?: 0.0,
            (body["rows"] as? List<*>).orEmpty().map { it as Map<*, *> })
        return ok(mapOf("reservationCode" to code))
    }

    /** The reserved selection with odds x1000 and stakes x100; a system row's id is its take. */
    private fun reservation(code: String): MockResponse {
        val reserved = reservations[code] ?: return error(404, "Prenotazione $code non trovata")
        if (!reserved.system) return ok(multiple(reserved.selections, reserved.stake))
        val games = reserved.selections.groupBy { it.gameId }.values.map { sent ->
            selectionGame(gameOf(sent[0].gameId)!!) + mapOf("fixed" to sent[0].fixed,
                "propositions" to sent.groupBy { it.propositionId }.map { (id, outcomes) ->
                    marketMap(market(id)!!) + mapOf("outcomes" to outcomes.map { outcomeMap(it) })
                })
        }
        val rows = reserved.rows.map { mapOf("id" to (it["id"] as Number).toInt(), "stake" to hundredths((it["stake"] as String).toDouble()).toString()) }
        return ok(mapOf("type" to "system", "system" to mapOf("games" to games, "rows" to rows)))
    }

    /** A multiple of a few games picked at random, each on its first outcome of its first plain proposition. */
    private fun randomBet(): MockResponse {
        randomReservation?.let { return reservation(it) }
        val picks = sportbookGames.shuffled().take(3).mapNotNull { game ->
            game.odds.entries.firstOrNull { (id, odds) -> !market(id)!!.isMultiple && odds[0] > 0 }?.let { (id, odds) ->
                Selection(game.id, id, market(id)!!.outcomes[0].id, odds[0], false)
            }
        }
        val betslip = data.configuration["betslip"] as Map<*, *>
        return ok(multiple(picks, ((betslip["multiple"] as Map<*, *>)["defaultStake"] as Number).toDouble()))
    }

    private fun multiple(selections: List<Selection>, stake: Double) = mapOf("type" to "multiple",
        "multiple" to mapOf("stake" to hundredths(stake), "games" to selections.map { s ->
            selectionGame(gameOf(s.gameId)!!) + mapOf("proposition" to marketMap(market(s.propositionId)!!) + mapOf("outcome" to outcomeMap(s)))
        }))

    private fun selectionGame(game: GatewayData.Game): Map<String, Any?> {
        val league = league(game.leagueId)!!
        return mapOf("id" to game.id, "name" to game.name, "date" to gameDate(game),
            "league" to mapOf("name" to league.name, "sport" to mapOf("name" to sport(league).name)))
    }

    private fun marketMap(m: GatewayData.Market) = mapOf("id" to m.id, "name" to m.name, "isMultiple" to m.isMultiple,
        "hasBonus" to m.hasBonus, "min" to m.min, "max" to m.max)

    private fun outcomeMap(s: Selection) = mapOf("id" to s.outcomeId,
        "name" to market(s.propositionId)!!.outcomes.first { it.id == s.outcomeId }.name, "odd" to (s.odd * 1000).roundToLong())

    // --- shared ---

    private fun league(id: String) = data.leagues.find { it.id == id }
    private fun sport(league: GatewayData.League) = data.sports.first { it.id == league.sportId }
    private fun market(id: String) = data.markets.find { it.id == id }
    private fun nations(leagues: List<GatewayData.League>) =
        data.nations.filter { n -> leagues.any { it.nationId == n.id } }.map { mapOf("id" to it.id, "name" to it.name) }

    /** The app sends "<gameId>_<n>" for isMultiple propositions; data game ids hold no "_". */
    private fun gameOf(sentId: String) = data.games.find { it.id == sentId.substringBefore("_") }

    private fun odd(game: GatewayData.Game, propositionId: String, outcomeId: String): Double? {
        val index = market(propositionId)?.outcomes?.indexOfFirst { it.id == outcomeId } ?: return null
        return game.odds[propositionId]?.getOrNull(index)
    }

    /** A group entry with "_" matches that proposition id exactly, one without matches "<entry>_...". */
    private fun matches(entry: String, propositionId: String) =
        if ("_" in entry) propositionId == entry else propositionId.startsWith(entry + "_")

    private fun propositions(game: GatewayData.Game, filter: String) = game.odds.keys.mapNotNull { market(it) }
        .filter { filter.isEmpty() || matches(filter, it.id) }
        .map { m -> marketMap(m) + mapOf("outcomes" to m.outcomes.mapIndexed { i, o -> mapOf("id" to o.id, "name" to o.name, "odd" to game.odds[m.id]!![i]) }) }

    private fun gameMap(game: GatewayData.Game, filter: String) =
        mapOf("id" to game.id, "name" to game.name, "date" to gameDate(game), "propositions" to propositions(game, filter))

    private fun leagueMap(league: GatewayData.League): Map<String, Any?> {
        val sport = sport(league)
        return mapOf("id" to league.id, "name" to league.name, "sport" to mapOf("name" to sport.name, "icon" to sport.image, "color" to sport.color))
    }

    /** The data's groups, each cut to the entries some of these games offer; empty groups drop out. */
    private fun groups(games: List<GatewayData.Game>) = mapOf("propositionGroups" to data.groups.map { group ->
        mapOf("name" to group.name, "propositions" to group.propositions
            .filter { e -> games.any { game -> game.odds.keys.any { matches(e.id, it) } } }
            .map { mapOf("id" to it.id, "name" to it.name) })
    }.filter { (it["propositions"] as List<*>).isNotEmpty() })

    private fun gameDate(game: GatewayData.Game) = date(System.currentTimeMillis() + game.startsIn * MINUTE)
    private fun date(at: Long) = Instant.ofEpochMilli(at).atZone(zone).truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    private fun ticket(bet: GatewayData.Bet) = "TK%08d".format(bet.id)
    private fun round2(x: Double) = Math.round(x * 100) / 100.0
    private fun hundredths(x: Double) = (x * 100).roundToLong()

    private fun body(r: RecordedRequest) = json.fromJson(r.body.readUtf8()) as Map<*, *>

    private fun ok(body: Any) = MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(json.toJson(body))
    private fun error(code: Int, message: String, games: List<Any>? = null) =
        ok(mapOf("message" to message, "games" to games)).setResponseCode(code)
    private fun notFound(message: String = "Risorsa non trovata") = error(404, message)

    companion object {
        private const val MINUTE = 60_000L
        private const val DAY = 24 * 60 * MINUTE
        private const val CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        private val quietServerLog = Logger.getLogger(MockWebServer::class.java.name).apply { level = Level.WARNING }

        /** Starts the stand-in on a free port of 127.0.0.1 with the data at [dataPath] (relative to the project root). */
        @JvmStatic
        @JvmOverloads
        fun start(dataPath: String = "stubs/gateway/gateway-data.json") = GatewayStub(File(dataPath))
    }
}
