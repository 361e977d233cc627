/*
 * Inflates the list_item_section_loading_state_v3 layout and exposes its LinearLayout container
 * and nineteen more views as public final fields. The inflate() pair resolves a binding component
 * and passes it to inflateInternal(). The resulting binding's constructor assigns each view once.
 * No variables or binding logic live here; callers reach the views only through the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class LoadingStateSectionBinding extends ViewDataBinding {
  /**
   * The shimmerItem parameters are typed as plain View, so callers get only View methods on them
   * without a cast.
   */
  protected LoadingStateSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, View shimmerItem1, View shimmerItem2, View shimmerItem3,
      View shimmerItem4, View shimmerItem5, View shimmerItem6, View shimmerItem7, View shimmerItem8,
      View shimmerItem9, View shimmerItem10, View shimmerItem11, View shimmerItem12,
      View shimmerItem13, View shimmerItem14, View shimmerItem15, View shimmerItem16,
      View shimmerItem17, View shimmerItem18, View shimmerItem19) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.shimmerItem1 = shimmerItem1;
    this.shimmerItem2 = shimmerItem2;
    this.shimmerItem3 = shimmerItem3;
    this.shimmerItem4 = shimmerItem4;
    this.shimmerItem5 = shimmerItem5;
    this.shimmerItem6 = shimmerItem6;
    this.shimmerItem7 = shimmerItem7;
    this.shimmerItem8 = shimmerItem8;
    this.shimmerItem9 = shimmerItem9;
    this.shimmerItem10 = shimmerItem10;
    this.shimmerItem11 = shimmerItem11;
    this.shimmerItem12 = shimmerItem12;
    this.shimmerItem13 = shimmerItem13;
    this.shimmerItem14 = shimmerItem14;
    this.shimmerItem15 = shimmerItem15;
    this.shimmerItem16 = shimmerItem16;
    this.shimmerItem17 = shimmerItem17;
    this.shimmerItem18 = shimmerItem18;
    this.shimmerItem19 = shimmerItem19;
  }

  /**
   * The one view here with a specific type, so LinearLayout methods can be called on it without a
   * cast.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * shimmerItem1 to shimmerItem19 are stored in parameter order. Adding or removing one means
   * changing the parameter list, the field list and every subclass constructor that passes them.
   */
  @NonNull
  public final View shimmerItem1;

  @NonNull
  public final View shimmerItem2;

  @NonNull
  public final View shimmerItem3;

  @NonNull
  public final View shimmerItem4;

  @NonNull
  public final View shimmerItem5;

  @NonNull
  public final View shimmerItem6;

  @NonNull
  public final View shimmerItem7;

  @NonNull
  public final View shimmerItem8;

  @NonNull
  public final View shimmerItem9;

  @NonNull
  public final View shimmerItem10;

  @NonNull
  public final View shimmerItem11;

  @NonNull
  public final View shimmerItem12;

  @NonNull
  public final View shimmerItem13;

  @NonNull
  public final View shimmerItem14;

  @NonNull
  public final View shimmerItem15;

  @NonNull
  public final View shimmerItem16;

  @NonNull
  public final View shimmerItem17;

  @NonNull
  public final View shimmerItem18;

  @NonNull
  public final View shimmerItem19;

  @NonNull
  public static LoadingStateSectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LoadingStateSectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot is passed through unchanged. When it is false, root only supplies layout
    // parameters and the caller must add the view itself, as is usual for list items.
    return ViewDataBinding.<LoadingStateSectionBinding>inflateInternal(inflater, R.layout.list_item_section_loading_state_v3, root, attachToRoot, component);
  }
}
