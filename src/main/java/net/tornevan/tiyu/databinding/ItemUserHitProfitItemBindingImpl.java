/*
 * Binds a list-item layout whose root is a RoundLinearLayout holding one included bottom layout
 * and 28 views found by id, and passes binding work on to that included child. The constructor
 * maps all 30 slots, links the child with setContainedBinding, tags the root and calls
 * invalidateAll, which sets flag 0x2, invalidates the child and schedules a rebind. After that,
 * hasPendingBindings checks this object's flags and the child's, onFieldChange sets 0x1 when the
 * child reports a change to all its fields, and executeBindings clears the flags before running
 * the child's pending bindings. No values are pushed into the views here.
 */
package net.tornevan.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;
import com.qcsport.lib_base.widgets.CircleImageView;

import net.tornevan.tiyu.BR;
import net.tornevan.tiyu.R;

public class ItemUserHitProfitItemBindingImpl extends ItemUserHitProfitItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirty slots match the array that mapBindings fills: slot 0 is the root, slot 1 the
        // included layout and slots 2 to 29 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The include sits under the view in slot 0, and its layout name, its slot 1 in the
        // bindings array and its layout resource share array position 0, so these three arrays
        // must keep the same length and order.
        sIncludes.setIncludes(0, 
            new String[] {"live_zq_hy_jctj_bottom"},
            new int[] {1},
            new int[] {R.layout.live_zq_hy_jctj_bottom});
        // Maps each view id to its slot; the constructor casts these slots to fixed types, so
        // changing a view's type in the layout needs the matching cast changed, else a
        // ClassCastException is thrown.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_profit_item_view1, 2);
        sViewsWithIds.put(R.id.item_profit_item_view2, 3);
        sViewsWithIds.put(R.id.item_profit_item_view3, 4);
        sViewsWithIds.put(R.id.item_profit_item_view4, 5);
        sViewsWithIds.put(R.id.item_user_hit_profit_item_view6, 6);
        sViewsWithIds.put(R.id.item_user_hit_profit_item_view7, 7);
        sViewsWithIds.put(R.id.item_user_hit_profit_item_view8, 8);
        sViewsWithIds.put(R.id.item_user_hit_profit_item_view9, 9);
        sViewsWithIds.put(R.id.item_user_hit_profit_item_view10, 10);
        sViewsWithIds.put(R.id.item_user_hit_profit_item_view11, 11);
        sViewsWithIds.put(R.id.item_profit_item_view5, 12);
        sViewsWithIds.put(R.id.item_profit_item_view6, 13);
        sViewsWithIds.put(R.id.item_profit_item_view7, 14);
        sViewsWithIds.put(R.id.item_profit_item_view8, 15);
        sViewsWithIds.put(R.id.item_profit_item_view9, 16);
        sViewsWithIds.put(R.id.item_profit_item_view10, 17);
        sViewsWithIds.put(R.id.item_user_hit_profit_item_view18, 18);
        sViewsWithIds.put(R.id.item_profit_item_view11, 19);
        sViewsWithIds.put(R.id.item_profit_item_view12, 20);
        sViewsWithIds.put(R.id.item_user_hit_profit_item_view21, 21);
        sViewsWithIds.put(R.id.item_user_hit_profit_item_view22, 22);
        sViewsWithIds.put(R.id.item_user_hit_profit_item_view23, 23);
        sViewsWithIds.put(R.id.item_user_hit_profit_item_view24, 24);
        sViewsWithIds.put(R.id.item_profit_item_view13, 25);
        sViewsWithIds.put(R.id.item_profit_item_view14, 26);
        sViewsWithIds.put(R.id.item_user_hit_profit_item_view27, 27);
        sViewsWithIds.put(R.id.item_profit_item_view15, 28);
        sViewsWithIds.put(R.id.recycler_view_item_value_item, 29);
    }

    public ItemUserHitProfitItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the 30-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 is passed to the superclass, and this class then reaches it through
     * liveZqHyJctjBottom; the other slots are only cast.
     */
    private ItemUserHitProfitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LiveZqHyJctjBottomBinding) bindings[1]
            );
        // type checks on the bound views; the views themselves are not kept
        CircleImageView circleImageView15 = (CircleImageView) bindings[15];
        CircleImageView circleImageView19 = (CircleImageView) bindings[19];
        ImageView imageView21 = (ImageView) bindings[21];
        RoundLinearLayout roundLinearLayout25 = (RoundLinearLayout) bindings[25];
        RelativeLayout relativeLayout12 = (RelativeLayout) bindings[12];
        LinearLayout linearLayout6 = (LinearLayout) bindings[6];
        LinearLayout linearLayout2 = (LinearLayout) bindings[2];
        LinearLayout linearLayout22 = (LinearLayout) bindings[22];
        LinearLayout linearLayout28 = (LinearLayout) bindings[28];
        LinearLayout linearLayout9 = (LinearLayout) bindings[9];
        RecyclerView recyclerView29 = (RecyclerView) bindings[29];
        RelativeLayout relativeLayout13 = (RelativeLayout) bindings[13];
        TextView textView16 = (TextView) bindings[16];
        TextView textView20 = (TextView) bindings[20];
        TextView textView23 = (TextView) bindings[23];
        RoundTextView roundTextView27 = (RoundTextView) bindings[27];
        TextView textView18 = (TextView) bindings[18];
        TextView textView4 = (TextView) bindings[4];
        TextView textView5 = (TextView) bindings[5];
        TextView textView7 = (TextView) bindings[7];
        TextView textView8 = (TextView) bindings[8];
        TextView textView26 = (TextView) bindings[26];
        TextView textView24 = (TextView) bindings[24];
        TextView textView10 = (TextView) bindings[10];
        TextView textView11 = (TextView) bindings[11];
        TextView textView17 = (TextView) bindings[17];
        TextView textView14 = (TextView) bindings[14];
        TextView textView3 = (TextView) bindings[3];
        // Links the included binding to this one, which needs the superclass constructor to have
        // run first so that liveZqHyJctjBottom is set.
        setContainedBinding(this.liveZqHyJctjBottom);
        ((RoundLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The flag field still holds all ones here, because instance initializers run after super
        // returns; this call replaces that value with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so an earlier 0x1 is dropped; 0x2 alone is
                // enough to make hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, otherwise its own flags could stay clear and
        // executeBindingsOn would have nothing to redo in it.
        liveZqHyJctjBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: a child with pending work keeps this binding pending even when
        // its own flags are 0.
        if (liveZqHyJctjBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        liveZqHyJctjBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled; every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((LiveZqHyJctjBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(LiveZqHyJctjBottomBinding include, int fieldId) {
        // Reacts only to BR._all, a change of all fields; 0x1 is then ORed in, so with 0x2 already
        // set the flags read 0x3, and returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared under the lock before the child runs, so a change reported while the
        // child binds sets a fresh flag instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(liveZqHyJctjBottom);
    }
    // dirty flags: 0x1 included layout changed, 0x2 everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
