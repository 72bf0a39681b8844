/*
 * Concrete binding for fragment_sportbook that also owns the binding of the included sport strip.
 * The constructor maps the root, eight id-tagged views and the include in one tree walk, links the
 * included binding to this one and schedules a first rebind. Two dirty bits are kept: 0x1 when the
 * included binding reports a change, 0x2 for a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the included binding,
 * so the pair stays in step.
 */
package it.ixtevik.ixtevik_scommesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.ixtevik.ixtevik_scommesse.BR;
import it.ixtevik.ixtevik_scommesse.R;

public class FragmentSportbookBindingImpl extends FragmentSportbookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots: the root at 0, the include at 2, and the views at 1 and 3 to 9. setIncludes
        // says the view in slot 0 holds one include of header_discipline_selector, whose binding
        // goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"header_discipline_selector"},
            new int[] {2},
            new int[] {R.layout.header_discipline_selector});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_button, 1);
        sViewsWithIds.put(R.id.discipline_banner, 3);
        sViewsWithIds.put(R.id.select_nation_button, 4);
        sViewsWithIds.put(R.id.nation_text, 5);
        sViewsWithIds.put(R.id.nation_arrow, 6);
        sViewsWithIds.put(R.id.sportbook_swipe_refresh, 7);
        sViewsWithIds.put(R.id.manif_recyclerview, 8);
        sViewsWithIds.put(R.id.nation_recyclerview, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSportbookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSportbookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the included binding. The views are passed in field-name
        // order, so slot 3 (discipline_banner) comes first and slot 7 last.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (it.ixtevik.ixtevik_scommesse.databinding.HeaderDisciplineSelectorBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so a rebind it requests is carried out through
        // this binding.
        setContainedBinding(this.headerDisciplineSelector);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, and the header is invalidated too so that its
                // pending state matches.
                mDirtyFlags = 0x2L;
        }
        headerDisciplineSelector.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (headerDisciplineSelector.hasPendingBindings()) {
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
        // The included binding gets the same owner, so both follow one lifecycle.
        headerDisciplineSelector.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding, matching the count of 1 passed to the
                // parent.
                return onChangeHeaderDisciplineSelector((it.ixtevik.ixtevik_scommesse.databinding.HeaderDisciplineSelectorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderDisciplineSelector(it.ixtevik.ixtevik_scommesse.databinding.HeaderDisciplineSelectorBinding HeaderDisciplineSelector, int fieldId) {
        switch (fieldId) {
            // Only a change to the whole included binding (BR._all) sets bit 0x1 and returns true
            // to ask for a rebind; any other field id returns false.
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
        // Runs the included binding's pending bindings in the same pass, so one
        // executePendingBindings on this binding updates both.
        executeBindingsOn(headerDisciplineSelector);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerDisciplineSelector
        flag 1 (0x2L): null
    flag mapping end*/
}
