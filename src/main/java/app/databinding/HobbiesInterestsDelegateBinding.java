/*
 * Gives a hobbies-and-interests list item a title text view, a ChipGroup and a Section variable,
 * and inflates list_item_delegate_hobbies_interests through the data-binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.Section;

public abstract class HobbiesInterestsDelegateBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ChipGroup chipGroup;
    /**
     * Null until something assigns it; getSection returns it as it is.
     */
    protected Section mSection;

    protected HobbiesInterestsDelegateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ChipGroup chipGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.chipGroup = chipGroup;
    }

    /**
     * Left abstract so the concrete binding decides how a new Section is stored and reaches the
     * views.
     */
    public abstract void setSection(Section section);

    public Section getSection() {
        return mSection;
    }

    @NonNull
    public static HobbiesInterestsDelegateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HobbiesInterestsDelegateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id selects which binding class the data-binding mapper builds; the result is
        // returned as this type.
        return ViewDataBinding.<HobbiesInterestsDelegateBinding>inflateInternal(inflater, R.layout.list_item_delegate_hobbies_interests, root, attachToRoot, component);
    }
}
