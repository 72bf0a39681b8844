/*
 * Fills the multiple-bet footer from two inputs. A MultipleResult supplies stake, odd, bonus and
 * potential win, and a FormatterService turns those numbers into text and supplies the currency.
 * setResult sets bit 0x1, setFormatter bit 0x2 and invalidateAll bit 0x4. executeBindings copies
 * and clears the bits under the lock, recomputes only what they touch, and writes text to the
 * views. Value texts need both inputs and run on any bit (mask 0x7), while the three currency
 * labels depend only on the formatter (mask 0x6).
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

public class FooterBetslipMultipleBindingImpl extends FooterBetslipMultipleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8, 9 and 10 line up with the bindings[8], bindings[9] and bindings[10] casts in
        // the constructor. The array has 11 slots in total.
        sViewsWithIds.put(R.id.bet_button_layout, 8);
        sViewsWithIds.put(R.id.reserve_button_layout, 9);
        sViewsWithIds.put(R.id.stake_button, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    public FooterBetslipMultipleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FooterBetslipMultipleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means result and formatter are not observed for changes to their own
        // contents. Only the setters trigger rebinding.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.currentStake.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.totalStakeLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x7 and 0x6, so one full invalidate redoes the value
                // texts and the currency labels.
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
        // The same ids are passed to notifyPropertyChanged in the setters.
        if (BR.result == variableId) {
            setResult((it.ixtevik.ixtevik_scommesse.model.MultipleResult) variable);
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
    public void setResult(@Nullable it.ixtevik.ixtevik_scommesse.model.MultipleResult Result) {
        // Only the flag update is under the lock. executeBindings reads mResult as it stands when
        // the pass runs.
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }
    @Override
    public void setFormatter(@Nullable it.ixtevik.ixtevik_scommesse.util.FormatterService Formatter) {
        this.mFormatter = Formatter;
        synchronized(this) {
            // Bit 0x2 is in both 0x7 and 0x6, so a new formatter refreshes values and labels. A
            // result change (0x1) falls only in 0x7 and leaves the labels alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.formatter);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.ixtevik.ixtevik_scommesse.model.MultipleResult result = mResult;
        java.lang.String formatterFormatStakeResultGetStake = null;
        java.lang.String formatterFormatOddResultGetOdd = null;
        java.lang.String formatterFormatBonusResultGetBonus = null;
        java.lang.String formatterFormatPotentialWinResultGetPotentialWin = null;
        java.lang.String formatterGetCurrency = null;
        java.lang.String stringFormatTextViewMboundView6GetResourcesGetStringWinFormatter = null;
        java.lang.String stringFormatTextViewMboundView4GetResourcesGetStringBetBonusFormatter = null;
        // Primitive defaults mean a null result with a formatter set still shows formatted zeros.
        // For example, result null gives formatCurrency(0.0) for all four amounts.
        double resultGetPotentialWin = 0.0;
        it.ixtevik.ixtevik_scommesse.util.FormatterService formatter = mFormatter;
        double resultGetStake = 0.0;
        double resultGetOdd = 0.0;
        double resultGetBonus = 0.0;
        java.lang.String stringFormatTotalStakeLabelGetResourcesGetStringTotalAmountLabelFormatter = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (result != null) {
                    // read result.stake
                    resultGetStake = result.getStake();
                    // read result.odd
                    resultGetOdd = result.getOdd();
                    // read result.bonus
                    resultGetBonus = result.getBonus();
                    // read result.potentialWin
                    resultGetPotentialWin = result.getPotentialWin();
                }


                // With a null formatter all four strings stay null, so the value views receive
                // null text even when a result is set.
                if (formatter != null) {
                    // read formatter.formatCurrency(result.stake)
                    formatterFormatStakeResultGetStake = formatter.formatCurrency(resultGetStake);
                    // read formatter.formatCurrency(result.odd)
                    formatterFormatOddResultGetOdd = formatter.formatCurrency(resultGetOdd);
                    // read formatter.formatCurrency(result.bonus)
                    formatterFormatBonusResultGetBonus = formatter.formatCurrency(resultGetBonus);
                    // read formatter.formatCurrency(result.potentialWin)
                    formatterFormatPotentialWinResultGetPotentialWin = formatter.formatCurrency(resultGetPotentialWin);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With no formatter the currency argument stays null, and String.format still runs
                // on each resource pattern.
                if (formatter != null) {
                    // read formatter.getCurrency()
                    formatterGetCurrency = formatter.getCurrency();
                }


                // read String.format(@string/win, formatter.getCurrency())
                stringFormatTextViewMboundView6GetResourcesGetStringWinFormatter = java.lang.String.format(this.mboundView6.getResources().getString(R.string.win), formatterGetCurrency);
                // read String.format(@string/bet_bonus, formatter.getCurrency())
                stringFormatTextViewMboundView4GetResourcesGetStringBetBonusFormatter = java.lang.String.format(this.mboundView4.getResources().getString(R.string.bet_bonus), formatterGetCurrency);
                // read String.format(@string/total_amount_label, formatter.getCurrency())
                stringFormatTotalStakeLabelGetResourcesGetStringTotalAmountLabelFormatter = java.lang.String.format(this.totalStakeLabel.getResources().getString(R.string.total_amount_label), formatterGetCurrency);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // currentStake is an EditText, so each pass on any of bits 0x7 writes the formatted
            // stake over whatever text it holds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentStake, formatterFormatStakeResultGetStake);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, formatterFormatOddResultGetOdd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, formatterFormatBonusResultGetBonus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, formatterFormatPotentialWinResultGetPotentialWin);
        }
        // Labels are skipped when only the result changed (bit 0x1), because they depend only on
        // the formatter.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatTextViewMboundView4GetResourcesGetStringBetBonusFormatter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringFormatTextViewMboundView6GetResourcesGetStringWinFormatter);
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
