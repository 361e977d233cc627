/*
 * Abstract data-binding base for the layout_call_log_profile_contacted layout. It holds the
 * layout's two buttons, the button bar and two text views as public final fields. It also declares
 * an AcceptableAction and a Resettable as protected variables, whose setters a concrete subclass
 * supplies. Callers get an instance from inflate, which loads the layout through
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.AcceptableAction;
import app.actions.Resettable;

import com.gujaratishaadi.android.R;

public abstract class CallLogContactedBinding extends ViewDataBinding {

 protected Resettable mResettable;
 protected AcceptableAction mAction;

 @NonNull
 public final ConstraintLayout buttonBar;
 @NonNull
 public final TextView captionText;
 @NonNull
 public final Button negativeButton;
 @NonNull
 public final TextView messageText;
 @NonNull
 public final Button positiveButton;

 /**
  * Parameter names differ from the fields they fill: primaryButtonButton becomes positiveButton,
  * secondaryButtonButton becomes negativeButton, titleTextView becomes messageText and
  * subtitleTextView becomes captionText, so a subclass must pass views in this order.
  */
 protected CallLogContactedBinding(Object _bindingComponent, View _root, int _localFieldCount
     , Button primaryButtonButton
     , Button secondaryButtonButton
     , ConstraintLayout buttonLayout
     , TextView titleTextView
     , TextView subtitleTextView
) {
  super(_bindingComponent, _root, _localFieldCount);
  this.positiveButton = primaryButtonButton;
  this.negativeButton = secondaryButtonButton;
  this.buttonBar = buttonLayout;
  this.messageText = titleTextView;
  this.captionText = subtitleTextView;
 }

 @NonNull
 public static CallLogContactedBinding inflate(@NonNull LayoutInflater nonNullInflater, ViewGroup root, boolean attachToRoot) {
  // Delegates to the four-argument overload with DataBindingUtil's default component.
  return inflate(nonNullInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 @NonNull
 public static CallLogContactedBinding inflate(@NonNull LayoutInflater nonNullInflater, ViewGroup root, boolean attachToRoot, Object component) {
  return (CallLogContactedBinding) ViewDataBinding.inflateInternal(nonNullInflater, R.layout.layout_call_log_profile_contacted, root, attachToRoot, component);
 }

 public abstract void setAction(AcceptableAction action);

 public abstract void setResettable(Resettable resettable);

}
