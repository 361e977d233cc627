/*
 * Wraps a small card layout whose bound views are an icon, a title and a LinearLayout, and
 * inflates it. The three-argument inflate supplies the default binding component to the
 * four-argument form. That form passes a fixed layout id to ViewDataBinding.inflateInternal and
 * returns the binding for that layout.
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

public abstract class MiniCardNotContactedBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Stores the views exactly as given, so a subclass must supply them in this order.
   */
  protected MiniCardNotContactedBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageIcon, TextView textTitle, LinearLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public static MiniCardNotContactedBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MiniCardNotContactedBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id is fixed, so this overload varies only the component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_mini_card_not_contacted_recently_joined, root, attachToRoot, component);
  }
}
