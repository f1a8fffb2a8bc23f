/*
 * Builds LiveZqHyJxtzItem1Binding for a layout with fifteen views that have ids and no variables.
 * mapBindings fills one slot per id from sViewsWithIds, plus slot 0 for the root, which must be a
 * LinearLayout or the cast in the constructor throws. The private constructor passes the slots to
 * the superclass, clears the root's tag, registers the binding and schedules a pass that only
 * resets mDirtyFlags.
 */
package net.tornevan.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.LinearLayout;

import net.tornevan.tiyu.R;

public class LiveZqHyJxtzItem1BindingImpl extends LiveZqHyJxtzItem1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets one slot from 1 to 15: the title first, then the eight other text views,
        // then the six bars. With the root in slot 0, mapBindings needs 16 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.home_goal, 2);
        sViewsWithIds.put(R.id.home_win, 3);
        sViewsWithIds.put(R.id.home_draw, 4);
        sViewsWithIds.put(R.id.home_loss, 5);
        sViewsWithIds.put(R.id.away_goal, 6);
        sViewsWithIds.put(R.id.away_win, 7);
        sViewsWithIds.put(R.id.away_draw, 8);
        sViewsWithIds.put(R.id.away_loss, 9);
        sViewsWithIds.put(R.id.home_win_bar, 10);
        sViewsWithIds.put(R.id.home_draw_bar, 11);
        sViewsWithIds.put(R.id.home_loss_bar, 12);
        sViewsWithIds.put(R.id.away_win_bar, 13);
        sViewsWithIds.put(R.id.away_draw_bar, 14);
        sViewsWithIds.put(R.id.away_loss_bar, 15);
    }

    public LiveZqHyJxtzItem1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LiveZqHyJxtzItem1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments pick slots to fit the alphabetical parameters: awayDraw is slot 8, awayDrawBar
        // slot 14 and awayGoal slot 6, ending with title at slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (ProgressBar) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (ProgressBar) bindings[15]
            , (TextView) bindings[7]
            , (ProgressBar) bindings[13]
            , (TextView) bindings[4]
            , (ProgressBar) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (ProgressBar) bindings[12]
            , (TextView) bindings[3]
            , (ProgressBar) bindings[10]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting the single flag bit and calling requestRebind schedules executeBindings. The bit
     * stays set until then, so hasPendingBindings reads true in the meantime.
     */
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

    /**
     * No observable fields are tracked, since the constructor passed 0 local fields, so no field
     * change ever triggers a rebind.
     */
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
