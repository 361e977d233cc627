/*
 * Concrete binding for an ID-verification form. It maps twenty-one views by id and binds two
 * variables, an error state and a form config, into an input layout and three text views. Each
 * setter stores its value, raises its own dirty bit (0x1 for the state, 0x2 for the config) and
 * requests a rebind; invalidateAll raises 0x4 instead. executeBindings snapshots and clears the
 * bits under the lock, calls only the getters its bits ask for, then writes to the views in a
 * second phase.
 */
package app.databinding;

import android.view.View;

public class VerifyIdBinding3 extends VerifyIdCtaBinding2  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values are array slots 5 to 25, the indexes read by the constructor casts; slots 1 to 4
        // have no id and are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.verification_error, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_verification_error, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_back, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_close, 8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.skip_button, 9);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_skip, 10);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_arrow, 11);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.gl_v_left, 12);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.gl_v_right, 13);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.edt_id, 14);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.help, 15);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.btn_verify, 16);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.profile_verified_text, 17);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.group, 18);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.view_divider_lhs, 19);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.view_divider_rhs, 20);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_divider_or, 21);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.action_layout, 22);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.gallery, 23);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.camera, 24);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.guideline_center, 25);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public VerifyIdBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 26 slots: the root at 0, four tagged views at 1 to 4 and twenty-one id-mapped views at 5
        // to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private VerifyIdBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; many share the TextView,
        // ImageView, Guideline or Button type, so a swapped index compiles and binds the wrong
        // view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.zalvara.android.feature.digital_id_verification.presentation.verify_id_cta.view.VerifyIdCtaView2) bindings[16]
            , (android.widget.Button) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.Button) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            );
        // Slot 0 holds the root view given to mapBindings.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // These four are the views executeBindings writes to; their mapping tags are cleared once
        // they have been found.
        this.inputLayout.setTag(null);
        this.textHeader.setTag(null);
        this.textDontRememberHeader.setTag(null);
        this.textDontRememberMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both masks in executeBindings (0x5 and 0x6 each include
                // 0x4), so a full refresh rereads both variables.
                mDirtyFlags = 0x4L;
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
    public void setVerifyState(@androidx.annotation.Nullable app.di.experiments2.InputErrorState VerifyState) {
        // Stored in the parent's field; executeBindings copies it from there into a local before
        // reading it.
        this.verifyState = VerifyState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for this variable's property id before the rebind is queued;
        // setVerifyCallback below does the same with its own id and bit.
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setVerifyCallback(@androidx.annotation.Nullable app.di.experiments2.IdFormConfig VerifyCallback) {
        this.verifyCallback = VerifyCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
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
            dirtyFlags = mDirtyFlags;
            // Clearing the bits inside the lock lets a setter called during this pass queue a
            // fresh pass instead of having its bit lost.
            mDirtyFlags = 0;
        }
        app.di.experiments2.InputErrorState verifyState = this.verifyState;
        java.lang.String verifyStateGetNumberError = null;
        java.lang.String verifyCallbackHeaderText = null;
        java.lang.String verifyCallbackDontRememberHeader = null;
        int verifyCallbackIsCardNoVisibleViewVISIBLEViewINVISIBLE = 0;
        java.lang.String verifyCallbackCardNoLabel = null;
        java.lang.String verifyCallbackDontRememberMessage = null;
        app.di.experiments2.IdFormConfig verifyCallback = this.verifyCallback;
        boolean verifyCallbackIsCardNoVisible = false;

        // Example: after setVerifyState alone dirtyFlags is 0x1; 0x1 & 0x5 is non-zero, so the
        // error text is read, while 0x1 & 0x6 is zero, so the config getters are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null state the error string stays null and is passed as null to
                // setInputError.
                if (verifyState != null) {
                    // read verifyState.numberError
                    verifyStateGetNumberError = verifyState.getNumberError();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null config leaves every string null and isCardNoVisible false, so the input
                // layout ends up INVISIBLE with no hint.
                if (verifyCallback != null) {
                    // read verifyCallback.dontRememberHeader
                    verifyCallbackDontRememberHeader = verifyCallback.getDontRememberHeader();
                    // read verifyCallback.dontRememberMessage
                    verifyCallbackDontRememberMessage = verifyCallback.getDontRememberMessage();
                    // read verifyCallback.isCardNoVisible
                    verifyCallbackIsCardNoVisible = verifyCallback.isCardNoVisible();
                    // read verifyCallback.headerText
                    verifyCallbackHeaderText = verifyCallback.getHeaderText();
                    // read verifyCallback.cardNoLabel
                    verifyCallbackCardNoLabel = verifyCallback.getCardNoLabel();
                }


                // Repeats the enclosing test, so it always holds here; it records the chosen case
                // in the local copy: 0x10 when the card number field is shown, 0x8 when it is not.
                if((dirtyFlags & 0x6L) != 0) {
                    if(verifyCallbackIsCardNoVisible) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // read verifyCallback.isCardNoVisible ? View.VISIBLE : View.INVISIBLE
            verifyCallbackIsCardNoVisibleViewVISIBLEViewINVISIBLE = (verifyCallbackIsCardNoVisible) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // All reads are finished before this point, so every view write happens in one phase;
            // the error string reaches the input layout through the InputErrorBinder helper.
            app.membership.ui.InputErrorBinder.setInputError(this.inputLayout, verifyStateGetNumberError);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Hint and visibility come from the same config; INVISIBLE still keeps the field's
            // space in the layout, unlike GONE.
            this.inputLayout.setHint(verifyCallbackCardNoLabel);
            this.inputLayout.setVisibility(verifyCallbackIsCardNoVisibleViewVISIBLEViewINVISIBLE);
            // The TextViewBindingAdapter setter skips the write when the new text equals the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHeader, verifyCallbackHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDontRememberHeader, verifyCallbackDontRememberHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDontRememberMessage, verifyCallbackDontRememberMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): verifyState
        flag 1 (0x2L): verifyCallback
        flag 2 (0x4L): null
        flag 3 (0x8L): verifyCallback.isCardNoVisible ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): verifyCallback.isCardNoVisible ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
