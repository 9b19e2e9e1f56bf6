/*
 * Ties the activity_host layout to typed references for its two buttons, a text view and an
 * editable text field. inflate creates the view tree from the layout and passes its root to bind,
 * and bind can also be called on a tree inflated elsewhere. Each public field is set once in the
 * private constructor, which bind reaches only after all four lookups succeed.
 */
package com.lanrorel.prosoftdanielcashier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorel.prosoftdanielcashier.R;

public final class ActivityHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAlege;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView textView;

  @NonNull
  public final EditText txtHost;

  private ActivityHostBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAlege,
      @NonNull Button btnCancel, @NonNull TextView textView, @NonNull EditText txtHost) {
    this.rootView = rootView;
    this.btnAlege = btnAlege;
    this.btnCancel = btnCancel;
    this.textView = textView;
    this.txtHost = txtHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file are not resolved against
    // any container, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHostBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAlege;
      Button btnAlege = ViewBindings.findChildViewById(rootView, id);
      if (btnAlege == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txtHost;
      EditText txtHost = ViewBindings.findChildViewById(rootView, id);
      if (txtHost == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityHostBinding((ConstraintLayout) rootView, btnAlege, btnCancel, textView,
          txtHost);
    }
    // getResourceName turns the int id into its full package:type/entry name. A layout that has
    // the other three views but lacks txtHost therefore fails with a message ending in id/txtHost
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
