/*
 * Binds each String in the list into the text view new_gd_item_num of layout handicap_gd_item1,
 * one row per item, and sets nothing else on the row.
 */
package net.tornevan.tiyu.ui.main.hitrate.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.tornevan.tiyu.R;

public class UserHitRateLeagueAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public UserHitRateLeagueAdapter() {
        super(R.layout.handicap_gd_item1);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.new_gd_item_num, item);
    }
}
