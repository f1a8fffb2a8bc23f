/*
 * Binds a live-score row under a RoundLinearLayout root, with a time, an icon, home and away names
 * and scores, an event text and a goal image, and passes all nine views to the parent. The
 * constructor maps nine slots, clears the root's tag, stores the binding on the root and sets flag
 * 0x1. executeBindings only clears that flag, so nothing here sets texts or images.
 */
package net.tornevan.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kproduce.roundcorners.RoundLinearLayout;
import net.tornevan.tiyu.R;

public class LayoutLivescoreItemBindingImpl extends LayoutLivescoreItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight ids fill slots 1 to 8 and the root takes slot 0, so mapBindings gets nine slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_text, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.home_name, 3);
        sViewsWithIds.put(R.id.away_name, 4);
        sViewsWithIds.put(R.id.event_text, 5);
        sViewsWithIds.put(R.id.iv_goal, 6);
        sViewsWithIds.put(R.id.home_score, 7);
        sViewsWithIds.put(R.id.away_score, 8);
    }

    public LayoutLivescoreItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private LayoutLivescoreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: the icon in slot 2 and the goal image in
        // slot 6 come first, then the root, then text views in slots 4, 8, 5, 3, 7 and 1, so
        // reordering them would hand the wrong view to a field.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (RoundLinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Stores the binding on the root so it can be fetched from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is the only flag, and any nonzero value makes hasPendingBindings true.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Holds all ones until the constructor's invalidateAll sets 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
