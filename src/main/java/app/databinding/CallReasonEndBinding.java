/*
 * Abstract base for the call-reason end layout that exposes final references to its views, among
 * them a progress submit button, five reason checkboxes and two nested bindings for included
 * layouts. The static inflate methods inflate layout_call_reason_end through
 * ViewDataBinding.inflateInternal, which returns the concrete subclass bound to that layout, with
 * the binding component either supplied or taken from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public abstract class CallReasonEndBinding extends ViewDataBinding {

  @NonNull
  public final EventActionsTopBarBinding headerBinding;

  @NonNull
  public final CircularProgressButton submitButton;

  @NonNull
  public final AppCompatButton endCallButton;

  @NonNull
  public final CheckBox reasonCheckBox1;

  @NonNull
  public final CheckBox reasonCheckBox2;

  @NonNull
  public final CheckBox reasonCheckBox3;

  @NonNull
  public final CheckBox reasonCheckBox4;

  @NonNull
  public final CheckBox reasonCheckBox5;

  @NonNull
  public final MaterialCardView reasonCard;

  /**
   * Binding for an included layout at the bottom, held the same way as headerBinding.
   */
  @NonNull
  public final EmptyViewBinding bottomBinding;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  /**
   * Every argument is assigned to its field by name. The five checkboxes share a type, so a
   * subclass passing them in the wrong order would still compile.
   */
  protected CallReasonEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EventActionsTopBarBinding headerBinding, CircularProgressButton submitButton,
      AppCompatButton endCallButton, CheckBox reasonCheckBox1, CheckBox reasonCheckBox2,
      CheckBox reasonCheckBox3, CheckBox reasonCheckBox4, CheckBox reasonCheckBox5,
      MaterialCardView reasonCard, EmptyViewBinding bottomBinding, AppCompatImageView closeIcon,
      ConstraintLayout contentLayout, TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.submitButton = submitButton;
    this.endCallButton = endCallButton;
    this.reasonCheckBox1 = reasonCheckBox1;
    this.reasonCheckBox2 = reasonCheckBox2;
    this.reasonCheckBox3 = reasonCheckBox3;
    this.reasonCheckBox4 = reasonCheckBox4;
    this.reasonCheckBox5 = reasonCheckBox5;
    this.reasonCard = reasonCard;
    this.bottomBinding = bottomBinding;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.divider = divider;
  }

  @NonNull
  public static CallReasonEndBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil. attachToRoot behaves as
    // in LayoutInflater.inflate, and root may be null when the view is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallReasonEndBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout id determines which concrete binding inflateInternal builds. The result is
    // returned without a cast, so the generic return type must match this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_call_reason_end, root, attachToRoot, component);
  }
}
