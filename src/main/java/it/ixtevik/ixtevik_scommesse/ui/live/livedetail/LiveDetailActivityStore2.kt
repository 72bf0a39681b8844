package it.ixtevik.ixtevik_scommesse.ui.live.livedetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Supplies the hosting activity's ViewModelStore for activity-scoped view models.
public class LiveDetailActivityStore2(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Resolved lazily on each call, so it must only be invoked while the fragment is attached.
     */
    override fun invoke(): ViewModelStore {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
