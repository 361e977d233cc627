/*
 * Abstract binding base that declares one variable, contactFilterSubValue, for subclasses to set
 * and bind. It holds no view fields and only forwards its constructor arguments.
 */
package app.databinding;

import android.view.View;

import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel;

import androidx.databinding.ViewDataBinding;

public abstract class ContactFilterBinding extends ViewDataBinding {
  protected ContactFilterSubValueModel contactFilterSubValue;

  protected ContactFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }
}
