/*
 * Shows a list of up to four win, draw and loss analysis rows taken from a
 * PredictionResponse.StatGroup, led by one header entry, and opens a bubble popup explaining a row
 * when its tip icon is tapped. The data may arrive before or after the view exists:
 * setBaseValueBean stores the group and calls setList, and initView creates the adapter and also
 * calls setList. setList returns early while either piece is missing, so whichever call comes
 * second fills the list. Each row is labelled, its largest counts are colored, and it is handed to
 * TeamValueAdapter.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.playervalue;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cpiz.android.bubbleview.BubbleLinearLayout;
import com.cpiz.android.bubbleview.BubblePopupWindow;
import com.cpiz.android.bubbleview.RelativePos;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import app.observer.PredictionResponse;
import app.observer.StandingRow;

import java.util.ArrayList;
import java.util.List;

import net.tornevan.tiyu.R;
import net.tornevan.tiyu.base.BaseFragment;
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity;
import net.tornevan.tiyu.databinding.LiveZqHyCommenQdsjBinding;
import net.tornevan.tiyu.ui.main.match.detail.member.playervalue.adapter.TeamValueAdapter;

/**
 * 综合价值
 */
public class TeamCommenFragment extends BaseFragment<TeamCommenViewModel, LiveZqHyCommenQdsjBinding> implements OnItemChildClickListener {

    /**
     * Created once in initRecycleView and null until then, which setList checks before touching
     * it.
     */
    private TeamValueAdapter nodeAdapter;

    /**
     * The last group passed to setBaseValueBean; setList rebuilds every row from it each time it
     * runs.
     */
    private PredictionResponse.StatGroup baseValueBean;


    public TeamCommenFragment() {
        super(R.layout.live_zq_hy_commen_qdsj);

    }

    @Override
    public void initView() {
        initRecycleView();
    }

