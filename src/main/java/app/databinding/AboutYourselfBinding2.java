/*
 * Binds the about-yourself layout. It resolves eighteen views into slots, hands most of them to
 * the superclass constructor, and runs one setup step that styles the loader CTA with the Continue
 * label. A single pending-flag word coordinates the calls: the constructor's invalidateAll sets it
 * to 1 and requests a rebind, hasPendingBindings reports it as nonzero, and executeBindings clears
 * it and styles the CTA only when bit 1 was set. No observable fields or variables are tracked, so
 * after the first pass only another invalidateAll sets the flag again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView;

import app.ui.widget.LoaderCtaStyler;

public class AboutYourselfBinding2 extends AbstractSearchBinding {
    /**
     * Null tells mapBindings that there are no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 0 to 2 are absent from this map, so mapBindings fills them from the views' binding
     * tags instead of from ids.
     */
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final ScrollView scrollContainer;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 1, the only
     * bit that executeBindings checks.
     */
    private long pendingFlags = -1;

    // Maps view ids to their slots in the bindings array.
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.gujaratishaadi.android.R.id.layout_loading, 3);
        viewIdMap.put(com.gujaratishaadi.android.R.id.cl_content, 4);
        viewIdMap.put(com.gujaratishaadi.android.R.id.tv_header, 5);
        viewIdMap.put(com.gujaratishaadi.android.R.id.tv_abt_yourself, 6);
        viewIdMap.put(com.gujaratishaadi.android.R.id.tv_help_me, 7);
        viewIdMap.put(com.gujaratishaadi.android.R.id.tv_about, 8);
        viewIdMap.put(com.gujaratishaadi.android.R.id.textView_about_me_error, 9);
        viewIdMap.put(com.gujaratishaadi.android.R.id.tv_suggested, 10);
        viewIdMap.put(com.gujaratishaadi.android.R.id.fl_char_container, 11);
        viewIdMap.put(com.gujaratishaadi.android.R.id.tv_counter, 12);
        viewIdMap.put(com.gujaratishaadi.android.R.id.tv_counter_limit, 13);
        viewIdMap.put(com.gujaratishaadi.android.R.id.add_profile_layout, 14);
        viewIdMap.put(com.gujaratishaadi.android.R.id.cb_add_profile, 15);
        viewIdMap.put(com.gujaratishaadi.android.R.id.tv_add_profile, 16);
        viewIdMap.put(com.gujaratishaadi.android.R.id.iv_tooltip_add_profile, 17);
    }

    public AboutYourselfBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        // Allocates 18 slots, indexes 0 to 17, and fills them in one walk of the view tree; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18,
                includedLayouts, viewIdMap));
    }

    private AboutYourselfBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, and the slot indexes
        // must follow the superclass parameter order, or a view lands in the wrong field or fails
        // its cast.
        super(bindingComponent, view, 0, (ConstraintLayout) objArr[14], (LoaderSubmissionCtaView) objArr[2], (CheckBox) objArr[15], (ConstraintLayout) objArr[4], (Flow) objArr[11], (ImageView) objArr[17], (View) objArr[3], (TextView) objArr[9], (TextInputEditText) objArr[8], (TextView) objArr[6], (TextView) objArr[16], (TextView) objArr[12], (TextView) objArr[13], (TextView) objArr[5], (TextView) objArr[7], (TextView) objArr[10]);
        // Binding tags only serve to locate views during mapBindings, so they are cleared once the
        // views are held.
        this.loaderCta.setTag(null);
        ScrollView scrollView = (ScrollView) objArr[0];
        this.scrollContainer = scrollView;
        scrollView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Tags the root view with this binding so the library can later find the binding from the
        // view.
        setRootTag(view);
        // Without this first invalidation the Continue styling in executeBindings would never run,
        // because nothing else sets bit 1.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly 1 rather than OR-ing bits, since bit 1 is the only flag this binding
            // uses; requestRebind then schedules executeBindings.
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Always false: the constructor registers no observable fields, so no field change can
        // call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so an invalidateAll that arrives
            // during a pass sets the flag again and triggers a fresh pass instead of being wiped.
            j = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // Style the submit button on the initial binding pass.
        if ((j & 1) != 0) {
            LoaderSubmissionCtaView loaderSubmissionCtaView = this.loaderCta;
            // The numbers and the null go to LoaderCtaStyler unchanged; the label is the Continue
            // string resource passed through String.format with no arguments.
            LoaderCtaStyler.configureCustomCta(loaderSubmissionCtaView, String.format(loaderSubmissionCtaView.getResources().getString(com.gujaratishaadi.android.R.string.Continue)), 270, 56, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value, since this binding holds no variable
        // fields.
        return true;
    }
}
