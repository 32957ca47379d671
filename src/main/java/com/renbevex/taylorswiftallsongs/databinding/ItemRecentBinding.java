/*
 * Wraps one inflated item_recent row, exposing its artist and title text views and its cover
 * image, with mainly standing for the LinearLayout root. Both inflate methods produce the view
 * tree and pass it to bind. bind looks up each child once and throws on the first one that is
 * absent, so a returned binding never holds a null field. getRoot() and mainly are the same
 * object.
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
 * Holds the id'd views of the item_recent layout; mainly is the root itself.
 */
public final class ItemRecentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView artist;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final LinearLayout mainly;

  @NonNull
  public final TextView title;

  private ItemRecentBinding(@NonNull LinearLayout rootView, @NonNull TextView artist,
      @NonNull ImageView cover, @NonNull LinearLayout mainly, @NonNull TextView title) {
    this.rootView = rootView;
    this.artist = artist;
    this.cover = cover;
    this.mainly = mainly;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a row with no parent, so the root's declared layout params are not matched to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create fitting layout params without attaching the row; the
    // addView below does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups run in the order artist, cover, title; the first one that returns null decides which
    // id the error reports.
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

      // mainly is the root view under its own id, so it needs no lookup.
      LinearLayout mainly = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed and the root cast above has passed.
      return new ItemRecentBinding((LinearLayout) rootView, artist, cover, mainly, title);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
