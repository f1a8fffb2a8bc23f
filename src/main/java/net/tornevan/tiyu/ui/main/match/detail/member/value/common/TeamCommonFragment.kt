/*
 * Shows up to four analysis rows from a StatGroup in a RecyclerView, after one header entry, with
 * each row a StandingRow wrapped in a LiveBattleSectionEntity. The host passes data in through
 * setBaseValueBean, which stores it and rebuilds the list. initView builds the adapter and also
 * calls setList, so data can arrive before or after the view exists. Before each row is added,
 * setColorRes marks its largest win/draw/loss figure red. Tapping a row's bottom text opens a
 * bubble popup anchored to that text, showing the row's name and description.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.value.common

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cpiz.android.bubbleview.BubbleLinearLayout
import com.cpiz.android.bubbleview.BubblePopupWindow
import com.cpiz.android.bubbleview.RelativePos
import app.observer.PredictionResponse.StatGroup
import app.observer.StandingRow
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.databinding.LiveZqHyCommenQdsjBinding
import net.tornevan.tiyu.ui.main.match.detail.member.value.TeamValueAdapter

/**
 * 顶级数据分析普通内容
 */
class TeamCommonFragment : BaseFragment<TeamCommonModel, LiveZqHyCommenQdsjBinding>(R.layout.live_zq_hy_commen_qdsj) {
    /**
     * Created only once, in initView, and then reused; setList returns early while it is still
     * null.
     */
    private var nodeAdapter: TeamValueAdapter? = null
    /**
     * Latest data from setBaseValueBean; while it is null, setList leaves the list untouched.
     */
    private var baseValueBean: StatGroup? = null

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        if (nodeAdapter == null) {
            nodeAdapter = TeamValueAdapter(R.layout.live_large_data_item_child)
            nodeAdapter?.addChildClickViewIds(R.id.tv_title, R.id.tv_bottom)
            // Only taps on tv_bottom of a non-header row open the popup; taps on tv_title are
            // registered but not handled here.
            nodeAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tv_bottom) {
                    val itemView = adapter.getItem(position) as LiveBattleSectionEntity
                    if (itemView.isHeader) return@setOnItemChildClickListener
                    val c = itemView.`object` as StandingRow
                    //气泡弹窗，点击后会在最上层内容
                    val title = c.name!!
                    val content = c.content!!
                    showPopupBubble(view, title, content)
                }
            }
            mBinding.recyclerView.adapter = nodeAdapter
        }

        setList()
    }

    /**
     * Returns the largest of the three values, and a tie gives the shared value: (3, 5, 5) gives
     * 5.
     */
    private fun getMaxValue(one: Int, two: Int, three: Int): Int {
        val max = if (one > two) one else two
        return if (max > three) max else three
    }

    /**
     * Every column that holds the maximum turns red, so ties all turn red: win 4, draw 4, loss 1
     * colors win and draw red and leaves loss #333333. When all three values are equal, every
     * color stays #333333. Needs win, draw and loss to be non-null.
     */
    private fun setColorRes(itemView: StandingRow) {
        val max = getMaxValue(itemView.win!!, itemView.draw!!, itemView.loss!!)

        var oneColor = Color.parseColor("#333333")
        var twoColor = Color.parseColor("#333333")
        var threeColor = Color.parseColor("#333333")

        if (itemView.win == itemView.draw && itemView.draw == itemView.loss) {
            //三项数据都相等 设置为黑色


        } else {
            if (max == itemView.win) {

                oneColor = Color.parseColor("#F34B4A")
            }
            if (max == itemView.draw) {

                twoColor = Color.parseColor("#F34B4A")
            }
            if (max == itemView.loss) {

                threeColor = Color.parseColor("#F34B4A")
            }
        }
        itemView.winColor = (oneColor)
        itemView.drawColor = (twoColor)
        itemView.lossColor = (threeColor)
    }

    /**
     * Reuses the adapter's own data list: clears it, adds one header entity, then adds diff, sum,
     * ratio and union in that fixed order, skipping any that is null. Each row gets its fixed
     * name, description text and colors before it is added, and only union is flagged isBottom.
     * The rebuilt list is then handed back to the adapter.
     */
    private fun setList() {
        if (baseValueBean != null) {
            if (nodeAdapter == null) return
            if (nodeAdapter == null || baseValueBean == null) {
                return
            }

            var list = nodeAdapter!!.data
            if (list == null)
                list = ArrayList()
            list.clear()
            list.add(LiveBattleSectionEntity(true))
            if (baseValueBean!!.diff != null) {
                val c = baseValueBean!!.diff!!
                c.name = ("强弱分析")
                c.content = ("蓝鲸数据团队独家出品，根据两只球队的交锋战绩及主力阵容进行强弱定位，通过AI大数据对于双方的强弱差距做出模拟胜率分析。")
                setColorRes(c)
                list.add(LiveBattleSectionEntity(false, c))
            }
            if (baseValueBean!!.sum != null) {
                val c = baseValueBean!!.sum!!
                c.name = ("和值分析")
                c.content = ("蓝鲸数据团队独家出品，根据两只球队的历史战绩和全队身价进行全面对标，通过AI大数据对于双方的综合实力做出模拟胜率分析")
                setColorRes(c)
                list.add(LiveBattleSectionEntity(false, c))
            }
            if (baseValueBean!!.ratio != null) {
                val c = baseValueBean!!.ratio!!
                c.name = ("商比分析")
                c.content = ("蓝鲸数据团队独家出品，根据两只球队的战术打法和攻防数据进行球商评测，通过AI大数据对于双方的临场发挥做出模拟胜率分析。")
                setColorRes(c)
                list.add(LiveBattleSectionEntity(false, c))
            }
            if (baseValueBean!!.union != null) {
                val c = baseValueBean!!.union!!
                c.name = ("联合分析")
                c.content = ("蓝鲸数据团队独家出品，根据两只球队的机构指数和三大模型进行联合计算，通过AI大数据对于双方的多维对抗做出模拟胜率分析。")
                setColorRes(c)
                c.isBottom = true
                list.add(LiveBattleSectionEntity(false, c))
            }
            nodeAdapter!!.setList(list)
        }
    }

    /**
     * Passing null stores it but leaves the displayed list as it was, because setList skips all
     * work when the bean is null.
     */
    fun setBaseValueBean(bean: StatGroup?) {
        baseValueBean = bean

        setList()
    }

    /**
     * Rebinds the rows so they are drawn at the pager's settled width; the host posts this call
     * until after the pager has laid out.
     */
    fun refreshWidth() {
        nodeAdapter?.notifyDataSetChanged()
    }


    /**
     * 点击条目触发PopupBubble
     *
     * @param anchor Popup锚定到此View
     */
    private fun showPopupBubble(
        anchor: View,
        title: String,
        content: String
    ) {
        val bubbleStyle = RelativePos()
        val contentView = LayoutInflater.from(requireContext()).inflate(R.layout.popup_bubble_layout, null)
        val parent = contentView.findViewById<BubbleLinearLayout>(R.id.parent)

        val tvTitle = contentView.findViewById<TextView>(R.id.tv_title)!!
        val tvContent = contentView.findViewById<TextView>(R.id.tv_content)!!
        tvTitle.text = title
        tvContent.text = content
        // A new layout and popup are built on every tap. The padding is 15dp converted to pixels
        // through the display metrics, which is 30 px at density 2.0, before the arrow is shown at
        // the anchor.
        val popup = BubblePopupWindow(contentView, parent)
        // PopupLayout的Bubble气泡尖角离Anchor边界的间距
        popup.setPadding(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                15f, requireContext().resources.displayMetrics
            ).toInt()
        )
        // 显示PopupLayout
        popup.showArrowTo(anchor, bubbleStyle)
    }

}
