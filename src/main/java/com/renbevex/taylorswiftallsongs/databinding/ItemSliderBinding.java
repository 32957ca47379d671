/*
 * Wraps one inflated item_slider page, exposing a cover image with title and subtitle text views
 * over a FrameLayout root. Both inflate methods build the view tree and pass it to bind. bind
 * finds each child once and throws on the first absence, so a returned binding has no null fields.
 */
package com.renbevex.taylorswiftallsongs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbevex.taylorswiftallsongs.R;

/**
 * Holds the id'd views of the item_slider layout.
 */
public final class ItemSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemSliderBinding(@NonNull FrameLayout rootView, @NonNull ImageView cover,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the page with no parent, so the root's declared layout params are not fitted to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to form layout params; the page is attached below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookup order is cover, subtitle, title; id always holds the current one, so a break reports
    // the first view not found.
    missingId: {
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass; a root that is not a FrameLayout fails here
      // with a ClassCastException.
      return new ItemSliderBinding((FrameLayout) rootView, cover, subtitle, title);
    }
    // Resolves the failing id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
