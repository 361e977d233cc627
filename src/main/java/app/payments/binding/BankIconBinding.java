/*
 * Data-binding implementation for a bank entry layout, filling the three view fields of
 * BankListItemBinding2 from a ConstraintLayout root. The views are found once in the constructor
 * through the static id table. There are no variables, so a bind pass only clears the dirty flag
 * that invalidateAll sets.
 */
package app.payments.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.payment.res2.R;

public class BankIconBinding extends BankListItemBinding2 {
	private static final IncludedLayouts includes = null;
	/**
	 * Slot 0 of the mapped array is the root, so the three ids take slots 1 to 3 and the array
	 * size passed below is 4.
	 */
	private static final SparseIntArray viewsWithIds = new SparseIntArray();
	static {
		viewsWithIds.put(R.id.bank_icon_constraint_layout, 1);
		viewsWithIds.put(R.id.bank_logo_image_view, 2);
		viewsWithIds.put(R.id.bank_name_text_view, 3);
	}
	private long dirtyFlags = -1L;
	// Views
	@NonNull
	private final ConstraintLayout root2;

	public BankIconBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
	}
	private BankIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// bank_icon_constraint_layout in slot 1 is an inner layout passed to the superclass,
		// separate from root2 in slot 0.
		super(bindingComponent, root, 0
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
			, (android.widget.ImageView) bindings[2]
			, (android.widget.TextView) bindings[3]
		);
		this.root2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.root2.setTag(null);
		setRootTag(root);
		invalidateAll();
	}


	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Returns true from construction until executeBindings runs, because the constructor's
			// call to invalidateAll leaves the flag at 1.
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
