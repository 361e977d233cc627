/*
 * Keeps one lazily created shared instance that holds the top tab header, the bottom menu with its
 * shadow and the chat count balloon, plus flags recording whether tabs and bottom bar are shown.
 * Screens register these views through the setters and the show and hide methods read them back,
 * so the views a method touches must be set first. Each bottom bar hide slides the menu down by
 * its own height and marks it GONE, and each show reverses that. Outside the instant hide, the
 * visibility flag turns repeat calls into no-ops. The Dr variants also shift a caller-supplied CTA
 * layout by the bar height, through a posted bottom margin and translationY.
 */
package com.zalvara.android.utils.tabshelper;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.github.florent37.viewanimator.ViewAnimator;
import com.google.android.material.appbar.AppBarLayout;

public class TabsAndBottomHelperSingleton {
    private static TabsAndBottomHelperSingleton mTabBottomHelper;
    /**
     * Both flags start true, so the first hide call acts and a show call made before any hide does
     * nothing.
     */
    private boolean BOTTOM_TOOLBAR_VISIBLE = true;
    private boolean TABS_VISIBLE = true;
    private boolean CONNECTION_COUNTER_VISIBLE = false;
    /**
     * Defaults to 0; among the show and hide methods only hideBottomBarWithAnimation reads it.
     */
    int selectedTabIndex;
    private static int TABS_HEIGHT;
    private static int TOOLBAR_HEIGHT;
    private static int BOTTOM_TOOLBAR_HEIGHT;
    private AppBarLayout mHeaderView;
    private View connectionCounter;
    private AnimationSet animationSet;
    private View ll_bottom_menu;
    private View ll_bottom_menu_shadow;
    private View chatCountBalloon;
    private boolean isLastProfileVisitedActnBtnVisible;
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the instance, so the
     * first getInstance call must come from a thread with a Looper, or the constructor throws.
     */
    protected Handler handler = new Handler();
    private boolean BOTTOM_CTA_UP;

    /**
     * Created on the first call; later calls return the same object, so the flags and view
     * references persist for every caller until a setter replaces them.
     */
    public static TabsAndBottomHelperSingleton getInstance() {
        if (mTabBottomHelper == null) {
            mTabBottomHelper = new TabsAndBottomHelperSingleton();
        }
        return mTabBottomHelper;
    }

    public AppBarLayout getmHeaderView() {
        return mHeaderView;
    }

    public void setmHeaderView(AppBarLayout appBarLayout) {
        this.mHeaderView = appBarLayout;
    }

    public boolean isBOTTOM_TOOLBAR_VISIBLE() {
        return BOTTOM_TOOLBAR_VISIBLE;
    }

    public void setBOTTOM_TOOLBAR_VISIBLE(boolean BOTTOM_TOOLBAR_VISIBLE) {
        this.BOTTOM_TOOLBAR_VISIBLE = BOTTOM_TOOLBAR_VISIBLE;
    }

    public boolean isTABS_VISIBLE() {
        return TABS_VISIBLE;
    }

    public void setTABS_VISIBLE(boolean TABS_VISIBLE) {
        this.TABS_VISIBLE = TABS_VISIBLE;
    }

    /**
     * Marks the tabs hidden and collapses the header without animation; the collapse runs on every
     * call, not only when the flag changes.
     */
    public void hideTopTabs() {
        if (mTabBottomHelper.isTABS_VISIBLE()) {
            mTabBottomHelper.setTABS_VISIBLE(false);
        }
        mTabBottomHelper.getmHeaderView().setExpanded(false, false);
    }

    /**
     * Expands the header without animation, but skips that step when no header view has been
     * registered; the flag is set either way.
     */
    public void showTopTabs() {
        if (!mTabBottomHelper.isTABS_VISIBLE())
            mTabBottomHelper.setTABS_VISIBLE(true);
        if (mTabBottomHelper.getmHeaderView() != null)
            mTabBottomHelper.getmHeaderView().setExpanded(true, false);
    }

    public View getConnectionCounter() {
        return connectionCounter;
    }

    public void setConnectionCounter(View connectionCounter) {
        this.connectionCounter = connectionCounter;
    }

    public int getCurrentSelectedTab() {
        return selectedTabIndex;
    }

    public void setCurrentSelectedTab(int currentSelectedTab) {
        this.selectedTabIndex = currentSelectedTab;
    }

    public AnimationSet getAnimationSet() {
        return animationSet;
    }

    public void setAnimationSet(AnimationSet animationSet) {
        this.animationSet = animationSet;
    }

