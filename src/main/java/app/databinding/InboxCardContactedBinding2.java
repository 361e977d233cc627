/*
 * Abstract binding that exposes the buttons, guideline and image of a contacted inbox-card layout
 * as public final fields. Callers obtain the concrete instance from inflate and work with the
 * views directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public abstract class InboxCardContactedBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  /**
   * Takes the CircularProgressButton widget type from the library, not a plain Button.
   */
  @NonNull
  public final CircularProgressButton progressButton;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageView;

  protected InboxCardContactedBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton,
      CircularProgressButton progressButton, Guideline guideline, AppCompatImageView imageView) {
    // Base setup comes first and the five views are stored after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.progressButton = progressButton;
    this.guideline = guideline;
    this.imageView = imageView;
  }

  @NonNull
  public static InboxCardContactedBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InboxCardContactedBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates layout_cta_revamp_inbox_card_profile_contacted and returns its binding; when
    // attachToRoot is false, the view is not added to root.
    return ViewDataBinding.<InboxCardContactedBinding2>inflateInternal(inflater, R.layout.layout_cta_revamp_inbox_card_profile_contacted, root, attachToRoot, component);
  }
}
