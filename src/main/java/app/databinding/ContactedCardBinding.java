/*
 * Keeps final, typed references to five views of a card layout: a ConstraintLayout, a CardView, a
 * label, a subtitle and a divider. A subclass supplies every view once through the constructor,
 * and the class declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContactedCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final View divider;

  /**
   * The first three arguments go to ViewDataBinding unchanged, and the views follow in field
   * order.
   */
  protected ContactedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CardView cardView, TextView label, AppCompatTextView subtitle,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.label = label;
    this.subtitle = subtitle;
    this.divider = divider;
  }
}
