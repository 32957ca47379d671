/*
 * View binding for fragment_playlist_detail. inflate loads the layout detached, optionally adds it
 * to the parent, and hands the root to bind. bind looks up eleven views in order from add to
 * totalsong2 and builds the binding only if all of them are present. The first view not found
 * stops the chain and is named in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renbevex.taylorswiftallsongs.R;

/**
 * Views of fragment_playlist_detail.
 */
public final class FragmentPlaylistDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton add;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final LinearLayout banner;

  /**
   * bgtop is an ImageView, so ImageView.setAlpha(int) with its 0 to 255 range applies to it.
   */
  @NonNull
  public final ImageView bgtop;

  /**
   * A NestedScrollView; a scroll change listener set on it receives the scrollY offset.
   */
  @NonNull
  public final NestedScrollView mainframe;

  @NonNull
  public final TextView nosong;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView sub;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView totalsong2;

  /**
   * Private; only bind calls it, with all eleven views already found.
   */
  private FragmentPlaylistDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton add, @NonNull ImageButton back, @NonNull LinearLayout banner,
      @NonNull ImageView bgtop, @NonNull NestedScrollView mainframe, @NonNull TextView nosong,
      @NonNull RecyclerView rv, @NonNull TextView sub, @NonNull TextView title,
      @NonNull TextView title2, @NonNull TextView totalsong2) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.banner = banner;
    this.bgtop = bgtop;
    this.mainframe = mainframe;
    this.nosong = nosong;
    this.rv = rv;
    this.sub = sub;
    this.title = title;
    this.title2 = title2;
    this.totalsong2 = totalsong2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives this layout's own root.
    View root = inflater.inflate(R.layout.fragment_playlist_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it on the first view not found.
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

      id = R.id.bgtop;
      ImageView bgtop = rootView.findViewById(id);
      if (bgtop == null) {
        break missingId;
      }

      id = R.id.mainframe;
      NestedScrollView mainframe = rootView.findViewById(id);
      if (mainframe == null) {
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

      id = R.id.sub;
      TextView sub = rootView.findViewById(id);
      if (sub == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.totalsong2;
      TextView totalsong2 = rootView.findViewById(id);
      if (totalsong2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException.
      return new FragmentPlaylistDetailBinding((ConstraintLayout) rootView, add, back, banner,
          bgtop, mainframe, nosong, rv, sub, title, title2, totalsong2);
    }
    // For example, if title2 were missing, the chain would stop there and report its full resource
    // name, without checking totalsong2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
