/*
 * Holds the compact app bar's single title view for a generated subclass. The constructor stores
 * it once, so the reference never changes after creation.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the compact app bar: its title text.
 */
public abstract class BaseToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView toolbarTitle;

  protected BaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarTitle = toolbarTitle;
  }
}
