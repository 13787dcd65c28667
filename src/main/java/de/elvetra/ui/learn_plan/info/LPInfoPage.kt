/*
 * Lists the info pages in display order: the adapter maps pager position n to values()[n], so
 * declaration order is page order and the number of constants is the page count. Each constant
 * pairs a string resource for the text with a drawable for the icon.
 */
package de.elvetra.ui.learn_plan.info

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.elvetra.R

enum class LPInfoPage(@StringRes val textResId: Int, @DrawableRes val iconResId: Int) {

    PAGE1(R.string.learn_plan_info_page_1_text, R.drawable.ic_lp_info_teacher),
    PAGE2(R.string.learn_plan_info_page_2_text, R.drawable.ic_lp_info_idea),
    PAGE3(R.string.learn_plan_info_page_3_text, R.drawable.ic_lp_info_progress_1),
    PAGE4(R.string.learn_plan_info_page_4_text, R.drawable.ic_lp_info_progress_2),
    PAGE5(R.string.learn_plan_info_page_5_text, R.drawable.ic_lp_info_progress_3),
    PAGE6(R.string.learn_plan_info_page_6_text, R.drawable.ic_lp_info_progress_4),
    PAGE7(R.string.learn_plan_info_page_7_text, R.drawable.ic_lp_info_progress_5),
    PAGE8(R.string.learn_plan_info_page_8_text, R.drawable.ic_lp_info_progress_6)
}
