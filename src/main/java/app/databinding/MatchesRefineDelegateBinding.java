/*
 * Offers typed access to a refine entry in the matches listing: an icon, a container, and title
 * and subtitle text. bind attaches to a view already inflated from that layout, using the default
 * component. The constructor only stores the four views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class MatchesRefineDelegateBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  protected MatchesRefineDelegateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static MatchesRefineDelegateBinding bind(@NonNull View view) {
    // Shortcut for bindWithComponent with the default component from DataBindingUtil.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchesRefineDelegateBinding bindWithComponent(@NonNull View view,
      Object component) {
    // The cast holds only for a view inflated from this layout resource.
    return (MatchesRefineDelegateBinding) ViewDataBinding.bind(component, view, R.layout.layout_matches_listing_refine_delegate);
  }
}
