/*
 * Binds the account info dialog in two steps: it first maps the inflated view tree into an array
 * of views, then copies the profile's username into a text view whenever the profile changes or
 * the whole binding is invalidated. Pending work is a bit mask guarded by synchronizing on this,
 * with 0x1 for a new profile and 0x2 for a full refresh. setProfile and invalidateAll set bits and
 * request a rebind, and executeBindings later takes and clears the mask in one locked step before
 * applying the text. Several updates made before a rebind therefore collapse into one pass.
 */
package it.ixtevik.ixtevik_scommesse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.ixtevik.ixtevik_scommesse.BR;
import it.ixtevik.ixtevik_scommesse.R;
import it.ixtevik.ixtevik_scommesse.api.model.AccountProfileResponse;

public class DialogAccountInfoBindingImpl extends DialogAccountInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 2 are absent because
        // those views are found by their binding tags, not by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.balance_info_container, 4);
        sViewsWithIds.put(R.id.deposit_button, 5);
        sViewsWithIds.put(R.id.logout_button, 6);
        sViewsWithIds.put(R.id.refresh_balance, 7);
        sViewsWithIds.put(R.id.close_button, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.RelativeLayout rootRelative;
    @NonNull
    private final android.widget.TextView usernameText;

    /**
     * Starts with every bit set, so a binding counts as pending even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogAccountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the three tagged views plus the six id views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogAccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[7]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootRelative = (android.widget.RelativeLayout) bindings[1];
        this.rootRelative.setTag(null);
        this.usernameText = (android.widget.TextView) bindings[2];
        this.usernameText.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings set the username text even if no profile is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in, so the initial all-ones value is replaced
                // and only the known flags remain.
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
        boolean variableSet = true;
        // Only the profile variable is accepted; any other id returns false so the caller can tell
        // the value was not applied.
        if (BR.profile == variableId) {
            setProfile((AccountProfileResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfile(@Nullable AccountProfileResponse Profile) {
        // The field is written before the flag is set and the rebind requested, so the rebind that
        // follows reads the new profile.
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // BR.profile is the id checked in setVariable, so listeners on the profile property are
        // notified.
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and no observable fields are registered, so a field change
        // never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a flag set while the bindings below run is
            // kept for the next pass and not lost.
            mDirtyFlags = 0;
        }
        java.lang.String profileUsername = null;
        AccountProfileResponse profile = mProfile;

        // Mask 0x3 covers both flags: setProfile leaves 0x1 and invalidateAll leaves 0x2, and
        // either way the username is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null profile leaves profileUsername null, and that null is then passed to the
                // text adapter.
                if (profile != null) {
                    // read profile.username
                    profileUsername = profile.getUsername();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, profileUsername);
        }
    }
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): null
    flag mapping end*/
}
