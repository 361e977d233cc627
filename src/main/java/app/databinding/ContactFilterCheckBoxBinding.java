/*
 * Abstract base for a check-box filter row. It holds the bound check box and a protected filter
 * value model for subclasses. The constructor only forwards the binding component, the root and
 * the field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel;

public abstract class ContactFilterCheckBoxBinding extends ViewDataBinding {

  @NonNull public final AppCompatCheckBox checkBox;

  protected ContactFilterSubValueModel mFilterValue;

  protected ContactFilterCheckBoxBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }
}
