/*
 * Shows Banner images in a carousel: onCreateHolder builds a full-size, center-cropped ImageView
 * for each page, and onBindView loads that banner's imagePath into it with Glide, using a
 * placeholder and a cross-fade, and makes a tap open the banner through WebActivity's launcher.
 */
package net.tornevan.tiyu.ui.main.home

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.qcsport.lib_base.R
import com.youth.banner.adapter.BannerAdapter

import app.types.RuntimeMarker

import java.util.ArrayList

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import net.tornevan.tiyu.data.bean.Banner
import net.tornevan.tiyu.ui.web.WebActivity

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

class MyBannerAdapter(dataList: ArrayList<Banner>) : BannerAdapter<Banner, MyBannerAdapter.BannerViewHolder>(dataList) {
    override fun onBindView(
        holder: BannerViewHolder,
        data: Banner,
        position: Int,
        size: Int
    ) {
        val imageView = holder.imageView
        // The cast to RequestBuilder<Drawable> lets the drawable transition options below be
        // applied.
        val request = Glide.with(imageView.context)
            .load(data.imagePath)
            .placeholder(R.drawable.ic_default_img) as RequestBuilder<Drawable>
        // 500 ms fade-in when the image appears
        val options = DrawableTransitionOptions()
        options.crossFade(DrawableCrossFadeFactory.Builder(500).build())
        request.transition(options)
            .into(imageView)
        // The listener is replaced on every bind, so a reused view opens the banner it currently
        // shows.
        imageView.setOnClickListener { WebActivity.launcher.startBanner(imageView.context, data) }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent?.context)
        // MATCH_PARENT on both axes makes the image fill the banner's page area.
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    @RuntimeMarker
    inner class BannerViewHolder(view: ImageView) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view
    }
}
