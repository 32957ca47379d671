/*
 * View binding for one album grid item. inflate loads item_album detached, optionally adds it to
 * the parent, and bind checks cover, songs, title and year in that order. getRoot() and mainly
 * return the same object, so a listener set on mainly covers the whole item. Any missing required
 * id ends bind with a NullPointerException that names it.
 */
package com.renbevex.taylorswiftallsongs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbevex.taylorswiftallsongs.R;

/**
 * Holds the id'd views of the item_album layout; mainly is the root itself.
 */
public final class ItemAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cover;

  /**
   * The same object as rootView, so click or background changes made through it apply to the
   * entire item.
   */
  @NonNull
  public final LinearLayout mainly;

  @NonNull
  public final TextView songs;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView year;

  /**
   * Private; only bind creates it.
   */
  private ItemAlbumBinding(@NonNull LinearLayout rootView, @NonNull ImageView cover,
      @NonNull LinearLayout mainly, @NonNull TextView songs, @NonNull TextView title,
      @NonNull TextView year) {
    this.rootView = rootView;
    this.cover = cover;
    this.mainly = mainly;
    this.songs = songs;
    this.title = title;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the item's own LinearLayout root; attaching here would
    // return the parent.
    View root = inflater.inflate(R.layout.item_album, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      // mainly is the root view under its own id, so it needs no lookup.
      LinearLayout mainly = (LinearLayout) rootView;

      id = R.id.songs;
      TextView songs = rootView.findViewById(id);
      if (songs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // rootView and mainly receive the same view, and both casts need a LinearLayout root or
      // throw ClassCastException.
      return new ItemAlbumBinding((LinearLayout) rootView, cover, mainly, songs, title, year);
    }
    // For example, an item layout without year reports that id's full resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
