package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.Removable;
import app.listeners.PositionClickListener;
import com.gujaratishaadi.android.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits: 1 means verified changed, 2 means viewModel changed, and 4 means a full rebind
 * requested by invalidateAll().
 */
public class ToConnectBinding extends VerifyPhoneCtaBinding implements PositionClickListener.PositionClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the divider is mapped by id. mapBindings fills slots 0 to 2 from their layout tags.
    sViewsWithIds.put(R.id.iv_divider, 3);
  }

  // listeners
  private final View.OnClickListener clickListener;

  private long mDirtyFlags = -1L;

  public ToConnectBinding(DataBindingComponent bindingComponent, @NonNull View rootView) {
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, sIncludes, sViewsWithIds));
  }

  private ToConnectBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
    super(bindingComponent, rootView, 0
        , (AppCompatButton) bindings[2]
        , (View) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        );
    this.verifyButton.setTag(null);
    this.rootLayout.setTag(null);
    this.messageText.setTag(null);
    setRootTag(rootView);
    // Created before invalidateAll(), so the listener already exists when the full rebind attaches it in executeBindings().
    this.clickListener = new PositionClickListener(this, 1);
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
        // Sets only bit 4, which alone makes executeBindings() attach the listener and recompute the text.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  /**
   * Sets only bit 1. The message text changes on the next executeBindings().
   */
  @Override
  public void setVerified(Boolean verified) {
    this.verified = verified;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  /**
   * No view reads viewModel during executeBindings(). onItemClick reads it at click time, so bit 2 changes
   * nothing on screen.
   */
  @Override
  public void setViewModel(Removable viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(160);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copy and clear under the lock. A setter call made during the rebind then leaves fresh bits
    // for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean verified = this.verified;
    java.lang.String androidStringToConnectMessageText = null;
    boolean verifiedBoolean = false;

    // Mask 5 is bits 1 and 4. The text is recomputed when verified changed or on a full rebind.
    if ((dirtyFlags & 5L) != 0) {
        // A null verified unboxes to false, which selects to_connect_him.
        verifiedBoolean = ViewDataBinding.safeUnbox(verified);
        if((dirtyFlags & 5L) != 0) {
            if(verifiedBoolean) {
                    dirtyFlags |= 16L;
            }
            else {
                    dirtyFlags |= 8L;
            }
        }

        // verified selects the "her" text, otherwise the "him" text
        androidStringToConnectMessageText = verifiedBoolean ? messageText.getResources().getString(R.string.to_connect_her) : messageText.getResources().getString(R.string.to_connect_him);
    }
    // The listener is attached only on a full rebind. Later setter calls leave it in place.
    if ((dirtyFlags & 4L) != 0) {
      this.verifyButton.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 5L) != 0) {
      TextViewBindingAdapter.setText(this.messageText, androidStringToConnectMessageText);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void onItemClick(int position, android.view.View callbackArg_0) {
    // localize variables for thread safety
    Removable viewModel = this.viewModel;

    // Position is ignored. If no viewModel has been set, the click does nothing.
    if (viewModel != null) {
      viewModel.remove();
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
