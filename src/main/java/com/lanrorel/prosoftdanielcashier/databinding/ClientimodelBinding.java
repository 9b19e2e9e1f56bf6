/*
 * Ties the clientimodel layout to typed references for a button, four text views and the root
 * LinearLayout. bind looks up the button and the four text views by id and, if all exist, builds
 * the object through the private constructor. inflate builds the tree from the layout and then
 * calls bind. The root is reachable both through getRoot and through llMain, which are the same
 * object.
 */
package com.lanrorel.prosoftdanielcashier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorel.prosoftdanielcashier.R;

public final class ClientimodelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final TextView clientEmail;

  @NonNull
  public final TextView clientLoc;

  @NonNull
  public final TextView clientNr;

  @NonNull
  public final TextView clientNume;

  /**
   * Holds the same LinearLayout as rootView, because bind sets it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final LinearLayout llMain;

  private ClientimodelBinding(@NonNull LinearLayout rootView, @NonNull Button btnCheck,
      @NonNull TextView clientEmail, @NonNull TextView clientLoc, @NonNull TextView clientNr,
      @NonNull TextView clientNume, @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.clientEmail = clientEmail;
    this.clientLoc = clientLoc;
    this.clientNr = clientNr;
    this.clientNume = clientNume;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientimodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientimodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that root is the layout's top view, not parent. Attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.clientimodel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientimodelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCheck;
      Button btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      // The ids in the layout use underscores while the fields here are camel case, so
      // client_email fills clientEmail.
      id = R.id.client_email;
      TextView clientEmail = ViewBindings.findChildViewById(rootView, id);
      if (clientEmail == null) {
        break missingId;
      }

      id = R.id.client_loc;
      TextView clientLoc = ViewBindings.findChildViewById(rootView, id);
      if (clientLoc == null) {
        break missingId;
      }

      id = R.id.client_nr;
      TextView clientNr = ViewBindings.findChildViewById(rootView, id);
      if (clientNr == null) {
        break missingId;
      }

      id = R.id.client_nume;
      TextView clientNume = ViewBindings.findChildViewById(rootView, id);
      if (clientNume == null) {
        break missingId;
      }

      // llMain is taken from the root itself rather than found by id, so it cannot be missing and
      // never reaches the error path. The cast needs the root to be a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      return new ClientimodelBinding((LinearLayout) rootView, btnCheck, clientEmail, clientLoc,
          clientNr, clientNume, llMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
