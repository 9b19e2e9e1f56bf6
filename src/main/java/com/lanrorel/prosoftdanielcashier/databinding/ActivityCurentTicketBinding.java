/*
 * Collects the 22 views of the activity_curent_ticket layout as final fields under a
 * RelativeLayout root: eight buttons, five LinearLayouts (cashCardPanel and p1 to p4), two radio
 * buttons, three edit fields, two text views, a ListView and a toolbar. inflate builds the tree
 * and passes its root to bind. bind checks each id in alphabetical field order and only then calls
 * the private constructor, so any binding it returns has every field set. The first absent view
 * stops the process with an exception naming that id, and nothing later in the order is looked up.
 */
package com.lanrorel.prosoftdanielcashier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorel.prosoftdanielcashier.R;

public final class ActivityCurentTicketBinding implements ViewBinding {
    /**
     * Root of the inflated layout, typed RelativeLayout; bind casts to this type, so the layout's
     * root element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnAloca;

    @NonNull
    public final Button btnIncarcaFacturi;

    @NonNull
    public final Button btnPlateste;

    @NonNull
    public final Button btnPrint;

    /**
     * Bound from the resource id cash_card_panel; the field name is that id in camel case, so
     * searching the layout for the field name finds nothing.
     */
    @NonNull
    public final LinearLayout cashCardPanel;

    @NonNull
    public final Button cautClient;

    @NonNull
    public final Button cautClientId;

    @NonNull
    public final Button cautClientIdBarcode;

    @NonNull
    public final TextView lblTitle;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView mesagerie;

    @NonNull
    public final Button newChit;

    /**
     * p1 to p4 are four separate required LinearLayout lookups; none is optional, so removing one
     * from the layout breaks bind.
     */
    @NonNull
    public final LinearLayout p1;

    @NonNull
    public final LinearLayout p2;

    @NonNull
    public final LinearLayout p3;

    @NonNull
    public final LinearLayout p4;

    /**
     * radioCard and radioCash are independent RadioButton fields; nothing in this class links
     * them, so any grouping or exclusivity comes from the layout or the caller.
     */
    @NonNull
    public final RadioButton radioCard;

    @NonNull
    public final RadioButton radioCash;

    @NonNull
    public final EditText sumaPlatita;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final EditText txtClient;

    @NonNull
    public final EditText txtTitlu;

