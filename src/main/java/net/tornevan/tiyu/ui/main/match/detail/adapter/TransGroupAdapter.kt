/*
 * Renders each item string, split on "##" into a section id, a JSON payload and an optional update
 * time, as a titled row whose childView container hosts one page view chosen by that id. convert
 * sets the title and label, then hands the id and JSON to onCreteView, which builds a BFWinPage or
 * BFLetWinPage only once per holder and sets the down arrow on the title. Drag support comes from
 * the BaseDraggableModule returned by addDraggableModule.
 */
package net.tornevan.tiyu.ui.main.match.detail.adapter

import android.text.Html
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import util.DateUtils

import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule

import java.util.Date

import net.tornevan.tiyu.R
import net.tornevan.tiyu.ui.main.match.detail.member.trade.BFLetWinPage
import net.tornevan.tiyu.ui.main.match.detail.member.trade.BFWinPage

/**
 *  简述：支持度分析
 */
class TransGroupAdapter  : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_trend_group)  ,
    DraggableModule {
    /**
     * Required by DraggableModule; returns a new BaseDraggableModule bound to the adapter passed
     * in.
     */
    override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        return BaseDraggableModule(baseQuickAdapter)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val strings = item.split("##")
        // Only a three-part item carries an update time; otherwise the title is cleared so a
        // reused holder does not keep the previous row's text.
        if(strings.size==3){
            // The third part is parsed as a Long and compared with the current time in seconds
            // (Date().time / 1000), so it must be epoch seconds; Html.fromHtml is needed to render
            // the font color before the "前更新" suffix.
            val time = "<font color=\"#319de8\">" + DateUtils.formatTimeAgo(strings[2].toLong(),Date().time/1000) + "</font>"+"前更新"
            holder.setText(R.id.titleText, Html.fromHtml(time))
        } else {
            holder.setText(R.id.titleText, "")
        }
            holder.setText(R.id.textView, strings[0])
            onCreteView(holder,strings[0], strings[1])
    }

    private fun onCreteView(holder: BaseViewHolder, id: String,json:String) {
        try {
            if ( "官网支持度分析" == id) {
                val childView = holder.getView<LinearLayout>(R.id.childView)
                // If the container already holds this page from an earlier bind, the method
                // returns early, skipping both the rebuild and the arrow reset, so the JSON from a
                // rebind is not applied.
                if ( childView.children.find { it is BFWinPage && it != null} !=null) {
                    return
                }
                // Clears any other page a reused holder was showing before the new one is added.
                childView.removeAllViews()
                BFWinPage(context, json).apply {
                    childView.addView(this)
                }
            } else if ( "官网让球支持度分析" == id) {
                val childView = holder.getView<LinearLayout>(R.id.childView)

                if ( childView.children.find { it is BFLetWinPage && it != null} !=null) {
                    return
                }
                childView.removeAllViews()
                BFLetWinPage(context, json).apply {
                    childView.addView(this)
                }
            }
            // Also reached for ids that match neither page, leaving their container untouched.
            holder.getView<TextView>(R.id.titleText).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.detail_down_jiantou, 0)
        } catch (e: Exception) {
            // Exceptions from building a page are logged with the id in the tag and swallowed, so
            // the row still shows its title.
            Log.e("ddddd---$id", e.toString())
        }
    }

}
