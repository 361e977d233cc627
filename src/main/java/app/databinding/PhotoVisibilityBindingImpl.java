/*
 * Builds the photo visibility screen's binding. mapBindings collects eleven views: the root
 * FrameLayout in slot 0 and ten more by id. The private constructor passes all of them to the
 * LiveDashboardBinding constructor. With no variables or observed fields, a rebind only resets
 * dirtyFlags, which starts at -1 (every bit set). invalidateAll sets it to 1 and executeBindings
 * clears it to 0, so hasPendingBindings is true until a rebind runs.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class PhotoVisibilityBindingImpl extends LiveDashboardBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Ten ids map to slots 1 through 10, and slot 0 is the root, so mapBindings is asked for 11
	 * entries.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.actPhotoVisibility_parentContainer, 1);
		sViewsWithIds.put(R.id.actPhotoVisibility_txtTitle, 2);
		sViewsWithIds.put(R.id.actPhotoVisibility_list, 3);
		sViewsWithIds.put(R.id.actPhotoVisibility_groupMore, 4);
		sViewsWithIds.put(R.id.actPhotoVisibility_txtMore, 5);
		sViewsWithIds.put(R.id.actPhotoVisibility_imageDownArrow, 6);
		sViewsWithIds.put(R.id.actPhotoVisibility_groupButtons, 7);
		sViewsWithIds.put(R.id.actPhotoVisibility_btnCancel, 8);
		sViewsWithIds.put(R.id.actPhotoVisibility_btnOK, 9);
		sViewsWithIds.put(R.id.progressBar, 10);
	}

	private long dirtyFlags = -1L;

	public PhotoVisibilityBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	private PhotoVisibilityBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Arguments follow the base constructor's order, not slot numbers. The buttons from slots
		// 8 and 9 come first, and the root FrameLayout from slot 0 is tenth. Each cast must match
		// its slot's view type, or construction fails with a ClassCastException.
		super(bindingComponent, root, 0, (Button)bindings[8], (Button)bindings[9], (LinearLayout)bindings[7], (LinearLayout)bindings[4], (ImageView)bindings[6], (RadioGroup)bindings[3], (RelativeLayout)bindings[1], (TextView)bindings[5], (TextView)bindings[2], (FrameLayout)bindings[0], (ProgressBar)bindings[10]);
		// the root frame is a field of the base binding
		this.overlayContainer.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if((dirtyFlags != 0L)) {
				return true;
			}

			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = (1L);
		}
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = (0L);
		}
	}
}
