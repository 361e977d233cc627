/*
 * Binding with no variables for a message card that passes its icon, title and message views to
 * the superclass and keeps the root CardView in a private field. After construction, the one
 * scheduled bind just clears dirtyFlags.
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

public class MessageCardBinding extends BelriTorInterventionBinding {

  private static final IncludedLayouts INCLUDES;
  static {
	INCLUDES = null;
  }

  private long dirtyFlags = -1L;

  /**
   * The root card, from slot 0. Only the constructor uses it, to clear its tag.
   */
  @NonNull
  private final CardView cardView;

  private static final SparseIntArray VIEWS;
  static {
	VIEWS = new SparseIntArray();
	VIEWS.put(R.id.iv_icon, 1);
	VIEWS.put(R.id.tv_title, 2);
	VIEWS.put(R.id.tv_message, 3);
  }

  public MessageCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
	// 4 slots: the root at 0 plus iv_icon, tv_title and tv_message at 1 to 3.
	this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS));
  }

  private MessageCardBinding(DataBindingComponent bindingComponent, View root,
final Object[] bindings) {
	// Cast order follows the superclass parameters, not the slots: the icon is 1, the message 3
	// and the title 2.
	super(bindingComponent, root, 0
		, (ImageView)bindings[1]
		, (TextView)bindings[3]
		, (TextView)bindings[2]
		);
	this.cardView = (CardView)bindings[0];
	this.cardView.setTag(null);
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
		// Assigns rather than ORs; 0x1 is the only bit this class uses.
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
	// Only resets the flags, since nothing is bound to data.
	synchronized(this) {
	  this.dirtyFlags = 0;
	}
  }
}
