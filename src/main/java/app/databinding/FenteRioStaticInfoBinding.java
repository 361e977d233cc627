/*
 * Gives typed access to the views of a layout with a pager, its dot indicator, two texts and a
 * button. Callers obtain an instance through the static inflate methods. The short form supplies
 * DataBindingUtil's default binding component and forwards to the long form, which inflates the
 * layout by id through ViewDataBinding.inflateInternal. The protected constructor only stores the
 * views; it has no binding logic of its own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.view.dot_indicator.DotsIndicator;

/**
 * Binding for zalvara_live_static_info: a ViewPager2 with a DotsIndicator, plus a title, a subtitle
 * and a button. It declares no variables.
 */
public abstract class FenteRioStaticInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialButton button;

  /**
   * Kept beside pager as a separate view, so whatever links its dots to the pager's pages has to
   * be set up by the caller; this class does not do it.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * ViewPager2 needs an adapter before it shows any page. This binding only exposes the view and
   * never sets one.
   */
  @NonNull
  public final ViewPager2 pager;

  protected FenteRioStaticInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, MaterialButton button, DotsIndicator dotsIndicator, TextView titleText,
      TextView subtitleText, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.button = button;
    this.dotsIndicator = dotsIndicator;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.pager = pager;
  }

  @NonNull
  public static FenteRioStaticInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), so any default component configured
    // for the app is applied here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FenteRioStaticInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The layout id is the only thing tying this binding to its XML. A layout with a different
    // view set would not match the fields assigned in the constructor.
    return ViewDataBinding.<FenteRioStaticInfoBinding>inflateInternal(inflater, R.layout.zalvara_live_static_info, root, attachToRoot, bindingComponent);
  }
}
