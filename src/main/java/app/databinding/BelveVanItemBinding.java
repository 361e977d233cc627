/*
 * Wraps the views of the layout_bulk_accept_item_card layout as final fields, together with a
 * profile slot that the one abstract method, bindProfile, takes data for. Callers get an instance
 * from inflate. inflate hands the default binding component to inflateWithComponent, which
 * inflates the layout through ViewDataBinding and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.inbox.bulk_accept.data.data_source.remote.model.BelveVanProfile;

public abstract class BelveVanItemBinding extends ViewDataBinding {

    /**
     * Has the same type that bindProfile takes. Nothing in this class assigns it, so it stays null
     * until a subclass does.
     */
    protected BelveVanProfile profile;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final android.widget.TextView ageText;
    @NonNull
    public final android.widget.TextView cityText;
    @NonNull
    public final AppCompatCheckBox selectCheckBox;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView professionText;

    /**
     * The parameter order differs from the field declaration order, for example avatarImage is
     * declared first but passed fifth. A subclass must pass views by parameter position. Swapping
     * two same-typed TextViews would compile but wire the wrong view. localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected BelveVanItemBinding(Object _bindingComponent
            , View root, int localFieldCount
            , CardView cardView
            , AppCompatCheckBox selectCheckBox
            , Guideline startGuideline
            , Guideline endGuideline
            , ImageView avatarImage
            , FrameLayout container
            , TextView nameText
            , TextView ageText
            , TextView cityText
            , TextView professionText

    ) {
        super(_bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.selectCheckBox = selectCheckBox;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.avatarImage = avatarImage;
        this.container = container;
        this.nameText = nameText;
        this.ageText = ageText;
        this.cityText = cityText;
        this.professionText = professionText;
    }

    @NonNull
    public static BelveVanItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BelveVanItemBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only if the binding made for this layout is a subclass of
        // BelveVanItemBinding; otherwise it throws ClassCastException.
        return (BelveVanItemBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.layout_bulk_accept_item_card, root, attachToRoot, component);
    }

    public abstract void bindProfile(BelveVanProfile profile);

}
