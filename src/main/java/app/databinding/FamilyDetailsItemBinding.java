/*
 * Declares the binding for a family details row: one RelativeLayout root plus three variables, a
 * section, an action listener and an expanded flag, each set through an abstract setter that a
 * concrete binding implements. inflate creates the row from its layout with the default or a given
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.core2.ActionListener;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.Section;

public abstract class FamilyDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout familyDetailsRoot;

  /**
   * Backing field for setSection; the setter accepts null.
   */
  protected Section mSection;

  /**
   * Backing field for setListener; the setter accepts null.
   */
  protected ActionListener mListener;

  /**
   * A boxed Boolean, so it can be null as well as true or false, and code reading it must handle
   * the null case.
   */
  protected Boolean mExpanded;

  /**
   * Stores the root RelativeLayout; the base class keeps the root view and the observed field
   * count.
   */
  protected FamilyDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout familyDetailsRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.familyDetailsRoot = familyDetailsRoot;
  }

  public abstract void setSection(@Nullable Section section);

  public abstract void setListener(@Nullable ActionListener listener);

  public abstract void setExpanded(@Nullable Boolean expanded);

  @NonNull
  public static FamilyDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FamilyDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root here; the returned binding is typed to
    // this class.
    return ViewDataBinding.<FamilyDetailsItemBinding>inflateInternal(inflater, R.layout.list_item_delegate_family_details_v3, root, attachToRoot, component);
  }
}
