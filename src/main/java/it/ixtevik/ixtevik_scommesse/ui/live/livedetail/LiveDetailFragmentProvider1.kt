package it.ixtevik.ixtevik_scommesse.ui.live.livedetail

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the owner of fragment-scoped view models.
public class LiveDetailFragmentProvider1(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment instance on every call, so its store is the fragment's own.
     */
    override fun invoke(): Fragment {
        return this.fragment;
    }
}
