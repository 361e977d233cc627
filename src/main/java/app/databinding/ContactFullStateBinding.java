/*
 * Declares the typed view references of the contact full-state layout, together with static
 * inflate entry points that return a binding typed as this class. A concrete subclass supplies the
 * views through the protected constructor. Each field is final and marked non-null, so callers can
 * use the views directly after inflation. The three-argument inflate passes the default
 * DataBindingComponent to the four-argument overload, which inflates the layout resource through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class ContactFullStateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPrimary;

  @NonNull
  public final AppCompatButton btnSecondary;

  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to every view it
   * references.
   */
  @NonNull
  public final Group groupActions;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final View viewSpacer;

  /**
   * A Guideline only positions other views through constraints and draws nothing itself.
   */
  @NonNull
  public final Guideline guidelineCta;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final Button btnWhatsapp;

  @NonNull
  public final Group groupContacted;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvCallLabel;

  @NonNull
  public final TextView tvWhatsappLabel;

  @NonNull
  public final TextView tvWriteLabel;

  @NonNull
  public final TextView tvExtraLabel;

  /**
   * Receives views already located and cast by a subclass. Several parameters share a type
   * (Button, TextView, View, Group), so swapping arguments compiles but leaves fields pointing at
   * the wrong views.
   */
  protected ContactFullStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPrimary, AppCompatButton btnSecondary, Group groupActions,
      ConstraintLayout layoutRoot, View viewDivider, Button btnCall, View viewSpacer,
      Guideline guidelineCta, FrameLayout frameContainer, Button btnWhatsapp, Group groupContacted,
      View viewBackground, TextView tvCaption, TextView tvMessage, TextView tvCallLabel,
      TextView tvWhatsappLabel, TextView tvWriteLabel, TextView tvExtraLabel) {
    // The base class keeps the root view and the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.groupActions = groupActions;
    this.layoutRoot = layoutRoot;
    this.viewDivider = viewDivider;
    this.btnCall = btnCall;
    this.viewSpacer = viewSpacer;
    this.guidelineCta = guidelineCta;
    this.frameContainer = frameContainer;
    this.btnWhatsapp = btnWhatsapp;
    this.groupContacted = groupContacted;
    this.viewBackground = viewBackground;
    this.tvCaption = tvCaption;
    this.tvMessage = tvMessage;
    this.tvCallLabel = tvCallLabel;
    this.tvWhatsappLabel = tvWhatsappLabel;
    this.tvWriteLabel = tvWriteLabel;
    this.tvExtraLabel = tvExtraLabel;
  }

  @NonNull
  public static ContactFullStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ContactFullStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and returns its binding. When attachToRoot is false,
    // the view is not added to root, and root only supplies layout parameters.
    return ViewDataBinding.<ContactFullStateBinding>inflateInternal(inflater, R.layout.layout_contact_full_state, root, attachToRoot, component);
  }
}
