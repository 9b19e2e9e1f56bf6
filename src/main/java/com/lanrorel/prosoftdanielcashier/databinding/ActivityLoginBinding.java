/*
 * Ties the activity_login layout to typed references for its version label, user and password
 * fields, host button, remember-me check box and login button, made like the other binding
 * classes: inflate builds the tree and bind looks each view up by id under the LinearLayout root.
 */
package com.lanrorel.prosoftdanielcashier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorel.prosoftdanielcashier.R;

/**
 * Instances come only from bind, through the private constructor, so every public field is
 * non-null.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The inflated layout root, cast to LinearLayout in bind; a layout with another root type fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHost;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView lblvers;

  @NonNull
  public final CheckBox tineminte;

  @NonNull
  public final EditText txtPassword;

  @NonNull
  public final EditText txtUsername;

  /**
   * Called only after bind has found all six views.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnHost,
      @NonNull Button btnLogin, @NonNull TextView lblvers, @NonNull CheckBox tineminte,
      @NonNull EditText txtPassword, @NonNull EditText txtUsername) {
    this.rootView = rootView;
    this.btnHost = btnHost;
    this.btnLogin = btnLogin;
    this.lblvers = lblvers;
    this.tineminte = tineminte;
    this.txtPassword = txtPassword;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and attaching is done by hand below; with attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so after a break id holds the first view that was
    // not found.
    missingId: {
      id = R.id.btnHost;
      // findChildViewById searches the views under rootView for the id.
      Button btnHost = ViewBindings.findChildViewById(rootView, id);
      if (btnHost == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.lblvers;
      TextView lblvers = ViewBindings.findChildViewById(rootView, id);
      if (lblvers == null) {
        break missingId;
      }

      id = R.id.tineminte;
      CheckBox tineminte = ViewBindings.findChildViewById(rootView, id);
      if (tineminte == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      EditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtUsername;
      EditText txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActivityLoginBinding((LinearLayout) rootView, btnHost, btnLogin, lblvers,
          tineminte, txtPassword, txtUsername);
    }
    // Turns the id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view means the layout does not match the binding, so binding fails at once rather
    // than leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
