/*
 * Declares the view handles shared by a data-bound payment review screen: an app bar with toolbar
 * and title, a scrolling root container, a discount row with icon and texts, a total-amount label,
 * a progress bar, the mopContainer and upiAppListContainer holders, and two nested include
 * bindings. A concrete subclass such as ReviewPaymentTotalBinding finds these views and passes
 * them to the protected constructor. The constructor stores each one in a public final field, so
 * callers reach them directly instead of searching the tree.
 */
package app.payments.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Kept abstract so each layout variant supplies its own dirty-flag handling and executeBindings
 * while sharing this one field set; every field is final and set once in the constructor.
 */
public abstract class AbstractReviewPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Child binding for an included layout, built by the subclass from the include's container view
   * rather than being a view itself.
   */
  @NonNull
  public final CartSummaryBinding gstCard;

  @NonNull
  public final ConstraintLayout lightningConstraintLayout;

  @NonNull
  public final TextView lightningDiscountAmountText;

  @NonNull
  public final ImageView lightningDiscountIcon;

  @NonNull
  public final TextView lightningDiscountText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MoneyBackGuaranteeBinding matchesGuarantee;

  @NonNull
  public final LinearLayout mopContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView rootContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final FrameLayout upiAppListContainer;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the shown subclass
   * passes 0. The view arguments arrive in the order the subclass casts them out of its bindings
   * array, so this parameter order must match every caller.
   */
  protected AbstractReviewPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CartSummaryBinding gstCard,
      ConstraintLayout lightningConstraintLayout, TextView lightningDiscountAmountText,
      ImageView lightningDiscountIcon, TextView lightningDiscountText,
      ConstraintLayout rootLayout, MoneyBackGuaranteeBinding matchesGuarantee,
      LinearLayout mopContainer, ProgressBar progressBar, NestedScrollView rootContainer,
      TextView titleText, Toolbar toolbar, TextView totalAmountText, FrameLayout upiAppListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.gstCard = gstCard;
    this.lightningConstraintLayout = lightningConstraintLayout;
    this.lightningDiscountAmountText = lightningDiscountAmountText;
    this.lightningDiscountIcon = lightningDiscountIcon;
    this.lightningDiscountText = lightningDiscountText;
    this.rootLayout = rootLayout;
    this.matchesGuarantee = matchesGuarantee;
    this.mopContainer = mopContainer;
    this.progressBar = progressBar;
    this.rootContainer = rootContainer;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.totalAmountText = totalAmountText;
    this.upiAppListContainer = upiAppListContainer;
  }
}
