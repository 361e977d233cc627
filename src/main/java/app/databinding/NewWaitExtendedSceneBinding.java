/*
 * Gives typed access to the views of a scene with a card, title texts, label texts and two nested
 * bindings. The nested bindings, includedBanner and includedFooter, are bindings of their own
 * layouts included inside this one. Callers reach their views through those fields. Instances come
 * from the static inflate methods, and the long form inflates the layout by id through
 * ViewDataBinding.inflateInternal. The class declares no variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;

public abstract class NewWaitExtendedSceneBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final EmptyViewBinding includedBanner;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView footerText;

  /**
   * Same pattern as includedBanner: a binding for an included layout. Unlike the ViewStub fields
   * elsewhere, it is inflated together with this scene.
   */
  @NonNull
  public final EventActionsTopBarBinding includedFooter;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * labelOne through labelThree are kept as separate fields, so each can be set on its own.
   * Nothing here binds them as a group.
   */
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  protected NewWaitExtendedSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, EmptyViewBinding includedBanner, LinearLayout actionsLayout,
      TextView titleText, TextView subtitleText, ConstraintLayout contentLayout,
      TextView footerText, EventActionsTopBarBinding includedFooter, LinearLayout bottomLayout,
      TextView labelOne, TextView labelTwo, TextView labelThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.includedBanner = includedBanner;
    this.actionsLayout = actionsLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
    this.includedFooter = includedFooter;
    this.bottomLayout = bottomLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  @NonNull
  public static NewWaitExtendedSceneBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewWaitExtendedSceneBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The layout id determines the view set. The nested bindings for the included layouts are
    // created during this same inflation, not later.
    return ViewDataBinding.<NewWaitExtendedSceneBinding>inflateInternal(inflater, R.layout.layout_new_wait_extended_scene, root, attachToRoot, bindingComponent);
  }
}
