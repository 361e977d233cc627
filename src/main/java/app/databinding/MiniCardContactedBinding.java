/*
 * Abstract binding for layout_cta_revamp_mini_card_profile_contacted that exposes an icon, a
 * caption TextView and a LinearLayout container. The inflate overloads ask the data binding
 * runtime to inflate that layout and build the generated subclass. That subclass passes the views
 * it located to the protected constructor, which stores each one once.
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

public abstract class MiniCardContactedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final LinearLayout layoutContainer;

  protected MiniCardContactedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvCaption, LinearLayout layoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvCaption = tvCaption;
    this.layoutContainer = layoutContainer;
  }

  @NonNull
  public static MiniCardContactedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers can avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MiniCardContactedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MiniCardContactedBinding>inflateInternal(inflater, R.layout.layout_cta_revamp_mini_card_profile_contacted, root, attachToRoot, component);
  }
}
