/*
 * Holds final references to the 41 views of a layout built around a ShimmerFrameLayout, the
 * Shimmer library view that animates a shimmer over its children. The views are a ScrollView, the
 * ShimmerFrameLayout, a TableLayout with two TableRows, eight row containers, twenty-one text
 * views, one image and six plain View dividers. There is no inflate method, variable or binding
 * logic: subclasses pass every view through the protected constructor, and callers then read the
 * public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerSearchResultsBinding extends ViewDataBinding {

    /**
     * Each field is public and final and assigned exactly once in the constructor. The field can
     * never be pointed at a different view, though the view's own properties can still change.
     */
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    /**
     * Seven of the eight row fields are RelativeLayouts, but secondRow is a LinearLayout. Code
     * that handles the rows together must use a common supertype such as ViewGroup.
     */
    @NonNull
    public final RelativeLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final RelativeLayout thirdRow;
    @NonNull
    public final RelativeLayout fourthRow;
    @NonNull
    public final RelativeLayout fifthRow;
    @NonNull
    public final RelativeLayout sixthRow;
    @NonNull
    public final RelativeLayout seventhRow;
    @NonNull
    public final RelativeLayout eighthRow;
    @NonNull
    public final TableRow firstTableRow;
    @NonNull
    public final TableRow secondTableRow;
    /**
     * Any shimmer animation is driven through this object, because the binding runs no code on it.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final TableLayout tableLayout;
    /**
     * Sixteen cell text views, cellOneText through cellSixteenText, each a separate field rather
     * than an array. Looping over them means listing the fields by hand.
     */
    @NonNull
    public final TextView cellOneText;
    @NonNull
    public final TextView cellTwoText;
    @NonNull
    public final TextView cellThreeText;
    @NonNull
    public final TextView cellFourText;
    @NonNull
    public final TextView cellFiveText;
    @NonNull
    public final TextView cellSixText;
    @NonNull
    public final TextView cellSevenText;
    @NonNull
    public final TextView cellEightText;
    @NonNull
    public final TextView cellNineText;
    @NonNull
    public final TextView cellTenText;
    @NonNull
    public final TextView cellElevenText;
    @NonNull
    public final TextView cellTwelveText;
    @NonNull
    public final TextView cellThirteenText;
    @NonNull
    public final TextView cellFourteenText;
    @NonNull
    public final TextView cellFifteenText;
    @NonNull
    public final TextView cellSixteenText;
    /**
     * firstDivider to fourthDivider are plain Views, separate from topDivider and bottomDivider
     * above.
     */
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final View thirdDivider;
    @NonNull
    public final View fourthDivider;

    /**
     * Takes the three ViewDataBinding arguments followed by 41 views in field order. Many
     * neighbouring parameters share a type, such as the TextView cells and the RelativeLayout
     * rows. A subclass that passes two of them in the wrong order would compile and run but swap
     * the fields.
     */
    protected ShimmerSearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollView scrollView, TextView titleText, View topDivider, View bottomDivider, TextView subtitleText, ImageView logoImage, TextView firstText, TextView secondText, TextView thirdText, RelativeLayout firstRow, LinearLayout secondRow, RelativeLayout thirdRow, RelativeLayout fourthRow, RelativeLayout fifthRow, RelativeLayout sixthRow, RelativeLayout seventhRow, RelativeLayout eighthRow, TableRow firstTableRow, TableRow secondTableRow, ShimmerFrameLayout shimmerLayout, TableLayout tableLayout, TextView cellOneText, TextView cellTwoText, TextView cellThreeText, TextView cellFourText, TextView cellFiveText, TextView cellSixText, TextView cellSevenText, TextView cellEightText, TextView cellNineText, TextView cellTenText, TextView cellElevenText, TextView cellTwelveText, TextView cellThirteenText, TextView cellFourteenText, TextView cellFifteenText, TextView cellSixteenText, View firstDivider, View secondDivider, View thirdDivider, View fourthDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.subtitleText = subtitleText;
        this.logoImage = logoImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.eighthRow = eighthRow;
        this.firstTableRow = firstTableRow;
        this.secondTableRow = secondTableRow;
        this.shimmerLayout = shimmerLayout;
        this.tableLayout = tableLayout;
        this.cellOneText = cellOneText;
        this.cellTwoText = cellTwoText;
        this.cellThreeText = cellThreeText;
        this.cellFourText = cellFourText;
        this.cellFiveText = cellFiveText;
        this.cellSixText = cellSixText;
        this.cellSevenText = cellSevenText;
        this.cellEightText = cellEightText;
        this.cellNineText = cellNineText;
        this.cellTenText = cellTenText;
        this.cellElevenText = cellElevenText;
        this.cellTwelveText = cellTwelveText;
        this.cellThirteenText = cellThirteenText;
        this.cellFourteenText = cellFourteenText;
        this.cellFifteenText = cellFifteenText;
        this.cellSixteenText = cellSixteenText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
    }
}
