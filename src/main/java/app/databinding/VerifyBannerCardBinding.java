/*
 * Concrete binding for a banner card with an image, title and subtitle text and a button under a
 * CardView root, with no bound data. It maps four ids into slots 1 to 4, hands those views up in
 * the superclass's parameter order, and schedules a first rebind that only clears its dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class VerifyBannerCardBinding extends BlueTickBannerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_image, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_subtitle, 3);
    sViewsWithIds.put(R.id.btn_verify, 4);
  }

  private long dirtyFlags = -1;

  @NonNull
  private final CardView cardRoot;

  public VerifyBannerCardBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 is the slot count: slot 0 for the CardView root plus one slot for each of the four ids
    // in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  private VerifyBannerCardBinding (androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is the superclass's: the button from slot 4, the image from slot 1, then the
    // subtitle from slot 3 before the title from slot 2. The two TextViews are adjacent, so
    // swapping them would still compile.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
    this.cardRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
