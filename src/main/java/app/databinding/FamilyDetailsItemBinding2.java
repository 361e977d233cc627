/*
 * Holds the typed views of a family-details list item together with three bindable variables: a
 * Section, an expanded flag and an ActionListener. Subclasses implement the three setters. The
 * static inflate methods create the item layout and return its binding, with or without attaching
 * it to the parent. The views are fixed at construction, while the variables can be reassigned
 * over the binding's life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.Section;
import app.core2.ActionListener;

public abstract class FamilyDetailsItemBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout ageLayout;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final RelativeLayout relationLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * The variables are not final, so they can be reassigned after construction; each starts as
   * null.
   */
  protected Section section;

  /**
   * A boxed Boolean, so it is null, not false, until setExpanded assigns it.
   */
  protected Boolean expanded;

  protected ActionListener member;

  protected FamilyDetailsItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, LinearLayout nameLayout, LinearLayout ageLayout,
      LinearLayout detailsLayout, RelativeLayout relationLayout, TextView labelText,
      TextView valueText, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.nameLayout = nameLayout;
    this.ageLayout = ageLayout;
    this.detailsLayout = detailsLayout;
    this.relationLayout = relationLayout;
    this.labelText = labelText;
    this.valueText = valueText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Abstract: the concrete subclass stores the section and decides how it reaches the views.
   */
  public abstract void setSection(Section section);

  public abstract void setExpanded(Boolean expanded);

  public abstract void setMember(ActionListener member);

  @NonNull
  public static FamilyDetailsItemBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component and forwards the other arguments unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FamilyDetailsItemBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Passing the list as root with attachToRoot false gives the item layout params from that
    // parent without adding it; a RecyclerView adds item views itself.
    return (FamilyDetailsItemBinding2)inflateInternal(inflater, R.layout.list_item_delegate_family_details_v4, root, attachToRoot, component);
  }
}
