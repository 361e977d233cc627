/*
 * Drives a row of connect buttons from two models. An AlneLix CTA state controls buttonFive's
 * visibility, and a not-contacted state's access type toggles a checkbox and a text view. Each
 * setter stores its model, raises its own dirty bit and requests a rebind. executeBindings takes a
 * snapshot of dirtyFlags, clears it under the lock and recomputes only the groups whose bits are
 * set. The binding also acts as the click callback for buttonFive and forwards clicks to the
 * current connect model's cancel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ConnectButtonsBinding extends BaseConnectButtonsBinding implements app.listeners.PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views fill slots 4 to 12. Slots 0 to 3 are found through layout tags, and the
     * constructor clears the tags on the root, checkBox, buttonFive and textTwo.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_background, 4);
        sViewsWithIds.put(R.id.btnAlneLix, 5);
        sViewsWithIds.put(R.id.tvAlneLix, 6);
        sViewsWithIds.put(R.id.btnConnectNow, 7);
        sViewsWithIds.put(R.id.tvConnectNow, 8);
        sViewsWithIds.put(R.id.btnGreenStatic, 9);
        sViewsWithIds.put(R.id.btnTickAnim, 10);
        sViewsWithIds.put(R.id.btnRippleAnim, 11);
        sViewsWithIds.put(R.id.groupViewsForAnimation, 12);
    }
    // views
    private final android.view.View.OnClickListener clickListener;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ConnectButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Thirteen slots, index 0 through 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ConnectButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.checkBox.setTag(null);
        this.buttonFive.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTwo.setTag(null);
        setRootTag(root);
        // Must be assigned before invalidateAll, because the 0x4 bit that call sets makes
        // executeBindings attach this listener.
        this.clickListener = new app.listeners.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4 alone. 0x4 passes the 0x5, 0x6 and 0x4 masks in
                // executeBindings, so a full invalidation recomputes both model groups and
                // reattaches the click listener.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setProfileModel(app.actions.AlneLixCtaState ProfileModel) {
        // Bit 0x1 selects the group that reads canShowOnBoardingCta. A null model leaves that
        // value false, which hides buttonFive.
        this.profileModel = ProfileModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setConnectModel(app.actions.NotContactedState ConnectModel) {
        // Bit 0x2 selects the access-type group. onItemClick reads this field directly, so a new
        // model receives clicks at once, even before any rebind.
        this.connectModel = ConnectModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Working copy of the bits. Setters that run during this pass add to the cleared field
        // again and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.actions.AlneLixCtaState profileModel = this.profileModel;
        app.actions.NotContactedState connectModel = this.connectModel;
        boolean profileModelCanShowOnBoardingCta = false;
        int profileModelCanShowOnBoardingCtaViewVISIBLEViewGONE = 0;
        com.zalvara.android.feature.relationship.AccessType connectModelAccessType = null;
        boolean connectModelAccessTypeFreeAccess = false;
        int connectModelAccessTypeFreeAccessViewVISIBLEViewGONE = 0;
        int connectModelAccessTypeFreeAccessViewINVISIBLEViewVISIBLE = 0;

        // Mask 0x5 combines the profile bit 0x1 with the invalidate-all bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                if (profileModel != null) {
                    // read profileModel.canShowOnBoardingCta
                    profileModelCanShowOnBoardingCta = profileModel.getCanShowOnBoardingCta();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(profileModelCanShowOnBoardingCta) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read profileModel.canShowOnBoardingCta ? View.VISIBLE : View.GONE
                profileModelCanShowOnBoardingCtaViewVISIBLEViewGONE = ((profileModelCanShowOnBoardingCta) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 combines the connect bit 0x2 with 0x4. A null model and a null access type both
        // leave the free-access result false.
        if ((dirtyFlags & 0x6L) != 0) {

                if (connectModel != null) {
                    // read connectModel.getAccessType()
                    connectModelAccessType = connectModel.getAccessType();
                }

                // An identity comparison with the enum constant, so every other access type counts
                // as not free.
                if (connectModelAccessType != null) {
                    // read connectModel.accessType == FreeAccess
                    connectModelAccessTypeFreeAccess = (connectModelAccessType) == (com.zalvara.android.feature.relationship.AccessType.FREE_ACCESS);
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(connectModelAccessTypeFreeAccess) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read connectModel.accessType == FreeAccess ? View.INVISIBLE : View.VISIBLE
                connectModelAccessTypeFreeAccessViewINVISIBLEViewVISIBLE = ((connectModelAccessTypeFreeAccess) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read connectModel.accessType == FreeAccess ? View.VISIBLE : View.GONE
                connectModelAccessTypeFreeAccessViewVISIBLEViewGONE = ((connectModelAccessTypeFreeAccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Worked case: FREE_ACCESS makes the checkBox VISIBLE and textTwo INVISIBLE, so textTwo
        // keeps its space. Any other value hides the checkBox with GONE and shows textTwo.
        if ((dirtyFlags & 0x6L) != 0) {
            this.checkBox.setVisibility(connectModelAccessTypeFreeAccessViewVISIBLEViewGONE);
            this.textTwo.setVisibility(connectModelAccessTypeFreeAccessViewINVISIBLEViewVISIBLE);
        }
        // The listener never changes, so it is attached only on a full invalidation. The model
        // setters alone do not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonFive.setOnClickListener(clickListener);
        }
        // buttonFive is VISIBLE only when the profile model reports canShowOnBoardingCta as true,
        // and GONE otherwise.
        if ((dirtyFlags & 0x5L) != 0) {
            this.buttonFive.setVisibility(profileModelCanShowOnBoardingCtaViewVISIBLEViewGONE);
        }
    }

    /**
     * Reads the connect model field at click time, not the last bound value, and calls cancel only
     * when it is non-null. The position and view arguments are not used.
     */
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // connectModel != null
        boolean connectModelJavaLangObjectNull = false;
        app.actions.NotContactedState connectModel = this.connectModel;

            connectModelJavaLangObjectNull = (connectModel) != (null);
        if (connectModelJavaLangObjectNull) {

            connectModel.cancel();
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileModel
        flag 1 (0x2L): connectModel
        flag 2 (0x4L): null
        flag 3 (0x8L): connectModel.accessType == FreeAccess is false
        flag 4 (0x10L): connectModel.accessType == FreeAccess is true
        flag 5 (0x20L): profileModel.canShowOnBoardingCta is false
        flag 6 (0x40L): profileModel.canShowOnBoardingCta is true
        flag 7 (0x80L): connectModel.accessType == FreeAccess is false
        flag 8 (0x100L): connectModel.accessType == FreeAccess is true
    flag mapping end*/
}
