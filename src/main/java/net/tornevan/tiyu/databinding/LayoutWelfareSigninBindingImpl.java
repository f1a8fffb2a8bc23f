/*
 * Concrete binding for the welfare sign-in layout. mapBindings collects the root and the seven
 * id-tagged views into an 8-slot array, and the constructor passes slots 1 to 7 to the base class.
 * Without variables or observed fields, the only runtime state is one dirty flag that
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package net.tornevan.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import net.tornevan.tiyu.R;

public class LayoutWelfareSigninBindingImpl extends LayoutWelfareSigninBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the seven ids occupy slots 1 to 7, in the same order as the base
        // constructor's parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_sign_in, 1);
        sViewsWithIds.put(R.id.ll_background, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.tv_countdown, 4);
        sViewsWithIds.put(R.id.tv_login_tip, 5);
        sViewsWithIds.put(R.id.tv_sign_days, 6);
        sViewsWithIds.put(R.id.btn_sign_in, 7);
    }

    public LayoutWelfareSigninBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the seven mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutWelfareSigninBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers no observable fields. The casts must match the view types in the layout or
        // construction throws.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        // The root is cast only to View before its tag is cleared, so its concrete layout type
        // does not matter. The binding is then stored on it.
        setRootTag(root);
        // Sets the flag to 0x1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means pending, for example 0x1 right after construction, until
            // executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass, since the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set and is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
