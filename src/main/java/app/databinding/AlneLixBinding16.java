/*
 * Binds a layout with three buttons, three text views and a background view, passing them to
 * MemberIgnoredConnectBinding. setUserItem and setProfileItem store their values, set bits 0x1 and
 * 0x2 of mDirtyFlags and request a rebind; invalidateAll sets the full-rebind bit 0x4.
 * executeBindings shows the tertiary button only while the user item reports being ignored, and on
 * a full rebind gives the primary and tertiary buttons one ClickListener each. onClick routes
 * those clicks by callback id to the profile item kept in the inherited actionButton field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.databinding.ClickListener;
import viewmodel.ProfileAction;
import viewmodel.SuperConnectProfile;

public class AlneLixBinding16 extends MemberIgnoredConnectBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 0 goes to the root and slots 1 and 2 to the two tagged buttons, so the views found
        // by these ids fill slots 3 to 7.
        viewsWithIds.put(R.id.view_background, 3);
        viewsWithIds.put(R.id.tvChangedYourMind, 4);
        viewsWithIds.put(R.id.btnAlneLix, 5);
        viewsWithIds.put(R.id.tvAlneLix, 6);
        viewsWithIds.put(R.id.tvConnectNow, 7);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    private long mDirtyFlags = -1L;

    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        // Id 1 comes from mCallback2 on the tertiary button and id 2 from mCallback3 on the
        // primary button. The profile item is read at click time, so a null item makes the click a
        // no-op.
        switch (callbackId) {
            case 1: {
                ProfileAction profileItem = actionButton;
                if (profileItem != null) {
                    profileItem.onTertiaryClicked();
                }
                break;
            }
            case 2: {
                ProfileAction profileItem = actionButton;
                if (profileItem != null) {
                    profileItem.connect();
                }
                break;
            }
        }
    }

    @Override
    public void setUserItem(SuperConnectProfile userItem) {
        this.userItem = userItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void setProfileItem(ProfileAction profileItem) {
        // The profile item is stored in the inherited field named actionButton, which onClick
        // reads back. Its bit 0x2 has no branch in executeBindings, because clicks pick up the new
        // value directly.
        this.actionButton = profileItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public AlneLixBinding16(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private AlneLixBinding16(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (Button) bindings[5]
                , (Button) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (View) bindings[3]
        );
        this.primaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback2 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SuperConnectProfile userItem = this.userItem;
        // Starts as 0, the value of View.VISIBLE, and becomes GONE only when the item is not
        // ignored.
        int viewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            boolean userItemIgnored = false;
            // A null user item counts as not ignored. For example, isIgnored true leaves 0 and the
            // button visible, while false or null gives View.GONE.
            if (userItem != null) {
                userItemIgnored = userItem.isIgnored();
            }
            if (userItemIgnored) {
                dirtyFlags |= 16L;
            } else {
                dirtyFlags |= 8L;
            }
            if (!userItemIgnored) {
                viewVISIBLEViewGONE = View.GONE;
            }
        }
        // Both listeners are fixed objects built in the constructor, so they are attached only
        // when bit 0x4 is set.
        if ((dirtyFlags & 0x4L) != 0) {
            this.primaryButton.setOnClickListener(mCallback3);
            this.tertiaryButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tertiaryButton.setVisibility(viewVISIBLEViewGONE);
        }
    }
}