    /**
     * Private and reached only from bind, after all 22 views were found. With five LinearLayout
     * and eight Button parameters, argument order is the only thing keeping each view on its own
     * field.
     */
    private ActivityCurentTicketBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAloca,
            @NonNull Button btnIncarcaFacturi, @NonNull Button btnPlateste, @NonNull Button btnPrint,
            @NonNull LinearLayout cashCardPanel, @NonNull Button cautClient,
            @NonNull Button cautClientId, @NonNull Button cautClientIdBarcode,
            @NonNull TextView lblTitle, @NonNull ListView listView, @NonNull TextView mesagerie,
            @NonNull Button newChit, @NonNull LinearLayout p1, @NonNull LinearLayout p2,
            @NonNull LinearLayout p3, @NonNull LinearLayout p4, @NonNull RadioButton radioCard,
            @NonNull RadioButton radioCash, @NonNull EditText sumaPlatita,
            @NonNull Toolbar toolbar, @NonNull EditText txtClient, @NonNull EditText txtTitlu) {
        this.rootView = rootView;
        this.btnAloca = btnAloca;
        this.btnIncarcaFacturi = btnIncarcaFacturi;
        this.btnPlateste = btnPlateste;
        this.btnPrint = btnPrint;
        this.cashCardPanel = cashCardPanel;
        this.cautClient = cautClient;
        this.cautClientId = cautClientId;
        this.cautClientIdBarcode = cautClientIdBarcode;
        this.lblTitle = lblTitle;
        this.listView = listView;
        this.mesagerie = mesagerie;
        this.newChit = newChit;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.radioCard = radioCard;
        this.radioCash = radioCash;
        this.sumaPlatita = sumaPlatita;
        this.toolbar = toolbar;
        this.txtClient = txtClient;
        this.txtTitlu = txtTitlu;
    }

    /**
     * Returns the same RelativeLayout handed to bind; pass it to setContentView or to a container
     * to show the bound views.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCurentTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the returned root stays free-standing until the caller places
        // getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCurentTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches, and parent, when given, supplies layout params. addView
        // below runs only if attachToParent is true, so true with a null parent throws.
        View root = inflater.inflate(R.layout.activity_curent_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCurentTicketBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.btnAloca;
            Button btnAloca = ViewBindings.findChildViewById(rootView, id);
            if (btnAloca == null) {
                break missingId;
            }

            id = R.id.btnIncarcaFacturi;
            Button btnIncarcaFacturi = ViewBindings.findChildViewById(rootView, id);
            if (btnIncarcaFacturi == null) {
                break missingId;
            }

            id = R.id.btnPlateste;
            Button btnPlateste = ViewBindings.findChildViewById(rootView, id);
            if (btnPlateste == null) {
                break missingId;
            }

            id = R.id.btnPrint;
            Button btnPrint = ViewBindings.findChildViewById(rootView, id);
            if (btnPrint == null) {
                break missingId;
            }

            // The only lookup whose id differs from its field name: the resource is
            // cash_card_panel and the variable is cashCardPanel.
            id = R.id.cash_card_panel;
            LinearLayout cashCardPanel = ViewBindings.findChildViewById(rootView, id);
            if (cashCardPanel == null) {
                break missingId;
            }

            id = R.id.cautClient;
            Button cautClient = ViewBindings.findChildViewById(rootView, id);
            if (cautClient == null) {
                break missingId;
            }

            id = R.id.cautClientId;
            Button cautClientId = ViewBindings.findChildViewById(rootView, id);
            if (cautClientId == null) {
                break missingId;
            }

            id = R.id.cautClientIdBarcode;
            Button cautClientIdBarcode = ViewBindings.findChildViewById(rootView, id);
            if (cautClientIdBarcode == null) {
                break missingId;
            }

            id = R.id.lblTitle;
            TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblTitle == null) {
                break missingId;
            }

            id = R.id.listView;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.mesagerie;
            TextView mesagerie = ViewBindings.findChildViewById(rootView, id);
            if (mesagerie == null) {
                break missingId;
            }

            id = R.id.newChit;
            Button newChit = ViewBindings.findChildViewById(rootView, id);
            if (newChit == null) {
                break missingId;
            }

            // Worked case: if p1 is missing, the twelve earlier lookups have passed and id becomes
            // R.id.p1. The break then skips p2 through txtTitlu, and the message names p1.
            id = R.id.p1;
            LinearLayout p1 = ViewBindings.findChildViewById(rootView, id);
            if (p1 == null) {
                break missingId;
            }

            id = R.id.p2;
            LinearLayout p2 = ViewBindings.findChildViewById(rootView, id);
            if (p2 == null) {
                break missingId;
            }

            id = R.id.p3;
            LinearLayout p3 = ViewBindings.findChildViewById(rootView, id);
            if (p3 == null) {
                break missingId;
            }

            id = R.id.p4;
            LinearLayout p4 = ViewBindings.findChildViewById(rootView, id);
            if (p4 == null) {
                break missingId;
            }

            // Typed as RadioButton; a view with this id of another class causes ClassCastException
            // here rather than a missing-view report.
            id = R.id.radioCard;
            RadioButton radioCard = ViewBindings.findChildViewById(rootView, id);
            if (radioCard == null) {
                break missingId;
            }

            id = R.id.radioCash;
            RadioButton radioCash = ViewBindings.findChildViewById(rootView, id);
            if (radioCash == null) {
                break missingId;
            }

            id = R.id.sumaPlatita;
            EditText sumaPlatita = ViewBindings.findChildViewById(rootView, id);
            if (sumaPlatita == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txtClient;
            EditText txtClient = ViewBindings.findChildViewById(rootView, id);
            if (txtClient == null) {
                break missingId;
            }

            id = R.id.txtTitlu;
            EditText txtTitlu = ViewBindings.findChildViewById(rootView, id);
            if (txtTitlu == null) {
                break missingId;
            }

            // Arguments mirror the constructor's parameter order; swapping two same-typed ones,
            // such as p2 and p3, compiles but binds each field to the other view.
            return new ActivityCurentTicketBinding((RelativeLayout) rootView, btnAloca,
                    btnIncarcaFacturi, btnPlateste, btnPrint, cashCardPanel, cautClient,
                    cautClientId, cautClientIdBarcode, lblTitle, listView, mesagerie, newChit, p1,
                    p2, p3, p4, radioCard, radioCash, sumaPlatita, toolbar, txtClient, txtTitlu);
        }
        // Only a break gets here, so id is the failed lookup, and getResourceName gives its full
        // resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