    public View getLl_bottom_menu() {
        return ll_bottom_menu;
    }

    public void setLl_bottom_menu(View ll_bottom_menu) {
        this.ll_bottom_menu = ll_bottom_menu;
    }

    public View getLl_bottom_menu_shadow() {
        return ll_bottom_menu_shadow;
    }

    public void setLl_bottom_menu_shadow(View ll_bottom_menu_shadow) {
        this.ll_bottom_menu_shadow = ll_bottom_menu_shadow;
    }

    public void hideBottomBarWithAnimation() {
        // Acts only while the selected tab index is 2 and the bar is marked visible; otherwise the
        // call does nothing.
        if (selectedTabIndex == 2) {
            if (mTabBottomHelper.isBOTTOM_TOOLBAR_VISIBLE()) {
                mTabBottomHelper.setBOTTOM_TOOLBAR_VISIBLE(false);
                // Moves from its place to one bar height lower; with a 56 px menu the slide runs
                // from offset 0 to 56, out of view.
                Animation slideDown = new TranslateAnimation(
                        0,
                        0,
                        0,
                        getLl_bottom_menu().getHeight());
                slideDown.setDuration(500);
                getLl_bottom_menu().startAnimation(slideDown);
                // GONE is set right after the start, yet a parent still draws a child whose
                // animation is running, so the 500 ms slide is still seen.
                getLl_bottom_menu().setVisibility(View.GONE);
                getLl_bottom_menu_shadow().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Skips the visibility check and uses a zero duration, so the bar is marked hidden and removed
     * at once even if it was already hidden.
     */
    public void hideBottomBarWithAnimationInstant() {
        mTabBottomHelper.setBOTTOM_TOOLBAR_VISIBLE(false);
        Animation slideDown = new TranslateAnimation(
                0,
                0,
                0,
                getLl_bottom_menu().getHeight());
        slideDown.setDuration(0);
        getLl_bottom_menu().startAnimation(slideDown);
        getLl_bottom_menu().setVisibility(View.GONE);
        getLl_bottom_menu_shadow().setVisibility(View.GONE);
    }

    /**
     * Unlike showBottomBarWithAnimation, the shadow slides with the bar, and both are set VISIBLE
     * again when the slide ends.
     */
    public void showBottomBarWithAnimationNew() {
        if (!mTabBottomHelper.isBOTTOM_TOOLBAR_VISIBLE()) {
            mTabBottomHelper.setBOTTOM_TOOLBAR_VISIBLE(true);
            // Starts one bar height below its place and ends at offset 0, the reverse of the hide
            // slide.
            Animation slideUp = new TranslateAnimation(
                    0,
                    0,
                    getLl_bottom_menu().getHeight(),
                    0);
            slideUp.setDuration(500);
            slideUp.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    getLl_bottom_menu().setVisibility(View.VISIBLE);
                    getLl_bottom_menu_shadow().setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            // Both views are made visible before the slide starts so it is drawn from the first
            // frame; the listener's later set changes nothing unless something hid them during the
            // slide.
            getLl_bottom_menu().setVisibility(View.VISIBLE);
            getLl_bottom_menu_shadow().setVisibility(View.VISIBLE);
            getLl_bottom_menu().startAnimation(slideUp);
            getLl_bottom_menu_shadow().startAnimation(slideUp);
        }
    }

    /**
     * Hides the bottom bar together with the chat count bubble.
     */
    public void hideBottomBarWithAnimationNew() {
        if (mTabBottomHelper.isBOTTOM_TOOLBAR_VISIBLE()) {
            hideChatCountBubble();
            mTabBottomHelper.setBOTTOM_TOOLBAR_VISIBLE(false);
            Animation slideDown = new TranslateAnimation(
                    0,
                    0,
                    0,
                    getLl_bottom_menu().getHeight());
            // Same 500 ms slide as the other hides; the balloon's 100 ms shrink finishes well
            // before it.
            slideDown.setDuration(500);
            getLl_bottom_menu().startAnimation(slideDown);
            getLl_bottom_menu().setVisibility(View.GONE);
            getLl_bottom_menu_shadow().setVisibility(View.GONE);
        }
    }

    public void showBottomBarWithAnimation() {
        if (!mTabBottomHelper.isBOTTOM_TOOLBAR_VISIBLE()) {
            mTabBottomHelper.setBOTTOM_TOOLBAR_VISIBLE(true);
            Animation slideUp = new TranslateAnimation(
                    0,
                    0,
                    getLl_bottom_menu().getHeight(),
                    0);
            slideUp.setDuration(500);
            // Only the menu slides here; the shadow just reappears at once.
            getLl_bottom_menu().startAnimation(slideUp);
            getLl_bottom_menu().setVisibility(View.VISIBLE);
            getLl_bottom_menu_shadow().setVisibility(View.VISIBLE);
        }
    }


    public void hideBottomBarWithAnimationDr(LinearLayout ll_cta) {
        if (mTabBottomHelper.isBOTTOM_TOOLBAR_VISIBLE()) {
            // The flag is flipped first, so repeated calls while the bar is hidden do nothing.
            mTabBottomHelper.setBOTTOM_TOOLBAR_VISIBLE(false);
            // The margin is applied by a posted task, so it lands after this method returns rather
            // than at once.
            showDraroVexUpDefault(ll_cta);

            Animation slideDown = new TranslateAnimation(
                    0,
                    0,
                    0,
                    getLl_bottom_menu().getHeight());
            slideDown.setDuration(300);
            slideDown.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Animates the CTA's translationY to the bar height with the view animator's
                    // default duration, which runs alongside the 300 ms slide rather than being
                    // tied to it.
                    ll_cta.animate().translationY(getLl_bottom_menu().getHeight());
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            getLl_bottom_menu().startAnimation(slideDown);
            getLl_bottom_menu().setVisibility(View.GONE);
            getLl_bottom_menu_shadow().setVisibility(View.GONE);
        }

    }

    public void showBottomBarWithAnimationDr(LinearLayout ll_cta) {
        if (!mTabBottomHelper.isBOTTOM_TOOLBAR_VISIBLE()) {
            mTabBottomHelper.setBOTTOM_TOOLBAR_VISIBLE(true);

            // Both the menu and its shadow get this same 300 ms slide, as in
            // showBottomBarWithAnimationNew, but here visibility is set right after the start
            // instead of in the listener.
            Animation slideUp = new TranslateAnimation(
                    0,
                    0,
                    getLl_bottom_menu().getHeight(),
                    0);


            slideUp.setDuration(300);
            slideUp.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Resets only translationY. The margin from showDraroVexUpDefault stays until
                    // showDraroVexUpRemoveDefault clears it.
                    ll_cta.animate().translationY(0);
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            getLl_bottom_menu().startAnimation(slideUp);
            getLl_bottom_menu_shadow().startAnimation(slideUp);
            getLl_bottom_menu().setVisibility(View.VISIBLE);
            getLl_bottom_menu_shadow().setVisibility(View.VISIBLE);
        }
    }

    public void showDraroVexUpDefault(LinearLayout ll_cta) {

        // Lift the CTA layout by the bottom bar's height once it has been laid out
        ll_cta.post(new Runnable() {
            @Override
            public void run() {
                // setMargins replaces all four margins, so any left, top or right margin on the
                // CTA is cleared to 0; the bar height is read when the task runs, not when it is
                // posted.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)
                        ll_cta.getLayoutParams();

                params.setMargins(0, 0, 0, getLl_bottom_menu().getHeight());

                ll_cta.setLayoutParams(params);
            }
        });

    }
    public void showDraroVexUpRemoveDefault(LinearLayout ll_cta) {
        // The CTA's parent must supply RelativeLayout params or this cast throws. The reset runs
        // at once, so a still-pending post from showDraroVexUpDefault can run afterwards and
        // restore the margin.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                ll_cta.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        // setLayoutParams requests a new layout, which applies the zeroed margin.
        ll_cta.setLayoutParams(params);


    }

    public boolean isLastProfileVisitedActnBtnVisible() {
        return isLastProfileVisitedActnBtnVisible;
    }

    public void setLastProfileVisitedActnBtnVisible(boolean lastProfileVisitedActnBtnVisible) {
        isLastProfileVisitedActnBtnVisible = lastProfileVisitedActnBtnVisible;
    }

    public void setChatCountBalloon(View chatCountBalloon) {
        this.chatCountBalloon = chatCountBalloon;
    }

    private void hideChatCountBubble() {
        // Shrinks from full size to 0 and fades out over 100 ms with an overshoot; only when the
        // animation stops is the balloon set GONE, so until then it keeps its place in the layout.
        ViewAnimator.animate(chatCountBalloon).scale(1f, 0f).alpha(1f, .0f).interpolator(new OvershootInterpolator()).duration(100).onStop(() -> {
            chatCountBalloon.setVisibility(View.GONE);
        }).start();
    }

    public Handler getHandler() {
        return handler;
    }
}
