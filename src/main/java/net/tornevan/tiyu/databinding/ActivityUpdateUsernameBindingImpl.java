/*
 * Keeps the name EditText and the view model's userName ObservableField in step in both
 * directions. executeBindings copies the field's value into the EditText when the view model is
 * set (0x2), the field changes (0x1) or everything is invalidated (0x4). It also registers the
 * field at observable slot 0 so that later changes reach onFieldChange. On a full invalidation it
 * installs editTextandroidTextAttrChanged as a text watcher, which writes the typed text back into
 * the field.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import net.tornevan.tiyu.R;

@SuppressWarnings("unchecked")
public class ActivityUpdateUsernameBindingImpl extends ActivityUpdateUsernameBinding {

    // view ids mapped to their binding index
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 have no id entry; the constructor reads slot 1 as editText and slot 0 as
        // the root LinearLayout and clears both tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_update_username_view2, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.round_text_view, 5);
        sViewsWithIds.put(R.id.activity_update_username_view6, 6);
        sViewsWithIds.put(R.id.activity_update_username_view7, 7);
    }
    /**
     * Runs on each edit of editText once executeBindings has installed it. It does nothing if the
     * view model or its userName field is null, so text typed before a view model is set is not
     * stored.
     */
    public androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getUserName()
            //         is viewModel.getUserName().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // viewModel.getUserName()
            androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            net.tornevan.tiyu.ui.main.mine.nick.UpdateUserNameModel viewModel = mViewModel;
            // viewModel.getUserName() != null
            boolean viewModelUserNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.getUserName();

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    // Writing the registered field notifies its observers, which reaches
                    // onChangeViewModelUserName and leads to a rebind that sets this text back
                    // into editText.
                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4, the bit that
     * also installs the text watcher.
     */
    public long mDirtyFlags = -1L;

    public ActivityUpdateUsernameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityUpdateUsernameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.kproduce.roundcorners.RoundTextView) bindings[5]
            );
        this.editText.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that makes executeBindings install the text watcher, so each
                // full invalidation re-installs editTextandroidTextAttrChanged.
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
            this.mViewModel = (net.tornevan.tiyu.ui.main.mine.nick.UpdateUserNameModel) variable;
            synchronized(this) {
                // Marks the model as replaced, so the next binding reads userName from the new
                // object.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else {
            // Other ids are rejected and leave the state as it is.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, where executeBindings registers userName, is handled.
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true when fieldId is 0, meaning the whole field changed. Any other
     * fieldId returns false and sets nothing.
     */
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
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
            // Taking and clearing the flags under the lock lets changes that arrive during binding
            // set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        net.tornevan.tiyu.ui.main.mine.nick.UpdateUserNameModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getUserName()
                    viewModelUserName = viewModel.getUserName();
                }
                // Points the slot 0 registration at the field now in use, so its changes call
                // onFieldChange with slot 0.
                updateRegistration(0, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.getUserName().get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // viewModelUserNameGet stays null when the view model or its field is null, and that
            // null is what is passed here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Example: right after construction the flags are 0x4, so both setText and
            // setTextWatcher run. A later userName change yields only 0x1, which updates the text
            // but leaves the watcher as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
}
