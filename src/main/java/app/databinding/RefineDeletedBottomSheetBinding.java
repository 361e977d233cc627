/*
 * Gives typed access to a bottom sheet with an icon, a title and four radio buttons in a radio
 * group, laid out inside a MaterialConstraintLayout container. Callers inflate it with or without
 * a binding component. Both paths reach ViewDataBinding.inflateInternal with the same layout, and
 * the fields then stay fixed for the binding's life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

public abstract class RefineDeletedBottomSheetBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialConstraintLayout container;

  @NonNull
  public final MaterialRadioButton radioFirst;

  @NonNull
  public final MaterialRadioButton radioSecond;

  @NonNull
  public final MaterialRadioButton radioThird;

  @NonNull
  public final MaterialRadioButton radioFourth;

  /**
   * A RadioGroup allows only one of its own child buttons to be checked at a time. If radioFirst
   * to radioFourth are all its children, its checked id gives the single choice among them.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView title;

  protected RefineDeletedBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, MaterialConstraintLayout container,
      MaterialRadioButton radioFirst, MaterialRadioButton radioSecond, MaterialRadioButton radioThird,
      MaterialRadioButton radioFourth, RadioGroup radioGroup, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioThird = radioThird;
    this.radioFourth = radioFourth;
    this.radioGroup = radioGroup;
    this.title = title;
  }

  @NonNull
  public static RefineDeletedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent may be null. When a parent is given and attachToRoot is false, the parent only
   * supplies layout params and the caller still adds the view.
   */
  @NonNull
  @Deprecated
  public static RefineDeletedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_inbox_deleted_refine_bottomsheet, root, attachToRoot, component);
  }
}
