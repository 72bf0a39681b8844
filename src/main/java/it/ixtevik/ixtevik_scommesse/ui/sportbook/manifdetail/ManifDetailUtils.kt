/*
 * Compares two snapshots of game propositions and returns odd-change animations keyed by
 * proposition id and then outcome id, together with a list of outcome errors. Propositions are
 * matched by id between the previous and current lists, and outcomes are matched by id within each
 * matched pair. An outcome or proposition that disappeared is reported with odd 0.0. A vanished
 * proposition counts only if it is still among the filtered propositions. After that, every
 * outcome of the current list is also reported, with its current odd.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail

import it.ixtevik.ixtevik_scommesse.api.model.ErrorChangedOutcome
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesProposition
import it.ixtevik.ixtevik_scommesse.api.model.SportbookPropositionsProposition
import it.ixtevik.ixtevik_scommesse.util.EOddFluctuation
import it.ixtevik.ixtevik_scommesse.util.FluctuationAnimation
import it.ixtevik.ixtevik_scommesse.util.getOddFluctuation

fun computeSportbookOddChanges(
    currentFilteredPropositions: List<SportbookPropositionsProposition?>,
    previousList: List<SportbookGamesProposition>,
    currentList: List<SportbookGamesProposition>
): Pair<Map<String, Map<String, FluctuationAnimation>>, List<ErrorChangedOutcome>> {
    val propositionsChanged = mutableMapOf<String, MutableMap<String, FluctuationAnimation>>()
    val errors = mutableListOf<ErrorChangedOutcome>()

    previousList.forEach { previousProposition ->

        val newProposition =
            currentList.firstOrNull { o -> o.id == previousProposition.id }
        if (newProposition != null) {
            previousProposition.outcomes?.forEach { previousOutcome ->
                val newOutcome =
                    newProposition.outcomes?.firstOrNull { o -> o.id == previousOutcome.id }

                // resolved already sportbook odd change
                // the new outcome doesn't exist then we use old data and consider the odd isSuspended
                if (newOutcome != null) {
                    val fluctuation = getOddFluctuation(newOutcome.odd, previousOutcome.odd)
                    if (fluctuation != EOddFluctuation.NONE) {
                        // set returns Unit when the inner map already exists, so run executes only
                        // for a proposition's first change. For example, changes to outcomes A1
                        // and then A2 of proposition P yield {P: {A1, A2}}.
                        propositionsChanged[newProposition.id!!]?.set(
                            newOutcome.id!!,
                            FluctuationAnimation(fluctuation)
                        )
                            ?: run {
                                propositionsChanged[newProposition.id!!] =
                                    mutableMapOf(newOutcome.id!! to FluctuationAnimation(fluctuation))
                            }
                    }
                } else {
                    // A missing outcome is reported with odd 0.0 instead of its previous odd.
                    errors.add(
                        ErrorChangedOutcome(
                            previousProposition.id,
                            previousOutcome.id,
                            0.0
                        )
                    )
                }
            }
        } else {
            // if previousProposition is not present in the filtered propositions we don't care for these checks
            if (currentFilteredPropositions.any { fp -> fp?.id == previousProposition.id })
                // This assumes that outcomes is non-null for a vanished proposition; a null list
                // throws here.
                errors.addAll(previousProposition.outcomes!!.map { o ->
                    ErrorChangedOutcome(
                        previousProposition.id,
                        o.id,
                        0.0
                    )
                })
        }

    }

    // all unresolved problems related to sportbook on odd changes
    currentList.forEach { proposition ->
        errors.addAll(proposition.outcomes!!.map { o ->
            ErrorChangedOutcome(
                proposition.id, o.id, o.odd
            )
        })
    }

    // toMap copies only the outer map, so the inner maps are the same mutable instances exposed as
    // read-only Map.
    return Pair(propositionsChanged.toMap(), errors)
}
