/*
 * Binds the connect layout and routes its one button click to a MemberCancelledState.
 * setCancelState stores the state, sets dirty bit 0x1 and requests a rebind. invalidateAll sets
 * bit 0x2, the only bit executeBindings acts on; that bit attaches a PositionClickListener with id
 * 1 to actionButton. On a click the listener calls back into onClick, which reads cancelState at
 * that moment and calls connect() only when it is non-null. The state can therefore be set or
 * replaced after the listener is attached.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gujaratishaadi.android.R;

import app.actions.MemberCancelledState;
import app.listeners.PositionClickListener;

public class ConnectBinding extends ConnectBindingBase implements PositionClickListener.PositionClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1, the root layout and actionButton, have no id entry, so only slots 2–4 are
        // listed. The highest of these, 4, makes mapBindings size the array at 5.
        sViewsWithIds.put(R.id.view_background, 2);
        sViewsWithIds.put(R.id.textView31, 3);
        sViewsWithIds.put(R.id.textView40, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout0;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    public ConnectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    private ConnectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.actionButton.setTag(null);
        this.rootLayout0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new PositionClickListener(this, 1);
        // The listener is created before invalidateAll, so the first executeBindings attaches a
        // non-null callback.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full bind. 0x1 marks a cancelState change, which executeBindings
                // never acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCancelState(@Nullable MemberCancelledState CancelState) {
        this.cancelState = CancelState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full bind attaches the listener, and setting cancelState alone (flags 0x1) skips
        // this block. onClick reads the field at click time, so no rebinding is needed for a new
        // state.
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionButton.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // cancelState
        MemberCancelledState cancelState = this.cancelState;
        // cancelState != null
        boolean cancelStateJavaLangObjectNull = false;



        // A null cancelState makes the click do nothing.
        cancelStateJavaLangObjectNull = (cancelState) != (null);
        if (cancelStateJavaLangObjectNull) {




            cancelState.connect();
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
