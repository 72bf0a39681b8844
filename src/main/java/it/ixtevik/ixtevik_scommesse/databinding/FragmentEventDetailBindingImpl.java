/*
 * Concrete binding for fragment_event_detail, which nests the event_nav_bar layout as the navBar
 * sub-binding. The constructor maps eight slots, passes the nested binding and six views to the
 * parent, registers navBar as observed field 0 and invalidates. Invalidation, pending checks, the
 * lifecycle owner and execution each go to navBar too, so the two rebind as one unit.
 */
package it.ixtevik.ixtevik_scommesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.ixtevik.ixtevik_scommesse.BR;
import it.ixtevik.ixtevik_scommesse.R;

public class FragmentEventDetailBindingImpl extends FragmentEventDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the eight binding slots; only slot 0, the root, holds an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include fills slot 1 with a binding for R.layout.event_nav_bar, which is why the
        // view-id table below starts at slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"event_nav_bar"},
            new int[] {1},
            new int[] {R.layout.event_nav_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.current_group_container, 2);
        sViewsWithIds.put(R.id.current_group_name, 3);
        sViewsWithIds.put(R.id.arrow, 4);
        sViewsWithIds.put(R.id.event_detail_swipe_refresh, 5);
        sViewsWithIds.put(R.id.event_detail_odds, 6);
        sViewsWithIds.put(R.id.event_bet_group_recyclerview, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentEventDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEventDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because navBar is watched as local field 0. Slot 1 arrives as an
        // EventNavBarBinding, not a view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (it.ixtevik.ixtevik_scommesse.databinding.EventNavBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers navBar so that its changes reach onFieldChange with localFieldId 0.
        setContainedBinding(this.navBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. It replaces any pending 0x1 rather than adding to
                // it.
                mDirtyFlags = 0x2L;
        }
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in navBar counts as pending here even when this binding's own flags are
        // zero.
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        switch (localFieldId) {
            case 0 :
                return onChangeNavBar((it.ixtevik.ixtevik_scommesse.databinding.EventNavBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBar(it.ixtevik.ixtevik_scommesse.databinding.EventNavBarBinding NavBar, int fieldId) {
        switch (fieldId) {
            // Only a change to all of navBar's properties is handled. For example, flags of 0x2
            // after invalidateAll become 0x3 here. Any other fieldId returns false and sets no
            // flag.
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
            mDirtyFlags = 0;
        }
        // Flags are cleared before the nested binding runs, so a change raised during its
        // execution leaves a fresh bit.
        executeBindingsOn(navBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navBar
        flag 1 (0x2L): null
    flag mapping end*/
}
