/*
 * A ConstraintLayout that inflates its content into itself and shows one LPInfoPage. The icon and
 * text getters expose the child views so that LPInfoActivity's page transformer can fade and shift
 * them.
 */
package de.elvetra.ui.learn_plan.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import de.elvetra.databinding.LPInfoPageBinding

class LPInfoPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated views become children of this layout.
     */
    val binding = LPInfoPageBinding.inflate(LayoutInflater.from(context), this, true)

    val icon: ImageView
        get() = binding.icon

    val text: TextView
        get() = binding.text

    /**
     * Until this is called, the view shows the layout's default text and image.
     */
    fun setInfoPage(page: LPInfoPage) {
        binding.text.setText(page.textResId)
        binding.icon.setImageResource(page.iconResId)
    }
}
