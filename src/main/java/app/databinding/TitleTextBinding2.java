/*
 * Abstract binding base with one TextView field and a protected String variable, labelText, for a
 * subclass to set and bind; it has no inflate helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding2 extends ViewDataBinding {

  // variables
  protected java.lang.String labelText;
  @NonNull
  public final TextView labelView;

  protected TitleTextBinding2(Object bindingComponent, View root, int localFieldCount
     ,TextView labelView
  ) {
    super(bindingComponent, root, localFieldCount);
        this.labelView = labelView;

  }

}
