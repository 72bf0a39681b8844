/*
 * Binds the live-detail layout to typed view fields and keeps the included event nav bar in step
 * with it. The static tables give each id'd view and the include a slot in a 12-entry array. The
 * constructor has mapBindings fill that array and hands the slots to the base class as named
 * fields. The layout declares no variables, so invalidation, pending checks, lifecycle owner and
 * execution all forward to navBar. A change that navBar reports sets dirty bit 0 in mDirtyFlags,
 * which is read and written only while synchronized on this.
 */
package it.ixtevik.ixtevik_scommesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.ixtevik.ixtevik_scommesse.BR;
import it.ixtevik.ixtevik_scommesse.R;

public class FragmentLiveDetailBindingImpl extends FragmentLiveDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots hold the root at 0, the nav bar include at 2 and the ten id'd views at 1
        // and 3 to 11; mapBindings is called with the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The event_nav_bar include inside the root (slot 0) lands in slot 2 and is inflated from
        // R.layout.event_nav_bar, which is why bindings[2] is cast to EventNavBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"event_nav_bar"},
            new int[] {2},
            new int[] {R.layout.event_nav_bar});
        // Each entry maps a view id to its slot, and the constructor's casts read exactly these
        // slots, so a new view needs an entry here and a larger slot count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.betradar_bar, 1);
        sViewsWithIds.put(R.id.live_current_group_container, 3);
        sViewsWithIds.put(R.id.live_current_group_name, 4);
        sViewsWithIds.put(R.id.live_arrow, 5);
        sViewsWithIds.put(R.id.live_bet_group_recyclerview, 6);
        sViewsWithIds.put(R.id.webview_score, 7);
        sViewsWithIds.put(R.id.webview_stats, 8);
        sViewsWithIds.put(R.id.webview_stream, 9);
        sViewsWithIds.put(R.id.live_detail_swipe_refresh, 10);
        sViewsWithIds.put(R.id.live_detail_odds, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLiveDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLiveDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is navBar alone as local field id 0
        // in onFieldChange. Arguments follow the base constructor's parameter order, not slot
        // order; for example, the ImageView in second place comes from slot 5.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (it.ixtevik.ixtevik_scommesse.databinding.EventNavBarBinding) bindings[2]
            , (android.webkit.WebView) bindings[7]
            , (android.webkit.WebView) bindings[8]
            , (android.webkit.WebView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag("layout/fragment_live_detail_0");
        // navBar is registered as a child binding, root is linked to this binding, and
        // invalidateAll runs last so that the first bind is scheduled only after every field is
        // set.
        setContainedBinding(this.navBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any older bits with bit 1 (0x2), the
                // full-rebind flag; the nav bar is invalidated on its own below.
                mDirtyFlags = 0x2L;
        }
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or navBar counts, so with mDirtyFlags at 0 and a
            // dirty nav bar the result is still true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Only id 0, navBar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNavBar((it.ixtevik.ixtevik_scommesse.databinding.EventNavBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBar(it.ixtevik.ixtevik_scommesse.databinding.EventNavBarBinding NavBar, int fieldId) {
        switch (fieldId) {
            // Only BR._all on the nav bar marks this binding dirty, by setting bit 0. Other
            // field ids return false and trigger no rebind.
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
            // The flags are cleared under the lock before binding, so a change arriving during
            // executeBindingsOn sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        // None of this layout's own views is bound to an expression, so running the nav bar's
        // bindings is the whole pass.
        executeBindingsOn(navBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navBar
        flag 1 (0x2L): null
    flag mapping end*/
}
