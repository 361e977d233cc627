/*
 * Declares typed references to nine views of a detail list item (a guideline, four images, three
 * LinearLayouts and a title) together with the two variable fields. Both inflate overloads go
 * through inflateInternal with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.profile.state2.ProfileScreenListener;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.Section;

/**
 * Abstract binding for list_item_delegate_zensalio_with_details_v3. It takes two
 * variables, a section and a ProfileScreenListener, both applied by the generated subclass.
 */
public abstract class IxbeNorDetailsBinding2 extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final ImageView imageFour;
    @NonNull
    public final LinearLayout layoutOne;
    @NonNull
    public final LinearLayout layoutTwo;
    @NonNull
    public final LinearLayout layoutThree;
    @NonNull
    public final TextView textTitle;
    /**
     * Null until setSection's implementation stores a value; no view reads it here.
     */
    protected Section section;
    /**
     * Named preference although setPreferenceItem supplies it; it holds the ProfileScreenListener
     * variable.
     */
    protected ProfileScreenListener preference;

    /**
     * The nine views are assigned in parameter order and never change afterwards.
     */
    protected IxbeNorDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.textTitle = textTitle;
    }

    public abstract void setSection(Section section);

    public abstract void setPreferenceItem(ProfileScreenListener preferenceItem);

    @NonNull
    public static IxbeNorDetailsBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IxbeNorDetailsBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false the row is not added to root, which then only supplies layout
        // parameters.
        return ViewDataBinding.<IxbeNorDetailsBinding2>inflateInternal(inflater, R.layout.list_item_delegate_zensalio_with_details_v3, root, attachToRoot, component);
    }
}
