/*
 * Binds a member-contacted panel in which a heading text and two buttons route clicks to a
 * MemberContactedState held in the base field mButtonState. The constructor maps seven views and
 * creates three PositionClickListener objects, and the first binding pass attaches them.
 * onItemClick later chooses contact, proceed or react by position. The state is read when each
 * click happens, so it can be swapped without a rebind, and a click with no state does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.actions.MemberContactedState;
import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;

public class MemberContactedBinding3 extends BaseMemberContactedBinding implements PositionClickListener.PositionClickCallback {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The caption and the two text views found by id take slots 4 to 6; slots 0 to 3 hold the
        // container, the heading text and the two buttons.
        sViewsWithIds.put(R.id.layoutMemberContacted_txtCaption, 4);
        sViewsWithIds.put(R.id.btnWrite, 5);
        sViewsWithIds.put(R.id.btnViewContact, 6);
    }
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    public MemberContactedBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MemberContactedBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Resets the tag on each bound view once it has been mapped into a field.
        this.headingText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind and is the only bit used; it replaces the all-ones
                // start value.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position, View v) {
        // Example: a tap on primaryButton arrives as position 2 and calls proceed; if mButtonState
        // is null, nothing happens.
        switch(position) {
            case 1: {
                // buttonState
                MemberContactedState buttonState = mButtonState;
                // buttonState != null
                boolean buttonStateJavaLangObjectNull = false;



                buttonStateJavaLangObjectNull = (buttonState) != (null);
                if (buttonStateJavaLangObjectNull) {


                    buttonState.contact();
                }
                break;
            }
            case 2: {
                // buttonState
                MemberContactedState buttonState = mButtonState;
                // buttonState != null
                boolean buttonStateJavaLangObjectNull = false;



                buttonStateJavaLangObjectNull = (buttonState) != (null);
                if (buttonStateJavaLangObjectNull) {


                    buttonState.proceed();
                }
                break;
            }
            case 3: {
                // buttonState
                MemberContactedState buttonState = mButtonState;
                // buttonState != null
                boolean buttonStateJavaLangObjectNull = false;



                buttonStateJavaLangObjectNull = (buttonState) != (null);
                if (buttonStateJavaLangObjectNull) {


                    buttonState.react();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so an invalidateAll running at the same time is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind: headingText to position 1 (contact),
        // primaryButton to 2 (proceed) and secondaryButton to 3 (react).
        if ((dirtyFlags & 0x2L) != 0) {
            this.headingText.setOnClickListener(mCallback1);
            this.primaryButton.setOnClickListener(mCallback2);
            this.secondaryButton.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
