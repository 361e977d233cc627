/*
 * Concrete binding for a card-style sheet layout with no binding expressions. The constructor
 * finds seven views by id plus the root card and hands them to ContentSheetBase, and
 * executeBindings only clears the dirty flags. invalidateAll and hasPendingBindings keep the usual
 * pending-rebind bookkeeping so the framework's rebind cycle still completes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ContentSheetBinding extends ContentSheetBase  {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Ids are mapped to slots 1 to 7; slot 0 is the root card, found through its binding tag.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.imageView36, 1);
    viewIdMap.put(R.id.tvTitle, 2);
    viewIdMap.put(R.id.img_close, 3);
    viewIdMap.put(R.id.heading_icon, 4);
    viewIdMap.put(R.id.heading, 5);
    viewIdMap.put(R.id.description, 6);
    viewIdMap.put(R.id.btn_continue, 7);
  }

  /**
   * There is nothing to write to views, so a pass only clears the flags, after which
   * hasPendingBindings reports false.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Reset
      _dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private long _dirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (_dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      _dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public ContentSheetBinding(DataBindingComponent _bindingComponent, @NonNull View _root) {
    // Eight slots: the root at 0 and the seven mapped ids.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, includes, viewIdMap));
  }
  private ContentSheetBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0
        , (androidx.appcompat.widget.AppCompatButton) _bindings[7]
        , (com.google.android.material.card.MaterialCardView) _bindings[0]
        , (android.widget.TextView) _bindings[6]
        , (android.widget.TextView) _bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) _bindings[4]
        , (android.widget.ImageView) _bindings[1]
        , (android.widget.ImageView) _bindings[3]
        , (android.widget.TextView) _bindings[2]
        );
    // Clears the root card's binding tag after lookup.
    this.cardView.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }
}
