/*
 * Abstract binding for an astro link list item with a divider and a title text. It declares two
 * bound variables, a Link and an astro item, whose setters a concrete subclass must implement, and
 * callers obtain it through the static inflate methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.core2.AstroLinkItem;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.Link;

public abstract class ListItemAstroLinkBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  protected Link mLink;

  protected AstroLinkItem mAstroItem;

  protected ListItemAstroLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleText = titleText;
  }

  public abstract void setLink(Link link);

  public abstract void setAstroItem(AstroLinkItem astroItem);

  @NonNull
  public static ListItemAstroLinkBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAstroLinkBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Returns the binding for list_item_astro_link; if attachToRoot is false, root only provides
    // layout parameters and the caller adds the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_astro_link, root, attachToRoot, component);
  }

}
