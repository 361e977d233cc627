/*
 * Binds a consultant call-to-action layout. The constructor maps the view tree into eight slots,
 * passes the shared views to ConsultantCtaBindingBase and creates two PositionClickListener
 * callbacks numbered 1 and 2. The first executeBindings pass, scheduled by invalidateAll, attaches
 * those callbacks to the primary and secondary buttons. Clicks then return through onItemClick,
 * which routes by position to whatever viewModel is current. The dirty-flag word is state shared
 * between threads and is guarded by synchronizing on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberContactedState;
import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;

public class ConsultantCtaBinding4 extends ConsultantCtaBindingBase implements PositionClickListener.PositionClickCallback {
  /**
   * There are no included layouts, so mapBindings resolves only tagged views and the ids listed
   * below.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  // listeners
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback1;

  /**
   * Starts at -1 (all bits set) so the binding reports pending work before its first
   * executeBindings. Bit 0x1 marks a viewModel change and bit 0x2 a full invalidation.
   */
  private long mDirtyFlags = -1L;
  static {
    // Slots 3 to 7 are found by these ids. Slot 0 (root) and slots 1 and 2 (the two buttons) are
    // missing here because they are located by binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_background, 3);
    sViewsWithIds.put(R.id.button_third_cta, 4);
    sViewsWithIds.put(R.id.btnWrite, 5);
    sViewsWithIds.put(R.id.btnCallConsultant, 6);
    sViewsWithIds.put(R.id.btnConnect, 7);
  }

  public ConsultantCtaBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
    sIncludes, sViewsWithIds));
  }
  private ConsultantCtaBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (Button) bindings[4]
        , (View) bindings[3]
        );
    // The tags used to find these views are cleared once the views are mapped.
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new PositionClickListener(this, 2);
    mCallback1 = new PositionClickListener(this, 1);
    invalidateAll();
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
        mDirtyFlags = 2;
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
        dirtyFlags = this.mDirtyFlags;
        this.mDirtyFlags = 0;
    }
    // Listeners are attached only on a full invalidation (bit 0x2). A viewModel change alone (bit
    // 0x1) needs no view work, because onItemClick reads viewModel at click time.
    if ((dirtyFlags & 0x2L) != 0) {
        this.primaryButton.setOnClickListener(mCallback1);
        this.secondaryButton.setOnClickListener(mCallback2);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int pos, View view) {
    boolean viewModelNotNull = false;
    // A position other than 1 or 2 does nothing, and a null viewModel also makes the click a
    // no-op.
    switch(pos) {
      case 1: {
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
          viewModel.onPrimaryButtonClick();
        }
      }
      break;
      case 2: {
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
          viewModel.onSecondaryButtonClick();
        }
      }
      break;
    }
  }
  @Override
  public void setViewModel(@Nullable MemberContactedState ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers with variable id 162 before requesting a rebind.
    notifyPropertyChanged(162);
    super.requestRebind();
  }
}