    /**
     * The null check keeps the adapter and its click wiring from being created twice if initView
     * runs again, while the layout manager is still set on every call.
     */
    private void initRecycleView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (nodeAdapter == null) {
            nodeAdapter = new TeamValueAdapter(R.layout.basketball_floating_layout_bogey);
            // Only taps on these two child ids reach onItemChildClick, which then acts on iv_tip
            // alone.
            nodeAdapter.addChildClickViewIds(R.id.tv_name, R.id.iv_tip);
            nodeAdapter.setOnItemChildClickListener(this);
            mBinding.recyclerView.setAdapter(nodeAdapter);
        }
        setList();
    }

    /**
     * Every count equal to the maximum is colored red, so ties highlight more than one; for
     * example win 5, draw 5, loss 2 colors win and draw, while 3, 3, 3 leaves all three dark gray
     * because the all-equal case is skipped.
     */
    private void setColorRes(StandingRow teamValueRow) {
        int maxValue = getMaxValue(teamValueRow.getWin(), teamValueRow.getDraw(), teamValueRow.getLoss());
        int winColor = Color.parseColor("#333333");
        int drawColor = Color.parseColor("#333333");
        int loseColor = Color.parseColor("#333333");
        if (!((teamValueRow.getWin() == teamValueRow.getDraw()) && teamValueRow.getDraw() == teamValueRow.getLoss())) {
            if (maxValue == teamValueRow.getWin()) {
                winColor = Color.parseColor("#F34B4A");
            }
            if (maxValue == teamValueRow.getDraw()) {
                drawColor = Color.parseColor("#F34B4A");
            }
            if (maxValue == teamValueRow.getLoss()) {
                loseColor = Color.parseColor("#F34B4A");
            }
        }
        teamValueRow.setWinColor(winColor);
        teamValueRow.setDrawColor(drawColor);
        teamValueRow.setLossColor(loseColor);
    }

    /**
     * Keeps the larger of the first two values, then compares it with the third; for example (2,
     * 7, 4) gives 7 after the first step and 7 as the result.
     */
    private int getMaxValue(int value1, int value2, int value3) {
        value1 = value1 <= value2 ? value2 : value1;
        return value1 > value3 ? value1 : value3;
    }

    private void setList() {
        // Either the data or the adapter may not exist yet, depending on whether setBaseValueBean
        // or initView runs first.
        if (baseValueBean == null || nodeAdapter == null) return;
        List<LiveBattleSectionEntity> list = nodeAdapter.getData();
        if (list == null) {
            list = new ArrayList<>();
        }
        // The adapter's own list is cleared and refilled, so rows never pile up across repeated
        // calls.
        list.clear();
        // The single header entry always comes first, even when the group provides no rows.
        list.add(new LiveBattleSectionEntity(true));
        // Each of the four rows is added only when the group provides it, in the fixed order diff,
        // sum, ratio, union; the name and tip text are written onto the row object itself.
        if (baseValueBean.getDiff() != null) {
            StandingRow diff = baseValueBean.getDiff();
            diff.setName("强弱分析");
            diff.setContent("蓝海团队独家出品，根据两只球队的交锋战绩及主力阵容进行强弱定位，通过AI大数据对于双方的强弱差距做出模拟胜率分析。");
            setColorRes(diff);
            list.add(new LiveBattleSectionEntity(false, diff));
        }
        if (baseValueBean.getSum() != null) {
            StandingRow sum = baseValueBean.getSum();
            sum.setName("和值分析");
            sum.setContent("蓝海团队独家出品，根据两只球队的历史战绩和全队身价进行全面对标，通过AI大数据对于双方的综合实力做出模拟胜率分析");
            setColorRes(sum);
            list.add(new LiveBattleSectionEntity(false, sum));
        }
        if (baseValueBean.getRatio() != null) {
            StandingRow ratio = baseValueBean.getRatio();
            ratio.setName("商比分析");
            ratio.setContent("蓝海团队独家出品，根据两只球队的战术打法和攻防数据进行球商评测，通过AI大数据对于双方的临场发挥做出模拟胜率分析。");
            setColorRes(ratio);
            list.add(new LiveBattleSectionEntity(false, ratio));
        }
        if (baseValueBean.getUnion() != null) {
            StandingRow union = baseValueBean.getUnion();
            union.setName("联合分析");
            union.setContent("蓝海团队独家出品，根据两只球队的机构指数和三大模型进行联合计算，通过AI大数据对于双方的多维对抗做出模拟胜率分析。");
            setColorRes(union);
            // Only the union row is flagged as bottom, which TeamValueAdapter uses to hide its
            // trailing text_view; when union is absent, no row carries the flag.
            union.setBottom(true);
            list.add(new LiveBattleSectionEntity(false, union));
        }
        nodeAdapter.setList(list);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Taps on tv_name are registered as child clicks but ignored here.
        if (view.getId() == R.id.iv_tip) {
            LiveBattleSectionEntity sectionEntity = (LiveBattleSectionEntity) adapter.getItem(position);
            // Header entries carry no StandingRow, so they are skipped before the cast.
            if (sectionEntity.isHeader()) return;
            StandingRow teamValueRow = (StandingRow) sectionEntity.getObject();
            showPopupBubble(view, teamValueRow.getName(), teamValueRow.getContent());
        }
    }

    /**
     * Inflates the tip layout without a parent, fills in the name and content, and points the
     * bubble's arrow at the tapped view using a default RelativePos.
     */
    private void showPopupBubble(View v, String name, String content) {
        RelativePos pos = new RelativePos();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.live_rq_b_zs_tip, null);
        BubbleLinearLayout l = view.findViewById(R.id.ll_content);
        TextView tvName = view.findViewById(R.id.tv_name);
        tvName.setText(name);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(content);
        BubblePopupWindow bubblePopup = new BubblePopupWindow(view, l);
        Context context = getContext();
        // 15dp converted to pixels
        bubblePopup.setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15.0F, context.getResources().getDisplayMetrics()));
        bubblePopup.showArrowTo(v, pos);
    }

    /**
     * Entry point for the data; when it runs before the view exists, setList returns early and
     * initView fills the list later.
     */
    public void setBaseValueBean(PredictionResponse.StatGroup baseValueBean) {
        this.baseValueBean = baseValueBean;
        setList();
    }
}
