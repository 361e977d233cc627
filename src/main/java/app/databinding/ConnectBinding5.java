/*
 * Binds a connect card whose button sends clicks through a PositionClickListener with callback id
 * 1 into onClick, which calls connect on the current IgnoredProfile model. setModel only stores
 * the model and sets bit 0x1, and no view reads the model. The listener is attached once, on the
 * full-rebind pass that invalidateAll schedules. The model is read afresh on each click.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;

public class ConnectBinding5 extends AlbumNotContactedPremiumBinding implements PositionClickListener.PositionClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> slot in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_connect and textView31 fill slots 2 and 3; the root (slot 0) and the button (slot 1)
        // are found by their binding tags.
        sViewsWithIds.put(R.id.tv_connect, 2);
        sViewsWithIds.put(R.id.textView31, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;

    public ConnectBinding5(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConnectBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // The parent takes the button, then slot 3, then slot 2, so this order must follow the
        // parent's parameters and not slot order.
        super(bindingComponent, root0, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root0);
        // Created before invalidateAll, so the first executeBindings pass has a listener to
        // attach.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setModel(app.databinding.viewmodel.IgnoredProfile Model) {
        this.mModel = Model;
        synchronized(this) {
            // executeBindings clears bit 0x1 without touching any view; only the click path uses
            // mModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the listener; a pass started by setModel alone has
        // only 0x1 set and skips this.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mButton.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void onClick(int position, android.view.View view) {

        boolean modelJavaLangObjectNull = false;
        app.databinding.viewmodel.IgnoredProfile Model = mModel;



        modelJavaLangObjectNull = (Model) != (null);
        // With no model set, a click does nothing.
        if (modelJavaLangObjectNull) {



            Model.connect();
        }
    }
    // 0x1: model, 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
