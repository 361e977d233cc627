/*
 * Binds a contacted-member layout whose two buttons route clicks to an IgnoredProfile connect
 * model: the primary button calls onPrimaryClick and the secondary button calls connect.
 * setConnectModel stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings
 * attaches the two PositionClickListener callbacks only when the full-rebind bit 0x2 is set.
 * Clicks read mConnectModel when they happen, so a replaced model takes effect on the next tap
 * without new listeners.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.actions.viewmodel.IgnoredProfile;
import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;

public class MemberContactedBinding6 extends NotContactedVipBinding6 implements PositionClickListener.PositionClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are found by id, slots 1 and 2 hold the two Button views and slot 0 is the
        // root, giving a size of 7.
        sViewsWithIds.put(R.id.view_background, 3);
        sViewsWithIds.put(R.id.btnWrite, 4);
        sViewsWithIds.put(R.id.btnViewContact, 5);
        sViewsWithIds.put(R.id.layoutMemberContacted_txtCaption, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;

    public MemberContactedBinding6(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MemberContactedBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new PositionClickListener(this, 1);
        mCallback8 = new PositionClickListener(this, 2);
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
                // Sets only the full-rebind bit, discarding the all-ones initial value, so the
                // first executeBindings attaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setConnectModel(IgnoredProfile connectModel) {

        this.mConnectModel = connectModel;
        synchronized(this) {
            // The bit is ORed in under the same lock that executeBindings uses to read and clear
            // the flags, so a pending 0x2 is kept alongside it.
            mDirtyFlags |= 0x1L;
        }
        // Reports field id 162 to property observers before the rebind is requested.
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public final void onViewClick(int viewId, View view) {
        // localize variables for thread safety
        IgnoredProfile connectModel = mConnectModel;
        boolean connectModelJavaLangObjectNull = false;



        switch(viewId) {
            case 1: {

                // A null model means the click is ignored. For example, a tap before
                // setConnectModel has run does nothing.
                connectModelJavaLangObjectNull = (connectModel) != (null);
                if (connectModelJavaLangObjectNull) {


                    connectModel.onPrimaryClick();
                }
                break;
            }
            case 2: {

                connectModelJavaLangObjectNull = (connectModel) != (null);
                if (connectModelJavaLangObjectNull) {


                    connectModel.connect();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When only 0x1 is set, as after setConnectModel, nothing here changes, because the
        // listeners already read the new model at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.primaryButton.setOnClickListener(mCallback7);
            this.secondaryButton.setOnClickListener(mCallback8);
        }
    }
    // dirty flag: 0x1 = connectModel changed, 0x2 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
