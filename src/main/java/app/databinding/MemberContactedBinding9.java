/*
 * Binds the member-contacted layout to two variables, an isContacted flag and a
 * MemberContactedPremiumState, and wires its two buttons to that state. The setters raise dirty
 * bits 0x1 and 0x2, and invalidateAll sets 0x4. executeBindings recomputes the title when bit 0x1
 * or 0x4 is set and attaches the listeners only on 0x4. The model bit triggers no view work,
 * because onItemClick reads mContactedModel when a button is tapped, calling proceed() or react()
 * and ignoring taps while the model is null.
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

import app.actions.MemberContactedPremiumState;
import com.gujaratishaadi.android.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MemberContactedBinding9 extends BaseContactedBinding implements ClickEvents.ClickListener.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 4 to 7 of the bindings array; slots 1 to 3 are not listed here.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_background, 4);
    sViewsWithIds.put(R.id.btnWrite, 5);
    sViewsWithIds.put(R.id.btnViewContact, 6);
    sViewsWithIds.put(R.id.layoutMemberContacted_txtCaption, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // listeners
  private final android.view.View.OnClickListener viewContactListener;

  private final android.view.View.OnClickListener writeListener;

  // dirty flags
  private long mDirtyFlags = -1L;

  // runtime

      @Override
      public void setIsContacted(@Nullable Boolean isContacted) {
        // Bit 0x1 falls inside the 0x5 mask tested by executeBindings, so a new flag rewrites the
        // title on the next pass.
        this.mIsContacted = isContacted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
      }

      @Override
      public void setContactedModel(@Nullable MemberContactedPremiumState contactedModel) {
        // Bit 0x2 lies outside both masks tested in executeBindings, so the new model is picked up
        // only at the next tap.
        this.mContactedModel = contactedModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
          // Id 1 matches writeListener, attached to primaryButton, and calls proceed().
          MemberContactedPremiumState contactedModel = mContactedModel;
          boolean contactedModelJavaLangObjectNull = false;
          // contactedModel != null
          contactedModelJavaLangObjectNull = (((contactedModel) != (null)));
          if (contactedModelJavaLangObjectNull) {
            contactedModel.proceed();
          }
          break;
        case 2: 
          // Id 2 matches viewContactListener, attached to secondaryButton, and calls react().
          MemberContactedPremiumState contactedModel1 = mContactedModel;
          boolean contactedModelJavaLangObjectNull1 = false;
          // contactedModel != null
          contactedModelJavaLangObjectNull1 = (((contactedModel1) != (null)));
          if (contactedModelJavaLangObjectNull1) {
            contactedModel1.react();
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
        // Replaces pending bits with 0x4, which passes both the 0x5 and 0x4 tests, so the title
        // and the listeners are both refreshed.
        mDirtyFlags = 0x4L;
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
    java.lang.String contactedModelIsContactedTitleTextTextAndroidString = null;
    java.lang.Boolean isContacted = mIsContacted;

    // Mask 0x5 combines the flag bit 0x1 with the full-refresh bit 0x4.
    if ((dirtyFlags & 0x5L) != 0) {
        // read safeUnbox(isContacted)
        boolean isContactedUnbox = ViewDataBinding.safeUnbox(isContacted);
        if ((dirtyFlags & 0x5L) != 0) {
            dirtyFlags |= ((isContactedUnbox) ? ((0x10L)) : ((0x8L)));
        }
        // read isContacted ? @string/Contact_her_directly : @string/Contact_him_directly
        contactedModelIsContactedTitleTextTextAndroidString = ((isContactedUnbox) ? (titleText.getResources().getString(R.string.Contact_her_directly)) : (titleText.getResources().getString(R.string.Contact_him_directly)));
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // Same mask as the computation above, so the text is applied only on passes where it was
        // computed.
        TextViewBindingAdapter.setText(this.titleText, contactedModelIsContactedTitleTextTextAndroidString);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Runs only on a full refresh; the listener objects are created once in the constructor
        // and reused.
        this.primaryButton.setOnClickListener(writeListener);
        this.secondaryButton.setOnClickListener(viewContactListener);
    }
  }
  public MemberContactedBinding9(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Eight slots cover indices 0 to 7, all of which the private constructor reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private MemberContactedBinding9(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        ,(TextView) bindings[3]
        ,(TextView) bindings[6]
        ,(TextView) bindings[5]
        ,(android.widget.Button) bindings[1]
        ,(android.widget.Button) bindings[2]
        ,(TextView) bindings[7]
        ,(View) bindings[4]
        );
    this.titleText.setTag(null);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    viewContactListener = new ClickEvents.ClickListener(this, 2);
    writeListener = new ClickEvents.ClickListener(this, 1);
    // Called last so both listeners exist when the first bind attaches them.
    invalidateAll();
  }

}
