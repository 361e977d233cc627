/*
 * Holds direct references to the twelve views of an item card (a checkbox, three images, five text
 * views, a card, a root layout and a guideline) and builds them by inflating that layout. Callers
 * use the three-argument inflate, which passes the default binding component to the four-argument
 * overload. That overload has the data binding library inflate the layout and return a concrete
 * subclass, since this class is abstract. Creating that subclass runs this constructor, which
 * fills the final fields. No variables or setters are declared, so callers update the views
 * through the fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.gujaratishaadi.android.R;

public abstract class BelveVanItemCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox acceptCheckBox;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView actionText;

  /**
   * Each view reference is final and assigned once here. The int passed to the base class is the
   * number of observed local fields.
   */
  protected BelveVanItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox acceptCheckBox, ConstraintLayout rootLayout, Guideline guideline,
      ImageView profileImage, ImageView arrowImage, ImageView iconImage, CardView cardView,
      TextView titleText, TextView subtitleText, TextView detailText, TextView statusText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptCheckBox = acceptCheckBox;
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.profileImage = profileImage;
    this.arrowImage = arrowImage;
    this.iconImage = iconImage;
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.statusText = statusText;
    this.actionText = actionText;
  }

  @NonNull
  public static BelveVanItemCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns the component set through DataBindingUtil.setDefaultComponent,
    // and null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BelveVanItemCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root may be null or only supply layout parameters, and the card
    // comes back detached. With true, the card is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_redesigned_bulk_accept_item_card, root, attachToRoot, component);
  }
}
