/*
 * Wraps an already inflated bank search screen whose root is a CoordinatorLayout, exposing its
 * bank RecyclerView, border, heading, and the search input with its TextInputLayout. bind is the
 * only way to get an instance: it looks up five children by id in a fixed order and either returns
 * a binding or throws a NullPointerException naming the first absent id.
 */
package app.payments.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.payment.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BankNameListBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView bankNameList;

    @NonNull
    public final View border;

    @NonNull
    public final TextView heading;

    @NonNull
    public final TextInputEditText searchBankNameEdit;

    @NonNull
    public final TextInputLayout searchBankNameLayout;

    private BankNameListBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView bankNameList,
            @NonNull View border, @NonNull TextView heading, @NonNull TextInputEditText searchBankNameEdit,
            @NonNull TextInputLayout searchBankNameLayout) {
        this.rootView = rootView;
        this.bankNameList = bankNameList;
        this.border = border;
        this.heading = heading;
        this.searchBankNameEdit = searchBankNameEdit;
        this.searchBankNameLayout = searchBankNameLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BankNameListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup overwrites id before searching, so on a break the code after the block
        // reports exactly the failing id. A view later in the order, such as
        // search_bank_name_layout, is reported only after the four earlier lookups have succeeded.
        missingId: {
            id = ViewIds.bank_name_list_recycler_view;
            RecyclerView bankNameList = ViewBindings.findChildViewById(rootView, id);
            if (bankNameList == null) {
                break missingId;
            }

            id = ViewIds.border_view;
            View border = ViewBindings.findChildViewById(rootView, id);
            if (border == null) {
                break missingId;
            }

            id = ViewIds.heading_text_view;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = ViewIds.search_bank_name_edit_text;
            TextInputEditText searchBankNameEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchBankNameEdit == null) {
                break missingId;
            }

            id = ViewIds.search_bank_name_layout;
            TextInputLayout searchBankNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchBankNameLayout == null) {
                break missingId;
            }

            // Only the root is cast, so a root that is not a CoordinatorLayout fails here with
            // ClassCastException.
            return new BankNameListBinding((CoordinatorLayout) rootView, bankNameList, border, heading, searchBankNameEdit, 
                    searchBankNameLayout);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message, and it throws Resources.NotFoundException itself if these resources do not know
        // the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
