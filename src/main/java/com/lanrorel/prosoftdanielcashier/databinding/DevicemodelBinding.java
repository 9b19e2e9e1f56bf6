/*
 * Ties the devicemodel layout to typed references for two text views, a button and the root
 * LinearLayout. inflate builds the tree and passes its root to bind. bind finds the three children
 * by id, in field order, and builds the object through the private constructor only if all are
 * found. llMain and getRoot give back the same view.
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

public final class DevicemodelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView DeviceAddress;

  @NonNull
  public final TextView DeviceName;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final LinearLayout llMain;

  private DevicemodelBinding(@NonNull LinearLayout rootView, @NonNull TextView DeviceAddress,
      @NonNull TextView DeviceName, @NonNull Button btnCheck, @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.DeviceAddress = DeviceAddress;
    this.DeviceName = DeviceName;
    this.btnCheck = btnCheck;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicemodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicemodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that root is the layout's own top view. addView then
    // attaches it only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.devicemodel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicemodelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.DeviceAddress;
      TextView DeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (DeviceAddress == null) {
        break missingId;
      }

      id = R.id.DeviceName;
      TextView DeviceName = ViewBindings.findChildViewById(rootView, id);
      if (DeviceName == null) {
        break missingId;
      }

      id = R.id.btnCheck;
      Button btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so it can never be the missing view. For a layout with
      // DeviceAddress and DeviceName but no btnCheck, bind throws before reaching here, and the
      // error names btnCheck.
      LinearLayout llMain = (LinearLayout) rootView;

      return new DevicemodelBinding((LinearLayout) rootView, DeviceAddress, DeviceName, btnCheck,
          llMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
