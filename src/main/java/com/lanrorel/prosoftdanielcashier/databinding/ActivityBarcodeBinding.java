/*
 * Gives typed, non-null access to the root ConstraintLayout and to the scan button and two text
 * views of the activity_barcode layout. Either inflate overload builds the view tree and passes
 * its root to bind. Callers can also call bind directly on a tree inflated elsewhere. bind finds
 * every required view before the private constructor runs, so no instance ever holds a null view.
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

import com.lanrorel.prosoftdanielcashier.R;

public final class ActivityBarcodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnScanMe;

    @NonNull
    public final TextView txtValue;

    @NonNull
    public final TextView txtValueLabel;

    private ActivityBarcodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnScanMe,
            @NonNull TextView txtValue, @NonNull TextView txtValueLabel) {
        this.rootView = rootView;
        this.btnScanMe = btnScanMe;
        this.txtValue = txtValue;
        this.txtValueLabel = txtValueLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and the caller must place
        // getRoot() itself, for example as an activity's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params here.
        // The add below happens only on request, which means attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_barcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBarcodeBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.btnScanMe;
            Button btnScanMe = ViewBindings.findChildViewById(rootView, id);
            if (btnScanMe == null) {
                break missingId;
            }

            id = R.id.txtValue;
            TextView txtValue = ViewBindings.findChildViewById(rootView, id);
            if (txtValue == null) {
                break missingId;
            }

            id = R.id.txtValueLabel;
            TextView txtValueLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtValueLabel == null) {
                break missingId;
            }

            return new ActivityBarcodeBinding((ConstraintLayout) rootView, btnScanMe, txtValue,
                    txtValueLabel);
        }
        // Only a break reaches this line, so id still holds the lookup that failed; for a missing
        // txtValue, the message ends with a resource name ending in id/txtValue.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
