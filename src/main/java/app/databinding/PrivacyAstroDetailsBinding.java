/*
 * Resolves the views of a privacy and astro details screen, built from a toolbar, headings, a
 * settings group and five rows of icon, label and value text, and passes them to
 * AstroPrivacyBaseBinding. mapBindings walks the root ConstraintLayout into a 27-slot array keyed
 * by viewIds, and the private constructor casts the slots, then the root is tagged and
 * invalidateAll requests a first rebind. No variables or observable fields are bound, so
 * executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class PrivacyAstroDetailsBinding extends AstroPrivacyBaseBinding {
    private long dirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the ids
     * use 1 to 26.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.guide_vertical_left_margin, 2);
        viewIds.put(R.id.guide_vertical_right_margin, 3);
        viewIds.put(R.id.txt_heading_1, 4);
        viewIds.put(R.id.txt_edit_privacy_settings, 5);
        viewIds.put(R.id.txt_subtext, 6);
        viewIds.put(R.id.divider, 7);
        viewIds.put(R.id.privacySettings, 8);
        viewIds.put(R.id.txt_heading_2, 9);
        viewIds.put(R.id.txt_edit_astro_details, 10);
        viewIds.put(R.id.img_time_of_birth, 11);
        viewIds.put(R.id.txt_time_of_birth, 12);
        viewIds.put(R.id.txt_time_of_birth_value, 13);
        viewIds.put(R.id.img_place_of_birth, 14);
        viewIds.put(R.id.txt_place_of_birth, 15);
        viewIds.put(R.id.txt_place_of_birth_value, 16);
        viewIds.put(R.id.img_manglik, 17);
        viewIds.put(R.id.txt_manglik, 18);
        viewIds.put(R.id.txt_manglik_value, 19);
        viewIds.put(R.id.img_nakshatra, 20);
        viewIds.put(R.id.txt_nakshatra, 21);
        viewIds.put(R.id.txt_nakshatra_value, 22);
        viewIds.put(R.id.img_rashi, 23);
        viewIds.put(R.id.txt_raashi, 24);
        viewIds.put(R.id.txt_raashi_value, 25);
        viewIds.put(R.id.loader, 26);
    }

    public PrivacyAstroDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root plus the 26 ids registered in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includes, viewIds));
    }
    private PrivacyAstroDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is
        // bindings[7], the divider, and the ProgressBar registered as loader at 26 is ninth. A
        // wrong index here still compiles but throws ClassCastException when the slot holds
        // another view type, or silently swaps views of the same type.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root before setRootTag records this
        // binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; it marks everything for rebinding.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
