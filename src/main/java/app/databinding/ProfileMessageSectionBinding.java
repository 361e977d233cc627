/*
 * Abstract binding for the profile-page message section. Seven views, including an
 * ExpandableTextView3 for the message body, are exposed as final public fields, and static inflate
 * methods build the binding from the layout. No layout variables or setters are declared, so
 * content goes into the views directly through these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.custom.ExpandableTextView3;

public abstract class ProfileMessageSectionBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout messageContainer;

    @NonNull
    public final ExpandableTextView3 messageText;

    @NonNull
    public final TextView headingText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView actionText;

    /**
     * Arguments after localFieldCount are stored in parameter order. The four TextView arguments
     * share a type, so their positions alone decide which field each view lands in.
     */
    protected ProfileMessageSectionBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView titleText, final ImageView iconView, final LinearLayout messageContainer, final ExpandableTextView3 messageText, final TextView headingText, final TextView timeText, final TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.messageContainer = messageContainer;
        this.messageText = messageText;
        this.headingText = headingText;
        this.timeText = timeText;
        this.actionText = actionText;
    }

    @NonNull
    public static ProfileMessageSectionBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileMessageSectionBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent, final Object component) {
        // Inflates profile_page_section_message. The root joins parent only when attachToParent is
        // true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_page_section_message, parent, attachToParent, component);
    }
}
