/*
 * Binds the search-by-criteria screen: a MotionLayout root holding a scroll view of filter rows
 * (age and height sliders, text pickers, income range inputs, check boxes and switches) plus two
 * included layouts, a search box and a progress dialog. Static tables give 117 view ids the slots
 * 4 to 120 and tell mapBindings that slot 1 hosts the includes at slots 2 and 3. The private
 * constructor casts all 121 slots into the superclass. Both included bindings are observed as
 * local fields, and invalidation, pending checks and execution all cascade to them; this binding
 * has no expressions of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.seekbar.MultiSlider;

/**
 * Extends SearchFiltersBinding, whose fields containerFirst, motionLayout, searchBox and
 * progressDialog this class uses after the superclass call.
 */
public class SearchByCriteriaBinding extends SearchFiltersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIndices;
    /**
     * -1 sets every bit, so the binding reports pending work before the first executeBindings. The
     * named bits are 0x1 (progress dialog changed), 0x2 (search box changed) and 0x10
     * (invalidateAll).
     */
    private long dirtyFlags = -1;

    static {

        // Sized 121 to match the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(121);

        // Slot 1 is the parent of two includes: layout_search_by_criteria_search_box goes to slot
        // 2 and dialog_progress to slot 3, which the constructor casts to SearchBoxBinding and
        // ProgressDialogBinding.
        sIncludes.setIncludes(1, new String[]{"layout_search_by_criteria_search_box", "dialog_progress"},

                new int[]{2, 3}
                , new int[]{R.layout.layout_search_by_criteria_search_box, R.layout.dialog_progress});

        sViewIndices = new SparseIntArray();

        // Slots 0 to 3 have no entry in this table: 0 is the root, 1 the include parent, and 2 and
        // 3 the included bindings. The ids therefore start at 4, and the constructor reads each
        // one back by the same number.
        sViewIndices.put(R.id.scrollContainer, 4);
        sViewIndices.put(R.id.constraintContainer, 5);
        sViewIndices.put(R.id.rlHeadingContainer, 6);
        sViewIndices.put(R.id.tvPersonalizeYourSearch, 7);
        sViewIndices.put(R.id.tvAge, 8);
        sViewIndices.put(R.id.tvMinAge, 9);
        sViewIndices.put(R.id.tvMaxAge, 10);
        sViewIndices.put(R.id.sbAge, 11);
        sViewIndices.put(R.id.tvHeight, 12);
        sViewIndices.put(R.id.tvMinHeight, 13);
        sViewIndices.put(R.id.tvMaxHeight, 14);
        sViewIndices.put(R.id.sbHeight, 15);
        sViewIndices.put(R.id.ll_marital_status, 16);
        sViewIndices.put(R.id.tvMaritalStatus, 17);
        sViewIndices.put(R.id.etMaritalStatus, 18);
        sViewIndices.put(R.id.ll_children, 19);
        sViewIndices.put(R.id.tvChildren, 20);
        sViewIndices.put(R.id.etChildren, 21);
        sViewIndices.put(R.id.ll_religion, 22);
        sViewIndices.put(R.id.tvReligion, 23);
        sViewIndices.put(R.id.etReligion, 24);
        sViewIndices.put(R.id.ll_community, 25);
        sViewIndices.put(R.id.tvCommunity, 26);
        sViewIndices.put(R.id.etCommunity, 27);
        sViewIndices.put(R.id.ll_manglik_chevvai_dosham, 28);
        sViewIndices.put(R.id.tvManglikChevvaiDosham, 29);
        sViewIndices.put(R.id.etManglikChevvaiDosham, 30);
        sViewIndices.put(R.id.cbIncludeManglikProfile, 31);
        sViewIndices.put(R.id.tvCbIncludeManglikProfile, 32);
        sViewIndices.put(R.id.ll_mothertongue, 33);
        sViewIndices.put(R.id.tvMotherTongue, 34);
        sViewIndices.put(R.id.etMotherTongue, 35);
        sViewIndices.put(R.id.ll_country_living_in, 36);
        sViewIndices.put(R.id.tvCountryLivingIn, 37);
        sViewIndices.put(R.id.etCountryLivingIn, 38);
        sViewIndices.put(R.id.ll_state, 39);
        sViewIndices.put(R.id.tvState, 40);
        sViewIndices.put(R.id.etState, 41);
        sViewIndices.put(R.id.ll_city, 42);
        sViewIndices.put(R.id.tvCity, 43);
        sViewIndices.put(R.id.etCity, 44);
        sViewIndices.put(R.id.ll_country_grew_up_in, 45);
        sViewIndices.put(R.id.tvCountryGrewIN, 46);
        sViewIndices.put(R.id.etCountryGrewIN, 47);
        sViewIndices.put(R.id.ll_residency_status, 48);
        sViewIndices.put(R.id.tvResidencyStatus, 49);
        sViewIndices.put(R.id.etResidencyStatus, 50);
        sViewIndices.put(R.id.ll_photo_settings, 51);
        sViewIndices.put(R.id.tvPhotoSettings, 52);
        sViewIndices.put(R.id.etPhotoSettings, 53);
        sViewIndices.put(R.id.tvMoreSearchOptions, 54);
        sViewIndices.put(R.id.viewBlankMore, 55);
        sViewIndices.put(R.id.clMoreSearchOptions, 56);
        sViewIndices.put(R.id.tvEducationProfessionalDetails, 57);
        sViewIndices.put(R.id.ll_education, 58);
        sViewIndices.put(R.id.tvEducation, 59);
        sViewIndices.put(R.id.etEducation, 60);
        sViewIndices.put(R.id.ll_education_area, 61);
        sViewIndices.put(R.id.tvEducationArea, 62);
        sViewIndices.put(R.id.etEducationArea, 63);
        sViewIndices.put(R.id.ll_working_with, 64);
        sViewIndices.put(R.id.tvWorkingWith, 65);
        sViewIndices.put(R.id.etWorkingWith, 66);
        sViewIndices.put(R.id.ll_profession_area, 67);
        sViewIndices.put(R.id.tvProfessionalArea, 68);
        sViewIndices.put(R.id.etProfessionalArea, 69);
        sViewIndices.put(R.id.ll_working_as, 70);
        sViewIndices.put(R.id.tvWorkingAs, 71);
        sViewIndices.put(R.id.etWorkingAs, 72);
        sViewIndices.put(R.id.tvAnnualIncome, 73);
        sViewIndices.put(R.id.rbgIncomeRange, 74);
        sViewIndices.put(R.id.rbIncomeDoesntMatter, 75);
        sViewIndices.put(R.id.rbIncomeSpecifyRange, 76);
        sViewIndices.put(R.id.clIncomeRange, 77);
        sViewIndices.put(R.id.etCurrencyType, 78);
        sViewIndices.put(R.id.ivCurrencyInfo, 79);
        sViewIndices.put(R.id.tvTo, 80);
        sViewIndices.put(R.id.etIncomeFrom, 81);
        sViewIndices.put(R.id.etIncomeTo, 82);
        sViewIndices.put(R.id.cbIncome, 83);
        sViewIndices.put(R.id.tvCbIncome, 84);
        sViewIndices.put(R.id.tvLifestyleAppearance, 85);
        sViewIndices.put(R.id.ll_diet, 86);
        sViewIndices.put(R.id.tvDiet, 87);
        sViewIndices.put(R.id.etDiet, 88);
        sViewIndices.put(R.id.cbEggetarian, 89);
        sViewIndices.put(R.id.tvCbEggetarian, 90);
        sViewIndices.put(R.id.ll_smoke, 91);
        sViewIndices.put(R.id.tvSmoke, 92);
        sViewIndices.put(R.id.etSmoke, 93);
        sViewIndices.put(R.id.ll_drink, 94);
        sViewIndices.put(R.id.tvDrink, 95);
        sViewIndices.put(R.id.etDrink, 96);
        sViewIndices.put(R.id.ll_body_type, 97);
        sViewIndices.put(R.id.tvBodyType, 98);
        sViewIndices.put(R.id.etBodyType, 99);
        sViewIndices.put(R.id.ll_skin_tone, 100);
        sViewIndices.put(R.id.tvSkinTone, 101);
        sViewIndices.put(R.id.etSkinTone, 102);
        sViewIndices.put(R.id.tvOtherDetails, 103);
        sViewIndices.put(R.id.ll_profile_created_by, 104);
        sViewIndices.put(R.id.tvProfileCreatedBy, 105);
        sViewIndices.put(R.id.etProfileCreatedBy, 106);
        sViewIndices.put(R.id.tvProfileCreatedByAlert, 107);
        sViewIndices.put(R.id.ll_has_horoscope, 108);
        sViewIndices.put(R.id.tvHasHoroscope, 109);
        sViewIndices.put(R.id.etHasHoroscope, 110);
        sViewIndices.put(R.id.tvIncludeFilteredMeOutProfile, 111);
        sViewIndices.put(R.id.scIncludeFilteredMeOutProfile, 112);
        sViewIndices.put(R.id.view1, 113);
        sViewIndices.put(R.id.tvIncludeAlreadyViewedProfile, 114);
        sViewIndices.put(R.id.scIncludeAlreadyViewedProfile, 115);
        sViewIndices.put(R.id.view2, 116);
        sViewIndices.put(R.id.viewBlank, 117);
        sViewIndices.put(R.id.viewBlurred, 118);
        sViewIndices.put(R.id.btnSearchNowContainer, 119);
        // btnSearchNow at 120 is the last slot, so the array needs 121 entries (indices 0 to 120).
        sViewIndices.put(R.id.btnSearchNow, 120);

    }

    public SearchByCriteriaBinding(DataBindingComponent bindingComponent, @NonNull View view) {

        // The same 121 must be kept in step with sIncludes and the highest slot in sViewIndices.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 121, sIncludes, sViewIndices));

    }

    private SearchByCriteriaBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // 2 is the local field count: the progress dialog is local field 0 and the search box
        // local field 1, matching the switch in onFieldChange. The casts follow the superclass
        // parameter order, not slot order, so the first two views are slot 120 (btnSearchNow) and
        // slot 119 (btnSearchNowContainer).
        super(bindingComponent, view, 2
                , (Button) bindings[120]
                , (RelativeLayout) bindings[119]
                , (CheckBox) bindings[89]
                , (CheckBox) bindings[31]
                , (CheckBox) bindings[83]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[77]
                , (ConstraintLayout) bindings[56]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[99]
                , (TextView) bindings[21]
                , (TextView) bindings[44]
                , (TextView) bindings[27]
                , (TextView) bindings[47]
                , (TextView) bindings[38]
                , (EditText) bindings[78]
                , (TextView) bindings[88]
                , (TextView) bindings[96]
                , (TextView) bindings[60]
                , (TextView) bindings[63]
                , (TextView) bindings[110]
                , (EditText) bindings[81]
                , (EditText) bindings[82]
                , (TextView) bindings[30]
                , (TextView) bindings[18]
                , (TextView) bindings[35]
                , (TextView) bindings[53]
                , (TextView) bindings[69]
                , (TextView) bindings[106]
                , (TextView) bindings[24]
                , (TextView) bindings[50]
                , (TextView) bindings[102]
                , (TextView) bindings[93]
                , (TextView) bindings[41]
                , (TextView) bindings[72]
                , (TextView) bindings[66]
                , (ImageView) bindings[79]
                , (LinearLayout) bindings[97]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[42]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[45]
                , (LinearLayout) bindings[36]
                , (LinearLayout) bindings[86]
                , (LinearLayout) bindings[94]
                , (LinearLayout) bindings[58]
                , (LinearLayout) bindings[61]
                , (LinearLayout) bindings[108]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[33]
                , (LinearLayout) bindings[51]
                , (LinearLayout) bindings[67]
                , (LinearLayout) bindings[104]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[48]
                , (LinearLayout) bindings[100]
                , (LinearLayout) bindings[91]
                , (LinearLayout) bindings[39]
                , (LinearLayout) bindings[70]
                , (LinearLayout) bindings[64]
                , (ProgressDialogBinding) bindings[3]
                , (MotionLayout) bindings[0]
                , (RadioButton) bindings[75]
                , (RadioButton) bindings[76]
                , (RadioGroup) bindings[74]
                , (RelativeLayout) bindings[6]
                , (MultiSlider) bindings[11]
                , (MultiSlider) bindings[15]
                , (SwitchCompat) bindings[115]
                , (SwitchCompat) bindings[112]
                , (ScrollView) bindings[4]
                , (SearchBoxBinding) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[73]
                , (TextView) bindings[98]
                , (TextView) bindings[90]
                , (TextView) bindings[32]
                , (TextView) bindings[84]
                , (TextView) bindings[20]
                , (TextView) bindings[43]
                , (TextView) bindings[26]
                , (TextView) bindings[46]
                , (TextView) bindings[37]
                , (TextView) bindings[87]
                , (TextView) bindings[95]
                , (TextView) bindings[59]
                , (TextView) bindings[62]
                , (TextView) bindings[57]
                , (TextView) bindings[109]
                , (TextView) bindings[12]
                , (TextView) bindings[114]
                , (TextView) bindings[111]
                , (TextView) bindings[85]
                , (TextView) bindings[29]
                , (TextView) bindings[17]
                , (TextView) bindings[10]
                , (TextView) bindings[14]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
                , (AppCompatButton) bindings[54]
                , (TextView) bindings[34]
                , (TextView) bindings[103]
                , (TextView) bindings[7]
                , (TextView) bindings[52]
                , (TextView) bindings[68]
                , (TextView) bindings[105]
                , (TextView) bindings[107]
                , (TextView) bindings[23]
                , (TextView) bindings[49]
                , (TextView) bindings[101]
                , (TextView) bindings[92]
                , (TextView) bindings[40]
                , (TextView) bindings[80]
                , (TextView) bindings[71]
                , (TextView) bindings[65]
                , (View) bindings[113]
                , (View) bindings[116]
                , (View) bindings[117]
                , (View) bindings[55]
                , (View) bindings[118]
        );
        // containerFirst's tag is cleared now that the view has been mapped.
        this.containerFirst.setTag(null);

        // Registers the included progress dialog with this binding as its container; the search
        // box gets the same treatment below.
        setContainedBinding(this.progressDialog);

        // The root motionLayout's tag is cleared the same way before setRootTag tags the root view
        // with this binding.
        this.motionLayout.setTag(null);

        setContainedBinding(this.searchBox);

        setRootTag(view);

        // Queues the first full rebind, which also invalidates both included bindings.
        invalidateAll();

    }

    /**
     * Reached through onFieldChange for local field 0. Only field id 0 sets bit 0x1 and returns
     * true; any other id returns false and leaves the flags as they are.
     */
    private boolean onChangeIncludedProgress(ProgressDialogBinding progressDialog, int fieldId) {

        switch (fieldId) {

            case 0: {

                synchronized (this) {

                    // OR keeps bits already set, so for example 0x10 from invalidateAll becomes
                    // 0x11.
                    this.dirtyFlags |= 0x1L;

                }

                return true;

            }

        }

        // Unhandled field ids report no change, so nothing is scheduled.
        return false;

    }

    /**
     * Works like onChangeIncludedProgress, but for local field 1 and bit 0x2; once both includes
     * have reported, the flags hold 0x3 plus any earlier bits.
     */
    private boolean onChangeIncludedSearchBox(SearchBoxBinding searchBox, int fieldId) {

        switch (fieldId) {

            case 0: {

                synchronized (this) {

                    this.dirtyFlags |= 0x2L;

                }

                return true;

            }

        }

        return false;

    }

    @Override
    public boolean hasPendingBindings() {

        // This binding's own flags are checked first, under the lock; the child checks run after
        // the lock is released.
        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;

            }

        }

        // Pending work in either include counts as pending here, since executeBindings runs both.
        if (this.searchBox.hasPendingBindings()) {

            return true;

        }

        if (this.progressDialog.hasPendingBindings()) {

            return true;

        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Assigns rather than ORs, so any 0x1 or 0x2 bits are replaced by the single 0x10 bit;
            // executeBindings clears all of them anyway.
            dirtyFlags = 0x10L;

        }

        // Both includes are invalidated too, so one call marks the whole tree dirty.
        this.searchBox.invalidateAll();

        this.progressDialog.invalidateAll();

        // requestRebind runs only after the flags and both children have been marked, so the
        // scheduled pass sees all of them dirty.
        requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // localFieldId picks the include: 0 is the progress dialog and 1 the search box; any other
        // id falls through and returns false.
        switch (localFieldId) {

            case 0:
                return onChangeIncludedProgress((ProgressDialogBinding) object, fieldId);

            case 1:
                return onChangeIncludedSearchBox((SearchBoxBinding) object, fieldId);

        }

        return false;

    }

    @Override
    protected void executeBindings() {

        synchronized (this) {

            // The flags are cleared before the children run, so a change reported while they
            // execute sets fresh bits and stays pending.
            dirtyFlags = 0;

        }

        // Execution only forwards to the included bindings, the search box first.
        ViewDataBinding.executeBindingsOn(searchBox);

        // Runs after the search box, in the same order that hasPendingBindings checks them.
        ViewDataBinding.executeBindingsOn(progressDialog);

    }

}
