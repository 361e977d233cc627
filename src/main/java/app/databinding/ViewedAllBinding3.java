/*
 * Holds the views of a stacked card layout as public final fields and inflates that layout without
 * a parent. The two inflate overloads differ only in the binding component. The one-argument form
 * uses the default component, and the other passes null as the parent and false for attachToRoot
 * to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.outline_provider.CustomCardView;

public abstract class ViewedAllBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * CustomCardView is a project view type; only its reference is kept here.
   */
  @NonNull
  public final CustomCardView cardCustom;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textValue;

  /**
   * Four TextViews are passed here, so argument order alone decides which one becomes textOne,
   * textTwo, textLabel or textValue.
   */
  protected ViewedAllBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textOne, TextView textTwo, CustomCardView cardCustom, Guideline guideline,
      ImageView imageIcon, TextView textLabel, TextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.cardCustom = cardCustom;
    this.guideline = guideline;
    this.imageIcon = imageIcon;
    this.textLabel = textLabel;
    this.textValue = textValue;
  }

  @NonNull
  public static ViewedAllBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so callers cannot attach the view during inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewedAllBinding3 inflate(@NonNull LayoutInflater inflater, Object component) {
    // With a null parent, the root view's layout attributes have no parent to resolve against, and
    // the caller must add the returned view to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_stack_dr_viewed_all, null, false, component);
  }
}
