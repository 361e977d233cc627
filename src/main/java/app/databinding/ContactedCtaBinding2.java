/*
 * Abstract holder for nine views of a contacted call-to-action card, rooted in a
 * MaterialConstraintLayout. It has no static inflate or bind method, so an instance exists only
 * when a subclass calls the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

public abstract class ContactedCtaBinding2 extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final MaterialConstraintLayout cardLayout;

  @NonNull
  public final Guideline contentGuideline;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  /**
   * The two Button parameters share a type, as do the four TextViews. A swapped argument still
   * compiles but wires the wrong view to a field, so callers must keep to this exact order.
   */
  protected ContactedCtaBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, MaterialConstraintLayout cardLayout,
      Guideline contentGuideline, AppCompatImageView iconView, TextView titleText,
      TextView subtitleText, TextView detailText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.cardLayout = cardLayout;
    this.contentGuideline = contentGuideline;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.footerText = footerText;
  }
}
