/*
 * Gives typed access to the views of the fragment_all_song layout, with fields matching the album
 * screen binding one for one: back and play buttons, banner, background images, header text views,
 * a NestedScrollView and a RecyclerView. The inflate overloads inflate that layout and pass its
 * root to bind, which can also wrap a view inflated elsewhere. bind takes frameLayout2 from the
 * root itself and finds the other twelve children by id, stopping at the first missing one with a
 * NullPointerException.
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

public final class FragmentAllSongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView bgtop;

  /**
   * Not a separate child: holds the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final NestedScrollView mainframe;

  @NonNull
  public final ImageButton play;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final ConstraintLayout topheader;

  @NonNull
  public final TextView topsong;

  private FragmentAllSongBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull LinearLayout banner, @NonNull ImageView bg, @NonNull ImageView bgtop,
      @NonNull ConstraintLayout frameLayout2, @NonNull NestedScrollView mainframe,
      @NonNull ImageButton play, @NonNull RecyclerView rv, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull ConstraintLayout topheader, @NonNull TextView topsong) {
    this.rootView = rootView;
    this.back = back;
    this.banner = banner;
    this.bg = bg;
    this.bgtop = bgtop;
    this.frameLayout2 = frameLayout2;
    this.mainframe = mainframe;
    this.play = play;
    this.rv = rv;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.topheader = topheader;
    this.topsong = topsong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllSongBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater, so root is always the layout's own top
    // view that bind expects; parent, if given, only shapes its layout params until addView
    // attaches it.
    View root = inflater.inflate(R.layout.fragment_all_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllSongBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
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

      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bgtop;
      ImageView bgtop = rootView.findViewById(id);
      if (bgtop == null) {
        break missingId;
      }

      // Taking the root by cast instead of findViewById means this step never breaks out; a wrong
      // root class fails here with ClassCastException before mainframe and later ids are checked.
      ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

      id = R.id.mainframe;
      NestedScrollView mainframe = rootView.findViewById(id);
      if (mainframe == null) {
        break missingId;
      }

      id = R.id.play;
      ImageButton play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.topheader;
      ConstraintLayout topheader = rootView.findViewById(id);
      if (topheader == null) {
        break missingId;
      }

      id = R.id.topsong;
      TextView topsong = rootView.findViewById(id);
      if (topsong == null) {
        break missingId;
      }

      // rootView is cast again here, so both the private root and frameLayout2 end up pointing at
      // the same view.
      return new FragmentAllSongBinding((ConstraintLayout) rootView, back, banner, bg, bgtop,
          frameLayout2, mainframe, play, rv, textView10, textView11, textView12, topheader,
          topsong);
    }
    // getResourceName turns the failing id back into its full name; for example, when rv is
    // missing after back through play were found, the message reports rv's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
