/*
 * Wraps one inflated item_playlist row, exposing its menu button and its title and totalsongs text
 * views, with mainly standing for the row's LinearLayout root. Both inflate methods create the
 * view tree and hand it to bind. bind resolves each child once and throws when one is missing, so
 * every field of a returned binding is non-null. getRoot() and mainly return the same object.
 */
package com.renbevex.taylorswiftallsongs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbevex.taylorswiftallsongs.R;

/**
 * Holds the id'd views of the item_playlist layout; mainly is the root itself.
 */
public final class ItemPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainly;

  @NonNull
  public final ImageButton menu;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalsongs;

  private ItemPlaylistBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainly,
      @NonNull ImageButton menu, @NonNull TextView title, @NonNull TextView totalsongs) {
    this.rootView = rootView;
    this.mainly = mainly;
    this.menu = menu;
    this.title = title;
    this.totalsongs = totalsongs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a row with no parent, so the root's declared layout params are not fitted to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build matching layout params; it is attached below only when
    // asked, and then it must not be null.
    View root = inflater.inflate(R.layout.item_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Here the root cast runs first, so a root that is not a LinearLayout throws a
    // ClassCastException before any child lookup. After that, missing children are reported in the
    // order menu, title, totalsongs.
    missingId: {
      // mainly is the root view under its own id, so it needs no lookup.
      LinearLayout mainly = (LinearLayout) rootView;

      id = R.id.menu;
      ImageButton menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalsongs;
      TextView totalsongs = rootView.findViewById(id);
      if (totalsongs == null) {
        break missingId;
      }

      // The root object is passed twice, once as the private root and once as mainly.
      return new ItemPlaylistBinding((LinearLayout) rootView, mainly, menu, title, totalsongs);
    }
    // The name is resolved from the id of the last lookup that was attempted, which is the one
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
