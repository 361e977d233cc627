/*
 * Holds typed references to the views of the request cleanup profile item card: a checkbox, a
 * layout and a guideline, three icons, a CardView and six profile text fields. The bind helpers
 * wrap a view that is already inflated, with the two-argument form passing the card's layout id so
 * the binding made for that layout is built for the view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.gujaratishaadi.android.R;

public abstract class RequestCleanupCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView professionText;

  @NonNull
  public final TextView detailText;

  /**
   * Several neighbours share a type, such as the three ImageViews and the six TextViews, so their
   * order in the subclass call decides which view each field holds.
   */
  protected RequestCleanupCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkBox, ConstraintLayout layout, Guideline guideline,
      ImageView leftIcon, ImageView rightIcon, ImageView statusIcon, CardView cardView,
      TextView nameText, TextView ageText, TextView cityText, TextView heightText,
      TextView professionText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.layout = layout;
    this.guideline = guideline;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.statusIcon = statusIcon;
    this.cardView = cardView;
    this.nameText = nameText;
    this.ageText = ageText;
    this.cityText = cityText;
    this.heightText = heightText;
    this.professionText = professionText;
    this.detailText = detailText;
  }

  public static RequestCleanupCardBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, so this is the form to call when none is
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestCleanupCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding built for this layout extends RequestCleanupCardBinding.
    return (RequestCleanupCardBinding)bind(component, view, R.layout.layout_inbox_request_cleanup_profile_item_card);
  }
}
