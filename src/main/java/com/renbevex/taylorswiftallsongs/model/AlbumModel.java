/*
 * Holds the data of one album and lets it be placed in an Android Parcel, so an instance can be
 * passed between components. writeToParcel writes the six fields in a fixed order, and the Parcel
 * constructor reads them back in that same order. CREATOR is the hook the platform calls to
 * rebuild an instance, or an array of them. After construction the fields can only be read.
 */
package com.renbevex.taylorswiftallsongs.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One album: id, name, cover address, number of songs, year and description.
 */
public class AlbumModel implements Parcelable {
    private String id;
    private String albumName;
    private String imageUrl;
    private int totalsong;
    private String years;
    private String des;

    public AlbumModel(String id, String albumName, String imageUrl, int totalsong, String years, String des) {
        this.id = id;
        this.albumName = albumName;
        this.imageUrl = imageUrl;
        this.totalsong = totalsong;
        this.years = years;
        this.des = des;
    }

    /**
     * Must read in exactly the order writeToParcel writes: string, string, string, int, string,
     * string. Swapping two reads would put one field's data into another, or misread the int.
     */
    protected AlbumModel(Parcel in) {
        id = in.readString();
        albumName = in.readString();
        imageUrl = in.readString();
        totalsong = in.readInt();
        years = in.readString();
        des = in.readString();
    }

    /**
     * The platform finds this static field by name when rebuilding an AlbumModel from a Parcel;
     * without it, unparcelling fails.
     */
    public static final Creator<AlbumModel> CREATOR = new Creator<AlbumModel>() {
        @Override
        public AlbumModel createFromParcel(Parcel in) {
            return new AlbumModel(in);
        }

        @Override
        public AlbumModel[] newArray(int size) {
            return new AlbumModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getTotalsong() {
        return totalsong;
    }

    public String getYears() {
        return years;
    }

    public String getDes() {
        return des;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the format the Parcel constructor expects; a field added or moved here
        // must be added or moved there in the same position.
        dest.writeString(id);
        dest.writeString(albumName);
        dest.writeString(imageUrl);
        dest.writeInt(totalsong);
        dest.writeString(years);
        dest.writeString(des);
    }
}
