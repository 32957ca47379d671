/*
 * View binding for fragment_playlist. inflate loads the layout without attaching it and optionally
 * adds it to the parent. bind then looks up add, back, banner, nosong and rv in that order and
 * keeps them as final fields. The first id not found stops the lookup and is reported by name in a
 * NullPointerException, so a layout change that drops or renames one of these ids fails at bind
 * time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renbevex.taylorswiftallsongs.R;

/**
 * Views of fragment_playlist.
 */
public final class FragmentPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton add;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final TextView nosong;

  @NonNull
  public final RecyclerView rv;

  /**
   * Reached only from bind, once all five views are found.
   */
  private FragmentPlaylistBinding(@NonNull LinearLayout rootView, @NonNull ImageButton add,
      @NonNull ImageButton back, @NonNull LinearLayout banner, @NonNull TextView nosong,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.banner = banner;
    this.nosong = nosong;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind sees this layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_playlist, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before calling findViewById, so a break leaves id on the missing view.
    missingId: {
      id = R.id.add;
      ImageButton add = rootView.findViewById(id);
      if (add == null) {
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

      id = R.id.nosong;
      TextView nosong = rootView.findViewById(id);
      if (nosong == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new FragmentPlaylistBinding((LinearLayout) rootView, add, back, banner, nosong, rv);
    }
    // For example, a layout without nosong stops the chain there and reports that id's full
    // resource name, without checking rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
