/*
 * Inflates the leave event layout and exposes confirm and cancel buttons, a card, a content frame,
 * and a nested SemiTransparentBackgroundBinding for an included layout. Callers use inflate, which
 * goes through the data-binding base class with this fixed layout id. All fields are final and set
 * once by a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;

public abstract class LeaveEventBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * This is a nested binding rather than a view, so its inner views are reached through it with a
   * second field access.
   */
  @NonNull
  public final SemiTransparentBackgroundBinding actionPanel;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * The two buttons share a type, so their argument order decides which is confirm and which is
   * cancel.
   */
  protected LeaveEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, AppCompatButton cancelButton, MaterialCardView cardView,
      SemiTransparentBackgroundBinding actionPanel, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.cardView = cardView;
    this.actionPanel = actionPanel;
    this.contentFrame = contentFrame;
  }

  @NonNull
  public static LeaveEventBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingUtil component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaveEventBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates this fixed layout resource; with attachToRoot false the caller must add the
    // returned root to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_leave_event, root, attachToRoot, component);
  }
}
