/*
 * Data-binding implementation of FragmentWebBinding for a FrameLayout root that holds a fragment
 * container, a web view and a progress bar. The constructor resolves the views through the table
 * keyed by ViewIds, passes them to the superclass and requests a first rebind. There are no
 * variables, so binding passes only reset the dirty flag.
 */
package app.payments.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.payment.res2.ViewIds;

public class FragmentContainerBinding extends FragmentWebBinding {
	private static final IncludedLayouts includes = null;
	/**
	 * Each ViewIds value maps to its slot in the array that mapBindings returns, and the root
	 * takes slot 0.
	 */
	private static final SparseIntArray viewsWithIds = new SparseIntArray();
	static {
		viewsWithIds.put(ViewIds.fragment_container, 1);
		viewsWithIds.put(ViewIds.webView, 2);
		viewsWithIds.put(ViewIds.progress_bar, 3);
	}
	private long dirtyFlags = -1L;
	// Views
	@NonNull
	private final FrameLayout root;

	public FragmentContainerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
	}
	private FragmentContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass order of container, progress bar and web view, so slots
		// 1, 3 and 2 are passed in that sequence.
		super(bindingComponent, root, 0
			, (androidx.fragment.app.FragmentContainerView) bindings[1]
			, (android.widget.ProgressBar) bindings[3]
			, (android.webkit.WebView) bindings[2]
		);
		this.root = (android.widget.FrameLayout) bindings[0];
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
		// The flag is set before the rebind is requested, so hasPendingBindings already reports
		// true by the time the rebind is scheduled.
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
		// The layout declares no variables.
		return false;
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
}
