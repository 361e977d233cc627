/*
 * Binding with no variables for a message card whose root CardView is also one of the superclass's
 * named views. Construction maps four slots, clears the root tag and schedules one bind. That bind
 * only clears dirtyFlags, since no view depends on data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class MessageBinding extends ImageCardBinding {

  private static final IncludedLayouts INCLUDES;
  static {
	INCLUDES = null;
  }

  /**
   * Starts with every bit set until invalidateAll replaces it with 0x1, so hasPendingBindings is
   * true until the first executeBindings.
   */
  private long dirtyFlags = -1L;

  private static final SparseIntArray VIEWS;
  static {
	VIEWS = new SparseIntArray();
	VIEWS.put(R.id.tv_msg, 1);
	VIEWS.put(R.id.textView15, 2);
	VIEWS.put(R.id.imageView11, 3);
  }

  public MessageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
	// 4 slots cover the root at 0 and the three untagged views at 1 to 3.
	this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS));
  }

  private MessageBinding(DataBindingComponent bindingComponent, View root,
final Object[] bindings) {
	// The root card from slot 0 goes to the superclass as cardContainer, so the root is also a named
	// field.
	super(bindingComponent, root, 0
		, (ImageView)bindings[3]
		, (CardView)bindings[0]
		, (TextView)bindings[2]
		, (TextView)bindings[1]
		);
	// Clears the root's tag through the superclass field, since the root and cardContainer are the same
	// view.
	this.cardContainer.setTag(null);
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
		// Assigns rather than ORs. With no variables, this is the only bit ever set.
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
	// Only resets the flags, because no view here is bound to an expression.
	synchronized(this) {
	  this.dirtyFlags = 0;
	}
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted but stores nothing, so callers see success and no
        // view changes.
        return true;
    }
}
