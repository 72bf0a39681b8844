/*
 * Shows a system bet's summary footer: the labels that name the currency, the total stake and the
 * total potential win. setResult and setFormatter each store their value, set their own dirty bit
 * and ask for a rebind. executeBindings clears the bits under the lock and recomputes only what
 * depends on them. The money amounts need both the result and the formatter, while the labels need
 * only the formatter's currency, so a result change leaves the labels alone. Either input may be
 * null.
 */
package it.ixtevik.ixtevik_scommesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.ixtevik.ixtevik_scommesse.BR;
import it.ixtevik.ixtevik_scommesse.R;

/**
 * Implementation for the system-bet footer. It fills the column and total labels with the currency,
 * and formats the total stake and total potential win of the result through the formatter.
 */
public class FooterBetslipSystemBindingImpl extends FooterBetslipSystemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 11 are found by ID: the systems list, the max-win row and the two button
        // layouts; slots 0 to 7 are views that carry binding tags.
        sViewsWithIds.put(R.id.systems_recyclerview, 8);
        sViewsWithIds.put(R.id.systembet_max_win, 9);
        sViewsWithIds.put(R.id.bet_button_layout, 10);
        sViewsWithIds.put(R.id.reserve_button_layout, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    public FooterBetslipSystemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold the root at 0, seven tagged views at 1 to 7 and the four views found
        // by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FooterBetslipSystemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, because neither variable is watched for changes, so only the setters
        // trigger rebinds. The slots are passed in the order of the parent constructor's
        // parameters, not in slot order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared on the four inherited labels as well as on the views kept in this
        // class, since mapBindings located all of them by tag.
        this.importLbl.setTag(null);
        this.maxWinLbl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.minWinLbl.setTag(null);
        this.totalStakeLabel.setTag(null);
        setRootTag(root);
        // The first bind runs with only the all-views bit set, so labels and amounts are filled
        // even before either variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both the 0x7 and 0x6 masks, so every text is rewritten on the next
                // pass.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Variables are matched by their BR id; an unknown id returns false and stores nothing.
        if (BR.result == variableId) {
            setResult((it.ixtevik.ixtevik_scommesse.model.SystemResult) variable);
        }
        else if (BR.formatter == variableId) {
            setFormatter((it.ixtevik.ixtevik_scommesse.util.FormatterService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(@Nullable it.ixtevik.ixtevik_scommesse.model.SystemResult Result) {
        this.mResult = Result;
        synchronized(this) {
            // Bit 0x1 reaches only the 0x7 branches, so a new result formats the stake and
            // potential win again but leaves the currency labels alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }
    @Override
    public void setFormatter(@Nullable it.ixtevik.ixtevik_scommesse.util.FormatterService Formatter) {
        this.mFormatter = Formatter;
        synchronized(this) {
            // Bit 0x2 falls in both masks, because the amounts and the labels all go through the
            // formatter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.formatter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to 0 under the lock lets a setter called during this pass mark a
            // new pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.ixtevik.ixtevik_scommesse.model.SystemResult result = mResult;
        java.math.BigDecimal resultTotalStake = null;
        double resultTotalStakeDoubleValue = 0.0;
        double resultTotalPotentialWin = 0.0;
        java.lang.String formatterFormatCurrencyResultTotalStakeDoubleValue = null;
        java.lang.String formatterFormatCurrencyResultTotalPotentialWin = null;
        java.lang.String formatterGetCurrency = null;
        java.lang.String stringFormatMinWinLblGetResourcesGetStringMinWinFormatter = null;
        java.lang.String stringFormatMaxWinLblGetResourcesGetStringMaxWinFormatter = null;
        java.lang.String stringFormatImportLblGetResourcesGetStringAmountFormatter = null;
        java.lang.String stringFormatTotalStakeLabelGetResourcesGetStringTotalAmountLabelFormatter = null;
        java.lang.String stringFormatTextViewMboundView6GetResourcesGetStringWinFormatter = null;
        it.ixtevik.ixtevik_scommesse.util.FormatterService formatter = mFormatter;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null result leaves the stake null and the potential win at 0.0, so when a
                // formatter is set both amounts are formatted as zero.
                if (result != null) {
                    // read result.totalStake
                    resultTotalStake = result.getTotalStake();
                    // read result.totalPotentialWin
                    resultTotalPotentialWin = result.getTotalPotentialWin();
                }


                // Example: a total stake of 12.50 becomes 12.5 here and is passed as a double to
                // formatCurrency.
                if (resultTotalStake != null) {
                    // read result.totalStake.doubleValue()
                    resultTotalStakeDoubleValue = resultTotalStake.doubleValue();
                }
                // Without a formatter both amount strings stay null, which clears the stake and
                // win texts.
                if (formatter != null) {
                    // read formatter.formatCurrency(result.totalStake.doubleValue())
                    formatterFormatCurrencyResultTotalStakeDoubleValue = formatter.formatCurrency(resultTotalStakeDoubleValue);
                    // read formatter.formatCurrency(result.totalPotentialWin)
                    formatterFormatCurrencyResultTotalPotentialWin = formatter.formatCurrency(resultTotalPotentialWin);
                }
        }
        // Only a formatter change or the all-views bit rebuilds the labels.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null formatter leaves the currency null, and the labels below are still built
                // with null as the format argument.
                if (formatter != null) {
                    // read formatter.getCurrency()
                    formatterGetCurrency = formatter.getCurrency();
                }


                // read String.format(@string/min_win, formatter.getCurrency())
                stringFormatMinWinLblGetResourcesGetStringMinWinFormatter = java.lang.String.format(this.minWinLbl.getResources().getString(R.string.min_win), formatterGetCurrency);
                // read String.format(@string/max_win, formatter.getCurrency())
                stringFormatMaxWinLblGetResourcesGetStringMaxWinFormatter = java.lang.String.format(this.maxWinLbl.getResources().getString(R.string.max_win), formatterGetCurrency);
                // read String.format(@string/amount, formatter.getCurrency())
                stringFormatImportLblGetResourcesGetStringAmountFormatter = java.lang.String.format(this.importLbl.getResources().getString(R.string.amount), formatterGetCurrency);
                // read String.format(@string/total_amount_label, formatter.getCurrency())
                stringFormatTotalStakeLabelGetResourcesGetStringTotalAmountLabelFormatter = java.lang.String.format(this.totalStakeLabel.getResources().getString(R.string.total_amount_label), formatterGetCurrency);
                // read String.format(@string/win, formatter.getCurrency())
                stringFormatTextViewMboundView6GetResourcesGetStringWinFormatter = java.lang.String.format(this.mboundView6.getResources().getString(R.string.win), formatterGetCurrency);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // mboundView5 shows the total stake and mboundView7 the total potential win;
            // mboundView6 holds the win label set below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, formatterFormatCurrencyResultTotalStakeDoubleValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, formatterFormatCurrencyResultTotalPotentialWin);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each label comes from its own string resource, read through that view's own
            // resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.importLbl, stringFormatImportLblGetResourcesGetStringAmountFormatter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxWinLbl, stringFormatMaxWinLblGetResourcesGetStringMaxWinFormatter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringFormatTextViewMboundView6GetResourcesGetStringWinFormatter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minWinLbl, stringFormatMinWinLblGetResourcesGetStringMinWinFormatter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalStakeLabel, stringFormatTotalStakeLabelGetResourcesGetStringTotalAmountLabelFormatter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): result
        flag 1 (0x2L): formatter
        flag 2 (0x4L): null
    flag mapping end*/
}
