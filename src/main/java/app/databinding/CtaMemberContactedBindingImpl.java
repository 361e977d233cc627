/*
 * Wires the three buttons of a contacted-member call-to-action bar to a ProfileContactedState view
 * model. Each button gets a PositionClickListener, built with this binding as its callback and a
 * position number that onItemClick switches on. The constructor maps four slots (the root layout
 * at 0, buttons at 1 to 3) and creates the listeners. executeBindings attaches the listeners to
 * the buttons when the full-invalidation bit is set. Clicks read viewModel when they happen, so a
 * model assigned later is still reached, and a click with no model does nothing.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.PositionClickListener;
import app.actions.ProfileContactedState;

public class CtaMemberContactedBindingImpl extends ButtonBarBinding implements PositionClickListener.PositionClickCallback {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * invalidateAll sets only bit 0x2, and executeBindings tests only that bit.
   */
  private long mDirtyFlags = -1l;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Each listener is built once in the constructor and reused on every pass, so rebinding does not
   * allocate new ones.
   */
  private final View.OnClickListener acceptClickListener;

  private final View.OnClickListener connectClickListener;

  private final View.OnClickListener writeClickListener;

  public CtaMemberContactedBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
  }
  private CtaMemberContactedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[3]
        , (Button) bindings[2]
        );
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.tertiaryButton.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    connectClickListener = new PositionClickListener(this, 2);
    writeClickListener = new PositionClickListener(this, 3);
    acceptClickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void onItemClick(final int position, final View item) {
    // Cases 1 to 3 map to accept, proceed and reset; any other position matches no case and is
    // ignored.
    switch(position) {
      case 1: {
        // localize variables for thread safety
        ProfileContactedState viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // When viewModel is null the click is dropped without any call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.accept();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        ProfileContactedState viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Same null guard as case 1, applied before proceed().
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.proceed();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        ProfileContactedState viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Same null guard as case 1, applied before reset().
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.reset();
        }
        break;
      }
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Sets only bit 0x2, the bit executeBindings checks before attaching listeners.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: right after construction the flags are 0x2, and 0x2 & 0x2 != 0, so the listeners
    // are attached; a later pass with flags 0 leaves them as they are.
    if ((dirtyFlags & 0x2l) != 0) {

          // Resulting mapping: primary button runs position 1 (accept), secondary runs position 3
          // (reset) and tertiary runs position 2 (proceed).
          this.primaryButton.setOnClickListener(acceptClickListener);
          this.secondaryButton.setOnClickListener(writeClickListener);
          this.tertiaryButton.setOnClickListener(connectClickListener);
    }
  }
}
