/*
 * Concrete binding for the video controller layout. mapBindings resolves the fifteen id-tagged
 * views and the FrameLayout root into one array, and the private constructor hands slots 1 to 15
 * to the base class. No variables or observed fields exist, so a single dirty flag is the only
 * state: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package net.tornevan.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.FrameLayout;

import net.tornevan.tiyu.R;

public class LayoutVideoPlayerControllerBindingImpl extends LayoutVideoPlayerControllerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the base constructor's parameter order: R.id.a goes to slot 1 and
        // R.id.topfloattitle to slot 15. Slot 0 stays free for the root, which is why the array
        // holds 16 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a, 1);
        sViewsWithIds.put(R.id.b, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.controller_bottom, 4);
        sViewsWithIds.put(R.id.controller_top, 5);
        sViewsWithIds.put(R.id.exit, 6);
        sViewsWithIds.put(R.id.h, 7);
        sViewsWithIds.put(R.id.i, 8);
        sViewsWithIds.put(R.id.iv_full_screen, 9);
        sViewsWithIds.put(R.id.l, 10);
        sViewsWithIds.put(R.id.play_pause, 11);
        sViewsWithIds.put(R.id.title_tv, 12);
        sViewsWithIds.put(R.id.top_bar_layout, 13);
        sViewsWithIds.put(R.id.topfloatbar, 14);
        sViewsWithIds.put(R.id.topfloattitle, 15);
    }

    public LayoutVideoPlayerControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 passed here must equal the highest slot above plus one, or mapBindings has no
        // room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutVideoPlayerControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered. Each cast must match the type declared in the
        // layout XML, otherwise construction throws.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (CheckBox) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Once the FrameLayout root's tag is cleared, the binding is stored on root so that bind()
        // can recover it.
        setRootTag(root);
        // Sets the dirty flag to 0x1 so the first pass runs even though it only clears state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues the binding pass through the base class instead of executing it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means pending; 0x1 is the only bit this binding sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, because the layout has no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Begins with all bits set. The constructor immediately overwrites this with 0x1 through
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
