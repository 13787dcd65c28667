/*
 * Holds a category's display name together with its drawable resource id.
 */
package de.elvetra.util

import androidx.annotation.DrawableRes

data class CategoryData(val name: String, @DrawableRes val resourceId: Int)
