// What the betting gateway stand-in serves from stubs/gateway/gateway-data.json (read with Moshi).
package stubs.gateway

class GatewayData(
    val version: String,
    val storeUrl: String,
    val ticketUrl: String,
    val pageSize: Int,
    val configuration: Map<String, Any?>,
    val betStatuses: Map<String, BetStatus>,
    val accounts: List<Account>,
    val sports: List<Sport>,
    val nations: List<Nation>,
    val leagues: List<League>,
    val markets: List<Market>,
    val groups: List<Group>,
    val games: List<Game>,
    val home: List<String>
) {
    class BetStatus(val label: String, val color: String)

    class Account(
        val username: String,
        val password: String,
        var cashBalance: Double,
        var bonusBalance: Double,
        val bets: MutableList<Bet> = mutableListOf()
    )

    /** A placed bet; seeded ones give minutesAgo, their games startsIn, both turned into times at start. */
    class Bet(
        val id: Long,
        val type: String,
        val state: String,
        val stake: Double,
        val totalOdd: Double = 0.0,
        val potentialWin: Double,
        val potentialMinWin: Double = 0.0,
        val potentialMaxWin: Double = 0.0,
        val payedWin: Double = 0.0,
        val minutesAgo: Long = 0,
        val games: List<BetGame>,
        val rows: List<BetRow> = emptyList(),
        var at: Long = 0
    )

    class BetGame(
        val name: String,
        val state: String,
        val startsIn: Long = 0,
        val proposition: String,
        val outcome: String,
        val odd: Double,
        var at: Long = 0
    )

    class BetRow(val type: Int, val combinations: Int, val stake: Double, val totalStake: Double)

    class Sport(val id: String, val name: String, val color: String, val image: String)

    class Nation(val id: String, val name: String)

    class League(val id: String, val sportId: String, val nationId: String, val name: String)

    class Market(
        val id: String,
        val name: String,
        val isMultiple: Boolean,
        val hasBonus: Boolean,
        val min: Int,
        val max: Int,
        val outcomes: List<Named>
    )

    class Named(val id: String, val name: String)

    /** A group entry with "_" names one market exactly, one without names every market "<id>_...". */
    class Group(val name: String, val propositions: List<Named>)

    /** odds: market id -> one odd per market outcome, in order (0 = suspended); live only for live games. */
    class Game(
        val id: String,
        val name: String,
        val leagueId: String,
        val startsIn: Long,
        val odds: MutableMap<String, MutableList<Double>>,
        val live: Live? = null
    )

    class Live(
        val period: String,
        val score: List<Int>,
        val partials: List<List<Int>>,
        val time: List<Int>,
        val widgetType: String,
        val hasStreaming: Boolean,
        val streamUrl: String? = null,
        val scoreUrl: String? = null,
        val statsUrl: String? = null
    )
}
