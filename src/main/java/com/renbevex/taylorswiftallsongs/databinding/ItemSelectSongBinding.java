/*
 * Wraps one inflated item_select_song row, exposing its checkbox, cover image and duration and
 * title text views. Both inflate methods create the view tree and hand it to bind. bind resolves
 * every child once and throws on the first one missing, so all fields of a returned binding are
 * non-null. Unlike the other item bindings, this one has no field for the root, which is reachable
 * only through getRoot().
 */
package com.renbevex.taylorswiftallsongs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbevex.taylorswiftallsongs.R;

/**
 * Holds the id'd views of the item_select_song layout.
 */
public final class ItemSelectSongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView title;

  private ItemSelectSongBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView cover, @NonNull TextView duration, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.cover = cover;
    this.duration = duration;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSongBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a row with no parent, so layout params declared on the root are not adapted to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the row is added to it below only on request,
    // and a null parent is not allowed in that case.
    View root = inflater.inflate(R.layout.item_select_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSongBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Children are checked in the order checkBox, cover, duration, title. id keeps the one being
    // tried, so the error names the first one that is absent.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found; a root that is not a LinearLayout
      // therefore fails with a ClassCastException, not the missing-view exception.
      return new ItemSelectSongBinding((LinearLayout) rootView, checkBox, cover, duration, title);
    }
    // Maps the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
