/*
 * Abstract binding for a mini-card layout with a name text and a content LinearLayout, driven by a
 * Reportable and a Boolean. Callers pass values through the abstract setters, which subclasses
 * implement, and can read them back through the getters, which return the protected fields as they
 * stand.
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

import com.gujaratishaadi.android.R;

import app.actions.Reportable;

public abstract class ProfileBadgeBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout contentLayout;

  protected Reportable miniCardInfo;

  /**
   * Boxed, so null means no value has been given; unboxing a null from getExpanded throws
   * NullPointerException, so compare it with Boolean.TRUE.equals instead.
   */
  protected Boolean expanded;

  protected ProfileBadgeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.contentLayout = contentLayout;
  }

  public Reportable getMiniCardInfo() {
    return miniCardInfo;
  }

  public Boolean getExpanded() {
    return expanded;
  }

  public abstract void setMiniCardInfo(Reportable miniCardInfo);

  public abstract void setExpanded(Boolean expanded);

  @NonNull
  public static ProfileBadgeBindingBase inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileBadgeBindingBase inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_mini_card_member_contacted, parent, attachToParent, component);
  }
}
