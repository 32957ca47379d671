/*
 * View binding for fragment_search. inflate loads the layout detached and attaches it only on
 * request. bind then looks up banner, nosong, result, rv and searchView in that order and keeps
 * all five as final fields. The first missing one aborts bind with a NullPointerException naming
 * its id.
 */
package com.renbevex.taylorswiftallsongs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renbevex.taylorswiftallsongs.R;

/**
 * Views of fragment_search.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final TextView nosong;

  @NonNull
  public final LinearLayout result;

  @NonNull
  public final RecyclerView rv;

  /**
   * This is the framework android.widget.SearchView, not the AndroidX widget, so its listener
   * types come from android.widget.
   */
  @NonNull
  public final SearchView searchView;

  /**
   * Private; only bind creates it, after every lookup succeeds.
   */
  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout banner,
      @NonNull TextView nosong, @NonNull LinearLayout result, @NonNull RecyclerView rv,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.banner = banner;
    this.nosong = nosong;
    this.result = result;
    this.rv = rv;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned root this layout's own LinearLayout.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the error below names the view that failed.
    missingId: {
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

      id = R.id.result;
      LinearLayout result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new FragmentSearchBinding((LinearLayout) rootView, banner, nosong, result, rv,
          searchView);
    }
    // Reached only through a break, with id on the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
