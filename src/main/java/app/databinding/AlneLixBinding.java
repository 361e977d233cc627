package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * The super-connect CTA row that fades its buttons in (app.alnelix.AlneLixAnimations'
 * startAltFadeInAnimation). In no file: written from its callers with the views they animate, typed
 * as the tree's other super-connect rows (PremiumNotContactedAlneLixBinding) hold them.
 */
public abstract class AlneLixBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final Button sixthButton;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final Group actionGroup;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  protected AlneLixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button fourthButton, Button sixthButton, AppCompatImageButton closeButton,
      Group actionGroup, TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.fourthButton = fourthButton;
    this.sixthButton = sixthButton;
    this.closeButton = closeButton;
    this.actionGroup = actionGroup;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
