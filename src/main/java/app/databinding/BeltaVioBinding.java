/*
 * Exposes the avatar image view of the widget_avatar_2 layout and inflates that layout into a
 * binding. The short inflate overload supplies DataBindingUtil's default component and delegates
 * to the longer one. That overload asks ViewDataBinding to inflate the layout and casts the
 * result, so the layout must be bound to this class or a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class BeltaVioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  protected BeltaVioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }

  @NonNull
  public static BeltaVioBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BeltaVioBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (BeltaVioBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_avatar_2, root, attachToRoot, component);
  }
}
