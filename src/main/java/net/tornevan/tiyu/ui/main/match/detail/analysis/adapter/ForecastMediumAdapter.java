/*
 * Binds each ForecastMediumBean to an item_forecast_list row, always filling the forecast text and
 * showing the medium as a title only when it has text.
 */
package net.tornevan.tiyu.ui.main.match.detail.analysis.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.tornevan.tiyu.R;

import bean.ForecastMediumBean;

/**
 * 预测分析
 * 预测内部adapter
 */
public class ForecastMediumAdapter extends BaseQuickAdapter<ForecastMediumBean, BaseViewHolder> {

    public ForecastMediumAdapter() {
        super(R.layout.item_forecast_list);
    }

    @Override
    public void convert(BaseViewHolder holder, ForecastMediumBean item) {
        // A null or empty medium hides the title so the row shows only the forecast; the title is
        // made visible again explicitly because a recycled holder may still be hidden from an
        // earlier item.
        if (!TextUtils.isEmpty(item.getMedium())) {
            holder.setText(R.id.tv_argue_title, item.getMedium());
            holder.setGone(R.id.tv_argue_title, false);
        } else {
            holder.setGone(R.id.tv_argue_title, true);
        }
        holder.setText(R.id.tv_argue_content, item.getForecast());
    }
}
