/*
 * Binds a layout rooted at a ScrollView, passing 26 views to its superclass: guidelines, a
 * barrier, spaces, image views, a CircleImageView, texts, a container and a button. The layout has
 * no variables, so executeBindings only clears the single dirty flag and setVariable stores
 * nothing. Construction maps the views, clears the root's binding tag, links the binding to the
 * root and marks it dirty for one bind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;
import com.zalvara.android.utils.CircleImageView;

public class WelcomeScreenBinding extends ProfileCardBinding4  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 26 of the 27-slot array mapBindings builds are found by view id; slot 0 is the
     * root, found by its binding tag.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.constraint_layout_parent, 1);
        sViewIds.put(R.id.vGuidelineEnd, 2);
        sViewIds.put(R.id.vGuidelineStart, 3);
        sViewIds.put(R.id.vGuidelineCrossEnd, 4);
        sViewIds.put(R.id.hGuideline05, 5);
        sViewIds.put(R.id.hGuideline95, 6);
        sViewIds.put(R.id.iv_close_welcome_layer, 7);
        sViewIds.put(R.id.spaceAboveWelcome, 8);
        sViewIds.put(R.id.labelBarrier, 9);
        sViewIds.put(R.id.tv_welcome_with_name, 10);
        sViewIds.put(R.id.iv_welcome, 11);
        sViewIds.put(R.id.tv_zalvara_mantra_header, 12);
        sViewIds.put(R.id.iv_bg_dotted_line, 13);
        sViewIds.put(R.id.iv_zalvara_mantra_1, 14);
        sViewIds.put(R.id.tv_zalvara_mantra_1, 15);
        sViewIds.put(R.id.iv_zalvara_mantra_2, 16);
        sViewIds.put(R.id.tv_zalvara_mantra_2, 17);
        sViewIds.put(R.id.iv_zalvara_mantra_3, 18);
        sViewIds.put(R.id.tv_zalvara_mantra_3, 19);
        sViewIds.put(R.id.spaceAboveGetStarted, 20);
        sViewIds.put(R.id.tv_best_wishes, 21);
        sViewIds.put(R.id.iv_agm, 22);
        sViewIds.put(R.id.tv_agm, 23);
        sViewIds.put(R.id.tv_agm_subtitle, 24);
        sViewIds.put(R.id.btn_get_started, 25);
        sViewIds.put(R.id.txt_take_control_privacy, 26);
    }
    private long mDirtyFlags;
    // views
    @NonNull
    private final ScrollView mRootScroll;

    public WelcomeScreenBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewIds));
    }
    private WelcomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order: the button at slot 25 comes first, the
        // container at slot 1 second, and the guidelines at slots 4, 2 and 3 last.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[25]
            , (MaterialConstraintLayout) bindings[1]
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (CircleImageView) bindings[22]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[11]
            , (Barrier) bindings[9]
            , (Space) bindings[20]
            , (Space) bindings[8]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[21]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[26]
            , (Guideline) bindings[4]
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            );
        // -1 marks everything dirty while the views are assigned; invalidateAll below replaces it
        // with 1.
        this.mDirtyFlags = -1L;
        this.mRootScroll = (ScrollView) bindings[0];
        this.mRootScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag; once executeBindings clears it, hasPendingBindings returns
            // false until the next invalidateAll.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change callback is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Nothing in the layout is bound, so the pass consists only of resetting the flags under
        // the lock.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, so callers see success even for ids this
        // layout does not declare.
        return true;
    }
}
