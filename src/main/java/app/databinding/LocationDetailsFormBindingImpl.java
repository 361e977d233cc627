/*
 * Binds a location form layout. The constructor maps the layout's views into an indexed array,
 * hands the typed views to the SubmissionFormBinding superclass, and keeps the root and the
 * loading frame itself. The only variable is loading. setLoading and setVariable store it, set a
 * dirty bit and request a rebind. executeBindings later reads those bits and styles loaderView
 * through LoaderCtaStyler. mDirtyFlags is shared between the setters and the rebind pass, and
 * every method that touches it takes the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.widget.LoaderCtaStyler;

import com.gujaratishaadi.android.R;

public class LocationDetailsFormBindingImpl extends SubmissionFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 to 2 are absent because those
     * three views are found through their binding tags; the constructor clears those tags after
     * mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 3);
        sViewsWithIds.put(R.id.reg_2_1_scroll_view, 4);
        sViewsWithIds.put(R.id.tv_heading, 5);
        sViewsWithIds.put(R.id.tv_state, 6);
        sViewsWithIds.put(R.id.il_state, 7);
        sViewsWithIds.put(R.id.et_state, 8);
        sViewsWithIds.put(R.id.tv_city, 9);
        sViewsWithIds.put(R.id.il_city, 10);
        sViewsWithIds.put(R.id.et_city, 11);
        sViewsWithIds.put(R.id.tv_district, 12);
        sViewsWithIds.put(R.id.il_district, 13);
        sViewsWithIds.put(R.id.et_district, 14);
        sViewsWithIds.put(R.id.tv_ethinic_origin, 15);
        sViewsWithIds.put(R.id.il_ethinic_origin, 16);
        sViewsWithIds.put(R.id.et_ethinic_origin, 17);
        sViewsWithIds.put(R.id.tv_living_in_since, 18);
        sViewsWithIds.put(R.id.il_living_in_since, 19);
        sViewsWithIds.put(R.id.et_living_in_since, 20);
        sViewsWithIds.put(R.id.tv_grew_up_in, 21);
        sViewsWithIds.put(R.id.il_grew_up_in, 22);
        sViewsWithIds.put(R.id.et_grew_up_in, 23);
        sViewsWithIds.put(R.id.tv_residency_status, 24);
        sViewsWithIds.put(R.id.il_residency_status, 25);
        sViewsWithIds.put(R.id.et_residency_status, 26);
        sViewsWithIds.put(R.id.ll_subcommunity_with_checkbox, 27);
        sViewsWithIds.put(R.id.tv_subcommunity, 28);
        sViewsWithIds.put(R.id.il_sub_community, 29);
        sViewsWithIds.put(R.id.et_sub_community, 30);
        sViewsWithIds.put(R.id.rl_no_caste_bar, 31);
        sViewsWithIds.put(R.id.cb_no_caste_bar, 32);
        sViewsWithIds.put(R.id.textView_no_caste_bar, 33);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final android.widget.FrameLayout mLoadingLayout;

    public LocationDetailsFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 34 slots. That is one more than the highest
        // index in sViewsWithIds, 33, so every listed slot fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludedLayouts, sViewsWithIds));
    }
    private LocationDetailsFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects at that parameter position. The
        // cast order follows the superclass constructor, not the slot order, so moving a line
        // assigns a view to the wrong field. The 0 is the number of observed local fields, which
        // is why onFieldChange never sees a change.
        super(bindingComponent, root, 0
            , (com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView) bindings[2]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.AutoCompleteTextView) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[14]
            , (android.widget.AutoCompleteTextView) bindings[17]
            , (android.widget.AutoCompleteTextView) bindings[23]
            , (android.widget.AutoCompleteTextView) bindings[20]
            , (android.widget.AutoCompleteTextView) bindings[26]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
        );
        // The superclass set loaderView from slot 2. Clearing its tag, and the tags of the root
        // and loading frame below, removes the markers that mapping relied on.
        this.loaderView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLoadingLayout = (android.widget.FrameLayout) bindings[1];
        this.mLoadingLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty so the first rebind applies the initial loading state.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 1. executeBindings tests mask 0x3, so this alone makes it restyle the
            // loader, passing false while loading is still null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the same id that setLoading reports to notifyPropertyChanged. A value that is not
        // a Boolean fails the cast with a ClassCastException.
        if (13 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            // Any other id is rejected and its value is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // The value is written before the lock is taken. The bit set under the lock makes the next
        // rebind read it.
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that the loading variable changed.
        notifyPropertyChanged(13);
        // Schedules executeBindings. Bits set by further calls before it runs accumulate in
        // mDirtyFlags and are handled in that one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setter that runs during this pass then
        // sets fresh bits for a later pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so the null check and the unboxing see the same value.
        java.lang.Boolean loading = this.loading;
        boolean loadingNotNull = false;
        java.lang.Boolean loadingValue = null;

        // Mask 0x3 covers bit 0 (setLoading) and bit 1 (invalidateAll). When neither bit is set,
        // the loader is left unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            // read loading != null
            loadingNotNull = loading != null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (loadingNotNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: setLoading(null) sets bit 0, loadingNotNull is false, and loadingValue becomes
        // false. setLoading(true) gives true.
        if ((dirtyFlags & 0x3L) != 0) {
            // a null loading value counts as false
            loadingValue = loadingNotNull ? loading.booleanValue() : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Restyles the loader with the localized Continue string, 500, top gravity and the
            // boolean. It runs on every pass where bit 0 or 1 was set, even if the value is
            // unchanged.
            LoaderCtaStyler.configureCustomCta(loaderView, loaderView.getResources().getString(R.string.Continue), 500, android.view.Gravity.TOP, loadingValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
        flag 2 (0x4L): loading != null
        flag 3 (0x8L): loading != null
    flag mapping end*/
}
