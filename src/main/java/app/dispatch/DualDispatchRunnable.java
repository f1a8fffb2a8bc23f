/*
 * Runs one of nine deferred actions that each need two objects, picked by an integer code set at
 * construction. run() casts first and second to the types its branch expects, so the code and the
 * pair must match. Several branches only forward both objects to a static method; the others act
 * directly: removing a live-score row and closing its dialog once empty, opening the permission
 * settings screen, starting a payment, or deciding whether a staggered list should allow its next
 * load.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hjq.permissions.XXPermissions;
import com.qiyukf.nimlib.d.b.b_2;
import com.qiyukf.nimlib.d.b.c.i_2;
import com.qiyukf.nimlib.d.d.c.k_2;
import com.qiyukf.nimlib.net.trace.TraceRoute;
import com.qiyukf.sentry.a.af_2;
import com.qiyukf.sentry.a.av;

import java.util.List;

import net.tornevan.tiyu.data.pay.PayUtils;
import net.tornevan.tiyu.databinding.LayoutLivescoreDialogBinding;
import net.tornevan.tiyu.databinding.LayoutLivescoreItemBinding;
import net.tornevan.tiyu.ui.LiveScoreGoalDialog;
import net.tornevan.tiyu.ui.download.DownLoadDialog;
import net.tornevan.tiyu.ui.main.match.detail.member.index.BiFaIndexSalesOrderCollect;

public final class DualDispatchRunnable implements Runnable {
    public final Object first;
    public final Object second;
    /**
     * Values 0 to 8 have their own cases; any other value goes to the default branch, which binds
     * the list in second.
     */
    public final int kind;
    
    @Override
    public final void run() {
        switch (kind) {
            default: {
                BiFaIndexSalesOrderCollect.bindList((BiFaIndexSalesOrderCollect)this.first, (List)this.second);
                return;
            }
            case 8: {
                final DownLoadDialog dialog = (DownLoadDialog)this.first;
                final List permissions = (List)this.second;
                final Context context = dialog.getContext();
                // Nothing is opened when the dialog returns no context.
                if (context != null) {
                    XXPermissions.startPermissionActivity(context, permissions);
                }
                return;
            }
            case 7: {
                final LiveScoreGoalDialog dialog = (LiveScoreGoalDialog)this.first;
                final LayoutLivescoreItemBinding layoutLivescoreItemBinding = (LayoutLivescoreItemBinding)this.second;
                final LayoutLivescoreDialogBinding binding = dialog.mBinding;
                // Removes the row view first, so the child count checked below already reflects
                // the removal.
                binding.linearLayout.removeView(layoutLivescoreItemBinding.getRoot());
                final LayoutLivescoreDialogBinding currentBinding = dialog.mBinding;
                // The dialog is dismissed only when its last row has been removed.
                if (currentBinding.linearLayout.getChildCount() == 0) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        // dismissal failures are ignored
                    }
                }
                return;
            }
            case 6: {
                // first must be an Activity and second the string handed to PayUtils.
                PayUtils.startAliPay((Activity)this.first, (String)this.second);
                return;
            }
            // Cases 1 to 5 pass the pair to static methods and add no logic here.
            case 5: {
                af_2.b((af_2.a_2)this.first, (av)this.second);
                return;
            }
            case 4: {
                TraceRoute.c((TraceRoute)this.first, (TraceRoute.b)this.second);
                return;
            }
            case 3: {
                TraceRoute.a((TraceRoute)this.first, (String)this.second);
                return;
            }
            case 2: {
                i_2.b((k_2)this.first, (com.qiyukf.nimlib.d.d.a_2)this.second);
                return;
            }
            case 1: {
                b_2.a((b_2)this.first, (com.qiyukf.nimlib.d.d.a_2)this.second);
                return;
            }
            case 0: {
                final RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager)this.first;
                final LoadMoreModule module = (LoadMoreModule)this.second;
                // The cast assumes a staggered grid; any other layout manager throws
                // ClassCastException here.
                final StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager)layoutManager;
                final int spanCount = manager.getSpanCount();
                final int[] positions = new int[spanCount];
                // Fills one position per span; a span with no completely visible item gets
                // RecyclerView.NO_POSITION, which is -1.
                manager.findLastCompletelyVisibleItemPositions(positions);
                // largest last completely visible position over all spans
                int last = -1;
                // With zero spans last stays -1, so the check below compares 0 with the item
                // count.
                if (spanCount != 0) {
                    int index = 0;
                    while (index < spanCount) {
                        final int position = positions[index];
                        index++;
                        if (position > last) {
                            last = position;
                        }
                    }
                }
                // Example: positions {7, 9} give last 9; with 10 items 9 + 1 equals the count and
                // nothing changes, with 12 items the flag is set. This branch only ever sets the
                // flag to true, never back to false.
                if (last + 1 != module.adapter.getItemCount()) {
                    module.nextLoadEnabled = true;
                }
                return;
            }
        }
    }

    /**
     * Arguments come as first, second, then kind, unlike DispatchRunnable, which takes the object
     * before the code.
     */
    public DualDispatchRunnable(final Object first, final Object second, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
