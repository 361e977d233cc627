/*
 * Abstract binding for the zalvara_live_zero_interaction_post_event layout, exposing its one
 * AppCompatImageView as iconView. The static inflate overloads load that layout under an optional
 * parent and return it typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class ZeroInteractionPostEventBinding extends ViewDataBinding {



  protected ZeroInteractionPostEventBinding(Object _bindingComponent, View _root, int _localFieldCount
    , AppCompatImageView iconView
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  @NonNull
  public final AppCompatImageView iconView;

 @NonNull
 public static ZeroInteractionPostEventBinding inflate(@NonNull LayoutInflater nonNullInflater, ViewGroup root, boolean attachToRoot) {
  // Delegates with DataBindingUtil's default component; attachToRoot decides whether the inflated
  // view is added to root.
  return inflate(nonNullInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 @NonNull
 public static ZeroInteractionPostEventBinding inflate(@NonNull LayoutInflater nonNullInflater, ViewGroup root, boolean attachToRoot, Object component) {
  // Inflates the zalvara_live_zero_interaction_post_event layout. The cast holds because that
  // layout's generated binding extends this class.
  return (ZeroInteractionPostEventBinding) ViewDataBinding.inflateInternal(nonNullInflater, R.layout.zalvara_live_zero_interaction_post_event, root, attachToRoot, component);
 }

}
