/*
 * Computes binomial coefficients and finds where the run of takes 1, 2, 3… in a state first
 * breaks.
 */
package it.ixtevik.ixtevik_scommesse.model.command

import it.ixtevik.ixtevik_scommesse.model.BetslipEntry

fun numberOfSimpleCombinations(k: Int, n: Int): Long {
    // (n over k) = (n! / (k! * (n - k)!))
    val nMinusK = n - k
    var nr = 1L
    var dm = 1L
    if (k > nMinusK) {
        for (i in k + 1..n)
            nr *= i
        for (i in 1..nMinusK)
            dm *= i
    } else {
        // Cancels the larger factorial: k=2, n=5 gives 4·5 / 1·2 = 10.
        for (i in nMinusK + 1..n)
            nr *= i
        for (i in 1..k)
            dm *= i
    }
    return nr / dm
}

fun getTakeGap(combinations: Map<Int, List<List<BetslipEntry>>>): Pair<Int, Int?> {
    var gap = Pair(0, null as Int?)
    // Keys {1,2,4} yield (2, 4); an unbroken run or an empty map yields a null second.
    for (take in combinations.keys.sorted())
        if (take == gap.first + 1) gap = Pair(take, gap.second)
        else {
            gap = Pair(gap.first, take)
            break
        }
    return gap
}
