/*
 * Declares the views of the hidden-profile CTA layout: six buttons (upgrade, write, WhatsApp, view
 * contact, cancel and close), a MotionLayout, four text views and a divider. Subclasses hand the
 * looked-up views to the protected constructor, which stores them as public final fields. inflate
 * uses the default DataBindingComponent. inflateWithComponent inflates
 * R.layout.layout_cta_revamp_member_hidden_profile_view_2 and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class HiddenProfileViewBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button btnUpgradeNow;

  @NonNull
  public final Button btnWriteMessage;

  @NonNull
  public final Button btnWhatsapp;

  @NonNull
  public final Button btnViewContact;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View divider;

  /**
   * Six Button parameters come in a row, so their order decides which field each button lands in,
   * and a swap still compiles. The same holds for the four TextViews.
   */
  protected HiddenProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpgradeNow, Button btnWriteMessage, Button btnWhatsapp, Button btnViewContact,
      Button btnCancel, Button btnClose, MotionLayout motionLayout, TextView tvHeader,
      TextView tvMessage, TextView tvCaption, TextView tvCount, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpgradeNow = btnUpgradeNow;
    this.btnWriteMessage = btnWriteMessage;
    this.btnWhatsapp = btnWhatsapp;
    this.btnViewContact = btnViewContact;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.motionLayout = motionLayout;
    this.tvHeader = tvHeader;
    this.tvMessage = tvMessage;
    this.tvCaption = tvCaption;
    this.tvCount = tvCount;
    this.divider = divider;
  }

  @NonNull
  public static HiddenProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HiddenProfileViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only when the layout's binding class extends this type; otherwise a
    // ClassCastException is thrown.
    return (HiddenProfileViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_member_hidden_profile_view_2, root, attachToRoot, component);
  }
}
