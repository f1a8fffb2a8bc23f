/*
 * A Parcelable collected article with three fields, written as link, originId and title and read
 * back in that same order.
 */
package net.tornevan.tiyu.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A collected article; WebActivity receives it as a Parcelable extra and opens its link.
 */
data class CollectArticle(var link: String = "", var originId: Int = 0, var title: String = "") : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(link)
        dest.writeInt(originId)
        dest.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CollectArticle> {
            // A null link or title read from the parcel becomes an empty string, which matches the
            // non-null defaults.
            override fun createFromParcel(source: Parcel): CollectArticle =
                CollectArticle(source.readString() ?: "", source.readInt(), source.readString() ?: "")

            override fun newArray(size: Int): Array<CollectArticle?> = arrayOfNulls(size)
        }
    }
}
