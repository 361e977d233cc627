/*
 * Shows a tooltip in its own Dialog: a content panel plus a triangle arrow, placed beside a point
 * on the screen. The constructor inflates the root layout, builds the dialog and applies defaults.
 * After that, a global-layout listener re-runs layoutTooltip on every layout pass, using the
 * shared gravity and anchorLocation fields. Callers set content through one of the text or layout
 * setters, optionally set gravity, anchor and color, then call show2. Touching outside the panel
 * dismisses it, after the dismiss animators finish if any were added. The context is cast to
 * Activity in several places, so it must be one.
 */
package app.tooltip;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import app.payment.res2.DimenRes;
import app.payment.res2.DrawableRes;
import app.payment.res2.LayoutRes;
import app.payment.res2.StyleResources;
import app.payment.res2.ViewIds;
import app.payments.addons.CurrencyUtilsKt;
import app.resources4.ColorRes;

public class TooltipBuilder {

    // Arrow position relative to the anchor
    private static final int GRAVITY_TOP = 0;
    /**
     * setGravity replaces any value other than these four with GRAVITY_BOTTOM.
     */
    private static final int GRAVITY_BOTTOM = 1;
    private static final int GRAVITY_LEFT = 2;
    private static final int GRAVITY_RIGHT = 3;

    private Dialog dialog;
    private LinearLayout contentLayout;

    private Context context;

    /**
     * Screen coordinates {x, y} of the arrow tip. The array reference is stored as given and read
     * on every layout pass.
     */
    private int[] anchorLocation;
    /**
     * Always one of the four GRAVITY constants once setGravity has run; it picks both the arrow
     * drawable and how layoutTooltip places the panel.
     */
    private int gravity;
    private int color;
    private ImageView arrowView;
    private RelativeLayout outsideBackground;
    /**
     * Played together by playShowAnimation and dismissWithAnimation, but only when the list is
     * non-empty; empty lists mean no animation.
     */
    private List<Animator> showAnimators, dismissAnimators;
    private AnimatorSet showAnimator, dismissAnimator;
    /**
     * Remembered so that setGravity can recompute the anchor point for the new side.
     */
    private View anchorView = null;

    private View contentView;

    /**
     * Pixel values read from dimension resources in init, just before applyDefaultMargins uses
     * them.
     */
    private int leftMargin, rightMargin;
    private boolean touchToDismiss;
    /**
     * Set by setTouchToDismissWithView; its activated state is flipped again when an outside touch
     * dismisses the tooltip.
     */
    View activeView;
    TextView textView;


    public TooltipBuilder(Context context) {
        init(context);
    }

    /**
     * Example: a display 2400 px tall with an 80 px status bar gives 2320, or 2400 when the host
     * activity is fullscreen.
     */
    private int getAvailableHeight() {
        int offset = isFullScreen() ? 0 : getStatusBarHeight();
        return context.getResources().getDisplayMetrics().heightPixels - offset;
    }

    private int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    private int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the system dimension is not found, so the height then falls
        // back to 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Automatically called when this class created with Context.
     * This is where default attributes are set.
     * Following attributes are set by default;
     * location[0, 0], gravity[bottom], touchToDismiss[enabled]
     */
    private void applyDefaultMargins() {
        // setGravity runs here while anchorView is still null, so it only sets the arrow drawable
        // and does not compute an anchor point.
        setAnchorLocation(new int[]{0, 0})
                .setGravity(GRAVITY_BOTTOM)
                .setTouchToDismiss(true)
                .setOutsideColor(0)
                .setFullWidth(true).setMargins(leftMargin, rightMargin);
    }

