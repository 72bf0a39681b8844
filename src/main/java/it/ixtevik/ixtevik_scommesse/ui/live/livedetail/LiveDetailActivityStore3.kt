package it.ixtevik.ixtevik_scommesse.ui.live.livedetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Supplies the hosting activity's ViewModelStore for activity-scoped view models.
public class LiveDetailActivityStore3(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Returns the activity's store, so view models here outlive the fragment and are shared with
     * siblings.
     */
    override fun invoke(): ViewModelStore {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
