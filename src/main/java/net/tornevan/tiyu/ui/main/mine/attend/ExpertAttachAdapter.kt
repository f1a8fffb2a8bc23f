/*
 * Binds each followed-expert entry to a list row: a Glide-loaded avatar, nickname, profile text,
 * follow checkbox and badge. LoadMoreModule lets the hosting screen add paging to the adapter.
 */
package net.tornevan.tiyu.ui.main.mine.attend

import android.text.TextUtils
import android.widget.CheckBox
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.R

class ExpertAttachAdapter: BaseQuickAdapter<ExpertAttachBean.ListBean,BaseViewHolder>(R.layout.item_user_attend_expert),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ExpertAttachBean.ListBean) {

        // The default profile drawable shows while the image loads, when loading fails, and when
        // headimg is null.
        Glide.with(holder.itemView.context)
            .load(item.headimg)
            .apply(RequestOptions()
                .placeholder(R.drawable.default_profile)
                .error(R.drawable.default_profile)
                .fallback(R.drawable.default_profile)
            )
            .into(holder.getView<ImageView>(R.id.ivUserHead))
        holder.setText(R.id.tvUserNickname,item.nick)
        // A null or empty profile shows a fixed placeholder text instead.
        holder.setText(R.id.tvUserAccount,item.profile.takeIf {
            !TextUtils.isEmpty(it)
        }?:"暂无个人简介")
        // gz equal to 1 checks the box and picks the followed label; any other value leaves it
        // unchecked with the follow label.
        holder.getView<CheckBox>(R.id.cbFollow).isChecked = item.gz.let {
            it == 1
        }
        item.gz.let {
            if (it == 1) {
                holder.getView<CheckBox>(R.id.cbFollow).text = "已关注"
            } else {
                holder.getView<CheckBox>(R.id.cbFollow).text = "关注"
            }
        }
        // The badge is shown only when is_vip is 1 and is hidden for any other value.
        holder.setVisible(R.id.ivAuth,item.is_vip.let {
            it == 1
        })
    }
}
