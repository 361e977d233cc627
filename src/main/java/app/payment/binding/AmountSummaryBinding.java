/*
 * Holds typed references to the views of an amount summary layout whose root is a
 * ConstraintLayout: a border view plus three label and value text pairs for GST, recharge and
 * total. The constructor is private, so the static bind method is the only way to build one. bind
 * looks up each child by id under the given root and stops at the first id that is absent. It
 * turns that id into a readable resource name for the thrown exception, and callers then read or
 * update the public fields directly.
 */
package app.payment.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.payment.res.IdResources;

public final class AmountSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final TextView gstText;

  @NonNull
  public final TextView gstValueText;

  @NonNull
  public final TextView rechargeText;

  @NonNull
  public final TextView rechargeValueText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView totalValueText;

  private AmountSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull TextView gstText, @NonNull TextView gstValueText, @NonNull TextView rechargeText,
      @NonNull TextView rechargeValueText, @NonNull TextView totalText,
      @NonNull TextView totalValueText) {
    this.rootView = rootView;
    this.border = border;
    this.gstText = gstText;
    this.gstValueText = gstValueText;
    this.rechargeText = rechargeText;
    this.rechargeValueText = rechargeValueText;
    this.totalText = totalText;
    this.totalValueText = totalValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmountSummaryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a break leaves the labeled block it names
    // the view that was not found.
    int id;
    // Lookups run in field order and each break skips the rest. For example, if border and
    // gst_text_view exist but gst_value_text_view does not, id still equals gst_value_text_view
    // when the block is left.
    missingId: {
      id = IdResources.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = IdResources.gst_text_view;
      TextView gstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gstText == null) {
        break missingId;
      }

      id = IdResources.gst_value_text_view;
      TextView gstValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gstValueText == null) {
        break missingId;
      }

      id = IdResources.recharge_text_view;
      TextView rechargeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rechargeText == null) {
        break missingId;
      }

      id = IdResources.recharge_value_text_view;
      TextView rechargeValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rechargeValueText == null) {
        break missingId;
      }

      id = IdResources.total_text_view;
      TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = IdResources.total_value_text_view;
      TextView totalValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalValueText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new AmountSummaryBinding((ConstraintLayout) rootView, border, gstText, gstValueText,
          rechargeText, rechargeValueText, totalText, totalValueText);
    }
    // getResourceName gives the name in package:type/entry form and throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
