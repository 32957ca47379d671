/*
 * Binds the fragment_lirik layout, whose root is a ConstraintLayout, to typed fields. inflate
 * builds the tree, and bind checks each of the ten required children by id, in order. The private
 * constructor stores them only once all are found; otherwise the first missing id is thrown as a
 * NullPointerException that names it. The root is exposed both through getRoot and as
 * frameLayout5.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renbevex.taylorswiftallsongs.R;
import com.renbevex.taylorswiftallsongs.modul.LirikView;

public final class FragmentLirikBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView artist;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView cover;

  /**
   * Same object as rootView; bind takes it from the root with a cast rather than by id.
   */
  @NonNull
  public final ConstraintLayout frameLayout5;

  @NonNull
  public final ImageFilterView imageFilterView4;

  /**
   * Typed as the app's LirikView, so bind's generic lookup requires the layout to declare that
   * class, or a subclass, under this id, or it throws ClassCastException.
   */
  @NonNull
  public final LirikView lirikView;

  @NonNull
  public final ImageButton lirikclose;

  @NonNull
  public final TextView title;

  private FragmentLirikBinding(@NonNull ConstraintLayout rootView, @NonNull TextView artist,
      @NonNull ImageButton back, @NonNull LinearLayout banner,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageView cover, @NonNull ConstraintLayout frameLayout5,
      @NonNull ImageFilterView imageFilterView4, @NonNull LirikView lirikView,
      @NonNull ImageButton lirikclose, @NonNull TextView title) {
    this.rootView = rootView;
    this.artist = artist;
    this.back = back;
    this.banner = banner;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.cover = cover;
    this.frameLayout5 = frameLayout5;
    this.imageFilterView4 = imageFilterView4;
    this.lirikView = lirikView;
    this.lirikclose = lirikclose;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLirikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLirikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than parent; attaching
    // is done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lirik, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLirikBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.artist;
      TextView artist = rootView.findViewById(id);
      if (artist == null) {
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

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      // No lookup here: the cast throws ClassCastException if the inflated root is not a
      // ConstraintLayout, before the remaining ids are checked.
      ConstraintLayout frameLayout5 = (ConstraintLayout) rootView;

      id = R.id.imageFilterView4;
      ImageFilterView imageFilterView4 = rootView.findViewById(id);
      if (imageFilterView4 == null) {
        break missingId;
      }

      id = R.id.lirikView;
      LirikView lirikView = rootView.findViewById(id);
      if (lirikView == null) {
        break missingId;
      }

      id = R.id.lirikclose;
      ImageButton lirikclose = rootView.findViewById(id);
      if (lirikclose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the root is cast again for rootView, so rootView
      // and frameLayout5 hold the same object.
      return new FragmentLirikBinding((ConstraintLayout) rootView, artist, back, banner,
          constraintLayout3, constraintLayout4, cover, frameLayout5, imageFilterView4, lirikView,
          lirikclose, title);
    }
    // The message carries the full resource name, so a missing cover view yields a name ending in
    // id/cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
