/*
 * Exposes the pager indicator and ViewPager2 of the past events layout and inflates that layout
 * into this binding type. inflate supplies the default binding component and delegates to
 * inflateWithComponent; since the class is abstract, the returned object is a concrete subclass
 * built by the binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.view.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class GlimpsePastEventsBinding extends ViewDataBinding {

    @NonNull
    public final ScrollingPagerIndicator indicator;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Both views are stored once in final fields and never reassigned.
     */
    protected GlimpsePastEventsBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollingPagerIndicator indicator, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;

    }

    @NonNull
    public static GlimpsePastEventsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GlimpsePastEventsBinding inflateWithComponent(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The cast throws ClassCastException if the binding registered for this layout does not
        // extend this class.
        return (GlimpsePastEventsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.zalvara_live_glimpse_of_past_events, parent, attachToParent, bindingComponent);
    }

}
