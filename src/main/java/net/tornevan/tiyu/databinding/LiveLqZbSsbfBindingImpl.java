/*
 * Concrete binding for live_lq_zb_ssbf, whose LinearLayout root has twenty id-bearing child views
 * and no variables or includes. A static table maps each R.id constant to a slot, and mapBindings
 * walks the tree into a 21-slot array. The constructor casts slots 1 to 20 into the parent's final
 * fields, then clears the root tag, registers the binding and marks it dirty. executeBindings only
 * clears the dirty flags, because the layout binds no expressions.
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
import android.widget.LinearLayout;

import net.tornevan.tiyu.R;

public class LiveLqZbSsbfBindingImpl extends LiveLqZbSsbfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot indices start at 1 because slot 0 holds the root; the highest index, 20, plus the
        // root gives the 21 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a, 1);
        sViewsWithIds.put(R.id.c, 2);
        sViewsWithIds.put(R.id.d, 3);
        sViewsWithIds.put(R.id.e, 4);
        sViewsWithIds.put(R.id.f, 5);
        sViewsWithIds.put(R.id.g, 6);
        sViewsWithIds.put(R.id.h, 7);
        sViewsWithIds.put(R.id.i, 8);
        sViewsWithIds.put(R.id.j, 9);
        sViewsWithIds.put(R.id.k, 10);
        sViewsWithIds.put(R.id.l, 11);
        sViewsWithIds.put(R.id.m, 12);
        sViewsWithIds.put(R.id.n, 13);
        sViewsWithIds.put(R.id.o, 14);
        sViewsWithIds.put(R.id.p, 15);
        sViewsWithIds.put(R.id.q, 16);
        sViewsWithIds.put(R.id.r, 17);
        sViewsWithIds.put(R.id.s, 18);
        sViewsWithIds.put(R.id.t, 19);
        // R.id.b takes the last slot, 20, not slot 2. So in the constructor field b reads
        // bindings[20] while c reads bindings[2]; for example, R.id.c maps to 2 and becomes the
        // third super argument, field c.
        sViewsWithIds.put(R.id.b, 20);
    }

    public LiveLqZbSsbfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must exceed the largest slot in sViewsWithIds, or mapBindings would have no
        // room for index 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LiveLqZbSsbfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SegmentTabLayout) bindings[1]
            , (RecyclerView) bindings[20]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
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
     * All bits start set until the constructor's invalidateAll replaces them with 0x1;
     * executeBindings resets them to 0, after which hasPendingBindings returns false.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
