/*
 * Section adapter for the analysis list. Header entries use a fixed header layout and bind
 * nothing. Normal entries use the layout given to the constructor and show a StandingRow's name,
 * its win, draw and loss percentages tinted with the row's stored colors, and the three counts.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.playervalue.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.observer.StandingRow;

import net.tornevan.tiyu.R;
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity;

public class TeamValueAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {
    /**
     * The header layout is fixed, while layoutId sets the layout for normal rows.
     */
    public TeamValueAdapter(int layoutId) {
        super(R.layout.live_rq_b_zs_header);
        setNormalLayout(layoutId);
    }

    /**
     * Left empty, so a header shows only the static content of its layout.
     */
    @Override
    public void convertHeader(@NonNull BaseViewHolder helper, @NonNull LiveBattleSectionEntity item) {


    }

    @Override
    public void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        // Non-header entries are assumed to hold a StandingRow.
        StandingRow teamValueRow = (StandingRow) item.getObject();
        helper.setText(R.id.tv_name, teamValueRow.getName());
        helper.setText(R.id.tv_win_small, teamValueRow.getWinPer());
        helper.setTextColor(R.id.tv_win_small, teamValueRow.getWinColor());
        // Counts are shown with a 场 suffix, so a win count of 3 becomes 3场.
        helper.setText(R.id.tv_win, teamValueRow.getWin()+"场");
        helper.setText(R.id.tv_draw_small, teamValueRow.getDrawPer());
        helper.setTextColor(R.id.tv_draw_small, teamValueRow.getDrawColor());
        helper.setText(R.id.tv_draw, teamValueRow.getDraw()+"场");
        helper.setText(R.id.tv_lose_small, teamValueRow.getLossPer());
        helper.setTextColor(R.id.tv_lose_small, teamValueRow.getLossColor());
        helper.setText(R.id.tv_lose, teamValueRow.getLoss()+"场");
        // The bottom row hides text_view; setVisible makes it invisible rather than gone, so its
        // space is kept.
        helper.setVisible(R.id.text_view,!teamValueRow.isBottom());
        // A helpRes of 0 means no override, so iv_tip keeps the image from the layout, or whatever
        // a recycled holder last set.
        if (teamValueRow.getHelpRes() != 0) {
            helper.setImageResource(R.id.iv_tip, teamValueRow.getHelpRes());
        }
    }

}
