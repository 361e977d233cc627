/*
 * View binding for the payment FAQ layout, holding the ConstraintLayout root and eight child
 * views, including text views, a FAQ list inside a card and a plans button. inflate creates the
 * view tree and hands it to bind. bind looks up every child by id and builds the binding only if
 * all are present; otherwise it throws with the resource name of the first id it could not find.
 */
package app.payments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.payment.res2.R;

public final class PaymentProductFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final CardView faqsCard;

  @NonNull
  public final RecyclerView faqsList;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView helpDescription;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView needHelp;

  @NonNull
  public final MaterialButton viewAllPlansButton;

  private PaymentProductFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countryName, @NonNull CardView faqsCard, @NonNull RecyclerView faqsList,
      @NonNull TextView header, @NonNull TextView helpDescription, @NonNull TextView phoneNumber,
      @NonNull TextView needHelp, @NonNull MaterialButton viewAllPlansButton) {
    this.rootView = rootView;
    this.countryName = countryName;
    this.faqsCard = faqsCard;
    this.faqsList = faqsList;
    this.header = header;
    this.helpDescription = helpDescription;
    this.phoneNumber = phoneNumber;
    this.needHelp = needHelp;
    this.viewAllPlansButton = viewAllPlansButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentProductFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, yet passing parent still gives it the
    // parent's layout params. Attaching is done by hand below, so parent must not be null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_payment_product_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentProductFaqBinding bind(@NonNull View rootView) {
    // Holds the id that is being looked up, so after a break it names the view that was not found.
    int id;
    // Each lookup sets id first and then breaks out of this block on null, so reaching the return
    // means all eight views exist. Because the lookups run in this order, if both cv_faqs and
    // tv_header are missing, the error names cv_faqs.
    missingId: {
      id = R.id.countryNameTextView;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.cv_faqs;
      CardView faqsCard = ViewBindings.findChildViewById(rootView, id);
      if (faqsCard == null) {
        break missingId;
      }

      id = R.id.rv_fqas;
      RecyclerView faqsList = ViewBindings.findChildViewById(rootView, id);
      if (faqsList == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tv_help_description;
      TextView helpDescription = ViewBindings.findChildViewById(rootView, id);
      if (helpDescription == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_stil_need_help;
      TextView needHelp = ViewBindings.findChildViewById(rootView, id);
      if (needHelp == null) {
        break missingId;
      }

      id = R.id.view_all_plans;
      MaterialButton viewAllPlansButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllPlansButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound tree is not a ConstraintLayout.
      return new PaymentProductFaqBinding((ConstraintLayout) rootView, countryName, faqsCard,
          faqsList, header, helpDescription, phoneNumber, needHelp, viewAllPlansButton);
    }
    // getResourceName gives a name of the form package:id/entry, and that name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
