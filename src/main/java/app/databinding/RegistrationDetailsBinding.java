/*
 * Maps the views of the registration details layout into an array, hands them to the
 * RegistrationFormBinding2 constructor, and keeps one variable, the loading flag. Setting loading
 * marks dirty bit 0x1 and requests a rebind. executeBindings then reads and clears the bits under
 * the object lock and restyles the loader submission button, treating null loading as false. A
 * full invalidate sets bit 0x2, so the same styling step runs even when loading was never set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView;

import app.ui.widget.LoaderCtaStyler;

public class RegistrationDetailsBinding extends RegistrationFormBinding2  {

    /**
     * sIncludes is null because the layout has no included layouts that need their own bindings.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 20 are located by view id; slots 0 to 2 hold the root layout, the frame and
        // the loader button, whose tags the constructor resets to null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 3);
        sViewsWithIds.put(R.id.reg_2_2_scroll_view, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_marital_status, 6);
        sViewsWithIds.put(R.id.il_marital_status, 7);
        sViewsWithIds.put(R.id.et_marital_status, 8);
        sViewsWithIds.put(R.id.tv_have_children, 9);
        sViewsWithIds.put(R.id.il_have_children, 10);
        sViewsWithIds.put(R.id.et_have_children, 11);
        sViewsWithIds.put(R.id.tv_no_of_children, 12);
        sViewsWithIds.put(R.id.il_no_of_children, 13);
        sViewsWithIds.put(R.id.et_no_of_children, 14);
        sViewsWithIds.put(R.id.tv_height, 15);
        sViewsWithIds.put(R.id.il_height, 16);
        sViewsWithIds.put(R.id.et_height, 17);
        sViewsWithIds.put(R.id.tv_diet, 18);
        sViewsWithIds.put(R.id.il_diet, 19);
        sViewsWithIds.put(R.id.et_diet, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final android.widget.FrameLayout mRootFrame;

    /**
     * 21 is the size of the bindings array, one slot for each indexed view, 0 through 20.
     */
    public RegistrationDetailsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass constructor expects; if the layout changes a
     * view's type, this cast fails with ClassCastException.
     */
    private RegistrationDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LoaderSubmissionCtaView) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[20]
            , (android.widget.AutoCompleteTextView) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[17]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.view.View) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.loaderSubmission.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mRootFrame = (android.widget.FrameLayout) bindings[1];
        this.mRootFrame.setTag(null);
        // Links root to this binding so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is separate from the loading bit 0x1, so a full invalidate alone still
                // passes the 0x3 test in executeBindings.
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
    public void setLoading(Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 13 is the same property id that setVariable accepts, so observers of that property learn
        // of the change.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags together under the lock; a setter that runs during binding
        // sets its bit again and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = this.mLoading;
        boolean loadingNotNull = false;
        java.lang.Boolean loadingOrFalse = null;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 is nonzero, so with
        // loading never set it is null and the styling call below receives false.
        if ((dirtyFlags & 0x3L) != 0) {
                loadingNotNull = (loading) != (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(loadingNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // a missing loading value counts as not loading
            loadingOrFalse = ((loadingNotNull) ? (loading) : (false));
            // The button text is read from the Continue string resource on every pass; 500 and 48
            // are passed unchanged to LoaderCtaStyler.
            LoaderCtaStyler.configureCustomCta(this.loaderSubmission, this.loaderSubmission.getResources().getString(R.string.Continue), 500, 48, loadingOrFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
