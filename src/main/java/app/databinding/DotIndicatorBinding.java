/*
 * Holds a DotsIndicator and a ViewPager2 from one layout. It has no variables and no inflate
 * helpers, so a subclass maps both views and passes them in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.view.dot_indicator.DotsIndicator;

public abstract class DotIndicatorBinding extends ViewDataBinding {

    @NonNull
    public final DotsIndicator dotsIndicator;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Both fields are final and are set only here.
     */
    protected DotIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DotsIndicator dotsIndicator, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotsIndicator = dotsIndicator;
        this.viewPager = viewPager;
    }
}
