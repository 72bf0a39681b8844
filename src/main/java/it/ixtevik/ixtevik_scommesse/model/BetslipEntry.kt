/*
 * Represents one selected outcome on a betslip and builds it from the live, sportbook, reservation
 * and random-bet API models. Each secondary constructor maps one source's league, proposition,
 * game and outcome into the private primary constructor. The init block then rewrites gameId for
 * multiple propositions, using a counter and a key map held in the companion object and shared by
 * all instances in the process. Identity comes only from gameId, propositionId and outcomeId, so
 * collection lookups treat entries with different odds or names as the same. updateOdd keeps the
 * previous odd for comparison, and joinInSystemBonus decides whether the entry counts toward a
 * configured system-bet bonus.
 */
package it.ixtevik.ixtevik_scommesse.model

import it.ixtevik.ixtevik_scommesse.api.model.BetslipRandomBetLeague
import it.ixtevik.ixtevik_scommesse.api.model.BetslipRandomBetMultipleGame
import it.ixtevik.ixtevik_scommesse.api.model.BetslipRandomBetMultipleProposition
import it.ixtevik.ixtevik_scommesse.api.model.BetslipRandomBetOutcome
import it.ixtevik.ixtevik_scommesse.api.model.BetslipRandomBetSystemGame
import it.ixtevik.ixtevik_scommesse.api.model.BetslipRandomBetSystemProposition
import it.ixtevik.ixtevik_scommesse.api.model.BetslipReservationLeague
import it.ixtevik.ixtevik_scommesse.api.model.BetslipReservationMultipleGame
import it.ixtevik.ixtevik_scommesse.api.model.BetslipReservationMultipleProposition
import it.ixtevik.ixtevik_scommesse.api.model.BetslipReservationOutcome
import it.ixtevik.ixtevik_scommesse.api.model.BetslipReservationSystemGame
import it.ixtevik.ixtevik_scommesse.api.model.BetslipReservationSystemProposition
import it.ixtevik.ixtevik_scommesse.api.model.ConfigurationBetslipBonus
import it.ixtevik.ixtevik_scommesse.api.model.ConfigurationBetslipBonusType
import it.ixtevik.ixtevik_scommesse.api.model.LiveGameGame
import it.ixtevik.ixtevik_scommesse.api.model.LiveGameLeague
import it.ixtevik.ixtevik_scommesse.api.model.LiveGameOutcome
import it.ixtevik.ixtevik_scommesse.api.model.LiveGameProposition
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGameGame
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesGame
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesLeague
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesOutcome
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesProposition
import it.ixtevik.ixtevik_scommesse.util.ConfigurationManager
import java.util.Date
import java.util.Objects
import javax.inject.Inject
import org.threeten.bp.OffsetDateTime

/**
 * The primary constructor is private, so entries are made only through the secondary constructors
 * below. Every one of them delegates here, so the init block's gameId rewrite applies to all of
 * them. Fields a constructor leaves out keep their defaults, with isFixed false rather than null
 * and addedAt set to the creation time.
 */
