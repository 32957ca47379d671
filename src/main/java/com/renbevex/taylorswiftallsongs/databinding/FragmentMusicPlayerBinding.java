/*
 * Binds the fragment_music_player layout, rooted at a ConstraintLayout, to typed fields so callers
 * reach its buttons, text views, image views and IndicatorSeekBar directly. inflate creates the
 * tree from R.layout.fragment_music_player and passes it to bind, which looks up 24 children by id
 * in order. The binding is constructed only if every one of them is found; otherwise bind throws a
 * NullPointerException naming the first missing id. As a result, every public field of a
 * constructed binding is non-null. The root is reachable through getRoot and also as frameLayout3.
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
import androidx.viewbinding.ViewBinding;

import com.renbevex.taylorswiftallsongs.R;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * All fields are final and set once by the private constructor, so a binding refers to the views
 * of one inflation; a fresh inflate yields a new binding with new views.
 */
public final class FragmentMusicPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView artist;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView coverblur;

  @NonNull
  public final TextView currentduration;

  @NonNull
  public final ImageButton equalizer;

  /**
   * The root itself, not a child: bind casts rootView instead of searching, so this field and
   * getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout frameLayout3;

  @NonNull
  public final ImageButton lirik;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final ImageButton play;

  @NonNull
  public final ImageButton playlist;

  @NonNull
  public final ImageButton prev;

  @NonNull
  public final ImageButton repeat;

  /**
   * Declared as ImageView, unlike the repeat ImageButton; the lookup's cast accepts any ImageView
   * subclass under this id, ImageButton included.
   */
  @NonNull
  public final ImageView repeaton;

  /**
   * Typed as IndicatorSeekBar, so the layout must declare that class, or a subclass, under id
   * seekbar, or bind throws ClassCastException.
   */
  @NonNull
  public final IndicatorSeekBar seekbar;

  @NonNull
  public final ImageButton shuffle;

  @NonNull
  public final ImageView shuffleon;

  @NonNull
  public final ImageButton sleep;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalduration;

  /**
   * Only bind calls this, after confirming each view; the argument order must match the field
   * list, and since many parameters share a type, a swapped pair would compile but bind the wrong
   * views.
   */
  private FragmentMusicPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView artist,
      @NonNull ImageButton back, @NonNull LinearLayout banner,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView cover,
      @NonNull ImageView coverblur, @NonNull TextView currentduration,
      @NonNull ImageButton equalizer, @NonNull ConstraintLayout frameLayout3,
      @NonNull ImageButton lirik, @NonNull ImageButton next, @NonNull ImageButton play,
      @NonNull ImageButton playlist, @NonNull ImageButton prev, @NonNull ImageButton repeat,
      @NonNull ImageView repeaton, @NonNull IndicatorSeekBar seekbar, @NonNull ImageButton shuffle,
      @NonNull ImageView shuffleon, @NonNull ImageButton sleep, @NonNull TextView textView23,
      @NonNull TextView textView24, @NonNull TextView textView25, @NonNull TextView title,
      @NonNull TextView totalduration) {
    this.rootView = rootView;
    this.artist = artist;
    this.back = back;
    this.banner = banner;
    this.constraintLayout = constraintLayout;
    this.cover = cover;
    this.coverblur = coverblur;
    this.currentduration = currentduration;
    this.equalizer = equalizer;
    this.frameLayout3 = frameLayout3;
    this.lirik = lirik;
    this.next = next;
    this.play = play;
    this.playlist = playlist;
    this.prev = prev;
    this.repeat = repeat;
    this.repeaton = repeaton;
    this.seekbar = seekbar;
    this.shuffle = shuffle;
    this.shuffleon = shuffleon;
    this.sleep = sleep;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.title = title;
    this.totalduration = totalduration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root gets no LayoutParams from a container until some
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, because attachToRoot true would make inflate return
    // parent instead of this root; the parent is still passed so the LayoutParams fit it.
    View root = inflater.inflate(R.layout.fragment_music_player, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicPlayerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Any break leaves the block with id set to the failed lookup and drops to the throw. For
    // example, if seekbar is missing, the 15 lookups before it succeed, the message names seekbar,
    // and the lookups after it are never tried.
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

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.coverblur;
      ImageView coverblur = rootView.findViewById(id);
      if (coverblur == null) {
        break missingId;
      }

      id = R.id.currentduration;
      TextView currentduration = rootView.findViewById(id);
      if (currentduration == null) {
        break missingId;
      }

      id = R.id.equalizer;
      ImageButton equalizer = rootView.findViewById(id);
      if (equalizer == null) {
        break missingId;
      }

      // Taken from the root with a cast and no null check; a root that is not a ConstraintLayout
      // throws ClassCastException here, after the first eight lookups have already passed.
      ConstraintLayout frameLayout3 = (ConstraintLayout) rootView;

      id = R.id.lirik;
      ImageButton lirik = rootView.findViewById(id);
      if (lirik == null) {
        break missingId;
      }

      id = R.id.next;
      ImageButton next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.play;
      ImageButton play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.playlist;
      ImageButton playlist = rootView.findViewById(id);
      if (playlist == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageButton prev = rootView.findViewById(id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.repeat;
      ImageButton repeat = rootView.findViewById(id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.repeaton;
      ImageView repeaton = rootView.findViewById(id);
      if (repeaton == null) {
        break missingId;
      }

      id = R.id.seekbar;
      IndicatorSeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.shuffle;
      ImageButton shuffle = rootView.findViewById(id);
      if (shuffle == null) {
        break missingId;
      }

      id = R.id.shuffleon;
      ImageView shuffleon = rootView.findViewById(id);
      if (shuffleon == null) {
        break missingId;
      }

      id = R.id.sleep;
      ImageButton sleep = rootView.findViewById(id);
      if (sleep == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalduration;
      TextView totalduration = rootView.findViewById(id);
      if (totalduration == null) {
        break missingId;
      }

      // Runs only when every lookup found its view; the second cast of rootView gives the rootView
      // field the same object as frameLayout3.
      return new FragmentMusicPlayerBinding((ConstraintLayout) rootView, artist, back, banner,
          constraintLayout, cover, coverblur, currentduration, equalizer, frameLayout3, lirik, next,
          play, playlist, prev, repeat, repeaton, seekbar, shuffle, shuffleon, sleep, textView23,
          textView24, textView25, title, totalduration);
    }
    // Converts the numeric id into its full resource name, so the message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
