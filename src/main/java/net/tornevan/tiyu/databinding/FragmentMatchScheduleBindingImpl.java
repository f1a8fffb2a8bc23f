/*
 * Binds the match-schedule layout, which has no bound variables. The constructor places views into
 * slots, passes the root, both images and the divider to FragmentMatchScheduleBinding, and calls
 * invalidateAll. executeBindings only clears mDirtyFlags, so the binding is pending from
 * construction or invalidateAll until the next pass.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import net.tornevan.tiyu.R;

public class FragmentMatchScheduleBindingImpl extends FragmentMatchScheduleBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots. divider is 1, image_right is 2 and image_left is 3. Slots 4 to 9
        // are mapped but not kept.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.image_right, 2);
        sViewsWithIds.put(R.id.image_left, 3);
        sViewsWithIds.put(R.id.fragment_match_schedule_view4, 4);
        sViewsWithIds.put(R.id.fragment_match_schedule_view5, 5);
        sViewsWithIds.put(R.id.fragment_match_schedule_view6, 6);
        sViewsWithIds.put(R.id.fragment_match_schedule_view7, 7);
        sViewsWithIds.put(R.id.fragment_match_schedule_view8, 8);
        sViewsWithIds.put(R.id.fragment_match_schedule_view9, 9);
    }

    public FragmentMatchScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one past the highest slot (9). There are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentMatchScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the parent constructor. Slot 3 (image_left) goes before slot 2
        // (image_right), so swapping them would put each image in the other's field.
        super(bindingComponent, root
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Clears the root's tag once it is held in roundLayout.
        this.roundLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The only bit. It marks a pass as due.
                mDirtyFlags = 0x1L;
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
            // Accepts any variable id without storing it.
            return true;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
