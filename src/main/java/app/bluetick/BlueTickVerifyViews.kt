/*
 * Inflates one of two data-binding layouts, chosen once in the constructor, and exposes their
 * views through nullable getters. Only one of binding and enhancedBinding is ever set. Getters
 * using the Elvis operator read the standard layout first and fall through to the matching
 * enhanced view. Getters that read a single binding return null whenever the other layout is in
 * use.
 */
package app.bluetick

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil

import app.databinding.ChipFilterFormBinding
import app.databinding.FilterFormBinding

import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.custom.loader_and_tick_button.LoaderAndTickZalvaraThemeButton

class BlueTickVerifyViews(
    inflater: LayoutInflater,
    container: ViewGroup?,
    useEnhancedLayout: Boolean
) {

    /**
     * These are set only in init and never reassigned, so which one is non-null stays fixed for
     * the object's life.
     */
    private var binding: FilterFormBinding? = null
    private var enhancedBinding: ChipFilterFormBinding? = null

    init {
        if (useEnhancedLayout) {
            // attachToParent is false, so the root is not added to container here. The caller
            // attaches it, using getRootView.
            enhancedBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.layout_enhanced_blue_tick_verify_id_fragment,
                container,
                false
            )
        } else {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.layout_blue_tick_verify_id_fragment,
                container,
                false
            )
        }
    }

    // Shared
    fun getIconView(): ImageView? = binding?.avatarImage ?: enhancedBinding?.avatarView
    fun getRootView(): View? = binding?.root ?: enhancedBinding?.root
    fun getSubtitleView(): TextView? = binding?.titleText ?: enhancedBinding?.headerText
    fun getButtonText(): LoaderAndTickZalvaraThemeButton? = binding?.loaderButton ?: enhancedBinding?.submitButton

    /**
     * The safe calls mean only the inflated binding receives the flag.
     */
    fun setLoading(value: Boolean) {
        binding?.setEnabled(value)
        enhancedBinding?.setEnabled(value)
    }

    // Selection / Input
    fun getInputEditText(): TextInputEditText? = binding?.nameInput ?: enhancedBinding?.inputField
    /**
     * The fallback getters read only the standard layout and return null under the enhanced one.
     */
    fun getFallbackInputEditText(): TextInputEditText? = binding?.emailInput
    fun getInputLayout(): TextInputLayout? = binding?.nameLayout ?: enhancedBinding?.inputLayout
    fun getFallbackInputLayout(): TextInputLayout? = binding?.emailLayout


    // Chips
    fun getPrimaryChip(): Chip? = binding?.chipFirst ?: enhancedBinding?.chipOne
    fun getSecondaryChip(): Chip? = binding?.chipSecond ?: enhancedBinding?.chipTwo
    fun getTertiaryChip(): Chip? = binding?.chipThird ?: enhancedBinding?.chipThree

    fun getHintView(): TextView? = binding?.errorText ?: enhancedBinding?.errorText
    /**
     * Getters named Enhanced read only enhancedBinding and return null for the standard layout.
     */
    fun getEnhancedViews(): TextView? = enhancedBinding?.captionText
    fun getEnhancedHintView(): TextView? = enhancedBinding?.labelText
    fun getGroup(): Group? = binding?.groupViews ?: enhancedBinding?.group
    fun getFooter(): TextView? = binding?.footerText ?: enhancedBinding?.suffixText
    fun getDivider(): View? = binding?.footerText ?: enhancedBinding?.buttonRow
    fun getEnhancedOnly(): TextView? = enhancedBinding?.helperText
}
