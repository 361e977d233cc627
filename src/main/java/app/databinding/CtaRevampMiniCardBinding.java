/*
 * Holds an icon, a label and a linear-layout container for a small call-to-action card and builds
 * that layout through two inflate overloads. The three-argument inflate supplies the default
 * binding component to the four-argument form, which inflates the layout resource and returns the
 * binding. The three view fields are final and set once by the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class CtaRevampMiniCardBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout container;

  /**
   * The local field count goes unchanged to the base class, and the three views are stored as
   * passed in.
   */
  protected CtaRevampMiniCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.container = container;
  }

  @NonNull
  public static CtaRevampMiniCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtaRevampMiniCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the card is added to root right away; with false the caller has to
    // add it.
    return ViewDataBinding.<CtaRevampMiniCardBinding>inflateInternal(inflater, R.layout.layout_cta_revamp_mini_card_not_contacted, root, attachToRoot, component);
  }
}
