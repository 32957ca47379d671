/*
 * View binding for activity_main. inflate loads the layout and passes its root to bind, which
 * finds frame, the included miniplayer and the bottom nav by id and keeps them in final fields.
 * The miniplayer view is wrapped in its own MiniplayerBinding during the same bind call. A missing
 * required id ends in a NullPointerException that names it.
 */
package com.renbevex.taylorswiftallsongs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renbevex.taylorswiftallsongs.R;

/**
 * Views of activity_main; miniplayer is the binding of the included miniplayer layout.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final MiniplayerBinding miniplayer;

  @NonNull
  public final BottomNavigationView nav;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull MiniplayerBinding miniplayer, @NonNull BottomNavigationView nav) {
    this.rootView = rootView;
    this.frame = frame;
    this.miniplayer = miniplayer;
    this.nav = nav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no LayoutParams, so use the
    // three-argument form when inflating for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so bind always receives the layout's own
    // root; inflating attached would return the parent instead.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.miniplayer;
      View miniplayer = rootView.findViewById(id);
      if (miniplayer == null) {
        break missingId;
      }
      // The include's root is wrapped by MiniplayerBinding, which makes its child views reachable
      // through the miniplayer field.
      MiniplayerBinding binding_miniplayer = MiniplayerBinding.bind(miniplayer);

      id = R.id.nav;
      BottomNavigationView nav = rootView.findViewById(id);
      if (nav == null) {
        break missingId;
      }

      // The cast expects activity_main's root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, frame, binding_miniplayer, nav);
    }
    // getResourceName returns the full package:type/entry form, for example one ending in id/nav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
