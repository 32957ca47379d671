/*
 * Wraps the exit_dialog layout so callers get its root LinearLayout and its two MaterialButtons as
 * typed fields. Either inflate overload builds the view tree and hands its root to bind, which
 * resolves each button by id and creates the instance; bind can also be called directly on a view
 * inflated elsewhere.
 */
package com.renbevex.taylorswiftallsongs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renbevex.taylorswiftallsongs.R;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelAction;

  @NonNull
  public final MaterialButton submit;

  private ExitDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelAction, @NonNull MaterialButton submit) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value the layout's own root rather than
    // parent, which is the view bind needs; parent still supplies layout params. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cancel_action;
      MaterialButton cancelAction = rootView.findViewById(id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The cast runs only after both buttons are found, so a missing button is reported before a
      // root that is not a LinearLayout.
      return new ExitDialogBinding((LinearLayout) rootView, cancelAction, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
