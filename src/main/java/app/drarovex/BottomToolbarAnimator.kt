/*
 * Slides a shared bottom menu and an optional second view in and out together, and keeps a
 * caller-supplied LinearLayout's bottom margin in step with whatever is showing. The public post
 * methods queue the private show and hide work on the helper's handler. The margin helpers queue
 * on the layout's own post, so heights are read when the task runs rather than at call time. The
 * singleton's isBOTTOM_TOOLBAR_VISIBLE flag gates every show, hide and CTA toggle except
 * hideBottomToolbar. Each transition cancels the helper's shared AnimationSet and replaces it
 * before starting a new one.
 */
package app.drarovex

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import com.zalvara.android.utils.tabshelper.TabsAndBottomHelperSingleton

/**
 * A utility object for animating the visibility of the bottom toolbar and bottom call-to-action (CTA) view.
 *
 * Provides various methods for showing, hiding, and adjusting the margin of the bottom toolbar and CTA views,
 * including animations for smooth transitions.
 */
@SuppressLint("StaticFieldLeak")
object BottomToolbarAnimator {

    /**
     * State lives in the singleton, not in this object, so the visibility flag, the current
     * AnimationSet and the menu views are whatever the singleton holds when each method runs.
     */
    private val tabsHelper: TabsAndBottomHelperSingleton = TabsAndBottomHelperSingleton.getInstance()
    private var bottomVisible = false
    /**
     * Optional view that moves with the menu; while it is null, its translations use 0 and its
     * animation and visibility calls are skipped.
     */
    private var draroVexView: View? = null

    /**
     * Hides at once: both translations have duration 0, and the views go GONE right after the
     * animation starts. There is no flag check, so this also runs when the toolbar is already
     * hidden.
     */
    private fun hideBottomToolbar() {
        tabsHelper.isBOTTOM_TOOLBAR_VISIBLE = false
        bottomVisible = false
        // Stops the previous transition so it cannot keep moving views after this one starts; the
        // cancelled set is replaced, not reused.
        if (tabsHelper.animationSet != null) {
            tabsHelper.animationSet.cancel()
            tabsHelper.animationSet.reset()
        }
        // AnimationSet(true) makes the added animations share the set's interpolator, and the two
        // translations run at the same time, so their offsets add.
        tabsHelper.animationSet = AnimationSet(true)
        val animationUp = TranslateAnimation(
            0f, 0f, 0f,
            tabsHelper.ll_bottom_menu.height.toFloat()
        )
        animationUp.duration = 0

        val animationDown = TranslateAnimation(
            0f, 0f,
            tabsHelper.ll_bottom_menu.height.toFloat(), draroVexView?.height?.toFloat() ?: 0f
        )
        animationDown.duration = 0
        tabsHelper.animationSet.addAnimation(animationUp)
        tabsHelper.animationSet.addAnimation(animationDown)
        tabsHelper.ll_bottom_menu.startAnimation(tabsHelper.animationSet)
        draroVexView?.startAnimation(tabsHelper.animationSet)
        tabsHelper.ll_bottom_menu.visibility = View.GONE
        tabsHelper.ll_bottom_menu_shadow.visibility = View.GONE
        draroVexView?.visibility = View.GONE
    }

    /**
     * The margin covers only the menu, which fits the layout when the CTA view is gone.
     */
    private fun postBottomMargin(linearDraroVex: LinearLayout) {
        linearDraroVex.post {
            setBottomMargin(linearDraroVex)
        }
    }

    private fun setBottomMargin(linearDraroVex: LinearLayout) {
        val params = linearDraroVex.layoutParams as ViewGroup.MarginLayoutParams
        // For example, a menu 120 px tall gives a bottom margin of 120, with left, top and right
        // reset to 0.
        params.setMargins(0, 0, 0, tabsHelper.ll_bottom_menu.height)
        // Assigning the params back requests a new layout so the margin takes effect.
        linearDraroVex.layoutParams = params
    }

