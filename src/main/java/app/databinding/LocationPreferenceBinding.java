/*
 * Binds a location preference screen made of four included financial-status rows, a submit
 * call-to-action and four text views, driven by typed setters. Each setter stores its value, sets
 * one dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock,
 * updates only the views whose own bit or the full-rebind bit 0x10000 is set, and then runs the
 * included bindings. Clicks on the four rows go through numbered ClickListener callbacks into
 * onClick, which hands that row's status object to the onItemClick function. invalidateAll and
 * hasPendingBindings also reach into the four included bindings, so they rebind and report
 * together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView;

import app.financialstatus.AspiringFinancialStatus;
import app.financialstatus.EliteFinancialStatus;
import app.financialstatus.FinancialStatus;
import app.financialstatus.HighFinancialStatus;
import app.financialstatus.MiddleFinancialStatus;
import app.databinding.ClickListener;
import app.ui.widget.LoaderCtaStyler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class LocationPreferenceBinding extends CollapsingAppBarBinding2 implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    static {
        // 33 slots in all. The parent at slot 1, the LinearLayout, holds four
        // view_financial_status includes in slots 8 to 11, and each becomes a ProfileFieldBinding
        // in the constructor.
        includes = new ViewDataBinding.IncludedLayouts(33);
        includes.setIncludes(1, new String[]{"view_financial_status", "view_financial_status", "view_financial_status", "view_financial_status"}, new int[]{8, 9, 10, 11}, new int[]{com.gujaratishaadi.android.R.layout.view_financial_status, com.gujaratishaadi.android.R.layout.view_financial_status, com.gujaratishaadi.android.R.layout.view_financial_status, com.gujaratishaadi.android.R.layout.view_financial_status});
    }
    @Nullable
    private static final SparseIntArray viewIdsMap;
    static {
        // Slots 8 to 11 are absent here because the includes above fill them.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(com.gujaratishaadi.android.R.id.layout_loading, 7);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.ns_container, 12);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.ll_content, 13);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.appbar, 14);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.toolbar_layout, 15);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.toolbar, 16);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.rl_skip, 17);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.tv_skip, 18);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.iv_arrow, 19);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.iv_close, 20);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.tv_header, 21);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.tv_sub_header, 22);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.chipGroup, 23);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.family_location_status_yes, 24);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.family_location_status_no, 25);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.native_static_fields_container, 26);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.il_country, 27);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.et_country, 28);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.il_state, 29);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.et_state, 30);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.il_city, 31);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.et_city, 32);
    }
    /*
     * Dirty flag bits: 0x1-0x8 included status bindings, 0x20 isEnabled, 0x40 ageRange,
     * 0x80 sortOption, 0x100 locationFilter, 0x200 locationQuery, 0x400 filterState,
     * 0x800 professionQuery, 0x1000 subtitle, 0x2000 onItemClick, 0x4000 religionQuery,
     * 0x8000 searchQuery, 0x10000 full rebind.
     */
    private long dirtyFlags = -1l;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback4;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;

    public LocationPreferenceBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the view tree once and fills all 33 slots from tags, this id map and
        // the includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, includes, viewIdsMap));
    }

    /**
     * fieldId 0 is the id data binding uses for a change to the whole observed object. Only that
     * id marks the row dirty, here with bit 0x4, and returns true so a rebind follows; any other
     * id is ignored.
     */
    private boolean onChangeStatusFour(ProfileFieldBinding statusFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule with bit 0x8, so the third row's bit sits above the fourth's.
     */
    private boolean onChangeStatusThree(ProfileFieldBinding statusThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule with bit 0x2.
     */
    private boolean onChangeStatusTwo(ProfileFieldBinding statusTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule with bit 0x1.
     */
    private boolean onChangeStatusOne(ProfileFieldBinding statusOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private LocationPreferenceBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (AppBarLayout) bindings[14]
            , (LoaderSubmissionCtaView) bindings[6]
            , (ChipGroup) bindings[23]
            , (AutoCompleteTextView) bindings[32]
            , (AutoCompleteTextView) bindings[28]
            , (AutoCompleteTextView) bindings[30]
            , (Chip) bindings[25]
            , (Chip) bindings[24]
            , (ProfileFieldBinding) bindings[11]
            , (ProfileFieldBinding) bindings[8]
            , (ProfileFieldBinding) bindings[9]
            , (ProfileFieldBinding) bindings[10]
            , (TextInputLayout) bindings[31]
            , (TextInputLayout) bindings[27]
            , (TextInputLayout) bindings[29]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (View) bindings[7]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[26]
            , (ScrollView) bindings[12]
            , (RelativeLayout) bindings[17]
            , (Toolbar) bindings[16]
            , (CollapsingToolbarLayout) bindings[15]
            , (TextView) bindings[21]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[18]
            , (TextView) bindings[22]
            );
        this.submitCta.setTag(null);
        // Registers each included binding as contained in this one, so their rebind requests go
        // through this binding.
        setContainedBinding(this.firstSlider);
        setContainedBinding(this.secondSlider);
        setContainedBinding(this.thirdSlider);
        setContainedBinding(this.fourthSlider);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Each listener carries the id that onClick switches on. The ids are not in row order:
        // executeBindings attaches callback 4 to the first row and callback 1 to the second.
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback3 = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only 0x10000 is needed, since every mask in executeBindings contains it. The included
        // bindings are invalidated as well, so their views refresh in the same pass.
        synchronized(this) {
                dirtyFlags = 0x10000L;
        }
        this.secondSlider.invalidateAll();
        this.thirdSlider.invalidateAll();
        this.fourthSlider.invalidateAll();
        this.firstSlider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first, under the lock. The included bindings are
        // asked outside the lock, and any one with work pending makes the answer true.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (secondSlider.hasPendingBindings()) {
            return true;
        }
        if (thirdSlider.hasPendingBindings()) {
            return true;
        }
        if (fourthSlider.hasPendingBindings()) {
            return true;
        }
        if (firstSlider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 map to rows one, two, four and three, in that order; an unknown
        // id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeStatusOne((ProfileFieldBinding) object, fieldId);
            case 1:
                return onChangeStatusTwo((ProfileFieldBinding) object, fieldId);
            case 2:
                return onChangeStatusFour((ProfileFieldBinding) object, fieldId);
            case 3:
                return onChangeStatusThree((ProfileFieldBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter running during this pass sets its
            // bit again on the cleared field and gets another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean isEnabled = this.isEnabled;
        HighFinancialStatus ageRange = this.ageRange;
        AspiringFinancialStatus sortOption = this.sortOption;
        EliteFinancialStatus locationFilter = this.locationFilter;
        String locationQuery = this.locationQuery;
        MiddleFinancialStatus filterState = this.filterState;
        String professionQuery = this.professionQuery;
        String subtitle = this.subtitle;
        String religionQuery = this.religionQuery;
        String searchQuery = this.searchQuery;

        boolean searchQueryNotNull = false;
        boolean isEnabledUnboxed = false;
        String ctaText = null;

        // 0x18020 combines full rebind, searchQuery and isEnabled, the inputs of the
        // call-to-action.
        if ((dirtyFlags & 0x18020L) != 0) {
            if ((dirtyFlags & 0x10020L) != 0) {
                // safeUnbox turns a null isEnabled into false. When only searchQuery changed, this
                // stays false, which has no effect because setClickable below runs only under the
                // narrower 0x10020 mask.
                isEnabledUnboxed = ViewDataBinding.safeUnbox(isEnabled);
            }
            searchQueryNotNull = searchQuery != null;
            if((dirtyFlags & 0x18020L) != 0) {
                if(searchQueryNotNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // For example, setSearchQuery(null) sets 0x8000, which passes this mask, so the label
        // switches to the btn_continue string.
        if ((dirtyFlags & 0x18020L) != 0) {
            // falls back to the default label when no CTA text is set
            ctaText = searchQueryNotNull ? searchQuery : this.submitCta.getResources().getString(com.gujaratishaadi.android.R.string.btn_continue);
        }
        if ((dirtyFlags & 0x10020L) != 0) {
            this.submitCta.setClickable(isEnabledUnboxed);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            // The boxed isEnabled is passed on unchanged, so the styler receives null when no
            // value was set.
            LoaderCtaStyler.configureCustomCta(this.submitCta, ctaText, 270, 48, isEnabled);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // Listeners are attached only on a full rebind. Clicks read onItemClick at click
            // time, so a new listener needs no reattaching.
            this.firstSlider.getRoot().setOnClickListener(mCallback4);
            this.secondSlider.getRoot().setOnClickListener(mCallback1);
            this.thirdSlider.getRoot().setOnClickListener(mCallback2);
            this.fourthSlider.getRoot().setOnClickListener(mCallback3);
        }
        // Each row rebinds only on a full pass or on its own bit: the first row with sortOption
        // 0x80, the second with locationFilter 0x100, the third with ageRange 0x40 and the fourth
        // with filterState 0x400.
        if ((dirtyFlags & 0x10080L) != 0) {
            this.firstSlider.setOption(sortOption);
        }
        if ((dirtyFlags & 0x10100L) != 0) {
            this.secondSlider.setOption(locationFilter);
        }
        if ((dirtyFlags & 0x10040L) != 0) {
            this.thirdSlider.setOption(ageRange);
        }
        if ((dirtyFlags & 0x10400L) != 0) {
            this.fourthSlider.setOption(filterState);
        }
        // The four text views follow one pattern: subtitle 0x1000 goes to mboundView4,
        // religionQuery 0x4000 to mboundView5, locationQuery 0x200 to subtitleText and
        // professionQuery 0x800 to hintText.
        if ((dirtyFlags & 0x11000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, subtitle);
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, religionQuery);
        }
        if ((dirtyFlags & 0x10200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, locationQuery);
        }
        if ((dirtyFlags & 0x10800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, professionQuery);
        }
        // The included bindings run last and unconditionally, so the setOption calls above reach
        // their views within this same pass.
        ViewDataBinding.executeBindingsOn(this.secondSlider);
        ViewDataBinding.executeBindingsOn(this.thirdSlider);
        ViewDataBinding.executeBindingsOn(this.fourthSlider);
        ViewDataBinding.executeBindingsOn(this.firstSlider);
    }

    @Override
    public final void onClick(final int sourceId , final View evt) {
        // Each case reads both the row's status and onItemClick at click time; with no onItemClick
        // set, the click does nothing. For example, a tap on the second row arrives as id 1 and
        // passes locationFilter.
        switch(sourceId) {
            case 1: {
                EliteFinancialStatus locationFilter = this.locationFilter;
                Function2<View, FinancialStatus, Unit> onItemClick = this.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(evt, locationFilter);
                }
                break;
            }
            case 2: {
                HighFinancialStatus ageRange = this.ageRange;
                Function2<View, FinancialStatus, Unit> onItemClick = this.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(evt, ageRange);
                }
                break;
            }
            case 3: {
                MiddleFinancialStatus filterState = this.filterState;
                Function2<View, FinancialStatus, Unit> onItemClick = this.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(evt, filterState);
                }
                break;
            }
            case 4: {
                AspiringFinancialStatus sortOption = this.sortOption;
                Function2<View, FinancialStatus, Unit> onItemClick = this.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(evt, sortOption);
                }
                break;
            }
        }
    }

    /**
     * Bit 0x20 reaches both the clickable state and the call-to-action styling. Every setter below
     * shares the same pattern: store, mark, notify, then request a rebind.
     */
    @Override
    public void setEnabled(@Nullable Boolean IsEnabled) {
        this.isEnabled = IsEnabled;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Bit 0x40 rebinds the third row, and the value also goes to onItemClick when that row is
     * tapped.
     */
    @Override
    public void setAgeRange(@Nullable HighFinancialStatus AgeRange) {
        this.ageRange = AgeRange;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    /**
     * Bit 0x80 rebinds the first row, whose taps pass this value.
     */
    @Override
    public void setSortOption(@Nullable AspiringFinancialStatus SortOption) {
        this.sortOption = SortOption;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Bit 0x100 rebinds the second row, whose taps pass this value.
     */
    @Override
    public void setLocationFilter(@Nullable EliteFinancialStatus LocationFilter) {
        this.locationFilter = LocationFilter;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Bit 0x200 sets the text of subtitleText.
     */
    @Override
    public void setLocationQuery(@Nullable String LocationQuery) {
        this.locationQuery = LocationQuery;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * Bit 0x400 rebinds the fourth row, whose taps pass this value.
     */
    @Override
    public void setFilterState(@Nullable MiddleFinancialStatus FilterState) {
        this.filterState = FilterState;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    /**
     * Bit 0x800 sets the text of hintText.
     */
    @Override
    public void setProfessionQuery(@Nullable String ProfessionQuery) {
        this.professionQuery = ProfessionQuery;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * Bit 0x8000 changes only the call-to-action label; null selects the resource string.
     */
    @Override
    public void setSearchQuery(@Nullable String SearchQuery) {
        this.searchQuery = SearchQuery;
        synchronized(this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Bit 0x4000 sets the text of mboundView5.
     */
    @Override
    public void setReligionQuery(@Nullable String ReligionQuery) {
        this.religionQuery = ReligionQuery;
        synchronized(this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Bit 0x1000 sets the text of mboundView4.
     */
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    /**
     * No mask in executeBindings tests 0x2000, so this bit alone updates none of this binding's
     * own views. The function is used the next time onClick runs.
     */
    @Override
    public void setOnItemClick(@Nullable Function2<View, FinancialStatus, Unit> OnItemClick) {
        this.onItemClick = OnItemClick;
        synchronized(this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

}
