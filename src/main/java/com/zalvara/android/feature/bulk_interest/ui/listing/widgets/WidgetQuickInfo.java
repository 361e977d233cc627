package com.zalvara.android.feature.bulk_interest.ui.listing.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.gujaratishaadi.android.R;

import app.databinding.BaseInfoGridBinding;

/**
 * Quick facts of a listed profile: widget_quick_info's four texts, upper and lower rows, each row's
 * two texts apart by a divider, as the layout that holds it gives them.
 */
public class WidgetQuickInfo extends FrameLayout {

    private final BaseInfoGridBinding binding;

    public WidgetQuickInfo(Context context) {
        this(context, null);
    }

    public WidgetQuickInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = BaseInfoGridBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WidgetQuickInfo);
        binding.labelTwo.setText(a.getString(R.styleable.WidgetQuickInfo_textUpperLeft));
        binding.valueTwo.setText(a.getString(R.styleable.WidgetQuickInfo_textUpperRight));
        binding.labelOne.setText(a.getString(R.styleable.WidgetQuickInfo_textLowerLeft));
        binding.valueOne.setText(a.getString(R.styleable.WidgetQuickInfo_textLowerRight));
        a.recycle();
    }

    /** The upper row's two texts, then the lower row's, as the layout's attributes give them. */
    public void setData(kotlin.Pair<String, String> upper, kotlin.Pair<String, String> lower) {
        binding.labelTwo.setText(upper.getFirst());
        binding.valueTwo.setText(upper.getSecond());
        binding.labelOne.setText(lower.getFirst());
        binding.valueOne.setText(lower.getSecond());
    }
}
