/*
 * Exposes the views of the layout_inbox_sent_refine_bottomsheet layout: a close icon, a title, a
 * container, a RadioGroup and three radio buttons. The inflate without a component forwards to the
 * deprecated overload with DataBindingUtil's default component. That overload passes the layout id
 * to inflateInternal and returns the concrete subclass, which supplies the seven views to the
 * protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

public abstract class SentRefineBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final MaterialConstraintLayout refineLayout;

    /**
     * RadioGroup.getCheckedRadioButtonId reports the chosen option by view id and returns -1 when
     * none is checked.
     */
    @NonNull
    public final RadioGroup optionGroup;

    /**
     * optionOne to optionThree are separate fields. A caller that maps a checked id to an option
     * compares it with each button's getId.
     */
    @NonNull
    public final MaterialRadioButton optionOne;

    @NonNull
    public final MaterialRadioButton optionTwo;

    @NonNull
    public final MaterialRadioButton optionThree;

    @NonNull
    public final TextView titleText;

    protected SentRefineBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView closeIcon, MaterialConstraintLayout refineLayout,
                                           RadioGroup optionGroup, MaterialRadioButton optionOne,
                                           MaterialRadioButton optionTwo, MaterialRadioButton optionThree,
                                           TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.refineLayout = refineLayout;
        this.optionGroup = optionGroup;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.titleText = titleText;
    }

    @NonNull
    public static SentRefineBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SentRefineBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                       boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_inbox_sent_refine_bottomsheet, root,
                attachToRoot, component);
    }
}
