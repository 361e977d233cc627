package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a button, four sections and two texts; it has no inflate helpers, so
 * instances come only from subclasses.
 */
public abstract class ButtonsLayoutBinding extends ViewDataBinding {

   @NonNull
   public final Button button;
   @NonNull
   public final ConstraintLayout layoutOne;
   @NonNull
   public final ConstraintLayout layoutTwo;
   @NonNull
   public final ConstraintLayout layoutThree;
   @NonNull
   public final ConstraintLayout layoutFour;
   @NonNull
   public final TextView titleView;
   @NonNull
   public final TextView footerView;

   /**
    * Stored in order: the four layouts become layoutOne–layoutFour, textView becomes titleView,
    * textView2 footerView.
    */
   protected ButtonsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, TextView textView, TextView textView2) {
      super(_bindingComponent, _root, _localFieldCount);
      this.button = button;
      this.layoutOne = constraintLayout;
      this.layoutTwo = constraintLayout2;
      this.layoutThree = constraintLayout3;
      this.layoutFour = constraintLayout4;
      this.titleView = textView;
      this.footerView = textView2;

   }
}
