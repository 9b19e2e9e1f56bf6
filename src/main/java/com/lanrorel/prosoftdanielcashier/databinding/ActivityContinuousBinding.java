/*
 * Ties the activity_continuous layout to typed fields under a ConstraintLayout root: a
 * DecoratedBarcodeView from the com.journeyapps barcode scanner library, two buttons, two text
 * views and a toolbar. inflate creates the tree and forwards its root to bind. bind looks up all
 * six views before calling the private constructor. A returned binding therefore always holds
 * every view, and a single missing view aborts with an exception instead.
 */
package com.lanrorel.prosoftdanielcashier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.lanrorel.prosoftdanielcashier.R;

public final class ActivityContinuousBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The lookup uses this scanner view type, so the layout must declare the barcodeView id on
     * that class or a subclass of it.
     */
    @NonNull
    public final DecoratedBarcodeView barcodeView;

    @NonNull
    public final Button btnScanContinuous;

    @NonNull
    public final Button btnTorch;

    @NonNull
    public final TextView labelResultContinuous;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtResultContinuous;

    private ActivityContinuousBinding(@NonNull ConstraintLayout rootView,
            @NonNull DecoratedBarcodeView barcodeView, @NonNull Button btnScanContinuous,
            @NonNull Button btnTorch, @NonNull TextView labelResultContinuous,
            @NonNull Toolbar toolbar, @NonNull TextView txtResultContinuous) {
        this.rootView = rootView;
        this.barcodeView = barcodeView;
        this.btnScanContinuous = btnScanContinuous;
        this.btnTorch = btnTorch;
        this.labelResultContinuous = labelResultContinuous;
        this.toolbar = toolbar;
        this.txtResultContinuous = txtResultContinuous;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContinuousBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with a null parent; the caller attaches getRoot(), for instance as
        // the activity content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContinuousBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by hand after inflating, so with true a null parent fails at
        // addView; with false the root is returned unattached.
        View root = inflater.inflate(R.layout.activity_continuous, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContinuousBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.barcodeView;
            // First lookup, so a missing scanner view is reported before any button or text view
            // is checked.
            DecoratedBarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
            if (barcodeView == null) {
                break missingId;
            }

            id = R.id.btnScanContinuous;
            Button btnScanContinuous = ViewBindings.findChildViewById(rootView, id);
            if (btnScanContinuous == null) {
                break missingId;
            }

            id = R.id.btnTorch;
            Button btnTorch = ViewBindings.findChildViewById(rootView, id);
            if (btnTorch == null) {
                break missingId;
            }

            id = R.id.labelResultContinuous;
            TextView labelResultContinuous = ViewBindings.findChildViewById(rootView, id);
            if (labelResultContinuous == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txtResultContinuous;
            TextView txtResultContinuous = ViewBindings.findChildViewById(rootView, id);
            if (txtResultContinuous == null) {
                break missingId;
            }

            // The cast to ConstraintLayout assumes the layout's root type. Argument order follows
            // the constructor, where the two Buttons and the two TextViews could be swapped
            // without a compile error.
            return new ActivityContinuousBinding((ConstraintLayout) rootView, barcodeView,
                    btnScanContinuous, btnTorch, labelResultContinuous, toolbar,
                    txtResultContinuous);
        }
        // Each break leaves id at the failed lookup; if btnTorch is missing, id is R.id.btnTorch,
        // the later three lookups are skipped, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