    /**
     * Slides the menu and CTA up from their own heights to 0 over 500 ms. It does nothing if the
     * flag already says visible, so a repeated call does not restart the slide.
     */
    private fun showBottomToolbar() {
        if (!tabsHelper.isBOTTOM_TOOLBAR_VISIBLE) {
            tabsHelper.isBOTTOM_TOOLBAR_VISIBLE = true
            bottomVisible = true
            if (tabsHelper.animationSet != null) {
                tabsHelper.animationSet.cancel()
                tabsHelper.animationSet.reset()
            }
            tabsHelper.animationSet = AnimationSet(true)
            val animationUp = TranslateAnimation(
                0f, 0f,
                tabsHelper.ll_bottom_menu.height.toFloat(), 0f
            )
            animationUp.duration = 500
            val animationDown = TranslateAnimation(
                0f, 0f,
                draroVexView?.height?.toFloat() ?: 0f,
                0f
            )
            animationDown.duration = 500
            tabsHelper.animationSet.addAnimation(animationUp)
            tabsHelper.animationSet.addAnimation(animationDown)
            tabsHelper.ll_bottom_menu.startAnimation(tabsHelper.animationSet)
            draroVexView?.startAnimation(tabsHelper.animationSet)
            tabsHelper.ll_bottom_menu.visibility = View.VISIBLE
            tabsHelper.ll_bottom_menu_shadow.visibility = View.VISIBLE
            draroVexView?.visibility = View.VISIBLE
        }
    }

    /**
     * The margin update is queued before the flag check, so it happens even when the toolbar is
     * already visible.
     */
    private fun showDraroVex(linearDraroVex: LinearLayout) {
        adjustBottomMargin(linearDraroVex)
        if (!tabsHelper.isBOTTOM_TOOLBAR_VISIBLE) {
            tabsHelper.isBOTTOM_TOOLBAR_VISIBLE = true
            bottomVisible = true
            if (tabsHelper.animationSet != null) {
                tabsHelper.animationSet.cancel()
                tabsHelper.animationSet.reset()
            }
            tabsHelper.animationSet = AnimationSet(true)
            val animationUp = TranslateAnimation(
                0f, 0f,
                tabsHelper.ll_bottom_menu.height.toFloat(), 0f
            )
            animationUp.duration = 300


            val animationDown = TranslateAnimation(
                0f, 0f,
                draroVexView?.height?.toFloat() ?: 0f, 0f
            )
            animationDown.duration = 300

            tabsHelper.animationSet.addAnimation(animationUp)
            tabsHelper.animationSet.addAnimation(animationDown)
            // Unlike showBottomToolbar, this path runs over 300 ms, also animates the shadow, and
            // moves linearDraroVex back to translationY 0 through BottomShowListener.
            tabsHelper.animationSet.setAnimationListener(BottomShowListener(linearDraroVex))
            tabsHelper.ll_bottom_menu.startAnimation(tabsHelper.animationSet)
            tabsHelper.ll_bottom_menu_shadow.startAnimation(tabsHelper.animationSet)
            draroVexView?.startAnimation(tabsHelper.animationSet)
            tabsHelper.ll_bottom_menu.visibility = View.VISIBLE
            tabsHelper.ll_bottom_menu_shadow.visibility = View.VISIBLE
            draroVexView?.visibility = View.VISIBLE
        }


    }

    private fun setBottomMarginWithCta(linearDraroVex: LinearLayout) {
        val params = linearDraroVex.layoutParams as ViewGroup.MarginLayoutParams
        // For example, menu 120 plus CTA 80 gives 200; with no CTA view set, the margin is just
        // the menu's 120.
        val ctaHeight = tabsHelper.ll_bottom_menu.height + (draroVexView?.height ?: 0)
        params.setMargins(0, 0, 0, ctaHeight)
        linearDraroVex.layoutParams = params
    }

