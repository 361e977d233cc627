/*
 * Binds the connect call-to-action layout to a NotContactedPremiumState model and routes taps on
 * its two avatar views to that model. The constructor locates the views, creates two click
 * listeners keyed by ids 1 and 2, and calls invalidateAll, which sets dirty bit 0x2 so the next
 * executeBindings attaches them. Setting the model only raises bit 0x1 and requests a rebind.
 * onItemClick reads the model field when a tap arrives, so taps reach the latest model and do
 * nothing while it is null. Reads and writes of mDirtyFlags happen under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.NotContactedPremiumState;
import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

public class ConnectCtaBinding4 extends BaseConnectCtaBinding implements ClickEvents.ClickListener.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout view ids to slots 3 to 6 of the bindings array; the constructor casts those slots
   * to the types the base class expects.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_shadow_top_cta, 3);
    sViewsWithIds.put(R.id.cardView_cta_layout, 4);
    sViewsWithIds.put(R.id.txtDecline, 5);
    sViewsWithIds.put(R.id.btnConnect, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // listeners
  private final android.view.View.OnClickListener connectListener;

  private final android.view.View.OnClickListener declineListener;

  // dirty flags
  private long mDirtyFlags = -1L;

  // runtime

      @Override
      public void setNotContactedModel(@Nullable NotContactedPremiumState notContactedModel) {
        // Bit 0x1 marks the model as changed, but executeBindings tests only bit 0x2, so this call
        // alters no view and only schedules a rebind.
        this.mNotContactedModel = notContactedModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
      }

      @Override
    @SuppressWarnings("unchecked")
    public final void onItemClick(int id, android.view.View view) {
      // localize variables for thread safety

      switch(id) {
        case 1: 
          // Reads the field once into a local so the null check and the call use the same
          // reference; id 1 matches declineListener, attached to leftAvatar.
          NotContactedPremiumState notContactedModel = mNotContactedModel;
          boolean notContactedModelJavaLangObjectNull = false;
          // notContactedModel != null
          notContactedModelJavaLangObjectNull = (((notContactedModel) != (null)));
          if (notContactedModelJavaLangObjectNull) {
            notContactedModel.proceed();
          }
          break;
        case 2: 
          // Id 2 matches connectListener, created with id 2 and attached to rightAvatar, and calls
          // connect().
          NotContactedPremiumState notContactedModel1 = mNotContactedModel;
          boolean notContactedModelJavaLangObjectNull1 = false;
          // notContactedModel != null
          notContactedModelJavaLangObjectNull1 = (((notContactedModel1) != (null)));
          if (notContactedModelJavaLangObjectNull1) {
            notContactedModel1.connect();
          }
          break;
      }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The field starts at -1L, every bit set, so the binding reports pending work until
        // executeBindings first clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR: a full refresh replaces any pending bits with the listener
        // bit 0x2.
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
        // Copying and clearing under the lock means a setter that runs during binding raises fresh
        // bits for the next pass instead of losing them.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x2L) != 0) {
        // Example: after construction the flags are 0x2, so the first pass attaches both
        // listeners; a later setNotContactedModel leaves only 0x1 and skips this block.
        this.leftAvatar.setOnClickListener(declineListener);
        this.rightAvatar.setOnClickListener(connectListener);
    }
  }
  public ConnectCtaBinding4(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Seven slots cover indices 0 to 6, the highest slot read by the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ConnectCtaBinding4(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        ,(TextView) bindings[6]
        ,(CircleImageView) bindings[1]
        ,(CircleImageView) bindings[2]
        ,(androidx.cardview.widget.CardView) bindings[4]
        ,(TextView) bindings[5]
        ,(View) bindings[3]
        );
    this.leftAvatar.setTag(null);
    this.rightAvatar.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    connectListener = new ClickEvents.ClickListener(this, 2);
    declineListener = new ClickEvents.ClickListener(this, 1);
    // Runs after both listeners are created, since the bind it triggers attaches them.
    invalidateAll();
  }

}
