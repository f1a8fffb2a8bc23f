/*
 * Shows or hides the splash banner according to the view model's firstUseFlag. Setting the view
 * model through setVariable, or a change reported by the registered firstUseFlag through
 * onFieldChange, sets a bit in mDirtyFlags and leads to executeBindings. executeBindings takes and
 * clears the flags under the lock, re-registers the current flag at slot 0, and sets the banner to
 * VISIBLE or GONE. The bits are 0x1 for a flag change, 0x2 for a replaced view model and 0x4 for a
 * full invalidation.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import net.tornevan.tiyu.R;

@SuppressWarnings("unchecked")
public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    // view ids mapped to their binding index
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 have no id entry; the constructor reads them as the ConstraintLayout and
        // the Banner and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.secondary_round_text_view, 2);
        sViewsWithIds.put(R.id.activity_splash_view3, 3);
        sViewsWithIds.put(R.id.primary_round_text_view, 4);
        sViewsWithIds.put(R.id.frame_layout, 5);
        sViewsWithIds.put(R.id.activity_splash_view6, 6);
        sViewsWithIds.put(R.id.activity_splash_view7, 7);
        sViewsWithIds.put(R.id.text_view, 8);
        sViewsWithIds.put(R.id.round_button, 9);
        sViewsWithIds.put(R.id.activity_splash_view10, 10);
        sViewsWithIds.put(R.id.button, 11);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots cover indexes 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.Button) bindings[11]
            , (com.kproduce.roundcorners.RoundButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.kproduce.roundcorners.RoundTextView) bindings[4]
            , (com.kproduce.roundcorners.RoundTextView) bindings[2]
            );
        // Clears the tags of the two slots that are missing from sViewsWithIds.
        this.banner.setTag(null);
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; on its own it is enough to pass the 0x7 test
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id of the view model
        if (9 == variableId) {
            this.mViewModel = (net.tornevan.tiyu.ui.splash.SplashViewModel) variable;
            synchronized(this) {
                // Marks the view model as replaced, so the next executeBindings re-reads
                // firstUseFlag from the new object.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else {
            // Any other id is rejected with false and leaves the state unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is where executeBindings registers firstUseFlag, so only that slot is
                // handled; every other slot returns false.
                return onChangeViewModelFirstUseFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Records a firstUseFlag change as bit 0x1 and returns true. A non-zero fieldId names a single
     * property of the observable; it is ignored and the method returns false.
     */
    private boolean onChangeViewModelFirstUseFlag(androidx.databinding.ObservableBoolean ViewModelFirstUseFlag, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock lets changes that arrive during binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelFirstUseFlagViewBannerVISIBLEViewBannerGONE = 0;
        androidx.databinding.ObservableBoolean viewModelFirstUseFlag = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFirstUseFlag = false;
        net.tornevan.tiyu.ui.splash.SplashViewModel viewModel = mViewModel;

        // Any of the three change bits triggers a full re-read. With a null view model,
        // firstUseFlag stays null and the unboxed value stays false.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.firstUseFlag
                    viewModelFirstUseFlag = viewModel.firstUseFlag;
                }
                // Points the slot 0 registration at the flag now in use, so changes to it call
                // onFieldChange with slot 0.
                updateRegistration(0, viewModelFirstUseFlag);


                if (viewModelFirstUseFlag != null) {
                    // read viewModel.firstUseFlag.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFirstUseFlag = viewModelFirstUseFlag.get();
                }
                // These bits go only into the local copy and record which branch the flag took:
                // 0x10 for true, 0x8 for false.
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelFirstUseFlag) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // Example: dirty 0x4 with firstUseFlag true gives VISIBLE. With no view model the
                // flag reads false, and the banner becomes GONE and takes no layout space.
                viewModelFirstUseFlagViewBannerVISIBLEViewBannerGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFirstUseFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.banner.setVisibility(viewModelFirstUseFlagViewBannerVISIBLEViewBannerGONE);
        }
    }
}
