/*
 * Binds the bank-name list screen, whose root is a CoordinatorLayout, to typed fields for its
 * list, heading and search input. Only bind is offered, so the caller must supply a view that is
 * already inflated. bind looks up four required children by resource ID and either returns a
 * binding holding all of them or throws, naming the first one that is absent.
 */
package app.payment.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.payment.res.IdResources;

public final class BankNameListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView bankNameListRecyclerView;

  @NonNull
  public final TextView headingTextView;

  @NonNull
  public final TextInputEditText searchBankNameEditText;

  @NonNull
  public final TextInputLayout searchBankNameLayout;

  /**
   * Reached only through bind, after every child lookup has succeeded.
   */
  private BankNameListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView bankNameListRecyclerView, @NonNull TextView headingTextView,
      @NonNull TextInputEditText searchBankNameEditText,
      @NonNull TextInputLayout searchBankNameLayout) {
    this.rootView = rootView;
    this.bankNameListRecyclerView = bankNameListRecyclerView;
    this.headingTextView = headingTextView;
    this.searchBankNameEditText = searchBankNameEditText;
    this.searchBankNameLayout = searchBankNameLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankNameListBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. A layout lacking both the heading
      // and the edit text therefore reports only heading_text_view.
      id = IdResources.bank_name_list_recycler_view;
      RecyclerView bankNameListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bankNameListRecyclerView == null) {
        break missingId;
      }

      id = IdResources.heading_text_view;
      TextView headingTextView = ViewBindings.findChildViewById(rootView, id);
      if (headingTextView == null) {
        break missingId;
      }

      id = IdResources.search_bank_name_edit_text;
      TextInputEditText searchBankNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchBankNameEditText == null) {
        break missingId;
      }

      id = IdResources.search_bank_name_layout;
      TextInputLayout searchBankNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBankNameLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed in is not a CoordinatorLayout.
      return new BankNameListBinding((CoordinatorLayout) rootView, bankNameListRecyclerView,
          headingTextView, searchBankNameEditText, searchBankNameLayout);
    }
    // The numeric ID is turned into its full resource name so that the error identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
