// Stand-in for Meizu push's MessageV3 (a pushed message as it arrives in an intent; push service not rebuilt).
package com.meizu.cloud.pushsdk.handler;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageV3 implements Parcelable {
    public String title;
    public String content;

    public MessageV3() {
    }

    /**
     * Only title and content cross the parcel here, unlike Meizu's MessageV3, which carries more
     * fields.
     */
    protected MessageV3(Parcel in) {
        title = in.readString();
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MessageV3> CREATOR = new Creator<MessageV3>() {
        @Override
        public MessageV3 createFromParcel(Parcel in) {
            return new MessageV3(in);
        }

        @Override
        public MessageV3[] newArray(int size) {
            return new MessageV3[size];
        }
    };
}
