/*
 * Typed access to a profile row: three RelativeLayout panels, a separator, a circular profile
 * image, name, age and city text, like, chat and call image buttons, and a guideline. It is
 * created by inflation. The short inflate fills in the default binding component, and the long one
 * inflates the row layout through inflateInternal. The library's subclass then finds each view and
 * passes it to the protected constructor, which only stores the references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

public abstract class OnlineMeetProfileBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout leftPanel;

    @NonNull
    public final RelativeLayout centerPanel;

    @NonNull
    public final RelativeLayout rightPanel;

    /**
     * Typed as plain View, so only generic calls such as visibility changes are available without
     * a cast.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final ImageButton likeButton;

    @NonNull
    public final ImageButton chatButton;

    @NonNull
    public final ImageButton callButton;

    /**
     * The layout must declare this app-specific circular image class, or a subclass of it, for the
     * constructor argument to fit this field.
     */
    @NonNull
    public final CircleImageView profileImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final TextView cityText;

    /**
     * Draws nothing; moving it shifts every view constrained to it.
     */
    @NonNull
    public final Guideline midGuideline;

    /**
     * The three panels share a type, as do the three ImageButtons and the three TextViews.
     * Argument order is the only thing tying each field to its view, so a swap would compile and
     * bind the wrong one.
     */
    protected OnlineMeetProfileBinding(Object _bindingComponent,
                                       View _root,
                                       int _localFieldCount,
                                       RelativeLayout leftPanel,
                                       RelativeLayout centerPanel,
                                       RelativeLayout rightPanel,
                                       View separator,
                                       ImageButton likeButton,
                                       ImageButton chatButton,
                                       ImageButton callButton,
                                       CircleImageView profileImage,
                                       TextView nameText,
                                       TextView ageText,
                                       TextView cityText,
                                       Guideline midGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
        this.separator = separator;
        this.likeButton = likeButton;
        this.chatButton = chatButton;
        this.callButton = callButton;
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.ageText = ageText;
        this.cityText = cityText;
        this.midGuideline = midGuideline;
    }

    /**
     * With a null root, attachToRoot is ignored and no parent layout params are applied.
     */
    @NonNull
    public static OnlineMeetProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OnlineMeetProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the row layout id is registered to a different
        // binding class.
        return (OnlineMeetProfileBinding)inflateInternal(inflater, R.layout.layout_item_online_meet_profiles, root, attachToRoot, component);
    }
}
