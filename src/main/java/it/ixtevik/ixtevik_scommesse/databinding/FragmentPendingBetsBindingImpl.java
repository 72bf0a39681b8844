/*
 * Binds the pending-bets layout to its three typed fields and keeps the included generic nav bar
 * in step. The static tables place the nav bar in slot 1 and the two id'd views in slots 2 and 3
 * of a 4-entry array, which mapBindings fills for the constructor. With no variables of its own,
 * the binding forwards invalidation, pending checks, lifecycle owner and execution to navBar. A
 * change reported by navBar sets bit 0 in mDirtyFlags, which is synchronized on this.
 */
package it.ixtevik.ixtevik_scommesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.ixtevik.ixtevik_scommesse.BR;
import it.ixtevik.ixtevik_scommesse.R;

public class FragmentPendingBetsBindingImpl extends FragmentPendingBetsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the nav bar at 1, the swipe refresh at 2 and the list at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The generic_nav_bar include goes to slot 1, matching the GenericNavBarBinding cast.
        sIncludes.setIncludes(0, 
            new String[] {"generic_nav_bar"},
            new int[] {1},
            new int[] {R.layout.generic_nav_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pending_bets_swipe, 2);
        sViewsWithIds.put(R.id.pending_bets_recyclerview, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPendingBetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPendingBetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means navBar is the only observed local field, with local id 0. The arguments take
        // slots 1, 3 and 2, in parameter order rather than slot order.
        super(bindingComponent, root, 1
            , (it.ixtevik.ixtevik_scommesse.databinding.GenericNavBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared after mapping, and setRootTag then links root to this
        // binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.navBar);
        setRootTag(root);
        // This runs after setContainedBinding because it calls navBar.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x2 remains set, and any earlier bits are overwritten.
                mDirtyFlags = 0x2L;
        }
        navBar.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included nav bar alone still makes this return true.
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
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is navBar; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNavBar((it.ixtevik.ixtevik_scommesse.databinding.GenericNavBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBar(it.ixtevik.ixtevik_scommesse.databinding.GenericNavBarBinding NavBar, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets dirty bit 0 and asks for a rebind.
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
            // The flags are cleared before binding so that changes made during the pass are kept
            // for the next one.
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
