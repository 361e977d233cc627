/*
 * Data-binding implementation for a layout with a ConstraintLayout root and six identified views,
 * exposed through the UpiAppBinding fields. The constructor finds the views once with mapBindings,
 * passes them to the superclass and marks the binding dirty. There are no variables or observed
 * fields, so executeBindings only clears that dirty state.
 */
package app.payments.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.payment.res2.R;

public class AppRenewBinding extends UpiAppBinding {
	private static final IncludedLayouts includes = null;
	/**
	 * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
	 * the six ids take slots 1 to 6 and the array size passed below is 7.
	 */
	private static final SparseIntArray viewsWithIds = new SparseIntArray();
	static {
		viewsWithIds.put(R.id.icon, 1);
		viewsWithIds.put(R.id.tv_app_name, 2);
		viewsWithIds.put(R.id.auto_renew_checkbox, 3);
		viewsWithIds.put(R.id.tv_renew_text, 4);
		viewsWithIds.put(R.id.arrow, 5);
		viewsWithIds.put(R.id.divider, 6);
	}
	/**
	 * A nonzero value means a rebind is pending. invalidateAll sets it to 1 and executeBindings
	 * sets it back to 0.
	 */
	private long dirtyFlags = -1L;
	// Views
	@NonNull
	private final ConstraintLayout root;

	public AppRenewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
	}
	private AppRenewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts follow the superclass parameter order, not slot order: arrow is slot 5, the
		// checkbox is slot 3, the divider slot 6, the icon slot 1, the app name slot 2 and the
		// renew text slot 4.
		super(bindingComponent, root, 0
			, (android.view.View) bindings[5]
			, (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
			, (android.view.View) bindings[6]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[4]
		);
		this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Clears the tag on the root view, then setRootTag attaches this binding to the root.
		this.root.setTag(null);
		setRootTag(root);
		invalidateAll();
	}


	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
		}

	@Override
	protected void executeBindings() {
synchronized(this){
			dirtyFlags = 0x0L;
		}
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
