package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the sign-in options: the login button, four sections and two texts; it has no inflate helpers, so
 * instances come only from subclasses.
 */
public abstract class ButtonsLayoutBinding extends ViewDataBinding {

   @NonNull
   public final Button btnMorphLogin;
   @NonNull
   public final ConstraintLayout btnMorphMobile;
   @NonNull
   public final ConstraintLayout btnMorphSignUp;
   @NonNull
   public final ConstraintLayout clBottomActions;
   @NonNull
   public final ConstraintLayout gsignin;
   @NonNull
   public final TextView tvAlreadyHaveAccount;
   @NonNull
   public final TextView tvNewToZalvara;

   /**
    * Stored in order: the four layouts become btnMorphMobile, btnMorphSignUp, clBottomActions and
    * gsignin, textView becomes tvAlreadyHaveAccount, textView2 tvNewToZalvara.
    */
   protected ButtonsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, TextView textView, TextView textView2) {
      super(_bindingComponent, _root, _localFieldCount);
      this.btnMorphLogin = button;
      this.btnMorphMobile = constraintLayout;
      this.btnMorphSignUp = constraintLayout2;
      this.clBottomActions = constraintLayout3;
      this.gsignin = constraintLayout4;
      this.tvAlreadyHaveAccount = textView;
      this.tvNewToZalvara = textView2;

   }
}
