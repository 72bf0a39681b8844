/*
 * Wraps the fragment so the activity's factory is fetched only when the function runs, not at
 * construction.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.livedetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Supplies the hosting activity's default view model factory.
public class LiveDetailActivityFactory4(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws when the fragment is not currently attached to an activity.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory()
    }
}
