/*
 * Abstract binding for a WhatsApp call-to-action stack card. It exposes two image buttons, a
 * frame, a card layout and three texts as public final fields, and holds four bindable values set
 * through abstract setters. Callers inflate it, assign the flag and the three listener objects,
 * and read the views directly. The layout resource is resolved in the deprecated inflate overload.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialLinearLayout;

import app.actions.CallAction;
import app.actions.Reportable;
import app.actions.Unblockable;

public abstract class StackCardWhatsappBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final MaterialLinearLayout cardLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  /**
   * A boxed Boolean, so it can hold null as well as true or false.
   */
  protected Boolean enabled;

  /**
   * Typed as Reportable, unlike the other two listeners.
   */
  protected Reportable clickListener;

  protected Unblockable stateListener;

  /**
   * Typed as CallAction; set only through setDataListener's implementation.
   */
  protected CallAction dataListener;

  protected StackCardWhatsappBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, FrameLayout frame, ImageButton menuButton,
      MaterialLinearLayout cardLayout, TextView titleText, TextView subtitleText,
      TextView captionText) {
    // The base constructor runs before the seven views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.frame = frame;
    this.menuButton = menuButton;
    this.cardLayout = cardLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
  }

  /**
   * Abstract, like the other three setters; the concrete binding decides how each value is kept
   * and applied.
   */
  public abstract void setEnabled(Boolean enabled);

  public abstract void setClickListener(Reportable clickListener);

  public abstract void setStateListener(Unblockable stateListener);

  public abstract void setDataListener(CallAction dataListener);

  @NonNull
  public static StackCardWhatsappBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StackCardWhatsappBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates layout_stack_card_whatsapp_cta_premium and returns its binding; when attachToRoot
    // is false, the view is not added to root.
    return ViewDataBinding.<StackCardWhatsappBinding>inflateInternal(inflater, R.layout.layout_stack_card_whatsapp_cta_premium, root, attachToRoot, component);
  }
}
