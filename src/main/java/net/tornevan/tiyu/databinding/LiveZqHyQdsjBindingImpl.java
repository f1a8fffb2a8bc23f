/*
 * Builds the binding for a tree that includes custom_empty_view1. mapBindings fills a ten-slot
 * array with the root, the included binding and eight views found by id. The constructor hands
 * these up and links the included binding as a child. Invalidation, pending checks, the lifecycle
 * owner and execution are all forwarded to that child. Change events from the child set bit 0 of
 * the dirty flags, while bit 1 marks a full refresh.
 */
package net.tornevan.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.flyco.tablayout.SegmentTabLayout;

import net.tornevan.tiyu.R;

public class LiveZqHyQdsjBindingImpl extends LiveZqHyQdsjBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits in the view at index 0, the root, and its binding goes in slot 1. The
        // ids then fill slots 2 to 9, which gives the size of 10.
        sIncludes.setIncludes(0, 
            new String[] {"custom_empty_view1"},
            new int[] {1},
            new int[] {R.layout.custom_empty_view1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.defend_statement, 2);
        sViewsWithIds.put(R.id.ll_win_bar, 3);
        sViewsWithIds.put(R.id.tv_vs_result, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
        sViewsWithIds.put(R.id.tab_strip, 6);
        sViewsWithIds.put(R.id.rv_detail, 7);
        sViewsWithIds.put(R.id.smart_refresh_layout, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
    }

    public LiveZqHyQdsjBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LiveZqHyQdsjBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which onFieldChange checks for changes from the included
        // binding.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (CustomEmptyView1Binding) bindings[1]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[8]
            , (SegmentTabLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ViewPager2) bindings[9]
            );
        // Makes this binding the parent of layoutEmpty, so a rebind request from the child is
        // passed up to this binding.
        setContainedBinding(this.layoutEmpty);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and 0x1 is kept for changes from the included
                // binding.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also reaches the views of the child.
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes with the same owner.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // a contained binding changed: 0 is BR._all
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            // Example: onFieldChange(0, x, 0) sets 1L << 0 = 0x1 and returns true, while a fieldId
            // of 3 or a localFieldId of 1 falls through to false.
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after clearing this binding's flags, so one execute on
        // this binding flushes both.
        executeBindingsOn(layoutEmpty);
    }

    /**
     * Holds all ones until invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
