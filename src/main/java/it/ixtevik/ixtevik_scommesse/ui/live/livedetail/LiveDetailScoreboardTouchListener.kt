/*
 * One shared listener instance: returning true swallows moves before the view's own touch handling
 * and lets other actions through.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.livedetail

import android.view.MotionEvent
import android.view.View

internal object LiveDetailScoreboardTouchListener : View.OnTouchListener {
    // Consumes only move events (2 == MotionEvent.ACTION_MOVE).
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return event.getAction() == MotionEvent.ACTION_MOVE;
    }
}
