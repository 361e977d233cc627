/*
 * Binds a layout with three buttons and four id-mapped views to two view-model variables. Setters
 * store a variable, set a bit in mDirtyFlags and request a rebind: bit 0x1 for the CTA state, 0x2
 * for the profile state, and 0x4 from invalidateAll. executeBindings takes and clears the flags
 * under the lock. It then applies the CTA state to the second button's background and the third
 * button's visibility, and attaches click listeners when 0x4 is set. Clicks return through
 * onItemClick, which reads the profile state when the click happens and calls connect or
 * disconnect on it.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberCancelledState;
import app.actions.AlneLixCtaState;
import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;

public class AlneLixBinding10 extends CancelledAlneLixBinding implements PositionClickListener.PositionClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps four view ids to binding slots 4 to 7, so mapBindings can find these views without
    // binding tags; slots 0 to 3 are the root and the three buttons.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_background, 4);
    sViewsWithIds.put(R.id.tvChangedYourMind, 5);
    sViewsWithIds.put(R.id.tvAlneLix, 6);
    sViewsWithIds.put(R.id.tvConnectNow, 7);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private final View.OnClickListener mCallback1;

  private final View.OnClickListener mCallback2;

  private long mDirtyFlags = -1;

  public AlneLixBinding10(DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots cover the root at index 0, the three buttons at 1 to 3 and the id-mapped views
    // at 4 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AlneLixBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[3],
        (Button) bindings[1],
        (Button) bindings[2],
        (TextView) bindings[5],
        (TextView) bindings[7],
        (TextView) bindings[6],
        (View) bindings[4]);
    // Clears the binding tags that mapBindings used to locate these views, so the tags are free
    // for other use.
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.thirdButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The integer passed to each listener is the sourceId that onItemClick later receives: 1 leads
    // to disconnect and 2 to connect.
    mCallback1 = new PositionClickListener(this, 1);
    mCallback2 = new PositionClickListener(this, 2);
    // Sets bit 0x4 so the first executeBindings attaches the listeners and computes the CTA-driven
    // state.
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
        // Bit 0x4 falls inside both masks used by executeBindings (0x5 and 0x4), so a full
        // invalidation reruns every binding block.
        mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies the flags and zeroes the field under the lock, so a setter that runs during binding
    // sets a fresh bit and schedules another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // ctaViewModel
    AlneLixCtaState ctaViewModel = this.ctaViewModel;
    // ctaViewModel.getCanShowOnBoardingCta()
    boolean ctaViewModelCanShowOnBoardingCta = false;
    // ctaViewModel.getCanShowActiveCta() ? super_connect_heart_blue_background : super_connect_heart_grey_background
    int ctaViewModelCanShowActiveCtaAndroidDrawableAlneLixHeartBlueBackgroundAndroidDrawableAlneLixHeartGreyBackground1 = 0;
    // background drawable of the second button
    Drawable secondButtonAndroidContentContextGetContextCtaViewModelCanShowActiveCtaAndroidDrawableAlneLixHeartBlueBackgroundAndroidDrawableAlneLixHeartGreyBackground = null;
    // ctaViewModel.getCanShowActiveCta()
    boolean ctaViewModelCanShowActiveCta = false;
    // ctaViewModel.getCanShowOnBoardingCta() ? View.VISIBLE : View.GONE
    int ctaViewModelCanShowOnBoardingCtaViewVISIBLEViewGONE = 0;

    // 0x5 combines the CTA setter bit 0x1 and the full-invalidate bit 0x4; a change to the profile
    // state alone (0x2) skips this block.
    if ((dirtyFlags & 0x5L) != 0) {

        // With a null CTA state both booleans stay false, which gives the grey background and
        // hides the third button.
        if(ctaViewModel != null) {
            // read ctaViewModel.getCanShowActiveCta()
            ctaViewModelCanShowActiveCta = ctaViewModel.getCanShowActiveCta();
            // read ctaViewModel.getCanShowOnBoardingCta()
            ctaViewModelCanShowOnBoardingCta = ctaViewModel.getCanShowOnBoardingCta();
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(ctaViewModelCanShowActiveCta) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(ctaViewModelCanShowOnBoardingCta) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        // For example, canShowActiveCta true selects the blue background drawable and false
        // selects the grey one; AppCompatResources resolves it against the second button's
        // context.
        ctaViewModelCanShowActiveCtaAndroidDrawableAlneLixHeartBlueBackgroundAndroidDrawableAlneLixHeartGreyBackground1 = ctaViewModelCanShowActiveCta ? R.drawable.super_connect_heart_blue_background: R.drawable.super_connect_heart_grey_background;
        secondButtonAndroidContentContextGetContextCtaViewModelCanShowActiveCtaAndroidDrawableAlneLixHeartBlueBackgroundAndroidDrawableAlneLixHeartGreyBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.secondButton.getContext(), ctaViewModelCanShowActiveCtaAndroidDrawableAlneLixHeartBlueBackgroundAndroidDrawableAlneLixHeartGreyBackground1);
        // read ctaViewModel.getCanShowOnBoardingCta() ? View.VISIBLE : View.GONE
        ctaViewModelCanShowOnBoardingCtaViewVISIBLEViewGONE = ctaViewModelCanShowOnBoardingCta ? View.VISIBLE : View.GONE;
    }
    // Listeners are attached only on a full invalidation, because no setter sets bit 0x4.
    if ((dirtyFlags & 0x4L) != 0) {
        this.firstButton.setOnClickListener(mCallback2);
        this.thirdButton.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondButton, secondButtonAndroidContentContextGetContextCtaViewModelCanShowActiveCtaAndroidDrawableAlneLixHeartBlueBackgroundAndroidDrawableAlneLixHeartGreyBackground);
        this.thirdButton.setVisibility(ctaViewModelCanShowOnBoardingCtaViewVISIBLEViewGONE);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // profileViewModel
    MemberCancelledState profileViewModel = this.profileViewModel;
    // profileViewModel != null
    boolean profileViewModelJavaLangObjectNull = false;

    // A click made before a profile state is set does nothing.
    profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
    if (profileViewModelJavaLangObjectNull) {
      switch(sourceId) {
        case 1: {
          profileViewModel.disconnect();
          break;
        }
        case 2: {
          profileViewModel.connect();
          break;
        }
      }
    }
  }
  @Override
  public void setCtaViewModel(AlneLixCtaState ctaViewModel) {
    this.ctaViewModel = ctaViewModel;
    synchronized(this) {
      // Bit 0x1 marks the CTA state as changed for executeBindings.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of variable id 151, the same id that setVariable routes to this setter.
    notifyPropertyChanged(151);
    super.requestRebind();
  }
  @Override
  public void setProfileViewModel(MemberCancelledState profileViewModel) {
    this.profileViewModel = profileViewModel;
    synchronized(this) {
      // Bit 0x2 is set but not tested in executeBindings; the profile state is read only when a
      // click happens.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(162);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than 151 or 162, so a caller can tell that the variable
        // does not belong to this layout.
        if (151 == variableId) {
            setCtaViewModel((AlneLixCtaState) variable);
        }
        else if (162 == variableId) {
            setProfileViewModel((MemberCancelledState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
