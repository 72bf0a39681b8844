/*
 * Binds the manifestation-detail layout, whose root is a RelativeLayout, to typed views and
 * coordinates the included event nav bar. Static tables give the nav bar include slot 1 and ten
 * id'd views slots 2 to 11 in a 12-entry array. mapBindings fills that array, and the constructor
 * passes its entries to the base class as named fields. The layout has no variables of its own, so
 * rebinding, pending checks and lifecycle owner are forwarded to navBar. The only state is
 * mDirtyFlags, which is guarded by synchronizing on this, and in which bit 0 marks a nav bar
 * change and bit 1 a full invalidation.
 */
package it.ixtevik.ixtevik_scommesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.ixtevik.ixtevik_scommesse.BR;
import it.ixtevik.ixtevik_scommesse.R;

public class FragmentManifDetailBindingImpl extends FragmentManifDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 12 slots: the root at 0, the nav bar at 1 and ten views at 2 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include of event_nav_bar inside root slot 0 goes to slot 1, matching the
        // EventNavBarBinding cast in the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"event_nav_bar"},
            new int[] {1},
            new int[] {R.layout.event_nav_bar});
        // The constructor reads these slots, so an id added here without a larger slot count would
        // fall outside the 12-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filters_container, 2);
        sViewsWithIds.put(R.id.filter_manif, 3);
        sViewsWithIds.put(R.id.filter_odd, 4);
        sViewsWithIds.put(R.id.filter_odd_text, 5);
        sViewsWithIds.put(R.id.arrow, 6);
        sViewsWithIds.put(R.id.manif_detail_all_events_swipe_refresh, 7);
        sViewsWithIds.put(R.id.manif_detail_all_events, 8);
        sViewsWithIds.put(R.id.manif_detail_filtered_events_swipe_refresh, 9);
        sViewsWithIds.put(R.id.manif_detail_filtered_events, 10);
        sViewsWithIds.put(R.id.manif_bet_group_recyclerview, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentManifDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentManifDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order: the first, the ImageView, comes
        // from slot 6, and the last, navBar, comes from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (it.ixtevik.ixtevik_scommesse.databinding.EventNavBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's plain view tag is cleared once mapping is done, and setRootTag below links
        // the root to this binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.navBar);
        setRootTag(root);
        // This must come after setContainedBinding, because invalidateAll calls
        // navBar.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets the full-rebind bit 0x2, replacing any earlier bits.
                mDirtyFlags = 0x2L;
        }
        navBar.invalidateAll();
        // The rebind is only scheduled here; executeBindings runs later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included nav bar can have pending work while this binding is clean, and that still
        // returns true.
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // the layout declares no variables
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed on to the include so both bindings observe under one lifecycle.
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is navBar, the only one counted by the 1 given to super.
        switch (localFieldId) {
            case 0 :
                return onChangeNavBar((it.ixtevik.ixtevik_scommesse.databinding.EventNavBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBar(it.ixtevik.ixtevik_scommesse.databinding.EventNavBarBinding NavBar, int fieldId) {
        switch (fieldId) {
            // BR._all from the nav bar sets dirty bit 0 and requests a rebind. Other fields do
            // not.
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before binding, so a nav bar change made during the pass sets
            // a new bit for the next rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(navBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navBar
        flag 1 (0x2L): null
    flag mapping end*/
}