data class BetslipEntry private constructor(

        var gameId: String,

        //const
        val propositionId: String,
        val outcomeId: String,
        val isMultiple: Boolean,

        val leagueId: String? = null,
        val isLive: Boolean? = null,
        val hasBonus: Boolean? = null,
        var isFixed: Boolean? = false,

        //viewData
        val sportName: String? = null,
        val sportIcon: String? = null,
        val sportColor: String? = null,

        val leagueName: String? = null,
        val gameName: String? = null,
        val gameDate: OffsetDateTime? = null,

        val propositionName: String? = null,
        val outcomeName: String? = null,

        var odd: Double? = null,
        /**
         * min size
         */
        val min: Int? = null,
                /**
                 * max size
                 */
        val max: Int? = null,

        val competenceDate: OffsetDateTime? = null,

        val addedAt: Date = Date()
) : java.io.Serializable {
        @Inject
        lateinit var configurationManager: ConfigurationManager

        /**
         * Previous odd, set only by updateOdd. It stays null until the first update and is not a
         * constructor parameter, so it takes no part in the generated copy or toString.
         */
        var oldOdd: Double? = null
                private set

        /**
         * Shifts the current odd into oldOdd before storing the new one, so after updateOdd(1.9)
         * on an entry at 1.8, oldOdd is 1.8 and odd is 1.9. A second call with the same value
         * makes both equal, and a null newOdd is stored as is.
         */
        fun updateOdd(newOdd: Double?) {
                oldOdd = odd
                odd = newOdd
        }

        /**
         * Builds a bare entry from identifiers only: leagueId is passed positionally as null, and
         * every view field, isLive and hasBonus stay null. joinInSystemBonus would throw on such
         * an entry, because it dereferences hasBonus and odd with !!.
         */
        constructor(
                gameId: String,
                propositionId: String,
                outcomeId: String,
                isMultiple: Boolean,
                competenceDate: OffsetDateTime?) :
                //optional parameters using default values
                this(gameId, propositionId, outcomeId, isMultiple, null, competenceDate = competenceDate)

        /**
         * Maps a live game into an entry with isLive true and isFixed false. The game,
         * proposition, outcome and league ids, isMultiple and game.date must be non-null,
         * otherwise !! throws NullPointerException. The sport fields are filled only when
         * league.sport is present.
         */
        constructor(
                league: LiveGameLeague,
                proposition: LiveGameProposition,
                game: LiveGameGame,
                outcome: LiveGameOutcome) :
                this(game.id!!, proposition.id!!, outcome.id!!, proposition.isMultiple!!,
                        league.id!!, true, proposition.hasBonus, false,

                        sportName = league.sport?.name,
                        sportIcon = league.sport?.icon,
                        sportColor = league.sport?.color,

                        leagueName = league.name,
                        gameName = game.name,
                        gameDate = game.date,

                        propositionName = proposition.name,
                        outcomeName = outcome.name,

                        odd = outcome.odd,

                        min = proposition.min,
                        max = proposition.max,

                        competenceDate = game.date!!
                )

        /**
         * Same mapping as the live constructor, but for a sportbook games list entry and with
         * isLive false. It requires the same non-null ids and game date.
         */
        constructor(
                league: SportbookGamesLeague,
                proposition: SportbookGamesProposition,
                game: SportbookGamesGame,
                outcome: SportbookGamesOutcome) :
                this(game.id!!, proposition.id!!, outcome.id!!, proposition.isMultiple!!,
                        league.id!!, false, proposition.hasBonus, false,

                        sportName = league.sport?.name,
                        sportIcon = league.sport?.icon,
                        sportColor = league.sport?.color,

                        leagueName = league.name,
                        gameName = game.name,
                        gameDate = game.date,

                        propositionName = proposition.name,
                        outcomeName = outcome.name,

                        odd = outcome.odd,

                        min = proposition.min,
                        max = proposition.max,
                        competenceDate = game.date!!
                )

        /**
         * Differs from the previous constructor only in taking the single-game model
         * SportbookGameGame, so both game shapes produce identical entries.
         */
        constructor(
                league: SportbookGamesLeague,
                proposition: SportbookGamesProposition,
                game: SportbookGameGame,
                outcome: SportbookGamesOutcome) :
                this(game.id!!, proposition.id!!, outcome.id!!, proposition.isMultiple!!,
                        league.id!!,false, proposition.hasBonus, false,

                        sportName = league.sport?.name,
                        sportIcon = league.sport?.icon,
                        sportColor = league.sport?.color,

                        leagueName = league.name,
                        gameName = game.name,
                        gameDate = game.date,

                        propositionName = proposition.name,
                        outcomeName = outcome.name,

                        odd = outcome.odd,

                        min = proposition.min,
                        max = proposition.max,
                        competenceDate = game.date!!
                )

        /**
         * Maps a reserved multiple selection. Unlike the live and sportbook paths, it sets no
         * leagueId, sportIcon or sportColor and accepts a null game date for competenceDate. It
         * also scales the odd down by 1000, so an outcome odd of 1850.0 becomes 1.85.
         */
        constructor(
                league: BetslipReservationLeague,
                proposition: BetslipReservationMultipleProposition,
                game: BetslipReservationMultipleGame,
                outcome: BetslipReservationOutcome) :
                this(game.id!!, proposition.id!!, outcome.id!!, proposition.isMultiple!!,
                        isLive = false,
                        hasBonus = proposition.hasBonus,
                        isFixed = false,

                        sportName = league.sport?.name,

                        leagueName = league.name,
                        gameName = game.name,
                        gameDate = game.date,

                        propositionName = proposition.name,
                        outcomeName = outcome.name,

                        odd = outcome.odd?.div(1000),

                        min = proposition.min,
                        max = proposition.max,
                        competenceDate = game.date
                )

        /**
         * The isFixed argument carries the reserved game's fixed flag.
         */
        constructor(
                league: BetslipReservationLeague,
                proposition: BetslipReservationSystemProposition,
                game: BetslipReservationSystemGame,
                outcome: BetslipReservationOutcome,
                isFixed: Boolean?) :
                this(game.id!!, proposition.id!!, outcome.id!!, proposition.isMultiple!!,
                        isLive = false,
                        hasBonus = proposition.hasBonus,
                        isFixed = isFixed,

                        sportName = league.sport?.name,

                        leagueName = league.name,
                        gameName = game.name,
                        gameDate = game.date,

                        propositionName = proposition.name,
                        outcomeName = outcome.name,

                        odd = outcome.odd?.div(1000),

                        min = proposition.min,
                        max = proposition.max,
                        competenceDate = game.date
                )

        /**
         * Random-bet multiple selection, mapped exactly like the reservation multiple constructor,
         * including dividing the odd by 1000 and setting isFixed to false.
         */
        constructor(
                league: BetslipRandomBetLeague,
                proposition: BetslipRandomBetMultipleProposition,
                game: BetslipRandomBetMultipleGame,
                outcome: BetslipRandomBetOutcome) :
                this(game.id!!, proposition.id!!, outcome.id!!, proposition.isMultiple!!,
                        isLive = false,
                        hasBonus = proposition.hasBonus,
                        isFixed = false,

                        sportName = league.sport?.name,

                        leagueName = league.name,
                        gameName = game.name,
                        gameDate = game.date,

                        propositionName = proposition.name,
                        outcomeName = outcome.name,

                        odd = outcome.odd?.div(1000),

                        min = proposition.min,
                        max = proposition.max,
                        competenceDate = game.date
                )

        /**
         * As with the reservation system constructor, the isFixed argument carries the game's
         * fixed flag.
         */
        constructor(
                league: BetslipRandomBetLeague,
                proposition: BetslipRandomBetSystemProposition,
                game: BetslipRandomBetSystemGame,
                outcome: BetslipRandomBetOutcome,
                isFixed: Boolean?) :
                this(game.id!!, proposition.id!!, outcome.id!!, proposition.isMultiple!!,
                        isLive = false,
                        hasBonus = proposition.hasBonus,
                        isFixed = isFixed,

                        sportName = league.sport?.name,

                        leagueName = league.name,
                        gameName = game.name,
                        gameDate = game.date,

                        propositionName = proposition.name,
                        outcomeName = outcome.name,

                        odd = outcome.odd?.div(1000),

                        min = proposition.min,
                        max = proposition.max,
                        competenceDate = game.date
                )

        /**
         * Returns true only when the entry is flagged hasBonus, its odd reaches the bonus minimum,
         * and the system result has at least one selected combination carrying bonus data.
         * hasBonus, odd, the bonus type and the chosen config's minOdd must be non-null, or the !!
         * calls throw.
         */
        internal fun joinInSystemBonus(result: SystemResult, bonusConfig: ConfigurationBetslipBonus): Boolean{
                // A percentage bonus reads its minimum odd from bonusPercentage; any other bonus
                // type reads it from bonusBands.
                var minOdd: Double = when(bonusConfig.bonusType!!){
                        ConfigurationBetslipBonusType.percentage -> bonusConfig.bonusPercentage!!.minOdd!!
                        else -> {
                                bonusConfig.bonusBands!!.minOdd!!
                        }
                }
                // A combination counts when either bonusPercentage or bonusBands is set. An empty
                // selectedCombinations list gives false whatever the odd.
                val hasBonusCombinations = result.selectedCombinations.filter { c -> c.bonusPercentage != null || c.bonusBands != null }.isNotEmpty()
                // Example: with a percentage minOdd of 1.25, an entry at 1.30 with hasBonus true
                // joins when one combination has bonus data, while an entry at 1.20 does not. The
                // comparison is inclusive, so an odd equal to minOdd joins.
                return (this.hasBonus!! && this.odd!! >= minOdd && hasBonusCombinations)
        }

        /**
         * Compares only the three identifiers, so for multiple entries it compares the gameId
         * already rewritten by init. Two outcomes of the same game and proposition share that
         * gameId and differ only by outcomeId.
         */
        override fun equals(other: Any?): Boolean {
                // An entry is identified by these 3 fields
                if (other !is BetslipEntry){
                        return false
                }
                return this.gameId == other.gameId && this.propositionId == other.propositionId && this.outcomeId == other.outcomeId
        }

        override fun hashCode(): Int {
                // Hashes the same three fields that equals compares, so equal entries always
                // produce equal hash codes.
                return Objects.hash(gameId, propositionId, outcomeId)
        }

        companion object {
                /**
                 * Suffix for the next new multiple gameId. It starts at 1 and grows with every
                 * multiple entry created, even when an existing mapping is reused.
                 */
                private var isMultipleCounter = 1
                /**
                 * Maps a "gameId_propositionId" key to the gameId first assigned for that pair.
                 * Being companion state, it lives for the whole process, is not stored in any
                 * serialized entry, and is updated by every multiple entry constructed.
                 */
                private var map: HashMap<String, String> = hashMapOf()
        }

        init {
                // Multiple entries get a game id per game and proposition, reused for the same pair
                if (this.isMultiple){
                        val key = "${this.gameId}_${this.propositionId}"
                        // Example: with the counter at 3, a first entry for game G1 and
                        // proposition P7 has key G1_P7, finds no mapping and becomes G1_3. A later
                        // entry for another outcome of G1 and P7 finds the key and also gets G1_3.
                        this.gameId = map[key]?: "${this.gameId}_$isMultipleCounter"
                        // The counter advances on every multiple entry, reused or not, so in the
                        // example above the next new pair gets suffix 5, not 4.
                        isMultipleCounter++
                        map[key] = this.gameId
                }
        }
}
