/*
 * Binds a form with three text-input fields to one Boolean variable, which restyles the form's
 * submission call-to-action. setPremium, or setVariable with id 13, stores the value, sets bit 0
 * of dirtyFlags and requests a rebind; invalidateAll sets bit 1 instead. executeBindings takes and
 * clears the flags under the lock. When either bit was set, it passes the Continue string, 500, 48
 * and the value to LoaderCtaStyler.configureCustomCta, turning a null value into false. The
 * 15-slot view array from mapBindings feeds the base class, and slot 1 is kept as the root
 * FrameLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView;
import app.ui.widget.LoaderCtaStyler;

public class CollegeDetailsBinding extends BindingBase{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * This table fills slots 3 to 14. Slots 0 to 2 are left to the tagged views whose tags the
     * constructor clears, which is why mapBindings is given length 15.
     */
    private static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(com.gujaratishaadi.android.R.id.layout_loading, 3);
        idIndexMap.put(com.gujaratishaadi.android.R.id.reg_2_3_scroll_view, 4);
        idIndexMap.put(com.gujaratishaadi.android.R.id.toolbar, 5);
        idIndexMap.put(com.gujaratishaadi.android.R.id.tv_heading, 6);
        idIndexMap.put(com.gujaratishaadi.android.R.id.tv_highest_qualification, 7);
        idIndexMap.put(com.gujaratishaadi.android.R.id.il_highest_qualification, 8);
        idIndexMap.put(com.gujaratishaadi.android.R.id.et_highest_qualification, 9);
        idIndexMap.put(com.gujaratishaadi.android.R.id.tv_college, 10);
        idIndexMap.put(com.gujaratishaadi.android.R.id.il_college, 11);
        idIndexMap.put(com.gujaratishaadi.android.R.id.et_college, 12);
        idIndexMap.put(com.gujaratishaadi.android.R.id.il_other_college, 13);
        idIndexMap.put(com.gujaratishaadi.android.R.id.et_other_college, 14);
    }

    public CollegeDetailsBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, sIncludes, idIndexMap));
    }

    @Override
    public void setPremium(Boolean prem) {
        // The value is stored before bit 0 is raised, and 13 is the same id that setVariable
        // matches.
        this.isPremium = prem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of property 13 are told first; the rebind requested next applies the value to
        // the CTA.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    private final FrameLayout rootLayout;

    private CollegeDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Views reach the base class in its parameter order. For example, slot 2 is the submission
        // CTA, slot 0 the form layout and slot 1 is kept here as the root.
        super(bindingComponent, view, 0, (LoaderSubmissionCtaView) objects[2]
                , (AutoCompleteTextView) objects[12]
                , (AutoCompleteTextView) objects[9]
                , (AutoCompleteTextView) objects[14]
                , (TextInputLayout) objects[11]
                , (TextInputLayout) objects[8]
                , (TextInputLayout) objects[13]
                , (View) objects[3], (ConstraintLayout) objects[0]
                , (ScrollView) objects[4]
                , (Toolbar) objects[5]
                , (TextView) objects[10], (TextView) objects[6]
                , (TextView) objects[7]);
        // These three views carried binding tags in the layout. Clearing the tags frees them, and
        // setRootTag then stores this binding on the root.
        this.submissionCta.setTag(null);
        this.rootLayout = (FrameLayout) objects[1];
        this.rootLayout.setTag(null);
        this.formLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone still falls inside the 0x3 mask used below, so after invalidateAll the
            // CTA is restyled even if setPremium was never called.
            dirtyFlags = 0x2L;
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
            // The flags are copied and cleared under the same lock the setters use, so a setter
            // that runs during this pass raises bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean isPremium = this.isPremium;
        // This is true only when a bit in 0x3 is set and the value is non-null. For example, after
        // invalidateAll with no setPremium call, it is false.
        boolean isSetCustomBoolean = ((dirtyFlags & 0x3L) != 0) && (isPremium != null);

        if ((dirtyFlags & 0x3L) != 0) {
            if(isSetCustomBoolean) {
                dirtyFlags = dirtyFlags | 0x8L;
            } else {
                dirtyFlags = dirtyFlags | 0x4L;
            }
        }
        // a missing value is passed on as false
        java.lang.Boolean customBoolean = (dirtyFlags & 0x3L) != 0 ?
                Boolean.valueOf(isSetCustomBoolean ? isPremium.booleanValue() : false) : null;

        if ((dirtyFlags & 0x3L) != 0) {
            // This runs only when bit 0 or bit 1 was set. With isPremium null, customBoolean is
            // FALSE, so the CTA is styled exactly as for an explicit false.
            LoaderCtaStyler.configureCustomCta(submissionCta, submissionCta.getResources().getString(com.gujaratishaadi.android.R.string.Continue), 500, 48, customBoolean);
        }
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 13 is accepted. Any other id leaves the binding untouched and returns false, so
        // the caller learns the variable is not part of this layout.
        if (13 == variableId) {
            setPremium((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
