/*
 * Binds sign-in coupon rows for a multi-type list, choosing one of two layouts by each entry's
 * item type. Type 1 uses the sign-in row layout and type 2 the already-signed-in layout. Both fill
 * the same icon, title, cost and count views from a CouponBean and show the frame view only when
 * the bean is flagged as signed.
 */
package cn.belrotec.score.module.mine.model.signin

import android.util.TypedValue
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import welfare.UserWelfareCenterSignInBean

class UserWelfareCenterSignInAdapter : BaseMultiItemQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>() {

    init {
        // The keys 1 and 2 must match the itemType values checked in convert; an entry with any
        // other type gets no binding here.
        addItemType(1, R.layout.item_user_core_sign_in)
        addItemType(2, R.layout.item_user_core_already_sign_in)
    }

    override fun convert(holder: BaseViewHolder, liveBattleSectionEntity: LiveBattleSectionEntity) {
        if (liveBattleSectionEntity.itemType == 1) {
            // The entry's object is cast without a check, so an entry holding anything other than
            // a CouponBean throws ClassCastException.
            val headerData = liveBattleSectionEntity.getObject() as UserWelfareCenterSignInBean.CouponBean
            val icon = holder.getView<ImageView>(R.id.iv_header_prize)
            Glide.with(context).load(headerData.c_image_icon)
                .into(icon);
            holder.setText(R.id.tv_header_title, headerData.c_center)
            holder.setText(R.id.tv_header_cost, headerData.c_value)
            // The count gets an "x" prefix, so a c_number of 3 displays as "x3".
            holder.setText(R.id.tv_header_number, String.format("x%s", headerData.c_number))

            // The frame is visible only while isbSign is true.
            holder.setVisible(R.id.rfv_frame_layout, headerData.isbSign)
        }

        if (liveBattleSectionEntity.itemType == 2) {
            val headerData = liveBattleSectionEntity.getObject() as UserWelfareCenterSignInBean.CouponBean
            val icon = holder.getView<ImageView>(R.id.iv_header_prize)
            // 26dp in pixels
            val size = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                26F,
                context.resources.displayMetrics
            ).toInt()

            // Glide decodes the icon at a fixed square size. At density 3.0, 26dp becomes 78.0,
            // which truncates to 78, so the request is 78×78 pixels.
            Glide.with(context).load(headerData.c_image_icon).override(
                size,
                size
            ).into(icon)
            holder.setText(R.id.tv_header_title, headerData.c_center)
            holder.setText(R.id.tv_header_cost, headerData.c_value)
            holder.setText(R.id.tv_header_number, String.format("x%s", headerData.c_number))
            holder.setVisible(R.id.rfv_frame_layout, headerData.isbSign)
        }
    }
}
