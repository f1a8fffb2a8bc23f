/*
 * Creates the data-binding object for a layout with a SegmentTabLayout, three CircleProgressBar
 * rings, six TextViews and a RecyclerView. The static table gives each view id a slot in the array
 * that mapBindings fills from the inflated tree. The private constructor casts those slots into
 * the parent's fields, so slot numbers and argument order must stay in step. setVariable accepts
 * no variable id, so the dirty-flag cycle only sets and clears one bit and writes nothing to the
 * views.
 */
package net.tornevan.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.flyco.tablayout.SegmentTabLayout;
import com.qcsport.lib_base.widgets.CircleProgressBar;
import android.widget.LinearLayout;

import net.tornevan.tiyu.R;

public class FenxiLqCjdbBindingImpl extends FenxiLqCjdbBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root LinearLayout, so ids start at 1. The 12 passed to mapBindings is
        // the top slot, 11, plus one; adding an id means raising that count too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.pb_win_cirecle, 2);
        sViewsWithIds.put(R.id.pb_draw_cirecle, 3);
        sViewsWithIds.put(R.id.pb_lose_cirecle, 4);
        sViewsWithIds.put(R.id.tv_win_home, 5);
        sViewsWithIds.put(R.id.tv_win_away, 6);
        sViewsWithIds.put(R.id.tv_draw_home, 7);
        sViewsWithIds.put(R.id.tv_draw_away, 8);
        sViewsWithIds.put(R.id.tv_lose_home, 9);
        sViewsWithIds.put(R.id.tv_lose_away, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
    }

    public FenxiLqCjdbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FenxiLqCjdbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. Slot 3,
        // pb_draw_cirecle, comes first, then slots 4 and 2, then the RecyclerView from slot 11. A
        // wrong index here casts the wrong view and throws ClassCastException at runtime.
        super(bindingComponent, root, 0
            , (CircleProgressBar) bindings[3]
            , (CircleProgressBar) bindings[4]
            , (CircleProgressBar) bindings[2]
            , (RecyclerView) bindings[11]
            , (SegmentTabLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it. This
        // comes after the root's own tag was cleared just above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is enough to keep hasPendingBindings true until executeBindings runs and
                // clears it.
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
     * Every bit starts set, so the binding counts as pending even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
