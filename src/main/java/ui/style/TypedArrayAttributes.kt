/*
 * Adapts an Android TypedArray to StyleableAttributes and reads each attribute with a fixed
 * fallback value. Resource-backed getters first call isResourceBlocked to check whether the
 * attribute's resource id is one of the reserved ids in the base class. If it is, they return null
 * or 0 instead of loading the resource. recycle releases the TypedArray, so no getter may be
 * called after it.
 */
package ui.style

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import app.ui.extensions2.getFont

internal class TypedArrayAttributes(
    private val context: Context,
    private val typedArray: TypedArray
) : StyleableAttributes() {

    /**
     * Reads the raw resource id, falling back to 0, and tests it against the reserved set.
     */
    private fun isResourceBlocked(index: Int): Boolean {
        val res: Int = typedArray.getResourceId(index, 0)
        return isReservedId(res)
    }
    override fun getBoolean(index: Int): Boolean {
        return typedArray.getBoolean(index, false)
    }

    override fun getColorStateList(index: Int): ColorStateList? {
        return if (isResourceBlocked(index))
            null
        else
            typedArray.getColorStateList(index)
    }

    /**
     * A fallback of -1 marks a missing value, so callers must treat negative sizes as unset.
     */
    override fun getDimensionPixelSize(index: Int): Int {
        return typedArray.getDimensionPixelSize(index, -1)
    }

    override fun getDrawable(index: Int): Drawable? {
        return if (isResourceBlocked(index))
            null
        else
            typedArray.getDrawable(index)
    }

    override fun getFloat(index: Int): Float {
        return typedArray.getFloat(index, -1f)
    }

    override fun getTypeface(index: Int): Typeface? {
        return if (isResourceBlocked(index))
            null
        else {
            // A font resource id is loaded through context.getFont; otherwise the attribute's
            // string is used as a family name with NORMAL style.
            val fontId: Int = typedArray.getResourceId(index, 0)
            if (fontId != 0) context.getFont(fontId) else
                Typeface.create(typedArray.getString(index), Typeface.NORMAL)
        }
    }

    override fun getIndex(index: Int): Int {
        return typedArray.getIndex(index)
    }

    override fun getIndexCount(): Int {
        return typedArray.getIndexCount()
    }

    override fun getInt(index: Int): Int {
        return typedArray.getInt(index, -1)
    }

    override fun getLayoutDimension(index: Int): Int {
        return typedArray.getLayoutDimension(index, -1)
    }

    override fun getResourceId(index: Int): Int {
        return if (isResourceBlocked(index))
            0
        else
            typedArray.getResourceId(index, 0)
    }

    override fun getText(index: Int): CharSequence? {
        return if (isResourceBlocked(index))
            null
        else
            typedArray.getText(index)
    }

    override fun hasValue(index: Int): Boolean {
        return typedArray.hasValue(index)
    }

    override fun recycle() {
        typedArray.recycle()
    }
}
