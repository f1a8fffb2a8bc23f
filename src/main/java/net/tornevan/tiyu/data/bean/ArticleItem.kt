/*
 * A data class that writes itself to a Parcel field by field and reads itself back in the same
 * order through CREATOR.
 */
package net.tornevan.tiyu.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * An article; WebActivity receives it as a Parcelable extra and opens its link.
 */
data class Article(
    var id: Int = 0,
    var link: String = "",
    @SerializedName("collect") var isCollect: Boolean = false,
    var title: String = "",
    var author: String = "",
    var niceDate: String = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(link)
        // The Boolean goes out as an int, 1 for true and 0 for false, and createFromParcel treats
        // only 1 as true.
        dest.writeInt(if (isCollect) 1 else 0)
        dest.writeString(title)
        dest.writeString(author)
        dest.writeString(niceDate)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Article> {
            // Reads must follow writeToParcel's order exactly: id, link, collect flag, title,
            // author, date. Any null string read back becomes empty.
            override fun createFromParcel(source: Parcel): Article =
                Article(
                    source.readInt(), source.readString() ?: "", source.readInt() == 1,
                    source.readString() ?: "", source.readString() ?: "", source.readString() ?: ""
                )

            override fun newArray(size: Int): Array<Article?> = arrayOfNulls(size)
        }
    }
}
