/*
 * Concrete binding for balance_row that pushes a UserBalance into three views: a colour swatch, a
 * name label and an amount formatted by the FormatterService. Each setter stores its value, raises
 * a dirty bit and requests a rebind; executeBindings later snapshots and clears the bits and
 * recomputes only the outputs that depend on what changed. Neither input is an observed field, so
 * changes inside a UserBalance show up only when setBalance is called again or everything is
 * invalidated.
 */
package it.ixtevik.ixtevik_scommesse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import it.ixtevik.ixtevik_scommesse.BR;

public class BalanceRowBindingImpl extends BalanceRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are empty: the layout has no includes and no views tracked by id alone, so
        // mapBindings locates all four views by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public BalanceRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BalanceRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; slot 0 is the root container.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each located view's binding tag is cleared once the view is held in a field.
        this.balanceInfoContainer.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it falls inside both the 0x7 and 0x6 masks, so
                // every view updates.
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
        // Returns false for ids other than formatter and balance, so a caller can tell that this
        // layout does not declare the variable.
        boolean variableSet = true;
        if (BR.formatter == variableId) {
            setFormatter((it.ixtevik.ixtevik_scommesse.util.FormatterService) variable);
        }
        else if (BR.balance == variableId) {
            setBalance((it.ixtevik.ixtevik_scommesse.ui.shared.authentication.UserBalance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFormatter(@Nullable it.ixtevik.ixtevik_scommesse.util.FormatterService Formatter) {
        this.mFormatter = Formatter;
        synchronized(this) {
            // Formatter bit 0x1 only reaches the amount text, so a formatter change leaves the
            // name and colour untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.formatter);
        super.requestRebind();
    }
    public void setBalance(@Nullable it.ixtevik.ixtevik_scommesse.ui.shared.authentication.UserBalance Balance) {
        this.mBalance = Balance;
        synchronized(this) {
            // Balance bit 0x2 lies in both masks, so all three views refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.balance);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means setter calls made during
            // execution schedule another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.ixtevik.ixtevik_scommesse.util.FormatterService formatter = mFormatter;
        java.lang.String balanceName = null;
        java.lang.String formatterFormatCurrencyWithSymbolBalanceGetValue = null;
        it.ixtevik.ixtevik_scommesse.ui.shared.authentication.UserBalance balance = mBalance;
        double balanceGetValueJavaLangObjectNullDouble = 0.0;
        int balanceColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null balance leaves the amount at 0.0, so with a formatter present the text
                // shows a formatted zero rather than staying empty.
                if (balance != null) {
                    // read balance.value
                    balanceGetValueJavaLangObjectNullDouble = balance.getValue();
                }

                // read formatter.formatCurrencyWithSymbol(balance.getValue())
                if (formatter != null) {
                    formatterFormatCurrencyWithSymbolBalanceGetValue = formatter.formatCurrencyWithSymbol(balanceGetValueJavaLangObjectNullDouble);
                }

                // Example: after only setFormatter the snapshot is 0x1; 0x1 & 0x6 is 0, so name
                // and colour are neither read nor applied, while 0x1 & 0x7 is non-zero and the
                // amount is reformatted.
                if ((dirtyFlags & 0x6L) != 0 && balance != null) {
                    // read balance.name
                    balanceName = balance.getName();
                    // read balance.color
                    balanceColor = balance.getColor();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null balance gives colour 0, which as an ARGB value is fully transparent.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(balanceColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, balanceName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null formatter leaves the amount text null, which clears the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, formatterFormatCurrencyWithSymbolBalanceGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formatter
        flag 1 (0x2L): balance
        flag 2 (0x4L): null
    flag mapping end*/
}
