/*
 * Binds one AccountBetResponse to a bet-detail footer of 19 mapped views. setAccountBet stores the
 * bet, sets dirty bit 0x1 and asks for a rebind. executeBindings then reads every field of the bet
 * in one pass and writes text, currency, date, color and row visibility into the views.
 * mDirtyFlags is shared by the setter, invalidateAll and the rebind pass, and each of them touches
 * it only inside synchronized(this), so one cannot lose bits another has set. Bit 0x2 alone drives
 * the two currency labels, while bit 0x1 or 0x2 drives every bet-based view. The constructor calls
 * invalidateAll, so every view is filled once even before a bet is set.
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

public class FooterBetDetailBindingImpl extends FooterBetDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts views that have these ids into fixed slots 17 and 18. The constructor
        // reads bindings[17] as a RecyclerView and bindings[18] as a LinearLayout, so these
        // numbers and those casts must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.system_detail_recyclerview, 17);
        sViewsWithIds.put(R.id.system_bet_max_win, 18);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;

    public FooterBetDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the length of the bindings array, slots 0 to 18, which matches the highest index
        // read below. mapBindings walks the view tree under root and fills each slot it can find.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FooterBetDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable field is registered, so onFieldChange never
        // receives a field to react to. Slots 2, 18, 17 and 3 go to the superclass view fields in
        // its constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings has already used the view tags to place each view, so each tag is set to
        // null once its view is stored.
        this.importLbl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.totalStakeLabel.setTag(null);
        // Links the root view to this binding, so a later bind on the same root can find the
        // existing binding.
        setRootTag(root);
        // Without this call the views would stay empty until the first setAccountBet. Bit 0x2 also
        // falls inside mask 0x3, so with a null bet every conditional row is still set to GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Any pending 0x1 bit is replaced, but 0x2 already
                // makes executeBindings redo every view that 0x1 covers, plus the two labels.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // sIncludes is null, so there are no included child bindings to ask. This binding's
            // own flags are the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.accountBet is the same id notifyPropertyChanged uses below. Any other id returns
        // false so the caller knows it was not consumed.
        if (BR.accountBet == variableId) {
            setAccountBet((it.ixtevik.ixtevik_scommesse.api.model.AccountBetResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountBet(@Nullable it.ixtevik.ixtevik_scommesse.api.model.AccountBetResponse AccountBet) {
        // The field is written outside the lock and only the flag update is synchronized.
        // executeBindings reads whatever mAccountBet holds when it runs. A null bet is accepted:
        // every value view then receives null, and every row with a greater-than-zero check is
        // hidden.
        this.mAccountBet = AccountBet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.accountBet);
        // Bits OR into mDirtyFlags until the rebind pass copies them, so several setter calls
        // before that pass are handled by a single executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a change inside the AccountBetResponse object never
        // triggers a rebind by itself. The caller must call setAccountBet again for new values to
        // show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, and the rest of the work runs on the
            // local copy. A setter arriving mid-pass therefore sets fresh bits and schedules
            // another pass instead of being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double accountBetPotentialMinWin = null;
        boolean accountBetTypeEqualsSistemistica = false;
        java.lang.String accountBetStatus = null;
        java.lang.Double accountBetPotentialWin = null;
        java.lang.Double accountBetStake = null;
        it.ixtevik.ixtevik_scommesse.api.model.AccountBetResponse accountBet = mAccountBet;
        java.lang.Double accountBetTotalOdd = null;
        java.lang.String accountBetType = null;
        java.lang.Double accountBetPotentialMaxWin = null;
        java.lang.Double accountBetPayedWin = null;
        java.lang.String accountBetColor = null;
        boolean accountBetPayedWinGt0 = false;
        boolean accountBetPotentialWinGt0 = false;
        boolean accountBetPotentialMinWinGt0 = false;
        boolean accountBetTotalOddGt0 = false;
        boolean accountBetPotentialMaxWinGt0 = false;
        org.threeten.bp.OffsetDateTime accountBetDate = null;
        int accountBetTypeEqualsSistemisticaViewVISIBLEViewGONE = 0;
        int accountBetTotalOddGt0ViewVISIBLEViewGONE = 0;
        int accountBetPayedWinGt0ViewVISIBLEViewGONE = 0;
        int accountBetPotentialWinGt0ViewVISIBLEViewGONE = 0;
        int accountBetPotentialMaxWinGt0ViewVISIBLEViewGONE = 0;
        int accountBetPotentialMinWinGt0ViewVISIBLEViewGONE = 0;

        // This block runs when the bet changed (0x1) or on a full invalidate (0x2). With a null
        // bet the locals keep their null and false defaults, which gives GONE for every
        // conditional row.
        if ((dirtyFlags & 0x3L) != 0) {



                // All getters are read once here, so the views below are written from one
                // consistent snapshot of the bet.
                if (accountBet != null) {
                    // read accountBet.potentialMinWin
                    accountBetPotentialMinWin = accountBet.getPotentialMinWin();
                    // read accountBet.type
                    accountBetType = accountBet.getType();
                    // read accountBet.totalOdd
                    accountBetTotalOdd = accountBet.getTotalOdd();
                    // read accountBet.payedWin
                    accountBetPayedWin = accountBet.getPayedWin();
                    // read accountBet.status
                    accountBetStatus = accountBet.getStatus();
                    // read accountBet.potentialMaxWin
                    accountBetPotentialMaxWin = accountBet.getPotentialMaxWin();
                    // read accountBet.stake
                    accountBetStake = accountBet.getStake();
                    // read accountBet.color
                    accountBetColor = accountBet.getColor();
                    // read accountBet.potentialWin
                    accountBetPotentialWin = accountBet.getPotentialWin();
                    // read accountBet.date
                    accountBetDate = accountBet.getDate();
                }


                // read accountBet.type.equals("Sistemistica")
                if (accountBetType != null) {
                    // The match is exact and case-sensitive. Any other spelling, or a null type,
                    // leaves the row in mboundView1 GONE.
                    accountBetTypeEqualsSistemistica = accountBetType.equals("Sistemistica");
                }
            // The branch bits follow the flag mapping at the bottom: 0x20 when the type matches
            // and 0x10 when it does not.
            if((dirtyFlags & 0x3L) != 0) {
                if(accountBetTypeEqualsSistemistica) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(accountBet.potentialMinWin) > 0.0
                accountBetPotentialMinWinGt0 = androidx.databinding.ViewDataBinding.safeUnbox(accountBetPotentialMinWin) > 0.0;
                // read safeUnbox(accountBet.totalOdd) > 0.0
                accountBetTotalOddGt0 = androidx.databinding.ViewDataBinding.safeUnbox(accountBetTotalOdd) > 0.0;
                // read safeUnbox(accountBet.payedWin) > 0.0
                accountBetPayedWinGt0 = androidx.databinding.ViewDataBinding.safeUnbox(accountBetPayedWin) > 0.0;
                // read safeUnbox(accountBet.potentialMaxWin) > 0.0
                accountBetPotentialMaxWinGt0 = androidx.databinding.ViewDataBinding.safeUnbox(accountBetPotentialMaxWin) > 0.0;
                // read safeUnbox(accountBet.potentialWin) > 0.0
                accountBetPotentialWinGt0 = androidx.databinding.ViewDataBinding.safeUnbox(accountBetPotentialWin) > 0.0;

                // read accountBet.type.equals("Sistemistica") ? View.VISIBLE : View.GONE
                accountBetTypeEqualsSistemisticaViewVISIBLEViewGONE = ((accountBetTypeEqualsSistemistica) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Each pair of bits records the branch taken for one amount, as listed in the flag
            // mapping: the higher bit for a value above 0.0, the lower bit otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(accountBetTotalOddGt0) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(accountBetPayedWinGt0) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(accountBetPotentialMaxWinGt0) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(accountBetPotentialMinWinGt0) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(accountBetPotentialWinGt0) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read accountBet.totalOdd > 0.0 ? View.VISIBLE : View.GONE
                accountBetTotalOddGt0ViewVISIBLEViewGONE = ((accountBetTotalOddGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read accountBet.payedWin > 0.0 ? View.VISIBLE : View.GONE
                accountBetPayedWinGt0ViewVISIBLEViewGONE = ((accountBetPayedWinGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read accountBet.potentialWin > 0.0 ? View.VISIBLE : View.GONE
                accountBetPotentialWinGt0ViewVISIBLEViewGONE = ((accountBetPotentialWinGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read accountBet.potentialMaxWin > 0.0 ? View.VISIBLE : View.GONE
                accountBetPotentialMaxWinGt0ViewVISIBLEViewGONE = ((accountBetPotentialMaxWinGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read accountBet.potentialMinWin > 0.0 ? View.VISIBLE : View.GONE
                accountBetPotentialMinWinGt0ViewVISIBLEViewGONE = ((accountBetPotentialMinWinGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // These two labels depend only on string resources, so they are rewritten only on bit
            // 0x2 (construction or invalidateAll), not on every bet change.
            it.ixtevik.ixtevik_scommesse.util.BindingUtilsKt.setStringWithCurrency(this.importLbl, this.importLbl.getResources().getString(R.string.amount));
            it.ixtevik.ixtevik_scommesse.util.BindingUtilsKt.setStringWithCurrency(this.totalStakeLabel, this.totalStakeLabel.getResources().getString(R.string.total_amount_label));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each amount row gets both its container's visibility and its text view's value. The
            // text is written even when the row is GONE, so hidden rows still hold the latest
            // value.
            this.mboundView1.setVisibility(accountBetTypeEqualsSistemisticaViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(accountBetPotentialMinWinGt0ViewVISIBLEViewGONE);
            it.ixtevik.ixtevik_scommesse.util.BindingUtilsKt.setCurrencyWithSymbol(this.mboundView11, accountBetPotentialMinWin);
            this.mboundView12.setVisibility(accountBetPotentialMaxWinGt0ViewVISIBLEViewGONE);
            it.ixtevik.ixtevik_scommesse.util.BindingUtilsKt.setCurrencyWithSymbol(this.mboundView13, accountBetPotentialMaxWin);
            this.mboundView14.setVisibility(accountBetPayedWinGt0ViewVISIBLEViewGONE);
            it.ixtevik.ixtevik_scommesse.util.BindingUtilsKt.setCurrencyWithSymbol(this.mboundView15, accountBetPayedWin);
            // The date is passed as an OffsetDateTime and may be null when no bet is set.
            it.ixtevik.ixtevik_scommesse.util.BindingUtilsKt.setDate(this.mboundView16, accountBetDate);
            // The stake has no visibility check of its own and is always written, including null.
            it.ixtevik.ixtevik_scommesse.util.BindingUtilsKt.setCurrencyWithSymbol(this.mboundView4, accountBetStake);
            this.mboundView5.setVisibility(accountBetTotalOddGt0ViewVISIBLEViewGONE);
            // totalOdd goes through setCurrency, while every other amount here goes through
            // setCurrencyWithSymbol.
            it.ixtevik.ixtevik_scommesse.util.BindingUtilsKt.setCurrency(this.mboundView6, accountBetTotalOdd);
            // Status text and color both target mboundView7. The text is set first, then setColor
            // is applied with the bet's color string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, accountBetStatus);
            it.ixtevik.ixtevik_scommesse.util.BindingUtilsKt.setColor(this.mboundView7, accountBetColor);
            this.mboundView8.setVisibility(accountBetPotentialWinGt0ViewVISIBLEViewGONE);
            it.ixtevik.ixtevik_scommesse.util.BindingUtilsKt.setCurrencyWithSymbol(this.mboundView9, accountBetPotentialWin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountBet
        flag 1 (0x2L): null
        flag 2 (0x4L): accountBet.payedWin > 0.0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): accountBet.payedWin > 0.0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): accountBet.type.equals("Sistemistica") ? View.VISIBLE : View.GONE
        flag 5 (0x20L): accountBet.type.equals("Sistemistica") ? View.VISIBLE : View.GONE
        flag 6 (0x40L): accountBet.potentialMinWin > 0.0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): accountBet.potentialMinWin > 0.0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): accountBet.potentialWin > 0.0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): accountBet.potentialWin > 0.0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): accountBet.totalOdd > 0.0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): accountBet.totalOdd > 0.0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): accountBet.potentialMaxWin > 0.0 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): accountBet.potentialMaxWin > 0.0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
