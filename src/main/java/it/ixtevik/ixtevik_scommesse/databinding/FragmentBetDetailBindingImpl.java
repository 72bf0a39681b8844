/*
 * Binds the bet detail screen: the games list and an included footer binding, with no variables of
 * its own. The footer is registered as a contained binding under local field 0. Invalidation,
 * pending checks, the lifecycle owner and each bind pass are all forwarded to it, so the footer
 * refreshes together with this binding.
 */
package it.ixtevik.ixtevik_scommesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.ixtevik.ixtevik_scommesse.BR;
import it.ixtevik.ixtevik_scommesse.R;

public class FragmentBetDetailBindingImpl extends FragmentBetDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 3 slots: root 0, footer 1 and the games list 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The footer include goes under the root, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"footer_bet_detail"},
            new int[] {1},
            new int[] {R.layout.footer_bet_detail});
        sViewsWithIds = new SparseIntArray();
        // The games list is found by ID into slot 2; the include fills slot 1.
        sViewsWithIds.put(R.id.bet_detail_recyclerview, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBetDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and, for the include, puts the footer's binding in slot
        // 1 instead of a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBetDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observed local field, the footer, with id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (it.ixtevik.ixtevik_scommesse.databinding.FooterBetDetailBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the footer a child of this binding, so the footer's rebind requests are routed
        // through this binding and do not schedule a pass of their own.
        setContainedBinding(this.footer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind. Bit 0 tracks footer changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the footer as well means a full refresh reaches its views, not only this
        // binding's flags.
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer counts as pending here, because the footer is bound only from
        // this binding's pass.
        if (footer.hasPendingBindings()) {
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
        // Forwarded so that the footer shares this binding's lifecycle owner.
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooter((it.ixtevik.ixtevik_scommesse.databinding.FooterBetDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooter(it.ixtevik.ixtevik_scommesse.databinding.FooterBetDetailBinding Footer, int fieldId) {
        switch (fieldId) {
            // Only a whole-footer change sets bit 0x1; any other property id is ignored and
            // returns false.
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
            // Both bits are cleared without being read, because nothing here needs updating apart
            // from the footer.
            mDirtyFlags = 0;
        }
        // Runs the footer's pending bindings now, within this pass, and does not wait for a later
        // one.
        executeBindingsOn(footer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footer
        flag 1 (0x2L): null
    flag mapping end*/
}
