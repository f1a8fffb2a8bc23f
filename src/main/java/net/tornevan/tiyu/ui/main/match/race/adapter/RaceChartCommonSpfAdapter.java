/*
 * Binds each RaceChartMatch to one row of the item_race_chart_spf_match layout. It fills in the
 * league, time, issue number and team names, picks the result text and colour from the match state
 * string, and stripes rows by their position in the data.
 */
package net.tornevan.tiyu.ui.main.match.race.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.tornevan.tiyu.R;

import tc.RaceChartMatch;

public class RaceChartCommonSpfAdapter extends BaseQuickAdapter<RaceChartMatch, BaseViewHolder> {

    @Override
    public void convert(@NonNull BaseViewHolder helper, RaceChartMatch item) {
        helper.setText(R.id.tv_league_name, item.getLeagueName());
        helper.setText(R.id.tv_match_time, item.getMatchTime());
        helper.setText(R.id.tv_name, item.getIssueNum());
        helper.setText(R.id.tv_vs_home, item.getHomeName());
        helper.setText(R.id.tv_vs_away, item.getAwayName());
        // States "1" and "3" show the home:away score in the spf_bf colour, so scores 2 and 1 give
        // "2:1".
        if ("1".equals(item.getMatchState()) || "3".equals(item.getMatchState())) {
            helper.setTextColorRes(R.id.tv_match_result, R.color.spf_bf);
            helper.setText(R.id.tv_match_result, String.format("%s:%s", item.getHomeScore(), item.getAwayScore()));
        } else {
            // States "-1", "2" and "5" also show the score, but in title_black; any other state,
            // including null, shows "VS" in grey.
            helper.setTextColorRes(R.id.tv_match_result, "-1".equals(item.getMatchState()) || "2".equals(item.getMatchState()) || "5".equals(item.getMatchState()) ? R.color.title_black : R.color.color_gray_text);
            helper.setText(R.id.tv_match_result, "-1".equals(item.getMatchState()) || "2".equals(item.getMatchState()) || "5".equals(item.getMatchState()) ? String.format("%s:%s", item.getHomeScore(), item.getAwayScore()) : "VS");
        }

        // Header views are subtracted so striping starts at the first data row: with one header,
        // layout position 1 becomes 0 and is white, and position 2 becomes 1 and is grey.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        if (position % 2 == 0) {
            helper.setBackgroundResource(R.id.item_root, R.color.white);
        } else {
            helper.setBackgroundResource(R.id.item_root, R.color.color_gray_bg_2);
        }
    }

    public RaceChartCommonSpfAdapter() {
        super(R.layout.item_race_chart_spf_match);
    }

}
