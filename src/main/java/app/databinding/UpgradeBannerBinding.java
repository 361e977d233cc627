/*
 * Concrete CardBannerBinding for a banner layout with four views and no variables. mapBindings
 * places the CardView root at slot 0 and, through viewIdMap, an ImageView at 1, a TextView at 2
 * and an AppCompatButton at 3. The private constructor passes them to the superclass in its
 * parameter order, clears the root's tag and requests the first rebind. With nothing to bind,
 * executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

public class UpgradeBannerBinding extends CardBannerBinding  {
  private static final IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.ivBanner, 1);
    viewIdMap.put(R.id.tvTitle, 2);
    viewIdMap.put(R.id.btnUpgrade, 3);
  }


  /**
   * -1 marks everything dirty until the first executeBindings; invalidateAll later sets it to 1.
   */
  private long dirtyFlags = -1;

  public UpgradeBannerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1;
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

  private UpgradeBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The button in slot 3 is passed first because the superclass constructor lists it first.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[3]
      , (androidx.cardview.widget.CardView) bindings[0]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    // Clears the layout tag on the card root now that slot 0 has been read; setRootTag then
    // records this binding on the root view.
    this.cardView.setTag(null);
    setRootTag(root);
    // rebind if have to
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
