/*
 * Wraps the inflated miniplayer layout, exposing its cover, duration and title, its prev, play and
 * next buttons, and an IndicatorSeekBar. The root LinearLayout is also exposed as the miniplayer
 * field. Both inflate methods build the tree and pass it to bind. bind resolves each child once
 * and throws on the first absence, so a constructed binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.renbevex.taylorswiftallsongs.R;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Views of the miniplayer layout; its root is the miniplayer view.
 */
public final class MiniplayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout miniplayer;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final ImageButton play;

  @NonNull
  public final ImageButton prev;

  /**
   * Typed as the IndicatorSeekBar widget, so a view under this id that is of another type fails at
   * the assignment in bind, not at a later call.
   */
  @NonNull
  public final IndicatorSeekBar seekbar;

  @NonNull
  public final TextView title;

  private MiniplayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView cover,
      @NonNull TextView duration, @NonNull LinearLayout miniplayer, @NonNull ImageButton next,
      @NonNull ImageButton play, @NonNull ImageButton prev, @NonNull IndicatorSeekBar seekbar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.duration = duration;
    this.miniplayer = miniplayer;
    this.next = next;
    this.play = play;
    this.prev = prev;
    this.seekbar = seekbar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniplayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the player with no parent, so the root's declared layout params are not fitted to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation; the player is attached below only when
    // requested, and a null parent is not allowed then.
    View root = inflater.inflate(R.layout.miniplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniplayerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it identifies the view that was
    // missing.
    int id;
    // Lookups run in the order cover, duration, next, play, prev, seekbar, title; the first null
    // one ends the block and leads to the exception below.
    missingId: {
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

      // The root itself is the miniplayer view, so it is cast, not looked up. A root that is not a
      // LinearLayout throws a ClassCastException here, after cover and duration were already
      // found.
      LinearLayout miniplayer = (LinearLayout) rootView;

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

      id = R.id.prev;
      ImageButton prev = rootView.findViewById(id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.seekbar;
      IndicatorSeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root object fills both the private root and
      // the public miniplayer field.
      return new MiniplayerBinding((LinearLayout) rootView, cover, duration, miniplayer, next, play,
          prev, seekbar, title);
    }
    // Converts the failing numeric id into its resource name, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
