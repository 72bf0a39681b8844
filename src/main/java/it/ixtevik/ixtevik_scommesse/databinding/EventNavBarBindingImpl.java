/*
 * Connects an event bar view model to six views: a root row, an icon, two text lines, and two
 * views whose visibility follows the live state, the last of which also shows the countdown.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, reads the view model, and
 * writes only the views whose inputs changed. The countdown LiveData is registered again on each
 * pass, so a replaced view model's counter stops being observed.
 */
package it.ixtevik.ixtevik_scommesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.ixtevik.ixtevik_scommesse.BR;
import it.ixtevik.ixtevik_scommesse.R;

/**
 * Implementation for the event bar. Title, subtitle, icon and live state are read when the view
 * model is set; the countdown is observed as LiveData while a lifecycle owner is set.
 */
public class EventNavBarBindingImpl extends EventNavBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the back button is found by ID, into slot 6; slots 0 to 5 are the views that carry
        // binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public EventNavBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root and five bound views at 0 to 5, plus the back button at 6; the
        // private constructor casts the array into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EventNavBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: viewModel.counter (LiveData), at id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings needed the tags only to place views in slots, so each one is cleared here;
        // setRootTag then marks the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Every view starts as pending, so the first executeBindings fills all of them even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-views bit. It replaces the flags rather than ORing into them, and
                // because both the 0x7 and 0x6 masks in executeBindings include it, every view is
                // rewritten.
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
        // Any other id returns false, so callers can tell the layout has no such variable; a null
        // viewModel is accepted and clears the shown values on the next bind.
        if (BR.viewModel == variableId) {
            setViewModel((it.ixtevik.ixtevik_scommesse.ui.shared.eventbar.EventBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.ixtevik.ixtevik_scommesse.ui.shared.eventbar.EventBarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced, which makes executeBindings read title,
            // subtitle, icon and live state again and register the counter again.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that the viewModel property changed, then schedules the
        // bind instead of running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the counter LiveData that executeBindings registers under id 0.
                return onChangeViewModelCounter((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCounter(androidx.lifecycle.LiveData<java.lang.String> ViewModelCounter, int fieldId) {
        // The LiveData delivered a new value
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind; with only bit 0x1 set, the
            // next pass updates just the countdown text.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under the lock means a setter that runs during the
            // bind sets fresh bits for another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelIcon = null;
        boolean viewModelIsLive = false;
        int viewModelIsLiveViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCounter = null;
        java.lang.String viewModelCounterGetValue = null;
        it.ixtevik.ixtevik_scommesse.ui.shared.eventbar.EventBarViewModel viewModel = mViewModel;

        // Any of the three bits makes the counter be read again. Example: a countdown tick leaves
        // dirtyFlags at 0x1, so the 0x6 branch below is skipped and title, subtitle, icon and
        // visibility keep their last values.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null view model the strings stay null and isLive stays false, so both
                    // live views become GONE.
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                        // read viewModel.isLive
                        viewModelIsLive = viewModel.isLive();
                    }
                    // read viewModel.isLive ? View.VISIBLE : View.GONE
                    viewModelIsLiveViewVISIBLEViewGONE = ((viewModelIsLive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                if (viewModel != null) {
                    // read viewModel.counter
                    viewModelCounter = viewModel.getCounter();
                }
                // Runs on every pass that has any flag set; passing null drops the observer of a
                // previous counter, and a new LiveData is observed under local field 0.
                updateLiveDataRegistration(0, viewModelCounter);


                // A LiveData with no value yet gives null here, which clears the countdown text.
                if (viewModelCounter != null) {
                    // read viewModel.counter.getValue()
                    viewModelCounterGetValue = viewModelCounter.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            it.ixtevik.ixtevik_scommesse.util.BindingUtilsKt.base64Src(this.mboundView1, viewModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSubtitle);
            // Views 4 and 5 share one visibility, so the countdown stays hidden whenever the event
            // is not live, even while its text updates.
            this.mboundView4.setVisibility(viewModelIsLiveViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelIsLiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCounterGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.counter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
