/*
 * Draws a divider drawable beside each child the RecyclerView currently has attached: a bar to the
 * right of each child in horizontal mode, or a line under it in vertical mode. The constructor
 * loads the drawable and then validates the orientation through setOrientation. getItemOffsets
 * reserves room only in horizontal mode, so in vertical mode onDrawOver paints the line over
 * whatever lies below the child. Every inset is given in dp and converted to pixels by dpToPx on
 * each draw.
 */
package com.zalvara.android.feature.matches;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public class MatchesDividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{
        android.R.attr.listDivider
    };

    private final Drawable divider;
    private int orientation;
    /**
     * Inset in dp used by both draw methods: trimmed from the top and bottom of a horizontal-mode
     * bar, from the left of a vertical-mode line, and divided by ten (77 / 10 = 7 by integer
     * division) for that line's bottom.
     */
    private final int insetDp = 77;
    private final Context context;

    public MatchesDividerItemDecoration(Context context, int orientation) {
        this.context = context;
        divider = context.getResources().getDrawable(R.drawable.svg_similar_divider);
        setOrientation(orientation);
    }

    /**
     * Scales by the display density and rounds to the nearest pixel, so at density 2.0, 77 dp
     * becomes 154 px and 13 dp becomes 26 px.
     */
    private int dpToPx(int dp) {
        final Resources r = context.getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    public void drawHorizontalDividers(Canvas c, RecyclerView parent) {

        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();

            divider.setBounds(left, top + dpToPx(insetDp), right, bottom - dpToPx(insetDp));
            divider.draw(c);
        }
    }

    public void drawVerticalDividers(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();

            // The line starts 77 dp in from the left padding edge and stops 13 dp short of the
            // right one, and its bottom is raised by 7 dp; at density 2.0 with an intrinsic height
            // of 20 px, the drawn height is 20 - 14 = 6 px.
            divider.setBounds(
                    left + dpToPx(insetDp+0),
                    top,
                    right - dpToPx(13),
                    bottom - dpToPx((insetDp/10)) );
            divider.draw(c);
        }
    }

    public void setOrientation(int orientation) {
        // Anything other than the two LinearLayoutManager constants throws before the field is
        // written.
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVerticalDividers(c, parent);
        } else {
            drawHorizontalDividers(c, parent);
        }
    }
}
