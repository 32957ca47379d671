/*
 * Gives typed access to the views of the fragment_album layout: a ConstraintLayout root, header,
 * banner, images, buttons, text views, a NestedScrollView and a RecyclerView. The inflate
 * overloads build the view tree from the layout and pass its root to bind, which may also be used
 * alone on a view inflated elsewhere. bind looks up each required child by id in a fixed order and
 * fails with a NullPointerException naming the first id it cannot find. The instance holds only
 * view references and keeps no other state.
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

public final class FragmentAlbumBinding implements ViewBinding {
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
   * Same object as rootView: bind takes it by casting the root instead of looking up an id.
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

  private FragmentAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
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
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, not parent; attaching happens
    // separately below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and all its descendants; the result type is inferred from
      // the variable, so a view with this id of another class throws ClassCastException rather
      // than breaking out.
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

      // No id lookup here, so this step can't break out; a root that is not a ConstraintLayout
      // throws ClassCastException at this point, after back, banner, bg and bgtop were found but
      // before mainframe is checked.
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

      return new FragmentAlbumBinding((ConstraintLayout) rootView, back, banner, bg, bgtop,
          frameLayout2, mainframe, play, rv, textView10, textView11, textView12, topheader,
          topsong);
    }
    // id still holds the last value assigned before the break. For example, if topsong alone is
    // missing, all earlier lookups pass, id is R.id.topsong, and the message ends with that id's
    // full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
