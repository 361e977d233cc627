/*
 * An abstract binding for a not-contacted call-to-action card showing a name, a status, two
 * circular images, a card and a divider. The three-argument inflate forwards the default component
 * to the four-argument form, which inflates the layout and returns the concrete binding, whose
 * construction fills the final view fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

public abstract class VipNotContactedCtaBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final CircleImageView secondaryImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View divider;

  /**
   * Each view is assigned once. The local field count goes to the base class for its observer
   * slots.
   */
  protected VipNotContactedCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, CircleImageView profileImage, CircleImageView secondaryImage,
      CardView cardView, TextView statusText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.profileImage = profileImage;
    this.secondaryImage = secondaryImage;
    this.cardView = cardView;
    this.statusText = statusText;
    this.divider = divider;
  }

  @NonNull
  public static VipNotContactedCtaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipNotContactedCtaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, the card is returned detached and root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_not_contacted_vip_dr, root, attachToRoot, component);
  }
}
