/*
 * Holds one user playlist: an int id, a name and a song count. It can travel inside a Parcel.
 * writeToParcel writes int, string, int, and the Parcel constructor reads them back in that same
 * order. CREATOR lets the platform rebuild an instance or an array.
 */
package com.renbevex.taylorswiftallsongs.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One of the user's playlists: id, name and how many songs it holds.
 */
public class MyPlaylistModel implements Parcelable {
    private int id;
    private String name;
    private int totalsong;

    public MyPlaylistModel(int id, String name, int totalsong) {
        this.id = id;
        this.name = name;
        this.totalsong = totalsong;
    }

    /**
     * Reads in the same int, string, int order that writeToParcel writes; any change must be
     * mirrored on both sides.
     */
    protected MyPlaylistModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        totalsong = in.readInt();
    }

    /**
     * Looked up by name when an instance is unparcelled; it is required for the type to be read
     * back.
     */
    public static final Creator<MyPlaylistModel> CREATOR = new Creator<MyPlaylistModel>() {
        @Override
        public MyPlaylistModel createFromParcel(Parcel in) {
            return new MyPlaylistModel(in);
        }

        @Override
        public MyPlaylistModel[] newArray(int size) {
            return new MyPlaylistModel[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getTotalsong() {
        return totalsong;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(totalsong);
    }
}
