/*
 * Maps the inflated FAQ card tree into an array, passes five of its views to the
 * LiveFaqItemBinding constructor and keeps the root LinearLayout itself. No variables or observed
 * fields exist, which is why 0 is passed as the local field count. A rebind only clears
 * dirtyFlags: it starts with every bit set, invalidateAll sets it to 1 and executeBindings clears
 * it to 0.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public class FaqsBindingImpl extends LiveFaqItemBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Maps each view id to its slot in the bindings array. Slot 0 holds the root container, so
	 * mapBindings is asked for 6 slots to cover 5 ids.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.cv_faqs, 1);
		sViewsWithIds.put(R.id.rv_faqs, 2);
		sViewsWithIds.put(R.id.viewMainDivider, 3);
		sViewsWithIds.put(R.id.btn_view_more, 4);
		sViewsWithIds.put(R.id.tick, 5);
	}

	@NonNull
	private final LinearLayout container;

	private long dirtyFlags = -1L;

	public FaqsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private FaqsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are passed in the base constructor's order, not by number: the button from slot 4
		// comes first and the divider from slot 3 comes last.
		super(bindingComponent, root, 0, (LinearLayout)bindings[4], (CardView)bindings[1], (RecyclerView)bindings[2], (AppCompatImageView)bindings[5], (View)bindings[3]);
		this.container = (LinearLayout)bindings[0];
		// Clears the tag that mapBindings used to find the root. setRootTag then links the root
		// view back to this binding.
		this.container.setTag(null);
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
