/*
 * Holds a ViewPager2 and the ScrollingPagerIndicator laid out with it, both as public final
 * fields. The three-argument inflate forwards to the four-argument one with DataBindingUtil's
 * default component; that overload inflates the tips layout and casts the result to this type.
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

public abstract class EventTipsBinding extends ViewDataBinding
{
    @NonNull
    public final ScrollingPagerIndicator indicator;

    @NonNull
    public final ViewPager2 pager;

    protected EventTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ScrollingPagerIndicator indicator, ViewPager2 pager)
    {
        // The parent takes only the component, the root and the local field count; the two views
        // are stored here for callers.
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.pager = pager;
    }

    @NonNull
    public static EventTipsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot)
    {
        // Supplies the default component, so callers do not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EventTipsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component)
    {
        // The cast throws ClassCastException if item_zalvara_live_during_event_tips binds to
        // another class. attachToRoot behaves as it does for LayoutInflater.
        return ((EventTipsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_zalvara_live_during_event_tips, root, attachToRoot, component));
    }
}
