/*
 * Gives typed access to the views of the fragment_album_detail layout, among them the cover
 * images, the title, year and description text views, a songs button, and a RecyclerView inside a
 * NestedScrollView. The inflate overloads inflate the layout and pass its root to bind, which may
 * also be called on its own. bind resolves thirteen child views by id in a fixed order and stops
 * with a NullPointerException at the first id it cannot find; the root itself is cast to
 * ConstraintLayout.
 */
package com.renbevex.taylorswiftallsongs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renbevex.taylorswiftallsongs.R;

public final class FragmentAlbumDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView albumtitle;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final ImageView bgcover;

  @NonNull
  public final ImageView bgtop;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView des;

  @NonNull
  public final NestedScrollView mainframe;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Button songs;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topheader;

  @NonNull
  public final TextView year;

  private FragmentAlbumDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView albumtitle, @NonNull ImageButton back, @NonNull LinearLayout banner,
      @NonNull ImageView bgcover, @NonNull ImageView bgtop, @NonNull ImageView cover,
      @NonNull TextView des, @NonNull NestedScrollView mainframe, @NonNull RecyclerView rv,
      @NonNull Button songs, @NonNull TextView title, @NonNull ConstraintLayout topheader,
      @NonNull TextView year) {
    this.rootView = rootView;
    this.albumtitle = albumtitle;
    this.back = back;
    this.banner = banner;
    this.bgcover = bgcover;
    this.bgtop = bgtop;
    this.cover = cover;
    this.des = des;
    this.mainframe = mainframe;
    this.rv = rv;
    this.songs = songs;
    this.title = title;
    this.topheader = topheader;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root passed to bind, which hosts every bound child.
    return rootView;
  }

  @NonNull
  public static FragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated without parent layout params and left
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply parent's layout params to the root, while
    // attachToParent false keeps the return value the root itself for bind; when attachToParent is
    // true, addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_album_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.albumtitle;
      // Each lookup spans the whole subtree of rootView, so these ids may sit at any depth; the
      // returned type is inferred from the variable, and a view of a different class under this id
      // throws ClassCastException instead of reaching the break.
      TextView albumtitle = rootView.findViewById(id);
      if (albumtitle == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      LinearLayout banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bgcover;
      ImageView bgcover = rootView.findViewById(id);
      if (bgcover == null) {
        break missingId;
      }

      id = R.id.bgtop;
      ImageView bgtop = rootView.findViewById(id);
      if (bgtop == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      id = R.id.mainframe;
      NestedScrollView mainframe = rootView.findViewById(id);
      if (mainframe == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.songs;
      Button songs = rootView.findViewById(id);
      if (songs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topheader;
      ConstraintLayout topheader = rootView.findViewById(id);
      if (topheader == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups pass, so a missing child is always
      // reported before a root of the wrong type, which would throw ClassCastException here.
      return new FragmentAlbumDetailBinding((ConstraintLayout) rootView, albumtitle, back, banner,
          bgcover, bgtop, cover, des, mainframe, rv, songs, title, topheader, year);
    }
    // id holds whichever id failed; if only year is missing, the twelve earlier lookups succeed
    // and the message names R.id.year's resource, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
