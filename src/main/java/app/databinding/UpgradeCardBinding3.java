/*
 * Typed view holder for the upgrade card list item: two buttons, a message text and a footer text,
 * two guidelines and a barrier. The static inflate overloads build it from that layout through the
 * data binding library. A concrete subclass passes the views to the protected constructor, which
 * keeps each one in a public final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class UpgradeCardBinding3 extends ViewDataBinding {
    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final AppCompatButton secondButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView footerText;

    /**
     * Arguments are positional. The first TextView becomes messageText, and the second, after the
     * two guidelines and the barrier, becomes footerText.
     */
    protected UpgradeCardBinding3(Object obj, View view, int i, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, TextView textView, Guideline guideline, Guideline guideline2, Barrier barrier2, TextView textView2) {
        super(obj, view, i);
        this.firstButton = appCompatButton;
        this.secondButton = appCompatButton2;
        this.messageText = textView;
        this.guidelineStart = guideline;
        this.guidelineEnd = guideline2;
        this.barrier = barrier2;
        this.footerText = textView2;
    }

    @NonNull
    public static UpgradeCardBinding3 inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UpgradeCardBinding3 inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z is passed through as attachToParent, so false returns a root that the caller must add
        // to a parent itself.
        return (UpgradeCardBinding3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_delegate_upgrade_card, viewGroup, z, obj);
    }
}
