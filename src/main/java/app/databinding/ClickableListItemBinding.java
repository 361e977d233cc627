/*
 * Gives typed access to a clickable list row that has a start icon and an end icon, and inflates
 * that row layout into this binding type. Row data comes in through setSectionData, which a
 * concrete subclass implements. The three-argument inflate defers to the four-argument one with
 * the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.SectionData;

public abstract class ClickableListItemBinding extends ViewDataBinding {
  /**
   * Protected so the subclass that implements setSectionData can keep and read the value.
   */
  protected SectionData sectionData;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconEnd;

  protected ClickableListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconStart, ImageView iconEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
  }

  @NonNull
  public static ClickableListItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ClickableListItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast requires this layout resource to be bound to ClickableListItemBinding or a subclass
    // of it; any other binding type throws a ClassCastException here.
    return (ClickableListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_section_image_text_redirection_arrow, root, attachToRoot, component);
  }

  /**
   * Each concrete subclass decides how the given section data reaches the row's views.
   */
  public abstract void setSectionData(SectionData sectionData);
}
