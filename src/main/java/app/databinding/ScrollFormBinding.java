/*
 * An abstract binding for a scrolling form layout. It holds a root and a bottom section, a loader
 * call-to-action, an agreement check box, a logo, a divider, a scroll container, a heading, one
 * text input, four labels and three footer texts. Its constructor stores the views it receives and
 * does nothing else, leaving view lookup and any binding logic to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView;

public abstract class ScrollFormBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LoaderSubmissionCtaView loaderCta;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView footerText1;

  @NonNull
  public final TextView footerText2;

  @NonNull
  public final TextView footerText3;

  /**
   * Sixteen views follow _localFieldCount and are assigned in parameter order. label1 to label4
   * and footerText1 to footerText3 share a type, so a swapped argument compiles yet binds the
   * wrong view.
   */
  protected ScrollFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LoaderSubmissionCtaView loaderCta, CheckBox agreeCheckBox,
      ImageView logoImage, View dividerView, ScrollView scrollContainer, TextView headingText,
      TextInputEditText inputField, TextView label1, TextView label2, TextView label3,
      TextView label4, ConstraintLayout bottomLayout, TextView footerText1, TextView footerText2,
      TextView footerText3) {
    // Runs first, as Java requires; the fields below are still unset during it.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.loaderCta = loaderCta;
    this.agreeCheckBox = agreeCheckBox;
    this.logoImage = logoImage;
    this.dividerView = dividerView;
    this.scrollContainer = scrollContainer;
    this.headingText = headingText;
    this.inputField = inputField;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.bottomLayout = bottomLayout;
    this.footerText1 = footerText1;
    this.footerText2 = footerText2;
    this.footerText3 = footerText3;
  }
}
