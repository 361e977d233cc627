/*
 * Binds an existing profile card loader list item view, exposing a header view, left and right
 * FrameLayouts, an avatar ImageView and four divider Views. There are no variables, so the binding
 * only gives typed access to these views. bind(View) supplies the default component, and the
 * deprecated overload binds through ViewDataBinding with the loader item layout and casts the
 * result.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class ProfileCardLoaderBinding extends ViewDataBinding {
  @NonNull
  public final View headerView;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final ImageView avatar;

  /**
   * The four dividers are plain Views, told apart only by their numbered names, which follow their
   * order in the constructor parameters.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * Protected so only a subclass can create it; all eight views land in final fields and cannot be
   * reassigned.
   */
  protected ProfileCardLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, FrameLayout leftFrame, FrameLayout rightFrame, ImageView avatar,
      View divider1, View divider2, View divider3, View divider4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.avatar = avatar;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
  }

  public static ProfileCardLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileCardLoaderBinding bind(@NonNull View view, Object component) {
    return (ProfileCardLoaderBinding)bind(component, view, R.layout.list_item_delegate_profile_card_loader);
  }
}
