/*
 * Paints a view's background to show whether an odd rose or fell. A mutable animated flag on the
 * fluctuation makes the fade play only once, and later binds show the settled shape.
 */
package it.ixtevik.ixtevik_scommesse.util

import android.graphics.drawable.TransitionDrawable
import android.view.View

import it.ixtevik.ixtevik_scommesse.R

interface OddFluctuation {
    fun setFluctuationBackground(view: View, fluctuation: FluctuationAnimation?, transitionDuration: Int = 1500) {
        if (fluctuation?.type == EOddFluctuation.UP) {
            // The first bind for this change cross-fades the transition's layers over
            // transitionDuration ms (1500 by default), then sets animated so later binds skip it.
            if (!fluctuation.animated) {
                val transition = view.context.getDrawable(R.drawable.transition_odd_up) as TransitionDrawable
                transition.isCrossFadeEnabled = true
                view.background = transition
                transition.startTransition(transitionDuration)
                fluctuation.animated = true
            } else {
                view.background = view.context.getDrawable(R.drawable.shape_transition_odd_up)
            }
        } else if (fluctuation?.type == EOddFluctuation.DOWN) {
            if (!fluctuation.animated) {
                val transition = view.context.getDrawable(R.drawable.transition_odd_down) as TransitionDrawable
                transition.isCrossFadeEnabled = true
                view.background = transition
                transition.startTransition(transitionDuration)
                fluctuation.animated = true
            } else {
                view.background = view.context.getDrawable(R.drawable.shape_transition_odd_down)
            }
        } else {
            // A null fluctuation, or any other type, clears the background so a reused view drops
            // its earlier colour.
            view.background = null
        }
    }
}
