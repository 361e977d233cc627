/*
 * Holds an image and a text for one row of a profile section, plus the SectionData that a subclass
 * receives through setSectionData. The three-argument inflate delegates to the four-argument one,
 * which inflates the row layout and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.profile.detail.data.SectionData;

public abstract class SectionImageTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    /**
     * Protected so that a subclass can keep the value given to setSectionData and read it when
     * binding the row.
     */
    protected SectionData mSectionData;

    protected SectionImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.text = text;
    }

    /**
     * A subclass decides how the SectionData reaches the image and the text.
     */
    public abstract void setSectionData(SectionData sectionData);

    @NonNull
    public static SectionImageTextBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SectionImageTextBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the row is added to root. The cast throws ClassCastException if
        // the layout is bound to another class.
        return (SectionImageTextBinding) ViewDataBinding.inflateInternal(inflater, com.gujaratishaadi.android.R.layout.list_item_section_image_text_row_v2, root, attachToRoot, component);
    }
}
