/*
 * A Parcelable banner whose eight fields are written and read in one fixed order. The JvmOverloads
 * constructor lets Java code pass any number of leading arguments, and the remaining ones take
 * their defaults.
 */
package net.tornevan.tiyu.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A banner or any page to open in WebActivity, which receives it as a Parcelable extra and shows
 * url under title.
 */
data class Banner @JvmOverloads constructor(
    var desc: String? = null,
    var id: Int = 0,
    var imagePath: String? = null,
    var isVisible: Int = 0,
    var order: Int = 0,
    var title: String = "",
    var type: Int = 0,
    var url: String = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // desc and imagePath are nullable and stay nullable through the parcel, while title and
        // url fall back to empty strings when they are read back as null.
        dest.writeString(desc)
        dest.writeInt(id)
        dest.writeString(imagePath)
        dest.writeInt(isVisible)
        dest.writeInt(order)
        dest.writeString(title)
        dest.writeInt(type)
        dest.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Banner> {
            // The arguments follow the write order: desc, id, imagePath, isVisible, order, title,
            // type, url. Changing the order on one side alone scrambles the fields.
            override fun createFromParcel(source: Parcel): Banner = Banner(
                source.readString(), source.readInt(), source.readString(), source.readInt(),
                source.readInt(), source.readString() ?: "", source.readInt(), source.readString() ?: ""
            )

            override fun newArray(size: Int): Array<Banner?> = arrayOfNulls(size)
        }
    }
}
