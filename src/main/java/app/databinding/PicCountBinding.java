/*
 * Binding with no variables for a stacked-pictures layout with a count badge, rooted in a
 * FrameLayout. The constructor maps six slots, hands the badge circle, three pictures and count
 * text to the superclass, clears the root tag and schedules one bind. That bind only resets
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import io.github.florent37.shapeofview.shapes.CircleView;

public class PicCountBinding extends StackedPicsBinding {

  private static final IncludedLayouts INCLUDES;
  static {
	INCLUDES = null;
  }

  /**
   * Starts with every bit set until invalidateAll replaces it with 0x1.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final FrameLayout frameLayout;

  private static final SparseIntArray VIEWS;
  static {
	VIEWS = new SparseIntArray();
	// Slots 1 to 5 are untagged views and slot 0 is the root. The pictures take slots in reverse:
	// iv_pic_3 is 3 and iv_pic_1 is 5.
	VIEWS.put(R.id.container_count, 1);
	VIEWS.put(R.id.tv_count, 2);
	VIEWS.put(R.id.iv_pic_3, 3);
	VIEWS.put(R.id.iv_pic_2, 4);
	VIEWS.put(R.id.iv_pic_1, 5);
  }

  public PicCountBinding(DataBindingComponent bindingComponent, @NonNull View root) {
	// 6 is the slot count, one more than the highest slot, 5.
	this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS));
  }

  private PicCountBinding(DataBindingComponent bindingComponent, View root,
final Object[] bindings) {
	// The superclass receives the pictures as slots 5, 4, 3, that is iv_pic_1, iv_pic_2, iv_pic_3.
	// Reordering VIEWS without updating these indices would bind the wrong images.
	super(bindingComponent, root, 0
		, (CircleView)bindings[1]
		, (AppCompatImageView)bindings[5]
		, (AppCompatImageView)bindings[4]
		, (AppCompatImageView)bindings[3]
		, (AppCompatTextView)bindings[2]
		);
	// The root from slot 0, kept only to clear its tag.
	this.frameLayout = (FrameLayout)bindings[0];
	this.frameLayout.setTag(null);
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
		// Assigns rather than ORs, leaving one pending bit for the single bind pass.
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
	// Only resets the flags, since no view is bound to data.
	synchronized(this) {
	  this.dirtyFlags = 0;
	}
  }
}
