/*
 * Draws a section header pinned over the top of a RecyclerView and turns taps on it into header
 * clicks. On each onDrawOver pass it inflates, binds and measures a fresh header for the first
 * visible item. It then looks at the child under the header's bottom edge: if the adapter marks
 * that child sticky, the header is shifted up so the incoming one pushes it out. The height
 * measured while drawing is shared with the touch listener as its tap zone.
 */
package app.inbox.card;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    private final StickyHeaderAdapter2 callback;
    /**
     * Pixel height of the last measured header. It is written during drawing and read by the touch
     * listener, so it stays 0 until the first draw.
     */
    private int stickyHeaderHeight;

    /**
     * createHeaderView passes getHeaderLayout's result as a position to getHeaderType and
     * bindHeader, and inflates getHeaderType's result as a layout resource.
     */
    public interface StickyHeaderAdapter2 {
        void bindHeader(View header, int position);

        int getHeaderLayout(int position);

        int getHeaderType(int position);

        boolean isStickyPosition(int position);

        void onHeaderClick();
    }

    public StickyHeaderDecoration(RecyclerView recyclerView, @NonNull final StickyHeaderAdapter2 stickyAdapter) {
        this.callback = stickyAdapter;

        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Only the first touch of a gesture is checked, and a y at or above the header's
                // bottom counts as a header click.
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    if (e.getY() <= stickyHeaderHeight) {
                        stickyAdapter.onHeaderClick();
                        // Returning true claims the gesture, so RecyclerView routes the rest of it
                        // to the empty onTouchEvent and the items under the header never see it.
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        //Step 1 : Create Sticky View
        View firstChild = parent.getChildAt(0);
        if (isNull(firstChild)) {
            return;
        }

        int firstChildPosition = parent.getChildAdapterPosition(firstChild);
        // Skips the frame when RecyclerView reports no adapter position for the first child.
        if (firstChildPosition == RecyclerView.NO_POSITION) {
            return;
        }

        View stickyHeaderView = createHeaderView(firstChildPosition, parent);
        // Must run before findHeaderAt, which reads the header's bottom; it also updates
        // stickyHeaderHeight for the touch listener.
        measureHeader(parent, stickyHeaderView);

        // Step 2: Compute "pushed header" position
        View nextHeader = findHeaderAt(parent, stickyHeaderView.getBottom());
        // When no child spans the header's bottom edge, no header is drawn for this frame.
        if (isNull(nextHeader)) {
            return;
        }

        //Step 3: Check if Header is pushed or not.
        boolean isPushed = callback.isStickyPosition(parent.getChildAdapterPosition(nextHeader));

        // Example: with a 48 px header and the next sticky child's top at 30 px, drawPushedHeader
        // translates by 30 - 48 = -18, so the old header slides up as the new one arrives.
        if (isPushed) {
            // Step 4: Draw with translation
            drawPushedHeader(c, stickyHeaderView, nextHeader);
        } else {
            // Normal sticky draw
            drawStickyHeader(c, stickyHeaderView);
        }
    }


    // Way this is called -
    // 1. Get child at first index. So index =0 -> 0
    // 2. Get adapter position from this loaded child View Holder.
    // 3. Inflate and bind the header view for that position
    private View createHeaderView(int position, RecyclerView parent) {
        int viewPosition = callback.getHeaderLayout(position);
        int viewType = callback.getHeaderType(viewPosition);

        View header = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        callback.bindHeader(header, viewPosition);
        return header;
    }

    private boolean isNull(View view) {
        return view == null;
    }

    private void drawStickyHeader(Canvas canvas, View headerView) {
        canvas.save();
        // No offset, so the header sits at the list's top edge; save and restore keep transforms
        // from leaking into later drawing.
        canvas.translate(0, 0); //x,y in pixels
        headerView.draw(canvas);
        canvas.restore();
    }

    private void drawPushedHeader(Canvas canvas, View headerView, View nextHeader) {
        canvas.save();

        // Align header to where next header begins
        int translateY = nextHeader.getTop() - headerView.getHeight();
        canvas.translate(0, translateY);

        headerView.draw(canvas);
        canvas.restore();
    }

    // Measure and layout sticky header manually
    private void measureHeader(ViewGroup parent, View header) {
        // Width is exactly the parent width less horizontal padding, as far as the layout params
        // allow, and height is unspecified so the header takes its natural height. Inflating with
        // the parent as root supplies those layout params.
        header.measure(
                ViewGroup.getChildMeasureSpec(
                        View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                        parent.getPaddingLeft() + parent.getPaddingRight(),
                        header.getLayoutParams().width
                ),
                ViewGroup.getChildMeasureSpec(
                        View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED),
                        parent.getPaddingTop() + parent.getPaddingBottom(),
                        header.getLayoutParams().height
                )
        );
        // Placing the header at the origin makes getBottom() equal its measured height.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        stickyHeaderHeight = header.getMeasuredHeight();
    }

    // Find the child view that spans "y"
    private View findHeaderAt(RecyclerView parent, int y) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The top edge is inclusive and the bottom exclusive, so a child ending exactly at y
            // does not match, and the lowest matching index wins.
            if (child.getBottom() > y && child.getTop() <= y) {
                return child;
            }
        }
        return null;
    }
}
