/*
 * Abstract holder for a form layout made of eight dropdown fields, each wrapped in its own
 * TextInputLayout, plus an action button, an icon, a divider and a title. It declares no bound
 * variables, setters or inflate method, so instances exist only through a subclass that finds the
 * views and passes them to the protected constructor. Callers then read the public final fields
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileFormBinding extends ViewDataBinding {

    /**
     * Each AutoCompleteTextView below has a TextInputLayout with the same topic name further down;
     * the TextInputLayout holds the hint and error text, while the chosen text is read from the
     * dropdown.
     */
    @NonNull public final Button actionButton;
    @NonNull public final AutoCompleteTextView genderDropdown;
    @NonNull public final AutoCompleteTextView ageDropdown;
    @NonNull public final AutoCompleteTextView heightDropdown;
    @NonNull public final AutoCompleteTextView religionDropdown;
    @NonNull public final AutoCompleteTextView communityDropdown;
    @NonNull public final AutoCompleteTextView occupationDropdown;
    @NonNull public final AutoCompleteTextView educationDropdown;
    @NonNull public final AutoCompleteTextView locationDropdown;
    @NonNull public final TextInputLayout genderLayout;
    @NonNull public final TextInputLayout ageLayout;
    @NonNull public final TextInputLayout heightLayout;
    @NonNull public final TextInputLayout religionLayout;
    @NonNull public final TextInputLayout communityLayout;
    @NonNull public final TextInputLayout occupationLayout;
    @NonNull public final TextInputLayout educationLayout;
    @NonNull public final TextInputLayout locationLayout;
    @NonNull public final ImageView iconView;
    @NonNull public final View divider;
    @NonNull public final TextView titleText;

    /**
     * Parameters come in groups: the button, the eight dropdowns, then the eight layouts in the
     * same topic order, then icon, divider and title. Because the dropdowns share one type and the
     * layouts another, swapping two within a group still compiles and binds the wrong field.
     */
    protected ProfileFormBinding(Object bindingComponent, View root, int localFieldCount,
            Button actionButton,
            AutoCompleteTextView genderDropdown,
            AutoCompleteTextView ageDropdown,
            AutoCompleteTextView heightDropdown,
            AutoCompleteTextView religionDropdown,
            AutoCompleteTextView communityDropdown,
            AutoCompleteTextView occupationDropdown,
            AutoCompleteTextView educationDropdown,
            AutoCompleteTextView locationDropdown,
            TextInputLayout genderLayout,
            TextInputLayout ageLayout,
            TextInputLayout heightLayout,
            TextInputLayout religionLayout,
            TextInputLayout communityLayout,
            TextInputLayout occupationLayout,
            TextInputLayout educationLayout,
            TextInputLayout locationLayout,
            ImageView iconView,
            View divider,
            TextView titleText) {
        // localFieldCount is forwarded unchanged; with no variables here, any observable fields
        // belong to the subclass.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.genderDropdown = genderDropdown;
        this.ageDropdown = ageDropdown;
        this.heightDropdown = heightDropdown;
        this.religionDropdown = religionDropdown;
        this.communityDropdown = communityDropdown;
        this.occupationDropdown = occupationDropdown;
        this.educationDropdown = educationDropdown;
        this.locationDropdown = locationDropdown;
        this.genderLayout = genderLayout;
        this.ageLayout = ageLayout;
        this.heightLayout = heightLayout;
        this.religionLayout = religionLayout;
        this.communityLayout = communityLayout;
        this.occupationLayout = occupationLayout;
        this.educationLayout = educationLayout;
        this.locationLayout = locationLayout;
        this.iconView = iconView;
        this.divider = divider;
        this.titleText = titleText;
    }
}
