/*
 * Binds the consultant call-to-action layout and sends clicks on its three buttons to a
 * MemberContactedState. Each button gets a PositionClickListener with its own id: 1 for
 * consultantButton, 2 for connectButton and 3 for writeButton. The listener calls back into
 * onClick, which picks the state method by that id. setRemindState only stores the state and sets
 * bit 0x1, while the listeners are attached only under the full-bind bit 0x2 that invalidateAll
 * sets. Because onClick reads remindState at click time, a later setRemindState takes effect on
 * the next click without a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gujaratishaadi.android.R;

import app.actions.MemberContactedState;
import app.listeners.PositionClickListener;

public class ConsultantCtaBinding2 extends ConsultantCtaBindingBase implements PositionClickListener.PositionClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts =
        null;

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1–3 are the three buttons and slot 0 the root, none of them listed here. The
        // highest listed slot, 7, sets the array size of 8.
        sViewsWithIds.put(R.id.view_background, 4);
        sViewsWithIds.put(R.id.btnWrite, 5);
        sViewsWithIds.put(R.id.btnCallConsultant, 6);
        sViewsWithIds.put(R.id.btnConnect, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout1;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;

    public ConsultantCtaBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }
    private ConsultantCtaBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.consultantButton.setTag(null);
        this.connectButton.setTag(null);
        this.writeButton.setTag(null);
        this.rootLayout1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new PositionClickListener(this, 3);
        // The ids given here must match the cases in onClick: mCallback5 carries 1, mCallback3
        // carries 2 and mCallback4 carries 3.
        mCallback5 = new PositionClickListener(this, 1);
        mCallback3 = new PositionClickListener(this, 2);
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
                // Only bit 0x2 drives executeBindings; bit 0x1 records remindState changes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setRemindState(@Nullable MemberContactedState RemindState) {
        // The field is written before the flag is set, so a rebind triggered here sees the new
        // value.
        this.remindState = RemindState;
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
        if ((dirtyFlags & 0x2L) != 0) {

            // connectButton gets id 2, consultantButton id 1 and writeButton id 3, so a click on
            // connectButton ends in onConnectClick.
            this.connectButton.setOnClickListener(mCallback3);
            this.consultantButton.setOnClickListener(mCallback5);
            this.writeButton.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // remindState != null
        boolean remindStateJavaLangObjectNull = false;
        // remindState
        MemberContactedState remindState = this.remindState;



        // sourceId is the id given to the PositionClickListener. An id outside 1–3 matches no case
        // and does nothing, and a null remindState turns every case into a no-op.
        switch(sourceId) {
            case 1: {
                remindStateJavaLangObjectNull = (remindState) != (null);
                if (remindStateJavaLangObjectNull) {




                    remindState.onConsultantClick();
                }
                break;
            }
            case 2: {
                remindStateJavaLangObjectNull = (remindState) != (null);
                if (remindStateJavaLangObjectNull) {




                    remindState.onConnectClick();
                }
                break;
            }
            case 3: {
                remindStateJavaLangObjectNull = (remindState) != (null);
                if (remindStateJavaLangObjectNull) {




                    remindState.onWriteClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
