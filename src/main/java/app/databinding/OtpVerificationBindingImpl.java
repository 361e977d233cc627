/*
 * Binds a layout of twenty-four indexed views to its base form binding, with no variables or
 * observed fields. The layout has four code inputs, their four images, progress and error views,
 * and header and footer containers. A static id table tells mapBindings which slot each view
 * fills. The private constructor then casts those slots in the parameter order the superclass
 * expects. A dirty flag, set by invalidateAll and cleared by executeBindings, tracks whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.forgot_password.CutCopyPasteEditText;

public class OtpVerificationBindingImpl extends ForgotPasswordFormBinding {

    /**
     * Null because no included layouts are mapped here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // View ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids are resolved through the fully qualified resource class because no R is imported.
        // Slots run 1 to 23, with slot 0 left for the root.
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.clRoot, 1);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.clHeader, 2);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_header, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.dummyView, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvEditUsername, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_heading, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.edt_otp_1, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_otp_1, 8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.edt_otp_2, 9);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_otp_2, 10);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.edt_otp_3, 11);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_otp_3, 12);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.edt_otp_4, 13);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.anim, 14);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.clAutoReading, 15);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.pb_reading, 16);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvProgressMessage, 17);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_error, 18);
        // iv_otp_4 takes slot 19, not the slot after edt_otp_4 at 13. Slot numbers follow this
        // table's order, not the order of the four input and image pairs.
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_otp_4, 19);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvCounterAndResend, 20);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.clFooterError, 21);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvFooterError, 22);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvFooterServerError, 23);
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces that with 1.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final ConstraintLayout mboundView0;

    public OtpVerificationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-four slots: the root at 0 plus the twenty-three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private OtpVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, slot 14
        // (anim) comes first and slot 1 (clRoot) fifth. The fourth ImageView comes from slot 19,
        // after slots 8, 10 and 12. Adding a view means updating the table, the array size and
        // this list together.
        super(bindingComponent, root, 0
            , (ImageView) bindings[14]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[4]
            , (CutCopyPasteEditText) bindings[7]
            , (CutCopyPasteEditText) bindings[9]
            , (CutCopyPasteEditText) bindings[11]
            , (CutCopyPasteEditText) bindings[13]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[19]
            , (ProgressBar) bindings[16]
            , (TextView) bindings[20]
            , (TextView) bindings[5]
            , (TextView) bindings[18]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[17]
            );
        // The root ConstraintLayout at slot 0 is kept in this class's own field rather than passed
        // to the superclass.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind as soon as construction is done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 1 under the lock makes hasPendingBindings report true until
                // executeBindings next runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind was requested and executeBindings has not yet cleared it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The zero field count passed to the superclass means nothing is observed, so there is
        // never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view here takes a value from an
            // expression.
            this.dirtyFlags = 0;
        }
    }
}
