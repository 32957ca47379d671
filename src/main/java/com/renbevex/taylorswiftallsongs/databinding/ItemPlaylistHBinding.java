package com.renbevex.taylorswiftallsongs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbevex.taylorswiftallsongs.R;

/**
 * Holds the id'd views of the item_playlist_h layout; mainly is the root itself.
 */
public final class ItemPlaylistHBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainly;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalsongs;

  private ItemPlaylistHBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainly,
      @NonNull TextView title, @NonNull TextView totalsongs) {
    this.rootView = rootView;
    this.mainly = mainly;
    this.title = title;
    this.totalsongs = totalsongs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_playlist_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistHBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // mainly is the root view under its own id, so it needs no lookup.
      LinearLayout mainly = (LinearLayout) rootView;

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

      return new ItemPlaylistHBinding((LinearLayout) rootView, mainly, title, totalsongs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
