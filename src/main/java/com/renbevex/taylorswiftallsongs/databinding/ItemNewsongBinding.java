/*
 * Wraps one inflated item_newsong row so callers reach its artist, cover, duration, more and title
 * views through typed fields instead of repeated lookups. Both inflate methods build the view tree
 * and pass it to bind, which resolves every field once. bind throws if any required child is
 * absent, so a constructed binding never holds a null view. The private root and the public mainly
 * field are the same LinearLayout, so getRoot() and mainly can be used in place of each other.
 */
package com.renbevex.taylorswiftallsongs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbevex.taylorswiftallsongs.R;

/**
 * Holds the id'd views of the item_newsong layout; mainly is the root itself.
 */
public final class ItemNewsongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView artist;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout mainly;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final TextView title;

  private ItemNewsongBinding(@NonNull LinearLayout rootView, @NonNull TextView artist,
      @NonNull ImageView cover, @NonNull TextView duration, @NonNull LinearLayout mainly,
      @NonNull ImageButton more, @NonNull TextView title) {
    this.rootView = rootView;
    this.artist = artist;
    this.cover = cover;
    this.duration = duration;
    this.mainly = mainly;
    this.more = more;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it. Attaching
    // is left to the explicit addView below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_newsong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsongBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id of the view
    // that was not found.
    missingId: {
      id = R.id.artist;
      TextView artist = rootView.findViewById(id);
      if (artist == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      // mainly is the root view under its own id, so it needs no lookup.
      LinearLayout mainly = (LinearLayout) rootView;

      id = R.id.more;
      ImageButton more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast has already passed a few lines
      // above, so a root that is not a LinearLayout fails there with a ClassCastException.
      return new ItemNewsongBinding((LinearLayout) rootView, artist, cover, duration, mainly, more,
          title);
    }
    // Converts the numeric id into its resource name, so the message names the missing view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
