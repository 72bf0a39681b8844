package it.ixtevik.ixtevik_scommesse.ui.live.livedetail

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the owner of fragment-scoped view models.
public class LiveDetailFragmentProvider2(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always returns the wrapped fragment; view models scoped here are cleared with it.
     */
    override fun invoke(): Fragment {
        return this.fragment;
    }
}
