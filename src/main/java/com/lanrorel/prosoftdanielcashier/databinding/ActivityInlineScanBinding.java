/*
 * Ties the activity_inline_scan layout to typed references for a DecoratedBarcodeView from the
 * com.journeyapps.barcodescanner package, two buttons and two text views. inflate builds the tree
 * from the layout and passes its root to bind. bind looks up the five children by id in a fixed
 * order and builds the object through the private constructor only when all are present. A missing
 * child stops bind with a NullPointerException naming that id; nothing is cached, so every call
 * repeats the lookups.
 */
package com.lanrorel.prosoftdanielcashier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.lanrorel.prosoftdanielcashier.R;

public final class ActivityInlineScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final Button btnTorch;

  @NonNull
  public final TextView labelResult;

  @NonNull
  public final TextView txtResult;

  private ActivityInlineScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull DecoratedBarcodeView barcodeView, @NonNull Button btnScan, @NonNull Button btnTorch,
      @NonNull TextView labelResult, @NonNull TextView txtResult) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.btnScan = btnScan;
    this.btnTorch = btnTorch;
    this.labelResult = labelResult;
    this.txtResult = txtResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInlineScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInlineScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's top view. Attaching, when
    // asked, is done afterwards by addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_inline_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInlineScanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barcodeView;
      // The lookup is typed by the assignment, so if the view with this id is of another class,
      // the implicit cast throws ClassCastException instead of breaking out.
      DecoratedBarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.btnScan;
      Button btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btnTorch;
      Button btnTorch = ViewBindings.findChildViewById(rootView, id);
      if (btnTorch == null) {
        break missingId;
      }

      id = R.id.labelResult;
      TextView labelResult = ViewBindings.findChildViewById(rootView, id);
      if (labelResult == null) {
        break missingId;
      }

      id = R.id.txtResult;
      TextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's top view is a ConstraintLayout.
      return new ActivityInlineScanBinding((ConstraintLayout) rootView, barcodeView, btnScan,
          btnTorch, labelResult, txtResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
