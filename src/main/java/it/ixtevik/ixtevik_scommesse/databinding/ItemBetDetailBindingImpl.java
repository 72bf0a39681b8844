/*
 * Fills the bet-detail row from a ticket id and a game object, using a bit mask to record which
 * input changed so that each pass updates only the affected views. Each setter stores its value,
 * sets its bit, notifies observers and requests a rebind. executeBindings later takes and clears
 * the mask under the instance lock, then walks game to proposition to outcome with a null check at
 * each step and writes the text, date and odd. The ticket view depends on bit 0x1, the six game
 * views on bit 0x2, and bit 0x4 forces both groups.
 */
package it.ixtevik.ixtevik_scommesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import it.ixtevik.ixtevik_scommesse.BR;
import it.ixtevik.ixtevik_scommesse.R;
import it.ixtevik.ixtevik_scommesse.api.model.AccountBetGame;

public class ItemBetDetailBindingImpl extends ItemBetDetailBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the header is looked up by id, at slot 8; slots 0–7 are found through the layout's
        // binding tags, so the array below needs 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bet_header, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView gameName;
    @NonNull
    private final android.widget.TextView date;
    @NonNull
    private final android.widget.TextView propositionName;
    @NonNull
    private final android.widget.TextView outcomeName;
    @NonNull
    private final android.widget.TextView odd;
    @NonNull
    private final android.widget.TextView status;

    public ItemBetDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the views indexed by slot; slot 0 is
        // the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemBetDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, slot 1 as the ticket view and slot 8 as the header, in the
        // order the base constructor's parameters expect.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Each tag is cleared once its view has been found; setRootTag then marks root as carrying
        // this binding.
        this.aamsTicket.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.gameName = (android.widget.TextView) bindings[2];
        this.gameName.setTag(null);
        this.date = (android.widget.TextView) bindings[3];
        this.date.setTag(null);
        this.propositionName = (android.widget.TextView) bindings[4];
        this.propositionName.setTag(null);
        this.outcomeName = (android.widget.TextView) bindings[5];
        this.outcomeName.setTag(null);
        this.odd = (android.widget.TextView) bindings[6];
        this.odd.setTag(null);
        this.status = (android.widget.TextView) bindings[7];
        this.status.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and requests a rebind, so the views are filled once even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending 0x1 or 0x2 bits are replaced;
                // nothing is lost, because 0x4 already makes executeBindings refresh both groups.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A null value for a known id is accepted and stored as null; a value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        // Any other id returns false so the caller can report it.
        if (BR.ticketId == variableId) {
            setTicketId((String) variable);
        }
        else if (BR.game == variableId) {
            setGame((AccountBetGame) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTicketId(@Nullable String TicketId) {
        // The value is stored first and bit 0x1 is then set under the lock, so the next pass that
        // clears the mask finds the new id.
        this.mTicketId = TicketId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of ticketId are told first; requestRebind then schedules the pass that runs
        // executeBindings.
        notifyPropertyChanged(BR.ticketId);
        super.requestRebind();
    }

    public void setGame(@Nullable AccountBetGame Game) {
        this.mGame = Game;
        synchronized(this) {
            // Bit 0x2 marks every game-derived view dirty at once; proposition and outcome have no
            // bits of their own because they are read through game.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.game);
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
            // The mask is taken and cleared under the same lock the setters use, so a setter that
            // runs during this pass sets its bit after the clear and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are read once into locals, so every view in this pass uses the same value of
        // each input.
        java.lang.String ticketId = mTicketId;
        java.lang.String propositionNameName = null;
        java.lang.String gameName = null;
        java.lang.Double outcomeOdd = null;
        java.lang.String gameStatus = null;
        it.ixtevik.ixtevik_scommesse.api.model.AccountBetGame game = mGame;
        org.threeten.bp.OffsetDateTime gameDate = null;
        java.lang.String outcomeName = null;
        it.ixtevik.ixtevik_scommesse.api.model.AccountBetProposition gameProposition = null;
        it.ixtevik.ixtevik_scommesse.api.model.AccountBetOutcome propositionOutcome = null;

        // Example: after setGame alone, dirtyFlags is 0x2; 0x2 & 0x6 is non-zero, so the game
        // chain is read, while 0x2 & 0x5 is zero, so the ticket view keeps its text.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null game leaves every derived local null, and those nulls are still passed to
                // the view setters below.
                if (game != null) {
                    // read game.name
                    gameName = game.getName();
                    // read game.status
                    gameStatus = game.getStatus();
                    // read game.date
                    gameDate = game.getDate();
                    // read game.proposition
                    gameProposition = game.getProposition();
                }


                // A null proposition, or a null outcome at the next step, stops the chain there;
                // values read earlier keep their values, so the name and status are still written.
                if (gameProposition != null) {
                    // read game.proposition.name
                    propositionNameName = gameProposition.getName();
                    // read game.proposition.outcome
                    propositionOutcome = gameProposition.getOutcome();
                }


                if (propositionOutcome != null) {
                    // read game.proposition.outcome.odd
                    outcomeOdd = propositionOutcome.getOdd();
                    // read game.proposition.outcome.name
                    outcomeName = propositionOutcome.getName();
                }
        }
        // Either bit 0x1 or the full-refresh bit 0x4 rebinds the ticket view.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.aamsTicket, ticketId);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.gameName, gameName);
            // The date and the odd go through the app's own binding helpers rather than setText,
            // and the odd is handed over as a nullable Double.
            it.ixtevik.ixtevik_scommesse.util.BindingUtilsKt.setDate(this.date, gameDate);
            TextViewBindingAdapter.setText(this.propositionName, propositionNameName);
            TextViewBindingAdapter.setText(this.outcomeName, outcomeName);
            it.ixtevik.ixtevik_scommesse.util.BindingUtilsKt.setCurrency(this.odd, outcomeOdd);
            TextViewBindingAdapter.setText(this.status, gameStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketId
        flag 1 (0x2L): game
        flag 2 (0x4L): null
    flag mapping end*/
}
