/*
 * A Parcelable link entry whose id, link and name are written and read back in that order.
 */
package net.tornevan.tiyu.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A collected link; WebActivity receives it as a Parcelable extra and opens it.
 */
data class CollectUrl(var id: Int = 0, var link: String = "", var name: String = "") : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(link)
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CollectUrl> {
            // Null strings read from the parcel become empty strings, so link and name keep their
            // non-null types.
            override fun createFromParcel(source: Parcel): CollectUrl =
                CollectUrl(source.readInt(), source.readString() ?: "", source.readString() ?: "")

            // newArray gives a nullable array of the requested size for the platform to fill.
            override fun newArray(size: Int): Array<CollectUrl?> = arrayOfNulls(size)
        }
    }
}
