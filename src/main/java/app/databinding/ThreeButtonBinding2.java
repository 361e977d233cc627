/*
 * Wires a three-button bar to a ProfileAcceptedState held in mListener. The constructor creates
 * three click listeners with ids 1 to 3, and invalidateAll then sets bit 0x2 so the next
 * executeBindings attaches them. onItemClick maps id 1 to react(), id 2 to proceed() and id 3 to
 * release(), reading mListener at tap time and doing nothing while it is null. The listener field
 * names do not follow button order: firstButton receives the id 3 listener and thirdButton the id
 * 1 listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.ProfileAcceptedState;

public class ThreeButtonBinding2 extends BaseButtonsBarBinding implements ClickEvents.ClickListener.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null: no view is looked up by id here, so all four slots come from mapBindings' own lookup of
   * the layout.
   */
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // listeners
  private final android.view.View.OnClickListener thirdClickListener;

  private final android.view.View.OnClickListener firstClickListener;

  private final android.view.View.OnClickListener secondClickListener;

  // dirty flags
  private long mDirtyFlags = -1L;

  // runtime
  @Override
    @SuppressWarnings("unchecked")
    public final void onItemClick(int id, android.view.View view) {
      // localize variables for thread safety

      switch(id) {
        case 1: 
          // Id 1 calls react(); it comes from firstClickListener, which is attached to
          // thirdButton.
          ProfileAcceptedState listener = mListener;
          boolean listenerJavaLangObjectNull = false;
          // listener != null
          listenerJavaLangObjectNull = (((listener) != (null)));
          if (listenerJavaLangObjectNull) {
            listener.react();
          }
          break;
        case 2: 
          // Id 2 calls proceed(); it comes from secondClickListener on secondButton.
          ProfileAcceptedState listener1 = mListener;
          boolean listenerJavaLangObjectNull1 = false;
          // listener != null
          listenerJavaLangObjectNull1 = (((listener1) != (null)));
          if (listenerJavaLangObjectNull1) {
            listener1.proceed();
          }
          break;
        case 3: 
          // Id 3 calls release(); it comes from thirdClickListener, which is attached to
          // firstButton.
          ProfileAcceptedState listener2 = mListener;
          boolean listenerJavaLangObjectNull2 = false;
          // listener != null
          listenerJavaLangObjectNull2 = (((listener2) != (null)));
          if (listenerJavaLangObjectNull2) {
            listener2.release();
          }
          break;
      }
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
        // A full refresh sets only the listener bit, which is the only bit executeBindings tests.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
        default: 
        return false;

    }
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x2L) != 0) {
        // Example: tapping firstButton fires the id 3 listener, so onItemClick runs release().
        this.firstButton.setOnClickListener(thirdClickListener);
        this.secondButton.setOnClickListener(secondClickListener);
        this.thirdButton.setOnClickListener(firstClickListener);
    }
  }
  public ThreeButtonBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Four slots: the root plus three buttons.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ThreeButtonBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The base constructor receives slots 3, 2 and 1 in that order; which field each becomes is
    // decided there.
    super(bindingComponent, root, 0
        ,(Button) bindings[3]
        ,(Button) bindings[2]
        ,(Button) bindings[1]
        );
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.thirdButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    thirdClickListener = new ClickEvents.ClickListener(this, 3);
    firstClickListener = new ClickEvents.ClickListener(this, 1);
    secondClickListener = new ClickEvents.ClickListener(this, 2);
    // Runs after all three listeners exist, since the bind it triggers attaches them.
    invalidateAll();
  }

}
