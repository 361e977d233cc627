/*
 * A vertical LinearLayout that shows text cut to a maximum line count and expands or collapses it
 * on tap. Attributes are read at construction and child views are bound in onFinishInflate.
 * Because setText dereferences mTv, it only works after inflation. Taps on the text or on the
 * linear_layout_view child toggle the state, report it to expandedCallback and animate maxLines.
 */
package com.zalvara.android.feature.custom

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.network3.StyleableAttrs
import com.gujaratishaadi.android.R

class ExpandableTextView3 : LinearLayout, View.OnClickListener {

    internal var mText: String? = null
    protected lateinit var mLinearLayout: LinearLayout
    protected var mTv: TextView? = null
    private var mExpandDrawable: Drawable? = null
    private var mCollapseDrawable: Drawable? = null
    private var mCollapsed = true
    private var mMaxCollapsedLines: Int = 0
    var expandedCallback: ((Boolean) -> Unit)? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs){
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) :
            super(context, attrs, defStyle) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, StyleableAttrs.ExpandableTextView)
        // The collapsed line limit defaults to 8 when the attribute is absent.
        mMaxCollapsedLines = ta.getInt(4, 8)
        mExpandDrawable = ta.getDrawable(3)
        mCollapseDrawable = ta.getDrawable(2)
        mText = ta.getString(5)
        ta.recycle()
        orientation = VERTICAL
    }

    fun getText(): CharSequence? {
        return if (mTv == null) {
            ""
        } else mTv!!.text
    }

    override fun onClick(view: View) {
        toggleCollapse(!mCollapsed)
    }

    fun onExpanded(callback: (Boolean) -> Unit) {
        expandedCallback = callback
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mTv = findViewById(R.id.expandable_text)
        mTv!!.setOnClickListener(this)
        mLinearLayout = findViewById<View>(R.id.linear_layout_view) as LinearLayout
        // This child starts hidden and appears only when the text overflows the collapsed limit.
        mLinearLayout.visibility = View.GONE
        mLinearLayout.setOnClickListener(this)
        mTv!!.maxLines = mMaxCollapsedLines
        // Text set as an XML attribute is applied here, once mTv exists.
        if(!TextUtils.isEmpty(mText)) setText(mText)
    }

    fun setText(text: CharSequence?) {
        mTv!!.text = text
        // lineCount is only valid after layout, so the check is posted. For example, with the
        // default limit of 8, a 10-line text shows the linear_layout_view child.
        mTv!!.post {
            if (mTv!!.lineCount > mMaxCollapsedLines) {
                mLinearLayout.visibility = View.VISIBLE
            } else
                mLinearLayout.visibility = View.GONE
        }
    }

    fun toggleCollapse(collapse: Boolean) {
        // The callback receives true when expanding and false when collapsing.
        expandedCallback?.invoke(!collapse)
        if (collapse) {
            mCollapsed = true
            mTv!!.maxLines = mMaxCollapsedLines
            ObjectAnimator.ofInt(
                mTv,
                "maxLines", mTv!!.lineCount,
                mMaxCollapsedLines
            ).start()
        } else {
            mCollapsed = false
            mTv!!.maxLines = Integer.MAX_VALUE
            // Animates from the collapsed limit up to lineCount through the TextView's
            // setMaxLines.
            ObjectAnimator.ofInt(
                mTv,
                "maxLines", mMaxCollapsedLines,
                mTv!!.lineCount
            ).start()
        }
    }
}