    /**
     * The order matters: outsideBackground must be found before setTouchToDismiss, the dialog must
     * exist before its status bar color is set, and arrowView and contentLayout must be found
     * before applyDefaultMargins touches them.
     */
    private void init(Context context) {

        this.context = context;

        // Throws ClassCastException if the context is not an Activity. The root is inflated
        // without a parent because the dialog becomes its container.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View rootView = inflater.inflate(LayoutRes.layout_dialog_payments, null);

        // Fires on every layout pass of the root view, so a new anchor location takes effect on
        // the next pass, not when it is set.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                layoutTooltip(anchorLocation);
            }
        });

        outsideBackground = (RelativeLayout) rootView.findViewById(ViewIds.rlOutsideBackground);

        // by default touch parent will dismiss tooltip
        setTouchToDismiss(true);
        arrowView = (ImageView) rootView.findViewById(ViewIds.ivTriangle);
        contentLayout = (LinearLayout) rootView.findViewById(ViewIds.llContent);

        // A fullscreen host gets a fullscreen translucent dialog theme, so the coordinate offsets
        // in layoutTooltip stay consistent with the host window.
        dialog = new Dialog(context, (isFullScreen()) ? android.R.style.Theme_Translucent_NoTitleBar_Fullscreen : StyleResources.ToolTip_background);

        dialog.setContentView(rootView);

        dialog.setOnDismissListener(dialogInterface -> TooltipBuilder.this.onDialogDismiss(dialogInterface));

        dialog.setOnShowListener(dialogInterface -> TooltipBuilder.this.onDialogShow(dialogInterface));

        // Goes through setStatusBarColor2, which adds and clears the window flags needed for the
        // color to apply.
        setStatusBarColor2(context.getResources().getColor(ColorRes.colorPrimaryDark));


        // These must be non-null before any dismissal, because dismissWithAnimation calls
        // isRunning on dismissAnimator without a null check.
        showAnimator = new AnimatorSet();
        dismissAnimator = new AnimatorSet();
        showAnimators = new ArrayList<>();
        dismissAnimators = new ArrayList<>();

        leftMargin = context.getResources().getDimensionPixelOffset(DimenRes.easy_dialog_default_left_margin);
        rightMargin = context.getResources().getDimensionPixelOffset(DimenRes.easy_dialog_default_right_margin);

        // Runs last, because it needs the views, the dialog and both margins set up above.
        applyDefaultMargins();
    }

    private void onDialogDismiss(DialogInterface dialog) {
    }

    private void onDialogShow(DialogInterface dialog) {
    }

    /**
     * This method is called internally on dismiss called.
     * If animators are provided then it dismiss dialog after animations end.
     * If animators are not provided then it's dismissed immediately.
     */
    @SuppressLint("NewApi")
    private void dismissWithAnimation() {


        // A dismissal already animating is left alone, so repeated outside touches do not restart
        // it.
        if (dismissAnimator.isRunning()) {
            return;
        }

        if (dismissAnimator != null && dismissAnimators != null && dismissAnimators.size() > 0) {

            dismissAnimator.playTogether(dismissAnimators);
            dismissAnimator.start();

            // Clearing old listeners keeps exactly one end listener, so repeated calls do not
            // queue several dismiss calls. It is added after start, but it still receives the end
            // event.
            dismissAnimator.removeAllListeners();
            dismissAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Skips dismissing when the host Activity is already destroyed, because the
                    // dialog's window belongs to it.
                    if (context != null && context instanceof Activity) {
                        if (!((Activity) context).isDestroyed())
                            dialog.dismiss();
                    }

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } else {

            dialog.dismiss();

        }
    }

    private void playShowAnimation() {
        // Runs right after dialog.show in show2; with no show animators the dialog simply appears.
        if (showAnimator != null && showAnimators != null && showAnimators.size() > 0) {

            showAnimator.playTogether(showAnimators);
            showAnimator.start();
        }
    }

    private void layoutTooltip(int[] location) {

        // An anchor closer than 300 px to the top forces the panel below it, with 10 px of
        // padding. setGravity may store a new anchorLocation array, but this pass keeps using the
        // location it was given.
        if (location[1] < 300) {

            setGravity(GRAVITY_BOTTOM);

            outsideBackground.setPadding(0, 10, 0, 0);

        }
        // Screen coordinates include the status bar while the dialog's content does not, so the y
        // values are shifted up by its height unless the host is fullscreen.
        float offset = (isFullScreen()) ? 0 : getStatusBarHeight();

        // Centers the arrow on the anchor point; for example, x = 500 with a 40 px arrow puts the
        // arrow at x = 480.
        arrowView.setX(location[0] - arrowView.getWidth() / 2);
        arrowView.setY(location[1] - arrowView.getHeight() / 2 - offset);

        switch (gravity) {

            case GRAVITY_TOP:
                contentLayout.setY(location[1] - contentLayout.getHeight() - offset - arrowView.getHeight() / 2);
                break;

            case GRAVITY_LEFT:
                contentLayout.setX(location[0] - contentLayout.getWidth() - arrowView.getWidth() / 2);
                break;

            case GRAVITY_RIGHT:
                contentLayout.setX(location[0] + arrowView.getWidth() / 2);
                break;

            case GRAVITY_BOTTOM:
                // Example: y = 600, a 40 px arrow and an 80 px offset give 600 - 20 - 80 + 40 =
                // 540, which is the bottom edge of the arrow placed at 500.
                contentLayout.setY(location[1] - arrowView.getHeight() / 2 - offset + arrowView.getHeight());
                break;
        }

        // Ensure that contentLayout Y or X is in screen bounds;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();

        if (gravity == GRAVITY_TOP || gravity == GRAVITY_BOTTOM) {


            // leftHand is the arrow's center x. leftSpace ends up equal to leftHand before
            // margins, and rightHand is the distance to the right screen edge.
            int leftHand = (int) (arrowView.getX() + arrowView.getWidth() / 2);
            int contentWidth = contentLayout.getWidth();

            int rightHand = getScreenWidth() - leftHand;
            int leftSpace = getScreenWidth() - rightHand;

            leftSpace = leftSpace - layoutParams.leftMargin;
            rightHand = rightHand - layoutParams.rightMargin;

            int newLeftHand = layoutParams.leftMargin;
            // The panel is centered on the arrow if half its width fits on both sides. If not, it
            // is pushed against the right margin when the left side has more room, or else kept at
            // the left margin. Example: screen 1080, arrow center 900, margins 32 and content 600
            // give leftSpace 868 and rightHand 148, so x = 1080 - 632 = 448.
            if (contentWidth / 2 <= leftSpace && contentWidth / 2 <= rightHand) {
                newLeftHand = leftHand - contentWidth / 2;
            } else if (leftSpace > rightHand) {
                newLeftHand = getScreenWidth() - (contentWidth + layoutParams.rightMargin);
            }
            contentLayout.setX(newLeftHand);

        } else if (gravity == GRAVITY_RIGHT || gravity == GRAVITY_LEFT) {

            int arrowCenterY = (int) (arrowView.getY() + arrowView.getHeight() / 2);
            int contentHeight = contentLayout.getHeight();

            int bottomSpace = getAvailableHeight() - arrowCenterY;

            // setMargins always zeroes the top and bottom margins, so these normally subtract
            // nothing.
            int topSpace = arrowCenterY - layoutParams.topMargin;
            bottomSpace = bottomSpace - layoutParams.bottomMargin;

            int newTopHand = layoutParams.topMargin;

            // The same rule applied vertically. Example: available height 2320, arrow center 2200
            // and content 400 give topSpace 2200 and bottomSpace 120, so y = 2320 - 400 = 1920.
            if (contentHeight / 2 <= topSpace && contentHeight / 2 <= bottomSpace) {
                newTopHand = arrowCenterY - contentHeight / 2;
            } else if (topSpace > bottomSpace) {
                newTopHand = (getAvailableHeight() - (contentHeight + layoutParams.topMargin));
            }
            contentLayout.setY(newTopHand);

        }

    }

    /**
     * A null anchor changes nothing. The point depends on the current gravity, and a view that has
     * not been laid out yet reports width and height 0, which would put the point at its top-left
     * corner.
     */
    public TooltipBuilder setAnchor(View anchor) {
        if (anchor != null)
            anchorView = anchor;

        if (anchor != null) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            switch (gravity) {

                case GRAVITY_TOP:
                    location[0] = location[0] + anchor.getWidth() / 2;
                    break;

                case GRAVITY_RIGHT:
                    location[0] = location[0] + anchor.getWidth();
                    location[1] = location[1] + anchor.getHeight() / 2;
                    break;

                case GRAVITY_LEFT:
                    location[1] = location[1] + anchor.getHeight() / 2;
                    break;

                case GRAVITY_BOTTOM:
                    // For bottom gravity the point is the middle of the anchor's bottom edge: an
                    // anchor at (100, 400) sized 200 by 50 gives (200, 450).
                    location[0] = location[0] + anchor.getWidth() / 2;
                    location[1] = location[1] + anchor.getHeight();
                    break;
            }

            setAnchorLocation(location);
        }
        return this;
    }

    public TooltipBuilder setMargins(int leftMargin, int rightMargin) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        // Top and bottom margins are always reset to 0 here; layoutTooltip reads all four margins
        // when keeping the panel on screen.
        params.setMargins(leftMargin, 0, rightMargin, 0);
        contentLayout.setLayoutParams(params);
        return this;
    }

    public TooltipBuilder setFullWidth(boolean fullWidth) {
        ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
        // With MATCH_PARENT the panel's width is the whole row, so the centering branch in
        // layoutTooltip seldom applies.
        params.width = fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        contentLayout.setLayoutParams(params);
        return this;
    }

    public TooltipBuilder setOutsideColor(int color) {
        // The color is an ARGB int; the default 0 leaves the area around the panel fully
        // transparent.
        outsideBackground.setBackgroundColor(color);
        return this;
    }

    public TooltipBuilder setStatusBarColor2(int color) {

        // setStatusBarColor only takes effect when the window draws system bar backgrounds and the
        // translucent status flag is cleared.
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        dialog.getWindow().setStatusBarColor(color);
        return this;
    }

    public TooltipBuilder setStatusBarColorHex(String color) {

        try {

            // Any exception from here on is reported to Crashlytics, and the method then calls
            // itself with a fixed fallback color string.
            int myColor = CurrencyUtilsKt.parseColorOrDefault(color);

            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dialog.getWindow().setStatusBarColor(myColor);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            setStatusBarColorHex("#FF5A60");
        }
        return this;
    }

    public TooltipBuilder setTransparentStatusBar() {

        try {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // This failure path uses the same report-then-fallback handling as
            // setStatusBarColorHex.
            dialog.getWindow().setStatusBarColor(context.getResources().getColor(ColorRes.transparent));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            setStatusBarColorHex("#FF5A60");
        }
        return this;
    }


    public TooltipBuilder setTouchToDismiss(boolean touchToDismiss) {
        this.touchToDismiss = touchToDismiss;
        if (touchToDismiss) {
            // The same listener instance is reused on every call; passing false detaches it, so
            // outside touches do nothing.
            outsideBackground.setOnTouchListener(outsideTouchListener);
        } else {
            outsideBackground.setOnTouchListener(null);
        }


        return this;
    }

    public TooltipBuilder setTouchToDismissWithView(boolean touchToDismiss, View view) {
        this.activeView = view;
        this.touchToDismiss = touchToDismiss;
        // Flips the view's activated state now, and the outside touch flips it back on dismissal,
        // so the state follows the tooltip's visibility. The view must not be null.
        view.setActivated(!view.isActivated());
        if (touchToDismiss) {
            outsideBackground.setOnTouchListener(outsideTouchListener);
        } else {
            outsideBackground.setOnTouchListener(null);
        }


        return this;
    }


    final View.OnTouchListener outsideTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Flips activeView when one was set through setTouchToDismissWithView and no
            // dismissal is already running.
            if (touchToDismiss && dialog != null) {
                if (activeView != null && !dismissAnimator.isRunning()) {
                    activeView.setActivated(!activeView.isActivated());
                }
                dismissWithAnimation();
            }

            // Returning false leaves the touch unconsumed, so views below can still receive it.
            return false;
        }
    };

    public TooltipBuilder show2() {
        if (dialog != null) {

            // Content must be set through one of the text or layout setters first, or this throws.
            // Existing children are removed so that calling it again does not stack copies of the
            // content.
            if (contentView != null) {

                if (contentLayout.getChildCount() > 0) {
                    contentLayout.removeAllViews();
                }
                contentLayout.addView(contentView);
            } else {
                throw new RuntimeException("Runtime Error");
            }

            dialog.show();
            playShowAnimation();
        }
        return this;
    }

    public boolean isFullScreen() {
        // Reads the host Activity's window flags, not the dialog's.
        return (((Activity) context).getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }


    public TooltipBuilder setColor(int color) {
        this.color = color;

        // Assumes the arrow background is a LayerDrawable with a RotateDrawable layer under
        // shape_id that wraps a GradientDrawable; anything else throws a cast or null-pointer
        // exception. setGravity replaces this background, so the color must be set after the
        // gravity.
        LayerDrawable layerDrawable = (LayerDrawable) arrowView.getBackground();
        RotateDrawable rotateDrawable = (RotateDrawable) layerDrawable.findDrawableByLayerId(ViewIds.shape_id);


        Drawable shape = rotateDrawable.getDrawable();
        if (shape != null) {
            GradientDrawable gradientShape = (GradientDrawable) shape;
            gradientShape.setColor(color);
        } else {
            Toast.makeText(context, "shape is null", Toast.LENGTH_SHORT).show();
        }

        // The panel background must be a GradientDrawable or null; null is skipped.
        GradientDrawable drawable = (GradientDrawable) contentLayout.getBackground();
        if (drawable != null)
            drawable.setColor(color);

        return this;
    }

    public TooltipBuilder setGravity(int gravity) {

        if (gravity != GRAVITY_BOTTOM && gravity != GRAVITY_TOP && gravity != GRAVITY_LEFT && gravity != GRAVITY_RIGHT) {
            gravity = GRAVITY_BOTTOM;
        }

        this.gravity = gravity;

        switch (gravity) {

            case GRAVITY_TOP:
                arrowView.setBackgroundResource(DrawableRes.triangle_top_payments);
                break;

            case GRAVITY_LEFT:
                arrowView.setBackgroundResource(DrawableRes.triangle_left_payments);
                break;
            case GRAVITY_RIGHT:
                arrowView.setBackgroundResource(DrawableRes.triangle_right_payments);
                break;

            case GRAVITY_BOTTOM:
                arrowView.setBackgroundResource(DrawableRes.triangle_bottom_payments);
                break;
        }

        // Re-runs setAnchor so that the anchor point moves to the edge that matches the new
        // gravity.
        if (anchorView != null) {
            setAnchor(anchorView);
        }
        return this;
    }


    public TooltipBuilder setTextWithColor(View layout, CharSequence text, int color) {

        if (layout != null) {

            // The layout must contain a TextView with the tooltip_txt id. A null layout leaves the
            // previous content in place.
            textView = (TextView) layout.findViewById(ViewIds.tooltip_txt);
            textView.setText(text);
            textView.setTextColor(color);
            contentView = layout;
        }

        return this;
    }


    public TooltipBuilder setText2(View layout, String text) {

        if (layout != null) {

            textView = (TextView) layout.findViewById(ViewIds.tooltip_txt);
            textView.setText(text);
            contentView = layout;
        }

        return this;
    }


    public TooltipBuilder setLayoutWithText(int layout, CharSequence text, int color) {

        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        // Inflated without a parent, so the root's own layout_ attributes from the XML are not
        // applied.
        View layoutView = inflater.inflate(layout, null);

        setTextWithColor(layoutView, text, color);

        return this;
    }

    public TooltipBuilder setLayoutWithString(int layout, String text) {

        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View layoutView = inflater.inflate(layout, null);

        setText2(layoutView, text);

        return this;
    }

    public TooltipBuilder setAnchorLocation(int[] location) {
        // Only stored here; the tooltip moves on the next global layout pass.
        anchorLocation = location;
        return this;
    }
}
