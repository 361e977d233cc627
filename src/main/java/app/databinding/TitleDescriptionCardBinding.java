/*
 * Concrete binding for a card with a title, a description and a more link, with no binding
 * expressions. The constructor maps three text views by id, keeps the root MaterialCardView
 * privately and passes the texts to TitleDescriptionBase. executeBindings only clears the dirty
 * flags set by invalidateAll and by the all-ones initial value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;

public class TitleDescriptionCardBinding extends TitleDescriptionBase  {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slots 1 to 3 come from ids; slot 0 is the root card.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.title, 1);
    viewIdMap.put(com.gujaratishaadi.android.R.id.description, 2);
    viewIdMap.put(com.gujaratishaadi.android.R.id.more, 3);
  }
  @NonNull
  private final com.google.android.material.card.MaterialCardView cardView;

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

  public TitleDescriptionCardBinding(DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, includes, viewIdMap));
  }
  private TitleDescriptionCardBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // The slots go to the base in the order description, more, title.
    super(_bindingComponent, _root, 0
        , (androidx.appcompat.widget.AppCompatTextView) _bindings[2]
        , (android.widget.TextView) _bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) _bindings[1]
        );
    this.cardView = (com.google.android.material.card.MaterialCardView) _bindings[0];
    this.cardView.setTag(null);
    setRootTag(_root);
    // Queues the first pass, which only resets the flags so that hasPendingBindings turns false.
    invalidateAll();
  }
}
