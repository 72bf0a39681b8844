/*
 * Binds the my-bets layout, with its LinearLayout root, to typed views and drives the included
 * generic nav bar. Static tables give the nav bar slot 1 and six id'd views slots 2 to 7 in an
 * 8-entry array, which mapBindings fills for the constructor. With no layout variables,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to navBar.
 * A change reported by navBar sets bit 0 of mDirtyFlags, and all access to that field is
 * synchronized on this.
 */
package it.ixtevik.ixtevik_scommesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.ixtevik.ixtevik_scommesse.BR;
import it.ixtevik.ixtevik_scommesse.R;

public class FragmentMyBetsBindingImpl extends FragmentMyBetsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots hold the root at 0, the nav bar at 1 and six views at 2 to 7; mapBindings
        // uses the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The generic_nav_bar include goes to slot 1 and is inflated from
        // R.layout.generic_nav_bar, so bindings[1] is a GenericNavBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"generic_nav_bar"},
            new int[] {1},
            new int[] {R.layout.generic_nav_bar});
        // The constructor reads these id-to-slot entries; slot 7, for example, becomes
        // myBetsRecyclerview.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_button, 2);
        sViewsWithIds.put(R.id.current_status, 3);
        sViewsWithIds.put(R.id.period_button, 4);
        sViewsWithIds.put(R.id.current_period, 5);
        sViewsWithIds.put(R.id.my_bets_swipe, 6);
        sViewsWithIds.put(R.id.my_bets_recyclerview, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyBetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMyBetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts navBar as the only observed local field. Arguments follow parameter order,
        // so currentPeriod comes first from slot 5 and statusButton comes last from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (it.ixtevik.ixtevik_scommesse.databinding.GenericNavBarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag("layout/fragment_my_bets_0");
        // navBar is registered as a child binding before invalidateAll, which calls into it, and
        // the first rebind is scheduled last.
        setContainedBinding(this.navBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This puts the binding in the full-rebind state (bit 1) and discards any earlier
                // bits.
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
        // A dirty nav bar makes this return true even when mDirtyFlags is 0.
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
        // Only local field 0, navBar, is watched; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNavBar((it.ixtevik.ixtevik_scommesse.databinding.GenericNavBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBar(it.ixtevik.ixtevik_scommesse.databinding.GenericNavBarBinding NavBar, int fieldId) {
        switch (fieldId) {
            // Only BR._all of the nav bar sets bit 0. Other fields return false.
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
            // Clearing under the lock before the pass lets a change made while the nav bar binds
            // mark the binding dirty again.
            mDirtyFlags = 0;
        }
        // The layout binds no expressions of its own, so only the nav bar's pending bindings run.
        executeBindingsOn(navBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navBar
        flag 1 (0x2L): null
    flag mapping end*/
}
