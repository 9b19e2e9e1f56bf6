/*
 * Wraps the dialog_custom_progress layout, whose only bound view is its root LinearLayout. inflate
 * builds the tree and hands it to bind, which does no lookups and only checks and casts the root.
 */
package com.lanrorel.prosoftdanielcashier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrorel.prosoftdanielcashier.R;

public final class DialogCustomProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogCustomProgressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomProgressBinding bind(@NonNull View rootView) {
    // Apart from the cast, this is the only failure case. A null root gives a NullPointerException
    // with the bare message rootView instead of a missing-id message, since there are no child ids
    // to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogCustomProgressBinding((LinearLayout) rootView);
  }
}
