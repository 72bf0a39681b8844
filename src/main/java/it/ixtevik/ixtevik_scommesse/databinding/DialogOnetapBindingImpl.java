/*
 * Data binding class for the one-tap dialog layout. A static table gives each view with an id a
 * slot in a 21-entry bindings array. Slot 0 is the root, slots 1 and 2 are the two bound labels,
 * and slots 3 to 20 are the views with ids. The constructor casts every slot and passes them to
 * the superclass, then forces a first bind. Two dirty bits drive the rebinding: bit 0x1 is set
 * when the formatter changes and bit 0x2 by invalidateAll. executeBindings reads and clears them
 * under the lock, then rewrites both labels whenever either bit is set.
 */
package it.ixtevik.ixtevik_scommesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.ixtevik.ixtevik_scommesse.BR;
import it.ixtevik.ixtevik_scommesse.R;

/**
 * Implementation for the one-tap bet dialog. The formatter fills the stake and potential-win labels
 * with the currency; every other view is set by FastbetDialogFragment.
 */
public class DialogOnetapBindingImpl extends DialogOnetapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every view comes from this layout alone.
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slots 1 and 2 are missing
        // because those labels are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sport_row, 3);
        sViewsWithIds.put(R.id.sport_icon, 4);
        sViewsWithIds.put(R.id.event_label, 5);
        sViewsWithIds.put(R.id.event_description, 6);
        sViewsWithIds.put(R.id.proposition_description, 7);
        sViewsWithIds.put(R.id.outcome_description, 8);
        sViewsWithIds.put(R.id.old_odd, 9);
        sViewsWithIds.put(R.id.odd_arrow, 10);
        sViewsWithIds.put(R.id.odd_new, 11);
        sViewsWithIds.put(R.id.odd_variation_container, 12);
        sViewsWithIds.put(R.id.accept_odd_variation, 13);
        sViewsWithIds.put(R.id.amount_buttons_container, 14);
        sViewsWithIds.put(R.id.total_stake_button, 15);
        sViewsWithIds.put(R.id.current_stake, 16);
        sViewsWithIds.put(R.id.potential_winning, 17);
        sViewsWithIds.put(R.id.bet_bonus_button, 18);
        sViewsWithIds.put(R.id.bet_button, 19);
        sViewsWithIds.put(R.id.progress_bar, 20);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public DialogOnetapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: the root at slot 0, plus the highest slot, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogOnetapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, not slot order; the
        // 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TableRow) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            );
        // Clears the binding tags used to find the labels, once they are mapped.
        this.betAmountLabel.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.potentialWinningLabel.setTag(null);
        setRootTag(root);
        // Runs last, so the labels get their first text after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending formatter bit; the 0x3 mask in
                // executeBindings still covers both cases.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still waiting to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // formatter is the only variable; any other id returns false. A value of the wrong type
        // fails at the cast.
        if (BR.formatter == variableId) {
            setFormatter((it.ixtevik.ixtevik_scommesse.util.FormatterService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormatter(@Nullable it.ixtevik.ixtevik_scommesse.util.FormatterService Formatter) {
        // The field is stored before the dirty bit is raised, so the next executeBindings sees the
        // new formatter.
        this.mFormatter = Formatter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the formatter property that it changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.formatter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no change is ever reported from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the same lock setFormatter uses, so a formatter
            // set during this pass raises a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formatterGetCurrency = null;
        java.lang.String stringFormatBetAmountLabelGetResourcesGetStringAmountFormatter = null;
        java.lang.String stringFormatPotentialWinningLabelGetResourcesGetStringWinFormatter = null;
        it.ixtevik.ixtevik_scommesse.util.FormatterService formatter = mFormatter;

        // 0x3 covers both bits: for example, after invalidateAll the flags are 0x2, 0x2 & 0x3 is
        // nonzero, and the labels are rebuilt even with no formatter change.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null formatter the currency stays null, but both String.format calls
                // still run, so the labels are still written.
                if (formatter != null) {
                    // read formatter.getCurrency()
                    formatterGetCurrency = formatter.getCurrency();
                }


                // read String.format(@string/amount, formatter.getCurrency())
                stringFormatBetAmountLabelGetResourcesGetStringAmountFormatter = java.lang.String.format(this.betAmountLabel.getResources().getString(R.string.amount), formatterGetCurrency);
                // read String.format(@string/win, formatter.getCurrency())
                stringFormatPotentialWinningLabelGetResourcesGetStringWinFormatter = java.lang.String.format(this.potentialWinningLabel.getResources().getString(R.string.win), formatterGetCurrency);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.betAmountLabel, stringFormatBetAmountLabelGetResourcesGetStringAmountFormatter);
            // Both labels are set in the same pass, so they always show the same currency.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.potentialWinningLabel, stringFormatPotentialWinningLabelGetResourcesGetStringWinFormatter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formatter
        flag 1 (0x2L): null
    flag mapping end*/
}
