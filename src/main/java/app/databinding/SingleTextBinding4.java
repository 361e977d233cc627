/*
 * Holds a single TextView reference. The constructor passes the root and local field count to
 * ViewDataBinding and stores that view; there is no inflate or bind helper.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding4 extends ViewDataBinding {

	@NonNull
	public final TextView textView;

	protected SingleTextBinding4(Object _bindingComponent, View _root, int _localFieldCount,
			TextView textView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.textView = textView;
	}
}
