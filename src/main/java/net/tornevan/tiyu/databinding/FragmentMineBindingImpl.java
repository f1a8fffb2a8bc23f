/*
 * Locates the twenty-two id-bearing views of the fragment_mine layout and passes them to the
 * superclass constructor, then keeps a single dirty-flag word that says whether a rebind is
 * queued. Because the layout has no variables or observed fields, setVariable and onFieldChange
 * reject everything and a rebind only clears that word.
 */
package net.tornevan.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import net.tornevan.tiyu.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 through 22 in the array that mapBindings fills; slot 0 is the root,
        // which is why 23 is passed as the array size. A new id needs the next free slot and a
        // size that grows with it.
        sViewsWithIds.put(R.id.ll_update, 1);
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.tv_coin_count, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_nick, 5);
        sViewsWithIds.put(R.id.tv_profile, 6);
        sViewsWithIds.put(R.id.tv_vip_action, 7);
        sViewsWithIds.put(R.id.iv_vip_badge, 8);
        sViewsWithIds.put(R.id.tv_vip_expire, 9);
        sViewsWithIds.put(R.id.iv_sign_in_icon, 10);
        sViewsWithIds.put(R.id.ll_login, 11);
        sViewsWithIds.put(R.id.ll_empty, 12);
        sViewsWithIds.put(R.id.ll_collect, 13);
        sViewsWithIds.put(R.id.ll_placeholder, 14);
        sViewsWithIds.put(R.id.ll_member, 15);
        sViewsWithIds.put(R.id.ll_protocol, 16);
        sViewsWithIds.put(R.id.ll_privacy, 17);
        sViewsWithIds.put(R.id.ll_settings, 18);
        sViewsWithIds.put(R.id.ll_help_center, 19);
        sViewsWithIds.put(R.id.ll_attend, 20);
        sViewsWithIds.put(R.id.ll_fans, 21);
        sViewsWithIds.put(R.id.ll_service, 22);
    }

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot n feeds the nth view argument, so the casts stay in the same order as the table
        // above; a mismatch would throw ClassCastException or wire the wrong view into a field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            );
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view, after its old tag was cleared just above, so a
        // later lookup from the view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; bit 0 is the only one this class
                // sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes, because a long field without volatile is not
            // guaranteed to be read or written atomically.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
