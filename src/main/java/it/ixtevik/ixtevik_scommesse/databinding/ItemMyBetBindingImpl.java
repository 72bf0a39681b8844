/*
 * Fills a my-bets list entry from one bet: type, date, stake, potential win and status. The bet's
 * color is also passed to the type view's background helper and to the color helper for the win
 * and status views. setBet stores the bet, sets bit 0x1 and requests a rebind. executeBindings
 * takes and clears the mask under the lock; when bit 0x1 or the full-refresh bit 0x2 is set, it
 * reads six bet fields and writes every view. The constructor maps six views, passes the status
 * view to the base class, and calls invalidateAll so the first pass runs.
 */
package it.ixtevik.ixtevik_scommesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import it.ixtevik.ixtevik_scommesse.BR;
import it.ixtevik.ixtevik_scommesse.api.model.AccountBetsBet;

public class ItemMyBetBindingImpl extends ItemMyBetBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all six slots come from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView typeView;
    @NonNull
    private final android.widget.TextView dateView;
    @NonNull
    private final android.widget.TextView stakeView;
    @NonNull
    private final android.widget.TextView potentialWinView;

    public ItemMyBetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout and slot 3 is the status view, which the base class
        // keeps as a public field; the other views stay private.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyBetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeView = (android.widget.TextView) bindings[1];
        this.typeView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[2];
        this.dateView.setTag(null);
        this.stakeView = (android.widget.TextView) bindings[4];
        this.stakeView.setTag(null);
        this.potentialWinView = (android.widget.TextView) bindings[5];
        this.potentialWinView.setTag(null);
        // status was assigned by the super call, so its tag is cleared here along with the private
        // views.
        this.status.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1, which does no harm because 0x2 rebinds
                // every view.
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
        // A null bet is accepted for the bet id; an object of another type fails the cast.
        boolean variableSet = true;
        // Other ids return false.
        if (BR.bet == variableId) {
            setBet((AccountBetsBet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBet(@Nullable AccountBetsBet Bet) {
        this.mBet = Bet;
        synchronized(this) {
            // There is one bit for the whole bet, and no observed fields, so a change inside the
            // bet shows only after setBet is called again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bet);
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
            // A setBet during this pass sets 0x1 again after the clear, so that change gets its
            // own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String betColor = null;
        java.lang.String betType = null;
        java.lang.Double betPotentialWin = null;
        org.threeten.bp.OffsetDateTime betDate = null;
        java.lang.String betStatus = null;
        java.lang.Double betStake = null;
        it.ixtevik.ixtevik_scommesse.api.model.AccountBetsBet bet = mBet;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bet all six locals stay null, and those nulls are still passed to
                // the view setters below.
                if (bet != null) {
                    // read bet.color
                    betColor = bet.getColor();
                    // read bet.type
                    betType = bet.getType();
                    // read bet.potentialWin
                    betPotentialWin = bet.getPotentialWin();
                    // read bet.date
                    betDate = bet.getDate();
                    // read bet.status
                    betStatus = bet.getStatus();
                    // read bet.stake
                    betStake = bet.getStake();
                }
        }
        // Example: after setBet alone, dirtyFlags is 0x1; 0x1 & 0x3 is non-zero, so all views are
        // rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.typeView, betType);
            // The same color string is used three times: it goes to setBackgroundColor here and to
            // setColor for the win and status views below.
            it.ixtevik.ixtevik_scommesse.util.BindingUtilsKt.setBackgroundColor(this.typeView, betColor);
            it.ixtevik.ixtevik_scommesse.util.BindingUtilsKt.setDate(this.dateView, betDate);
            // Stake and potential win are nullable Doubles handed to the app's currency helper,
            // unlike the plain setText used for type and status.
            it.ixtevik.ixtevik_scommesse.util.BindingUtilsKt.setCurrencyWithSymbol(this.stakeView, betStake);
            it.ixtevik.ixtevik_scommesse.util.BindingUtilsKt.setCurrencyWithSymbol(this.potentialWinView, betPotentialWin);
            it.ixtevik.ixtevik_scommesse.util.BindingUtilsKt.setColor(this.potentialWinView, betColor);
            TextViewBindingAdapter.setText(this.status, betStatus);
            it.ixtevik.ixtevik_scommesse.util.BindingUtilsKt.setColor(this.status, betColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bet
        flag 1 (0x2L): null
    flag mapping end*/
}
