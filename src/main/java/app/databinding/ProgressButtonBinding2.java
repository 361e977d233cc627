/*
 * Abstract binding that pairs an AppCompatButton with a ProgressBar from one layout and stores
 * both once in the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressButtonBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ProgressBar pbLoading;

  protected ProgressButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, ProgressBar pbLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.pbLoading = pbLoading;
  }
}
