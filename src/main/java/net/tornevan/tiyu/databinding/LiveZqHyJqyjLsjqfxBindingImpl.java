/*
 * Builds LiveZqHyJqyjLsjqfxBinding for a layout with eleven views that have ids and no variables
 * or observed fields. mapBindings walks the root's tree and places each view in the slot that
 * sViewsWithIds gives its id, with the root in slot 0. The private constructor passes those slots
 * to the superclass, clears the root's tag, registers the binding on the root and schedules a
 * first pass that only clears mDirtyFlags.
 */
package net.tornevan.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.qcsport.lib_base.widgets.CircleProgressBar;

import net.tornevan.tiyu.R;

public class LiveZqHyJqyjLsjqfxBindingImpl extends LiveZqHyJqyjLsjqfxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 11 in the order listed here, so with the root's slot 0 the array
        // passed to mapBindings needs 12 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_home_team_icon, 1);
        sViewsWithIds.put(R.id.tv_home_name, 2);
        sViewsWithIds.put(R.id.pb_home_cirecle, 3);
        sViewsWithIds.put(R.id.tv_home_con, 4);
        sViewsWithIds.put(R.id.iv_away_team_icon, 5);
        sViewsWithIds.put(R.id.tv_away_name, 6);
        sViewsWithIds.put(R.id.pb_away_cirecle, 7);
        sViewsWithIds.put(R.id.ry_radio, 8);
        sViewsWithIds.put(R.id.list_container, 9);
        sViewsWithIds.put(R.id.rcv_node, 10);
        sViewsWithIds.put(R.id.rv_list, 11);
    }

    public LiveZqHyJqyjLsjqfxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LiveZqHyJqyjLsjqfxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the alphabetical parameters: the first argument,
        // ivAwayTeamIcon, is slot 5, and the second, ivHomeTeamIcon, is slot 1. Adding a view with
        // an id needs both a table entry and an argument here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[9]
            , (CircleProgressBar) bindings[7]
            , (CircleProgressBar) bindings[3]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[11]
            , (RadioGroup) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use, so a change
     * made by either is seen here.
     */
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound from data, so a pass only resets the flags, after which hasPendingBindings
     * returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
