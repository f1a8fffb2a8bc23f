/*
 * Binds each FanUserBean into a mine_follow_item row with an avatar, a nickname, a profile line
 * and a follow checkbox whose state and label come from is_each. The adapter also implements
 * LoadMoreModule, so the list can page in more fans below the loaded ones.
 */
package cn.belrotec.score.module.mine.model.adapter

import android.text.TextUtils
import android.widget.CheckBox
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import bean.FanUserBean
import net.tornevan.tiyu.R

class UserFansAdapter : BaseQuickAdapter<FanUserBean, BaseViewHolder>(R.layout.mine_follow_item), LoadMoreModule
{
    override fun convert(holder: BaseViewHolder, item: FanUserBean) {
        // The same default_profile drawable shows while loading, when headimg is null and when
        // loading fails, so a row never shows an empty avatar.
        val options = RequestOptions().placeholder(R.drawable.default_profile)
                .fallback(R.drawable.default_profile)
                .error(R.drawable.default_profile)
        val iv_head = holder.getView<ImageView>(R.id.iv_head)
        Glide.with(holder.itemView.context).load(item.headimg).apply(options).into(iv_head)
        holder.setText(R.id.tv_name, item.nick)
        var profile = item.profile
        // TextUtils.isEmpty treats null and "" alike, so either one shows the fixed placeholder
        // text instead of a blank line.
        holder.setText(R.id.tv_desc, if(!TextUtils.isEmpty(profile)) profile else "暂无个人简介")
        val cbFollow =  holder.getView<CheckBox>(R.id.cb_follow)
        //互相关注
        val isFollow = item.is_each == 1
        // Checked means not mutual. is_each 1 unchecks the box and picks the mutual label. Any
        // other value, 0 included, checks it and picks the follow-back label.
        cbFollow.isChecked = !isFollow

        if(isFollow) cbFollow.text = "互关" else cbFollow.text = "回关"
    }
}
