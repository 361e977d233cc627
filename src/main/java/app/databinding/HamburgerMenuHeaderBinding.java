/*
 * Declares typed handles for the twelve views of a menu header layout and one bound variable of
 * type MyZalvaraMemberData, whose setter is abstract. The protected constructor passes the binding
 * component, root and local field count to ViewDataBinding before storing the views in final
 * fields. The static inflate overloads do not inflate anything themselves. Instead they take a
 * view that already exists and ask ViewDataBinding.bind for the binding tied to
 * my_zalvara_hamburger_menu_header_delegate, casting the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.dashboard.model.MyZalvaraMemberData;

@SuppressWarnings({"deprecation"})
public abstract class HamburgerMenuHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final Guideline midGuideline;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView actionText;

  // Backing field for the menu data variable; nothing in this class assigns it, so its value
  // depends on the subclass's setMenuData.
  protected MyZalvaraMemberData menuData;

  protected HamburgerMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout, Guideline startGuideline, Guideline endGuideline,
      ImageView avatarImage, ImageView badgeImage, ImageView arrowImage, LinearLayout itemsLayout,
      Guideline midGuideline, TextView nameText, TextView statusText, TextView locationText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.arrowImage = arrowImage;
    this.itemsLayout = itemsLayout;
    this.midGuideline = midGuideline;
    this.nameText = nameText;
    this.statusText = statusText;
    this.locationText = locationText;
    this.actionText = actionText;
  }

  public abstract void setMenuData(MyZalvaraMemberData menuData);

  // Binds an already inflated view, using the default component. The view must come from
  // my_zalvara_hamburger_menu_header_delegate.
  public static HamburgerMenuHeaderBinding inflate(@NonNull View view) {
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HamburgerMenuHeaderBinding inflate(@NonNull View view, Object component) {
    // The component is passed unchanged to ViewDataBinding.bind; the one-argument overload fills
    // it with DataBindingUtil.getDefaultComponent().
    return (HamburgerMenuHeaderBinding) ViewDataBinding.bind(component, view, R.layout.my_zalvara_hamburger_menu_header_delegate);
  }
}
