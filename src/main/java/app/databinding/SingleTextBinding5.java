/*
 * Binds a single TextView, which is also the layout root, to a text variable. setText stores the
 * string, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings pushes
 * the current text into the view whenever either bit is pending. setVariable routes property id
 * 153 to setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SingleTextBinding5 extends StatusCardBinding {

  private static final IncludedLayouts INCLUDES;
  static {
	INCLUDES = null;
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
   */
  private long dirtyFlags = -1L;

  private static final SparseIntArray VIEWS;
  static {
	// Null because the only view is the tagged root, so there are no untagged ids to map.
	VIEWS = null;
  }

  public SingleTextBinding5(DataBindingComponent bindingComponent, @NonNull View root) {
	// 1 slot, holding just the root TextView.
	this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS));
  }

  private SingleTextBinding5(DataBindingComponent bindingComponent, View root,
final Object[] bindings) {
	super(bindingComponent, root, 0
		, (TextView)bindings[0]
		);
	// The TextView is slot 0 and is the root itself, so this clears the root's tag.
	this.textView.setTag(null);
	setRootTag(root);
	invalidateAll();
  }

  @Override
  public void setText(String text) {
	this.text = text;
	synchronized(this) {
	  // Bit 0x1 falls inside the 0x3 mask in executeBindings, so the next pass rewrites the text.
	  dirtyFlags |= 0x1L;
	}
	this.notifyPropertyChanged(153);

	super.requestRebind();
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
		// Assigns rather than ORs; 0x2 is also inside the 0x3 mask, so a full invalidation
		// reapplies the current text.
		dirtyFlags = 0x2L;
	}
	requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
	return false;
  }

  @Override
  protected void executeBindings() {
	long dirtyFlags = 0;
	synchronized(this) {
	  // The copy and the clear happen under one lock, so a setText that runs after this point
	  // keeps its bit for the next pass.
	  dirtyFlags = this.dirtyFlags;
	  this.dirtyFlags = 0;
	}
	String text = this.text;

	// Example: after only setText the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text is
	// applied. It is applied once even if several setText calls ran before this pass.
	if ((dirtyFlags & 0x3L) != 0) {
	  // Passes the field's value at bind time, which may be null if setText was never called.
	  TextViewBindingAdapter.setText(this.textView, text);
	}
  }

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// 153 is the id setText notifies with.
		if (153 == variableId) {
			setText((String) variable);
			return true;
		}
		// Any other id is reported as not handled and leaves the text unchanged.
		return false;
	}
}
