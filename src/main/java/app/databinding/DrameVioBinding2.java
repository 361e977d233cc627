/*
 * Declares the view fields and bound variables shared by bindings of one layout, leaving the
 * variable setters to a subclass. The constructor takes the resolved views and three nested
 * include bindings in a fixed order and stores each in a final field. The subclass supplies
 * setUserType and setShowBadge, storing into the protected fields it can read during a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.feature.premium_bottom_nav.constants.UserType;

public abstract class DrameVioBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final FrameLayout frame;

  /**
   * Three of the fields hold nested bindings for included layouts rather than views, so their own
   * views are reached through them.
   */
  @NonNull
  public final ImageTextBindingBase headerInclude;

  @NonNull
  public final LoadingButtonBinding footerInclude;

  @NonNull
  public final IconTextBinding actionsInclude;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Protected, so a subclass's setter can store the value and its rebind can read it.
   */
  @Nullable
  protected UserType mUserType;

  /**
   * A boxed Boolean, so a null can be set; it is declared Nullable and not read in this class.
   */
  @Nullable
  protected Boolean mShowBadge;

  protected DrameVioBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, View divider, ConstraintLayout container, RecyclerView recyclerView,
      AppCompatImageView closeIcon, FrameLayout frame, ImageTextBindingBase headerInclude,
      LoadingButtonBinding footerInclude, IconTextBinding actionsInclude,
      AppCompatTextView titleText) {
    // Passes the local field count on to the base class, which uses it to size its observable
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.divider = divider;
    this.container = container;
    this.recyclerView = recyclerView;
    this.closeIcon = closeIcon;
    this.frame = frame;
    this.headerInclude = headerInclude;
    this.footerInclude = footerInclude;
    this.actionsInclude = actionsInclude;
    this.titleText = titleText;
  }

  /**
   * Abstract here; each concrete binding decides how storing a value triggers a rebind.
   */
  public abstract void setUserType(@Nullable UserType userType);

  public abstract void setShowBadge(@Nullable Boolean showBadge);
}
