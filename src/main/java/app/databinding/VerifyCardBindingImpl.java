/*
 * Builds the verification card's binding. mapBindings gathers five views: the root CardView in
 * slot 0, plus an image, two texts and a button by id. The private constructor passes four of them
 * to ActionRowBinding and keeps the card itself. No variables or observed fields exist, so
 * executeBindings only clears dirtyFlags, which invalidateAll sets to 1.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class VerifyCardBindingImpl extends ActionRowBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_image, 1);
		sViewsWithIds.put(R.id.tv_title, 2);
		sViewsWithIds.put(R.id.tv_subtitle, 3);
		sViewsWithIds.put(R.id.btn_verify, 4);
	}

	@NonNull
	private final CardView cardView;

	private long dirtyFlags = -1L;

	public VerifyCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private VerifyCardBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Slots are passed out of numeric order to match the base constructor: the button from
		// slot 4 first, then the image, then tv_subtitle from slot 3 before tv_title from slot 2.
		super(bindingComponent, root, 0, (AppCompatButton)bindings[4], (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
		this.cardView = (CardView)bindings[0];
		// Clears the tag mapBindings used to locate the card. setRootTag then ties the root view
		// to this binding.
		this.cardView.setTag(null);
		setRootTag(root);
		// Until the first executeBindings runs, dirtyFlags stays 1 and hasPendingBindings reports
		// true.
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
