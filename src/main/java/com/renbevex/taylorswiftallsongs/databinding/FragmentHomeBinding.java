/*
 * Binds the fragment_home layout to typed fields so callers reach its child views without doing
 * their own lookups. Either inflate overload builds the view tree from R.layout.fragment_home and
 * hands it to bind. A caller that already holds an inflated tree may call bind directly. bind
 * looks up each required child by id and only then calls the private constructor, so a
 * FragmentHomeBinding never holds a null view, and a layout lacking any of those ids fails with a
 * NullPointerException naming it. The root is a NestedScrollView, kept both as rootView and as
 * frameLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renbevex.taylorswiftallsongs.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * Holds one final reference per required view from a single inflation, so the references never
 * change after construction, though the views they point to stay mutable.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as frameLayout, since bind casts the root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton album;

  @NonNull
  public final ImageButton albumbutton;

  @NonNull
  public final ImageButton allsong;

  @NonNull
  public final TextView artist;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final LinearLayout banner2;

  @NonNull
  public final ImageView covermodel;

  /**
   * Not looked up by id: bind takes it from the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final NestedScrollView frameLayout;

  @NonNull
  public final ImageFilterView imageFilterView2;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageButton menu;

  @NonNull
  public final ImageButton newsongbutton;

  @NonNull
  public final ImageButton rate;

  @NonNull
  public final RecyclerView rvalbum;

  @NonNull
  public final RecyclerView rvnewsong;

  @NonNull
  public final RecyclerView rvrecent;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Private, so bind is the only way to get an instance; it receives views already checked for
   * null and only stores them, in the same order as the fields.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull ImageButton album,
      @NonNull ImageButton albumbutton, @NonNull ImageButton allsong, @NonNull TextView artist,
      @NonNull LinearLayout banner, @NonNull LinearLayout banner2, @NonNull ImageView covermodel,
      @NonNull NestedScrollView frameLayout, @NonNull ImageFilterView imageFilterView2,
      @NonNull SliderView imageSlider, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView5, @NonNull ImageButton menu,
      @NonNull ImageButton newsongbutton, @NonNull ImageButton rate, @NonNull RecyclerView rvalbum,
      @NonNull RecyclerView rvnewsong, @NonNull RecyclerView rvrecent, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.album = album;
    this.albumbutton = albumbutton;
    this.allsong = allsong;
    this.artist = artist;
    this.banner = banner;
    this.banner2 = banner2;
    this.covermodel = covermodel;
    this.frameLayout = frameLayout;
    this.imageFilterView2 = imageFilterView2;
    this.imageSlider = imageSlider;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.menu = menu;
    this.newsongbutton = newsongbutton;
    this.rate = rate;
    this.rvalbum = rvalbum;
    this.rvnewsong = rvnewsong;
    this.rvrecent = rvrecent;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied until something adds it; use the three-argument form when
    // a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true LayoutInflater
    // returns the parent rather than the new root, and bind needs the root; passing parent still
    // lets the inflater build LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block works as an early exit: any break skips construction and falls through to
    // the throw below, with id still holding the id that failed. Lookups run in order and stop at
    // the first miss, so only that one is reported; for example, if banner2 is absent, album
    // through banner are found and the message names banner2.
    missingId: {
      id = R.id.album;
      // findViewById searches rootView and its descendants, and its generic result is cast to
      // ImageButton on assignment, so a view with this id but an unrelated type throws
      // ClassCastException instead of reaching the null check.
      ImageButton album = rootView.findViewById(id);
      if (album == null) {
        break missingId;
      }

      id = R.id.albumbutton;
      ImageButton albumbutton = rootView.findViewById(id);
      if (albumbutton == null) {
        break missingId;
      }

      id = R.id.allsong;
      ImageButton allsong = rootView.findViewById(id);
      if (allsong == null) {
        break missingId;
      }

      id = R.id.artist;
      TextView artist = rootView.findViewById(id);
      if (artist == null) {
        break missingId;
      }

      id = R.id.banner;
      LinearLayout banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner2;
      LinearLayout banner2 = rootView.findViewById(id);
      if (banner2 == null) {
        break missingId;
      }

      id = R.id.covermodel;
      ImageView covermodel = rootView.findViewById(id);
      if (covermodel == null) {
        break missingId;
      }

      // The root itself serves as frameLayout, so there is no lookup or null check; the cast
      // throws ClassCastException if the layout's root is not a NestedScrollView, after the first
      // seven lookups have already passed.
      NestedScrollView frameLayout = (NestedScrollView) rootView;

      id = R.id.imageFilterView2;
      ImageFilterView imageFilterView2 = rootView.findViewById(id);
      if (imageFilterView2 == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      SliderView imageSlider = rootView.findViewById(id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageButton menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.newsongbutton;
      ImageButton newsongbutton = rootView.findViewById(id);
      if (newsongbutton == null) {
        break missingId;
      }

      id = R.id.rate;
      ImageButton rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rvalbum;
      RecyclerView rvalbum = rootView.findViewById(id);
      if (rvalbum == null) {
        break missingId;
      }

      id = R.id.rvnewsong;
      RecyclerView rvnewsong = rootView.findViewById(id);
      if (rvnewsong == null) {
        break missingId;
      }

      id = R.id.rvrecent;
      RecyclerView rvrecent = rootView.findViewById(id);
      if (rvrecent == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null; the root is cast again for the
      // rootView parameter, so rootView and frameLayout receive the same object.
      return new FragmentHomeBinding((NestedScrollView) rootView, album, albumbutton, allsong,
          artist, banner, banner2, covermodel, frameLayout, imageFilterView2, imageSlider,
          imageView, imageView2, imageView3, imageView5, menu, newsongbutton, rate, rvalbum,
          rvnewsong, rvrecent, textView, textView2, textView3, textView4, textView5, textView6,
          textView7, textView8, textView9);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
