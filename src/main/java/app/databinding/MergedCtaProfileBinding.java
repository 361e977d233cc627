/*
 * Abstract binding for the merged call-to-action profile layout. It holds four buttons, a button
 * row, the ConstraintLayout root, four text views and a divider as final fields. inflate inflates
 * layout_cta_revamp_remind_merged_cta_profile_view and returns its binding; the three-argument
 * overload fills in the default binding component and defers to the four-argument one. This class
 * declares no data variables or setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.gujaratishaadi.android.R;

public abstract class MergedCtaProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  @NonNull
  public final Button quaternaryButton;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final View dividerView;

  protected MergedCtaProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, Button secondaryButton, Button tertiaryButton,
      Button quaternaryButton, LinearLayout buttonRow, ConstraintLayout rootLayout,
      TextView titleView, TextView subtitleView, TextView bodyView, TextView footerView,
      View dividerView) {
    // The eleven views are stored in the order given. Swapping two same-typed arguments, such as
    // two of the Button parameters, would still compile but put views in the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.quaternaryButton = quaternaryButton;
    this.buttonRow = buttonRow;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.bodyView = bodyView;
    this.footerView = footerView;
    this.dividerView = dividerView;
  }

  @NonNull
  public static MergedCtaProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The default component is null unless the app has installed one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MergedCtaProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is true the inflated root is added to parent; the returned binding is
    // cast to this class.
    return (MergedCtaProfileBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_cta_revamp_remind_merged_cta_profile_view, parent, attachToParent, component);
  }
}
