/*
 * Binds a three-button layout to a MemberContactedVIPState held in the base class field
 * mButtonState. The constructor maps the four views, creates one PositionClickListener per
 * position and invalidates. The first executeBindings then attaches those listeners, and each
 * later click lands in onItemClick, which picks the state method by position. The state is read at
 * click time, so replacing it needs no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.actions.MemberContactedVIPState;
import app.listeners.PositionClickListener;

public class ActionButtonsBinding3 extends BaseActionButtonsBinding implements PositionClickListener.PositionClickCallback {

    /**
     * No included layouts and no views looked up by id alone: every slot is filled from the
     * layout's bound views.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    public ActionButtonsBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots. Index 0 is the root ConstraintLayout, and the super call reads slot 2 as
        // firstButton, slot 3 as secondButton and slot 1 as thirdButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActionButtonsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            );
        // Resets the tag on each bound view once it has been mapped into a field.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 3);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        // Sets the full-rebind bit so the listeners get attached on the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is used; it means a full rebind and replaces the all-ones start
                // value.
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
        // Positions 1, 2 and 3 call onUpgradeClicked, reset3 and onProfileClicked; a click while
        // mButtonState is null does nothing.
        switch(position) {
            case 1: {
                // buttonState
                MemberContactedVIPState buttonState = mButtonState;
                // buttonState != null
                boolean buttonStateJavaLangObjectNull = false;



                buttonStateJavaLangObjectNull = (buttonState) != (null);
                if (buttonStateJavaLangObjectNull) {


                    buttonState.onUpgradeClicked();
                }
                break;
            }
            case 2: {
                // buttonState
                MemberContactedVIPState buttonState = mButtonState;
                // buttonState != null
                boolean buttonStateJavaLangObjectNull = false;



                buttonStateJavaLangObjectNull = (buttonState) != (null);
                if (buttonStateJavaLangObjectNull) {


                    buttonState.reset3();
                }
                break;
            }
            case 3: {
                // buttonState
                MemberContactedVIPState buttonState = mButtonState;
                // buttonState != null
                boolean buttonStateJavaLangObjectNull = false;



                buttonStateJavaLangObjectNull = (buttonState) != (null);
                if (buttonStateJavaLangObjectNull) {


                    buttonState.onProfileClicked();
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
        // Wiring is crossed: firstButton gets position 2 (reset3), secondButton position 3
        // (onProfileClicked) and thirdButton position 1 (onUpgradeClicked).
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstButton.setOnClickListener(mCallback2);
            this.secondButton.setOnClickListener(mCallback3);
            this.thirdButton.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
