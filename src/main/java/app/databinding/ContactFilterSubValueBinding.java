/*
 * Abstract data-binding base that adds one protected ContactFilterSubValueModel field for
 * subclasses to bind, and passes its view and local field count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel;

public abstract class ContactFilterSubValueBinding extends ViewDataBinding {

    protected ContactFilterSubValueModel contactFilterSubValue;

    protected ContactFilterSubValueBinding(Object bindingComponent, View view, int localFieldCount) {

        super(bindingComponent, view, localFieldCount);

    }

}
