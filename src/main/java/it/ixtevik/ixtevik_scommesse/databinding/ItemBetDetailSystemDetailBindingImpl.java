/*
 * Shows one system-bet row as four text cells (type, number of combinations, stake and total
 * stake), all read from a single row object. setRow stores the row, sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the mask under the lock; when bit 0x1 or the
 * full-refresh bit 0x2 is set, it reads the four fields and writes all four views together. The
 * constructor finds the five views and calls invalidateAll, so the first pass runs even if no row
 * is ever set.
 */
package it.ixtevik.ixtevik_scommesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import it.ixtevik.ixtevik_scommesse.BR;
import it.ixtevik.ixtevik_scommesse.api.model.AccountBetSystemRow;

public class ItemBetDetailSystemDetailBindingImpl extends ItemBetDetailSystemDetailBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: no view is looked up by id, so every slot of the array comes from the
        // layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TableRow mboundView0;
    @NonNull
    private final android.widget.TextView typeView;
    @NonNull
    private final android.widget.TextView combinationsView;
    @NonNull
    private final android.widget.TextView stakeView;
    @NonNull
    private final android.widget.TextView totalStakeView;

    public ItemBetDetailSystemDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the TableRow root, and 1–4 are the cells in the order type,
        // combinations, stake, total stake.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBetDetailSystemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TableRow) bindings[0];
        this.mboundView0.setTag(null);
        this.typeView = (android.widget.TextView) bindings[1];
        this.typeView.setTag(null);
        this.combinationsView = (android.widget.TextView) bindings[2];
        this.combinationsView.setTag(null);
        this.stakeView = (android.widget.TextView) bindings[3];
        this.stakeView.setTag(null);
        this.totalStakeView = (android.widget.TextView) bindings[4];
        this.totalStakeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the full-refresh bit; a pending 0x1 is absorbed because 0x2 already
                // refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A null row is accepted for the row id; an object of any other type fails the cast.
        boolean variableSet = true;
        // Other ids are rejected with false.
        if (BR.row == variableId) {
            setRow((AccountBetSystemRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRow(@Nullable AccountBetSystemRow Row) {
        this.mRow = Row;
        // Bit 0x1 is the only data bit, so any row change rebinds all four cells.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.row);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the mask is cleared under the lock, a setRow during the pass sets 0x1 again
            // afterwards and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rowType = 0;
        java.lang.Integer type = null;
        java.lang.Double stake = null;
        java.lang.Integer combinations = null;
        java.lang.Double totalStake = null;
        java.lang.String combinationsText = null;
        it.ixtevik.ixtevik_scommesse.api.model.AccountBetSystemRow row = mRow;

        // 0x3 covers both bits; for example, after setRow alone dirtyFlags is 0x1, and 0x1 & 0x3
        // is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null row all four reads are skipped: type stays null and becomes 0 below,
                // while the other locals stay null.
                if (row != null) {
                    // read row.type
                    type = row.getType();
                    // read row.stake
                    stake = row.getStake();
                    // read row.combinations
                    combinations = row.getCombinations();
                    // read row.totalStake
                    totalStake = row.getTotalStake();
                }


                // unbox row.type, null becomes 0
                rowType = androidx.databinding.ViewDataBinding.safeUnbox(type);
                // toString is needed because the cell takes text; a null count leaves
                // combinationsText null rather than producing the text "null".
                if (combinations != null) {
                    // read row.combinations.toString()
                    combinationsText = combinations.toString();
                }
        }
        // Uses the same mask as the read block above, so views are written only in passes that
        // have just read fresh values.
        if ((dirtyFlags & 0x3L) != 0) {

            // The type reaches the app's helper as an int, so a missing type arrives as 0, not
            // null.
            it.ixtevik.ixtevik_scommesse.util.BindingUtilsKt.setTupleValue(this.typeView, rowType);
            TextViewBindingAdapter.setText(this.combinationsView, combinationsText);
            it.ixtevik.ixtevik_scommesse.util.BindingUtilsKt.setCurrency(this.stakeView, stake);
            it.ixtevik.ixtevik_scommesse.util.BindingUtilsKt.setCurrency(this.totalStakeView, totalStake);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): row
        flag 1 (0x2L): null
    flag mapping end*/
}
