/*
 * Binds the ID verification form from two inputs. verifyCallback supplies the header, the two
 * dontRemember texts, the card number label and whether the card input is shown, while verifyState
 * supplies the input error. Each setter marks its own bit and requests a rebind. executeBindings
 * then reads only the inputs whose bits, or the invalidate-all bit, are set, and writes them to
 * inputLayout and three text views. The remaining views are only located and handed to the
 * superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.di.experiments2.IdFormConfig;
import app.di.experiments2.InputErrorState;
import app.membership.ui.InputErrorBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gujaratishaadi.android.R;

public class VerifyIdBinding4 extends VerifyIdCtaBinding2 {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Covers slots 5 to 25. mapBindings fills slots 1 to 4 from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.verification_error, 5);
        sViewsWithIds.put(R.id.tv_verification_error, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.skip_button, 9);
        sViewsWithIds.put(R.id.tv_skip, 10);
        sViewsWithIds.put(R.id.iv_arrow, 11);
        sViewsWithIds.put(R.id.gl_v_left, 12);
        sViewsWithIds.put(R.id.gl_v_right, 13);
        sViewsWithIds.put(R.id.edt_id, 14);
        sViewsWithIds.put(R.id.help, 15);
        sViewsWithIds.put(R.id.btn_verify, 16);
        sViewsWithIds.put(R.id.profile_verified_text, 17);
        sViewsWithIds.put(R.id.group, 18);
        sViewsWithIds.put(R.id.view_divider_lhs, 19);
        sViewsWithIds.put(R.id.view_divider_rhs, 20);
        sViewsWithIds.put(R.id.tv_divider_or, 21);
        sViewsWithIds.put(R.id.action_layout, 22);
        sViewsWithIds.put(R.id.gallery, 23);
        sViewsWithIds.put(R.id.camera, 24);
        sViewsWithIds.put(R.id.guideline_center, 25);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout19;
    /**
     * Bits are 0x1 verifyState, 0x2 verifyCallback and 0x4 invalidate all. 0x8 and 0x10 are set
     * only on a local copy inside executeBindings. The value -1 keeps the binding pending until
     * the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public VerifyIdBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 26 is the root at slot 0 plus 25 other views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private VerifyIdBinding4(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[22], (com.zalvara.android.feature.digital_id_verification.presentation.verify_id_cta.view.VerifyIdCtaView2) bindings[16], (android.widget.Button) bindings[24], (com.google.android.material.textfield.TextInputEditText) bindings[14], (android.widget.Button) bindings[23], (androidx.constraintlayout.widget.Guideline) bindings[12], (androidx.constraintlayout.widget.Guideline) bindings[13], (androidx.constraintlayout.widget.Group) bindings[18], (androidx.constraintlayout.widget.Guideline) bindings[25], (android.widget.TextView) bindings[15], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[8], (android.widget.TextView) bindings[17], (android.widget.RelativeLayout) bindings[9], (com.google.android.material.textfield.TextInputLayout) bindings[2], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6], (android.widget.LinearLayout) bindings[5], (android.view.View) bindings[19], (android.view.View) bindings[20]);
        this.rootLayout19 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout19.setTag(null);
        this.inputLayout.setTag(null);
        this.text1.setTag(null);
        this.text3.setTag(null);
        this.text5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setVerifyCallback(IdFormConfig VerifyCallback) {
        this.verifyCallback = VerifyCallback;
        synchronized (this) {
            // Bit 0x2 selects the callback-driven writes in executeBindings through mask 0x6.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setVerifyState(InputErrorState VerifyState) {
        this.verifyState = VerifyState;
        synchronized (this) {
            // Bit 0x1 selects only the error write, through mask 0x5, so a state change leaves the
            // texts and visibility alone.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all bits with 0x4, which both the 0x5 and 0x6 masks include, so the next
            // pass rewrites every bound value.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // schedules another rebind instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String idCardInputError = null;
        java.lang.String verifyCallbackDontRememberHeader = null;
        java.lang.String verifyCallbackCardNoLabel = null;
        InputErrorState verifyState = this.verifyState;
        java.lang.String verifyCallbackHeaderText = null;
        IdFormConfig verifyCallback = this.verifyCallback;
        // This default of zero equals View.VISIBLE, but the value is recomputed inside the 0x6
        // block before the only place it is written.
        int verifyCallbackCardNoVisibility = 0;
        boolean isCardNoVisibleVerifyCallbackCardNoVisible = false;
        java.lang.String verifyCallbackDontRememberMessage = null;

        if (((dirtyFlags & 0x5L) != 0)) {

            // A null verifyState leaves the error null, and that null is still passed to
            // InputErrorBinder below.
            if (verifyState != null) {
                // read verifyState.numberError
                idCardInputError = verifyState.getNumberError();
            }
        }
        if (((dirtyFlags & 0x6L) != 0)) {


            // With a null callback, every string stays null and the visibility flag stays false.
            if (verifyCallback != null) {
                // read verifyCallback.dontRememberHeader
                verifyCallbackDontRememberHeader = verifyCallback.getDontRememberHeader();
                // read verifyCallback.dontRememberMessage
                verifyCallbackDontRememberMessage = verifyCallback.getDontRememberMessage();
                // read verifyCallback.isCardNoVisible()
                isCardNoVisibleVerifyCallbackCardNoVisible = verifyCallback.getCardNoVisible();
                // read verifyCallback.headerText
                verifyCallbackHeaderText = verifyCallback.getHeaderText();
                // read verifyCallback.cardNoLabel
                verifyCallbackCardNoLabel = verifyCallback.getCardNoLabel();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // Marks the branch taken on the local copy only, since the field was already
                // cleared above.
                if (isCardNoVisibleVerifyCallbackCardNoVisible) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read verifyCallback.isCardNoVisible() ? View.VISIBLE : View.INVISIBLE
            verifyCallbackCardNoVisibility = ((isCardNoVisibleVerifyCallbackCardNoVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // Runs after a verifyState change or a full invalidate, even when the error is null.
        if ((((dirtyFlags & 0x5L) != 0))) {
            InputErrorBinder.setInputError(this.inputLayout, idCardInputError);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The hint and visibility are set directly on the TextInputLayout. The three texts go
            // through TextViewBindingAdapter, which skips setText when the content is unchanged.
            this.inputLayout.setHint(verifyCallbackCardNoLabel);
            // For example, getCardNoVisible() returning true gives View.VISIBLE. False, or a null
            // callback, gives View.INVISIBLE, so the input still keeps its space in the layout.
            this.inputLayout.setVisibility(verifyCallbackCardNoVisibility);
            TextViewBindingAdapter.setText(this.text1, verifyCallbackHeaderText);
            TextViewBindingAdapter.setText(this.text3, verifyCallbackDontRememberHeader);
            TextViewBindingAdapter.setText(this.text5, verifyCallbackDontRememberMessage);
        }
    }
}
