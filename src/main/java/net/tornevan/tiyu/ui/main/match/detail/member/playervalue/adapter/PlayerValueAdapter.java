/*
 * Binds each MatchInfo to a row that shows the home and away values with a 万 suffix and sizes two
 * bars by each side's share of the combined total.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.playervalue.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.observer.MatchInfo;

import net.tornevan.tiyu.R;

public class PlayerValueAdapter extends BaseQuickAdapter<MatchInfo, BaseViewHolder> {
    public PlayerValueAdapter() {
        super(R.layout.live_zq_hy_item_qdsj);
    }
    @Override
    public void convert(BaseViewHolder helper, MatchInfo item) {
         helper.setText(R.id.tv_title, item.getType());
         helper.setText(R.id.tv_home_value, item.getHome()+"万");
         helper.setText(R.id.tv_other_value, item.getAway()+"万");
         // These parses fall back to 0 for a non-numeric home or away value.
         // setWeight likewise treats such a value as 0.
         float homeValue = parseValue(item.getHome());
         float awayValue = parseValue(item.getAway());
         // allValue is the shared denominator, so the two weights add up to 1 whenever the total
         // is non-zero; for example home 300 and away 100 give weights 0.75 and 0.25.
         float allValue = homeValue + awayValue;
         TextView tvHomeValue = helper.getView(R.id.v_home);
         setWeight(tvHomeValue, item.getHome(), allValue);
         TextView tvAwayValue = helper.getView(R.id.v_other);
         setWeight(tvAwayValue, item.getAway(), allValue);
    }

    /**
     * Sets the bar's LinearLayout weight to value divided by max; a total of zero gives both bars
     * weight 0 instead of a division by zero, which for floats would produce NaN or infinity.
     */
    private void setWeight(TextView textView, String value, float max) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        float v = 0;
        try {
            v = Float.parseFloat(value);
        } catch (NumberFormatException e) {
        }
        layoutParams.weight = max == 0 ? 0 : v / max;
        textView.setLayoutParams(layoutParams);
    }

    /**
     * Applies the same parse-or-zero rule as setWeight but returns the number instead of applying
     * it.
     */
    private float parseValue(String value) {
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
