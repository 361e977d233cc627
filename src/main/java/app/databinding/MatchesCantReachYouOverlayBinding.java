/*
 * Binds an overlay layout that holds a cancel icon, two texts, a circular progress button, a tick
 * icon, and confirm and cancel buttons, with no bound expressions. mapBindings collects the root
 * and seven id views into eight slots. The private constructor passes them to the superclass in
 * that constructor's parameter order. The dirty-flag methods only track whether a bind pass is
 * still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public class MatchesCantReachYouOverlayBinding extends BulConnectBottomSheetBinding {
  @Nullable
  private static final IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.iv_cancel, 1);
    viewsWithIds.put(R.id.tv_matches_cant_reach_you, 2);
    viewsWithIds.put(R.id.tv_matches_cant_reach_you_description, 3);
    viewsWithIds.put(R.id.btn_send_message_overlay, 4);
    viewsWithIds.put(R.id.iv_tick, 5);
    viewsWithIds.put(R.id.btn_confirm, 6);
    // The indices here are the slots the private constructor reads back; slot 0 is the root
    // ConstraintLayout.
    viewsWithIds.put(R.id.btn_cancel, 7);
  }

  /**
   * Starts at -1 and becomes 1 in the constructor; hasPendingBindings is true for any non-zero
   * value.
   */
  private long mDirtyFlags = -1L;

  public MatchesCantReachYouOverlayBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the slot count: the root plus the seven id views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private MatchesCantReachYouOverlayBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass parameter order, not slot order: slots 7, 6 and 4 come
    // first and the root, slot 0, comes sixth.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[7]
        , (AppCompatButton) bindings[6]
        , (CircularProgressButton) bindings[4]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    // Clears the tag on the inherited rootLayout field before setRootTag registers this binding on
    // root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests the first bind pass.
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