    /**
     * The reverse of showDraroVex: it runs only while the flag says visible, queues the margin
     * back to the menu height alone and slides the views down over 300 ms. The shadow is hidden
     * without animation.
     */
    fun hideDraroVex(linearDraroVex: LinearLayout) {
        if (tabsHelper.isBOTTOM_TOOLBAR_VISIBLE) {
            tabsHelper.isBOTTOM_TOOLBAR_VISIBLE = false
            bottomVisible = false
            postBottomMargin(linearDraroVex)
            if (tabsHelper.animationSet != null) {
                tabsHelper.animationSet.cancel()
                tabsHelper.animationSet.reset()
            }
            tabsHelper.animationSet = AnimationSet(true)
            val animationUp = TranslateAnimation(
                0f, 0f, 0f,
                tabsHelper.ll_bottom_menu.height.toFloat()
            )
            animationUp.duration = 300
            val animationDown = TranslateAnimation(
                0f, 0f,
                tabsHelper.ll_bottom_menu.height.toFloat(), draroVexView?.height?.toFloat() ?: 0f
            )
            animationDown.duration = 300
            tabsHelper.animationSet.addAnimation(animationUp)
            tabsHelper.animationSet.addAnimation(animationDown)
            tabsHelper.animationSet.setAnimationListener(BottomHideListener(linearDraroVex))
            tabsHelper.ll_bottom_menu.startAnimation(tabsHelper.animationSet)

            draroVexView?.startAnimation(tabsHelper.animationSet)

            tabsHelper.ll_bottom_menu.visibility = View.GONE
            tabsHelper.ll_bottom_menu_shadow.visibility = View.GONE
            draroVexView?.visibility = View.GONE
        }
    }

    /**
     * If the helper's handler is null, nothing is queued and the toolbar stays as it is.
     */
    fun postHideBottomToolbar() {
        tabsHelper.handler?.post {
            hideBottomToolbar()
        }
    }

    /**
     * Toggles only the CTA view, without animation and only while the flag is set; the margin
     * shrinks back to the menu height.
     */
    fun hideCtaView(linearLayout: LinearLayout) {
        if (tabsHelper.isBOTTOM_TOOLBAR_VISIBLE) {
            draroVexView?.visibility = View.GONE
            postBottomMargin(linearLayout)
        }
    }

    /**
     * The counterpart of hideCtaView: the margin grows to the menu height plus the CTA height.
     */
    fun showCtaView(linearLayout: LinearLayout) {
        if (tabsHelper.isBOTTOM_TOOLBAR_VISIBLE) {
            draroVexView?.visibility = View.VISIBLE
            adjustBottomMargin(linearLayout)
        }
    }

    /**
     * Must be called before the show and hide calls for the CTA view to move with the menu;
     * passing null detaches it.
     */
    fun setDraroVexView(view: View?) {
        draroVexView = view
    }

    fun postShowBottomToolbar() {
        tabsHelper.handler?.post {
            showBottomToolbar()
        }
    }

    /**
     * Because the call is queued, the flag check inside showDraroVex uses the flag's value when
     * the task runs.
     */
    fun postShowDraroVex(linearDraroVex: LinearLayout) {
        tabsHelper.handler?.post {
            showDraroVex(linearDraroVex)
        }
    }

    /**
     * Posting lets the CTA height be read after a pending layout, which matters right after the
     * CTA becomes VISIBLE.
     */
    fun adjustBottomMargin(linearDraroVex: LinearLayout) {
        linearDraroVex.post {
            setBottomMarginWithCta(linearDraroVex)
        }
    }

    class BottomShowListener(private val linearDraroVex: LinearLayout) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            // Starts a ViewPropertyAnimator when the set starts, so the layout slides alongside
            // the menu using the animator's own duration, not the set's 300 ms.
            linearDraroVex.animate().translationY(0f)
        }

        override fun onAnimationEnd(animation: Animation) {}
        override fun onAnimationRepeat(animation: Animation) {}
    }

    class BottomHideListener(private val linearDraroVex: LinearLayout) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            // Pushes the layout down by the menu's current height, for example 120 px, so it
            // follows the menu out of view.
            linearDraroVex.animate().translationY(BottomToolbarAnimator.tabsHelper.ll_bottom_menu.height.toFloat())
        }

        override fun onAnimationEnd(animation: Animation) {}
        override fun onAnimationRepeat(animation: Animation) {}
    }
}
