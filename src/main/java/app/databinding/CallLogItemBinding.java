/*
 * Exposes the views of the call log item layout as public final fields and inflates that layout
 * into a concrete binding. Both inflate overloads end in ViewDataBinding.inflateInternal with the
 * same layout resource, and the shorter one fills in DataBindingUtil's default component. A
 * subclass locates the views and passes them to the protected constructor, which assigns each
 * field once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.bulk_interest.ui.listing.widgets.BeltaVio;
import com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WidgetQuickInfo;
import com.zalvara.android.feature.relationship.views.CustomCTAView;

public abstract class CallLogItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View separatorView;

  /**
   * Holds a nested binding object rather than a plain view, so the views of that sub-layout are
   * reached through it.
   */
  @NonNull
  public final TitleSubtitleBinding2 contactInfo;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final CustomCTAView ctaView;

  @NonNull
  public final BeltaVio avatarWidget;

  @NonNull
  public final WidgetQuickInfo quickInfoWidget;

  /**
   * Stores each located view in its matching field; nothing here checks for null, so the subclass
   * must pass views that were actually found.
   */
  protected CallLogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View separatorView, TitleSubtitleBinding2 contactInfo,
      ImageView profileImage, TextView nameText, TextView statusText, CustomCTAView ctaView,
      BeltaVio avatarWidget, WidgetQuickInfo quickInfoWidget) {
    // _localFieldCount goes to the base class unchanged, where it sizes the tracking of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.separatorView = separatorView;
    this.contactInfo = contactInfo;
    this.profileImage = profileImage;
    this.nameText = nameText;
    this.statusText = statusText;
    this.ctaView = ctaView;
    this.avatarWidget = avatarWidget;
    this.quickInfoWidget = quickInfoWidget;
  }

  @NonNull
  public static CallLogItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; with attachToRoot true the
    // inflated view is added to root, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallLogItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The type argument fixes the result as this binding type for the call log item layout.
    return ViewDataBinding.<CallLogItemBinding>inflateInternal(inflater, R.layout.layout_call_log_item, root, attachToRoot, component);
  }
}
