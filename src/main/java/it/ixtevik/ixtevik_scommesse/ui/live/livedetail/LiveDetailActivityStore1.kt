package it.ixtevik.ixtevik_scommesse.ui.live.livedetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Supplies the hosting activity's ViewModelStore for activity-scoped view models.
public class LiveDetailActivityStore1(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Throws IllegalStateException if the fragment is not attached to an activity when this is
     * called.
     */
    override fun invoke(): ViewModelStore {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
