/*
 * Binds a layout holding three CircleImageView avatars, several text views, a card and a shadow
 * view to a ProfileContactedState, and turns taps on the avatars into calls on that state. Each
 * avatar gets a PositionClickListener carrying a fixed id, which routes the tap back to
 * onItemClick, where the id picks reset, reset2 or accept. The listeners are attached in
 * executeBindings only while invalidateAll's flag is pending, and the constructor ensures this by
 * calling invalidateAll. mDirtyFlags is shared by the setters and executeBindings and is read or
 * written only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.ProfileContactedState;
import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

public class ContactCtaBinding11 extends ContactedVipProfileBinding implements PositionClickListener.PositionClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views found by id go to slots 4 to 8 of the bindings array; slots 0 to 3 are not listed here.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.view_shadow_top_cta, 4);
		sViewsWithIds.put(R.id.cardView_cta_layout, 5);
		sViewsWithIds.put(R.id.btnWrite, 6);
		sViewsWithIds.put(R.id.txtDecline, 7);
		sViewsWithIds.put(R.id.btnConnect, 8);
      }

  @NonNull
  private final ConstraintLayout mRoot;

  /**
   * Bit 0x1 marks a new state and 0x2 a full invalidation; the constructor's invalidateAll
   * replaces the -1L start value with 0x2.
   */
  private long mDirtyFlags = -1L;

  private final View.OnClickListener mAcceptListener;
  private final View.OnClickListener mConnectListener;
  private final View.OnClickListener mDeclineListener;

  public ContactCtaBinding11(DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: 0 is the root ConstraintLayout, 1 to 3 the avatars, and 4 to 8 the views mapped
    // above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ContactCtaBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[8], (TextView) bindings[6], (CircleImageView) bindings[1],
        (CircleImageView) bindings[2], (CircleImageView) bindings[3], (CardView) bindings[5],
        (TextView) bindings[7], (View) bindings[4]);
    this.firstAvatar.setTag(null);
    this.secondAvatar.setTag(null);
    this.thirdAvatar.setTag(null);
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    // Ids 1 to 3 select the cases of onItemClick; the listeners are created before invalidateAll
    // so the rebind it schedules can attach them.
    mAcceptListener = new PositionClickListener(this, 3);
    mConnectListener = new PositionClickListener(this, 1);
    mDeclineListener = new PositionClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void setState(ProfileContactedState state) {
    this.state = state;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 162 is the BR id of the state variable
    notifyPropertyChanged(162);
    // With only bit 0x1 set, the scheduled executeBindings clears the flags without touching any
    // view.
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int positionClickId, View view) {
    // A tap on the second avatar arrives as id 2 and calls reset2; a null state makes any tap do
    // nothing, and other ids are ignored.
    switch (positionClickId) {
      case 1: {
        // localize variables for thread safety
        ProfileContactedState state = this.state;
        // state != null
        boolean stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {
          state.reset();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        ProfileContactedState state = this.state;
        // state != null
        boolean stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {
          state.reset2();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        ProfileContactedState state = this.state;
        // state != null
        boolean stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {
          state.accept();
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
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // flag 0x2L is set by invalidateAll: the click listeners are attached then
    if ((dirtyFlags & 0x2L) != 0) {
      	// Example: after invalidateAll dirtyFlags is 0x2, so all three listeners are set; after
      	// setState alone it is 0x1 and this block is skipped.
      	this.firstAvatar.setOnClickListener(mConnectListener);
      	this.secondAvatar.setOnClickListener(mDeclineListener);
      	this.thirdAvatar.setOnClickListener(mAcceptListener);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a non-null value of another type makes the cast throw
        // ClassCastException.
        if (162 == variableId) {
            setState((ProfileContactedState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
