// Stand-in for the media picker library's result item (com.wu.media.media.entity): a picked video.
package com.wu.media.media.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Media implements Parcelable {
    public String path;    // 文件路径
    public String fileUri; // 该行的 content:// Uri 字符串
    public String name;

    public Media(String path, String fileUri, String name) {
        this.path = path;
        this.fileUri = fileUri;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(fileUri);
        dest.writeString(name);
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in.readString(), in.readString(), in.readString());
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
