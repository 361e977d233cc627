/*
 * Declares an abstract binding that keeps non-null references to a LinearLayout container and a
 * TextView, both set once by the protected constructor. It also holds protected listing-data and
 * heading fields for subclasses, and leaves to them the three setters for listing data, a theme
 * item and a heading.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionListingData;

import rensato.RensaToOption;

public abstract class RensaToOptionBinding extends ViewDataBinding {

    protected RensaToOptionListingData mListingData;
    protected String mHeading;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final TextView textView;

    protected RensaToOptionBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout layoutContainer
        , TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutContainer = layoutContainer;
        this.textView = textView;
    }

    public abstract void setListingData(RensaToOptionListingData listingData);

    public abstract void setThemeItem(RensaToOption themeItem);

    public abstract void setHeading(String heading);
}
