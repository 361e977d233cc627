/*
 * Gives typed access to the six views of an inbox card for a cancelled member: a plain button, a
 * progress button, a status icon, an avatar and two text views. Callers use inflate, which passes
 * the default binding component to inflateWithComponent. That method inflates the layout resource
 * and returns the binding registered for it, whose constructor fills these final fields once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public abstract class CancelledMemberCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final CircularProgressButton progressButton;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final MaterialTextView detailText;

  protected CancelledMemberCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, CircularProgressButton progressButton,
      AppCompatImageView statusIcon, MaterialTextView titleText, ImageView avatar,
      MaterialTextView detailText) {
    // Each field is assigned exactly once; callers must pass non-null views to keep the @NonNull
    // contracts.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.progressButton = progressButton;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.avatar = avatar;
    this.detailText = detailText;
  }

  @NonNull
  public static CancelledMemberCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns the component set through DataBindingUtil.setDefaultComponent,
    // or null if none was set.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CancelledMemberCardBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, the inflated view is not added to root, and root only supplies
    // layout params; the caller then adds getRoot() itself.
    return ViewDataBinding.<CancelledMemberCardBinding>inflateInternal(inflater, R.layout.layout_cta_revamp_inbox_card_member_cancelled, root, attachToRoot, component);
  }
}
