/*
 * Builds the binding for a LinearLayout-rooted tree with a RadioGroup, three CheckBoxes, a revert
 * view and a LineChart. All of these are found by id into a seven-slot array and passed up by
 * index. No variables are bound, so executeBindings only clears the dirty flags that invalidateAll
 * sets.
 */
package net.tornevan.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import com.github.mikephil.charting.charts.LineChart;
import android.widget.LinearLayout;

import net.tornevan.tiyu.R;

public class LiveZqHyTpzdScmdBindingImpl extends LiveZqHyTpzdScmdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, not the field names: 1 is the radio group, 2 to 4 are the
        // boxes, 5 is the revert view, 6 is the chart and 0 is the root.
        sViewsWithIds.put(R.id.rg_odds_type, 1);
        sViewsWithIds.put(R.id.livrZqTpzdScmdCbLlOne, 2);
        sViewsWithIds.put(R.id.livrZqTpzdScmdCbLlTwo, 3);
        sViewsWithIds.put(R.id.livrZqTpzdScmdCbLlTwe, 4);
        sViewsWithIds.put(R.id.livrZqTpzdScmdIvRevert, 5);
        sViewsWithIds.put(R.id.linechart, 6);
    }

    public LiveZqHyTpzdScmdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LiveZqHyTpzdScmdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cbLineThree takes slot 4 (livrZqTpzdScmdCbLlTwe) and cbLineTwo takes slot 3
        // (livrZqTpzdScmdCbLlTwo), in the order of the base constructor's alphabetical parameters.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[3]
            , (LineChart) bindings[6]
            , (View) bindings[5]
            , (RadioGroup) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is a single flag, bit 0, which means everything is stale.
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
        // No variables exist, so any id is refused.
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

    /**
     * Holds all ones until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
