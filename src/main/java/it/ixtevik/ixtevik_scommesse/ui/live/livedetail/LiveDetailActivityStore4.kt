package it.ixtevik.ixtevik_scommesse.ui.live.livedetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Supplies the hosting activity's ViewModelStore for activity-scoped view models.
public class LiveDetailActivityStore4(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Only callable while attached; requireActivity throws IllegalStateException otherwise.
     */
    override fun invoke(): ViewModelStore {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
