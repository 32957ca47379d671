/*
 * Carries one song's id, title, artist, duration and its cover, stream and lyrics addresses, all
 * as strings except the int id. It can be sent through a Parcel. writeToParcel writes the seven
 * fields in a fixed order, and the Parcel constructor reads them back in that order. CREATOR
 * rebuilds instances for the platform. The fields have no setters, so an instance built with the
 * empty constructor keeps a zero id and null strings.
 */
package com.renbevex.taylorswiftallsongs.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One song: its id, texts, cover address, stream address and lyrics (.lrc) address.
 */
public class SongModel implements Parcelable {
    private int id;
    private String title;
    private String artist;
    /**
     * Kept as text rather than a number, so it is shown as stored and not computed from.
     */
    private String duration;
    private String imageurl;
    private String url;
    private String lirikurl;

    /**
     * Leaves id at 0 and every string field null; callers reading such an instance must handle the
     * nulls.
     */
    public SongModel() {
    }

    public SongModel(int id, String title, String artist, String duration, String imageurl, String url, String lirikurl) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.duration = duration;
        this.imageurl = imageurl;
        this.url = url;
        this.lirikurl = lirikurl;
    }

    /**
     * Order must match writeToParcel exactly: int, then six strings from title to lirikurl.
     * Reading url before imageurl, for example, would silently swap the two addresses.
     */
    protected SongModel(Parcel in) {
        id = in.readInt();
        title = in.readString();
        artist = in.readString();
        duration = in.readString();
        imageurl = in.readString();
        url = in.readString();
        lirikurl = in.readString();
    }

    /**
     * Found by name by the platform when unparcelling a SongModel; without it the type cannot be
     * read back.
     */
    public static final Creator<SongModel> CREATOR = new Creator<SongModel>() {
        @Override
        public SongModel createFromParcel(Parcel in) {
            return new SongModel(in);
        }

        @Override
        public SongModel[] newArray(int size) {
            return new SongModel[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getDuration() {
        return duration;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getUrl() {
        return url;
    }

    public String getLirikurl() {
        return lirikurl;
    }

    @Override
    public int describeContents() {
        // 0 signals that no file descriptors are in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Defines the parcel layout that the Parcel constructor reads; keep both in the same
        // order.
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(artist);
        dest.writeString(duration);
        dest.writeString(imageurl);
        dest.writeString(url);
        dest.writeString(lirikurl);
    }
}
