/*
 * Adapter for the first-use guide banner. Each item is a drawable resource id, shown in a
 * full-size, centre-cropped ImageView that Glide fills on bind.
 */
package net.tornevan.tiyu.ui.splash

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter

class SplashBannerAdapter(dataList: List<Int>) : BannerAdapter<Int, SplashBannerAdapter.BannerViewHolder>(dataList) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent?.context)
        // -1 is MATCH_PARENT, so each page fills the banner in both directions.
        imageView.layoutParams = ViewGroup.LayoutParams(-1, -1)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder, data: Int, position: Int, size: Int) {
        val resource:Int = data
        val imageView = holder.imageView
        Glide.with(imageView.context).load(resource).into(imageView)
    }

    /**
     * The holder keeps the ImageView so onBindView can load into it directly.
     */
    inner class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
