/*
 * Holds the views of a collapsing-toolbar screen: an app bar and toolbar, three auto-complete
 * inputs inside TextInputLayouts, a chip group, a submit CTA, header texts and four nested field
 * bindings. It also carries eleven bindable values, each with its own abstract setter. This class
 * only stores views and declares the value fields, so what any value changes on screen is decided
 * entirely by the implementing subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Provides no bind or inflate, so instances come only from a subclass. The four sliders are nested
 * ProfileFieldBinding instances, each owning its own views.
 */
public abstract class CollapsingAppBarBinding2 extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final LoaderSubmissionCtaView submitCta;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final AutoCompleteTextView cityInput;

    @NonNull
    public final AutoCompleteTextView professionInput;

    @NonNull
    public final AutoCompleteTextView religionInput;

    @NonNull
    public final Chip firstChip;

    @NonNull
    public final Chip secondChip;

    /**
     * As a nested binding, this field is reached for its own child views and variables, not used
     * as a single widget; the same holds for the other three slider fields.
     */
    @NonNull
    public final ProfileFieldBinding firstSlider;

    @NonNull
    public final ProfileFieldBinding secondSlider;

    @NonNull
    public final ProfileFieldBinding thirdSlider;

    @NonNull
    public final ProfileFieldBinding fourthSlider;

    @NonNull
    public final TextInputLayout cityLayout;

    @NonNull
    public final TextInputLayout professionLayout;

    @NonNull
    public final TextInputLayout religionLayout;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final ScrollView contentScroll;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView errorText;

    /**
     * Like every object field here, null until assigned; code reading these values has to treat
     * null as "not set".
     */
    protected String locationQuery;

    /**
     * Four values use different types from the app.financialstatus package
     * (AspiringFinancialStatus, EliteFinancialStatus, HighFinancialStatus, MiddleFinancialStatus),
     * and each setter accepts only its declared type.
     */
    protected AspiringFinancialStatus sortOption;

    protected EliteFinancialStatus locationFilter;

    protected String professionQuery;

    protected String subtitle;

    protected HighFinancialStatus ageRange;

    /**
     * A boxed Boolean has a third state, null, before anything is set or when null is passed;
     * unboxing it without a check throws NullPointerException.
     */
    protected Boolean isEnabled;

    protected String searchQuery;

    protected MiddleFinancialStatus filterState;

    /**
     * A Kotlin (View, FinancialStatus) -> Unit callback; a Java implementation overrides invoke
     * and must return Unit.INSTANCE.
     */
    protected Function2<View, FinancialStatus, Unit> onItemClick;

    protected String religionQuery;

    /**
     * Twenty-nine views and nested bindings arrive in a fixed order that subclasses must match:
     * several share a type, such as five TextViews and four ProfileFieldBindings, so swapped
     * arguments compile but wire the wrong view to a field.
     */
    protected CollapsingAppBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, LoaderSubmissionCtaView submitCta, ChipGroup chipGroup,
            AutoCompleteTextView cityInput, AutoCompleteTextView professionInput,
            AutoCompleteTextView religionInput, Chip firstChip, Chip secondChip,
            ProfileFieldBinding firstSlider, ProfileFieldBinding secondSlider,
            ProfileFieldBinding thirdSlider, ProfileFieldBinding fourthSlider,
            TextInputLayout cityLayout, TextInputLayout professionLayout, TextInputLayout religionLayout,
            ImageView closeIcon, ImageView backIcon, View divider, LinearLayout leftPanel,
            LinearLayout rightPanel, ScrollView contentScroll, RelativeLayout headerLayout,
            Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar, TextView titleText,
            TextView subtitleText, TextView hintText, TextView footerText, TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.submitCta = submitCta;
        this.chipGroup = chipGroup;
        this.cityInput = cityInput;
        this.professionInput = professionInput;
        this.religionInput = religionInput;
        this.firstChip = firstChip;
        this.secondChip = secondChip;
        this.firstSlider = firstSlider;
        this.secondSlider = secondSlider;
        this.thirdSlider = thirdSlider;
        this.fourthSlider = fourthSlider;
        this.cityLayout = cityLayout;
        this.professionLayout = professionLayout;
        this.religionLayout = religionLayout;
        this.closeIcon = closeIcon;
        this.backIcon = backIcon;
        this.divider = divider;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.contentScroll = contentScroll;
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.errorText = errorText;
    }

    /**
     * All eleven setters are abstract, so calling one on this type only works through a concrete
     * subclass, and whether it accepts null depends on that implementation.
     */
    public abstract void setLocationQuery(String locationQuery);
    public abstract void setSortOption(AspiringFinancialStatus sortOption);
    public abstract void setLocationFilter(EliteFinancialStatus locationFilter);
    public abstract void setProfessionQuery(String professionQuery);
    public abstract void setSubtitle(String subtitle);
    public abstract void setAgeRange(HighFinancialStatus ageRange);
    public abstract void setEnabled(Boolean isEnabled);
    public abstract void setSearchQuery(String searchQuery);
    public abstract void setFilterState(MiddleFinancialStatus filterState);
    public abstract void setOnItemClick(Function2<View, FinancialStatus, Unit> onItemClick);
    public abstract void setReligionQuery(String religionQuery);
}
