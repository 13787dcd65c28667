/*
 * Turns a category id or name into a display name plus a drawable id. Names come from an optional
 * category tree, and icons come from a fixed table with a resource-name fallback. Both
 * getCategoryData overloads end in the same icon lookup; the id overload first resolves the name
 * through the tree.
 */
package de.elvetra.util

import android.content.Context
import androidx.annotation.DrawableRes
import de.elvetra.R
import de.elvetra.domain.CategoryNode
import java.util.Locale

class CategoryResolver(val context: Context, val categoryTree: CategoryNode?) {

    // Resolves an id of a category to its name
    private fun getNameForCategory(categoryId: Long?): String {
        // A null id, a null tree or an id that is not found in the tree all yield "Sonstiges".
        return categoryId?.let { id -> categoryTree?.findNode(id)?.name } ?: "Sonstiges"
    }

    // Maps a category name to its icon, falling back to a drawable named after the category
    @DrawableRes
    private fun getResourceForCategory(categoryName: String): Int {
        return when (categoryName) {
            "Wirtschaft", "BWL", "VWL", "Wirtschaftsinformatik" -> R.drawable.ic_category_wirtschaft_24dp
            "Chemie", "Physikalische Chemie" -> R.drawable.ic_category_chemie_24dp
            "JURA" -> R.drawable.ic_category_yura_24dp
            "Politikwissenschaft" -> R.drawable.ic_category_geografie_24dp
            "Werkstoffwissenschaften", "Ingenieurwissenschaft" -> R.drawable.ic_category_werkstoffwissenschaft_24dp
            "Sport", "Sportwissenschaft" -> R.drawable.ic_category_sport_24dp
            "Feuerwehr" -> R.drawable.ic_category_feuerwehr_24dp
            "Humanmedizin" -> R.drawable.ic_category_human_medicine_24dp
            "Erziehungswissenschaft", "Lehramt" -> R.drawable.ic_category_lehramt_24dp
            "Verbrennung" -> R.drawable.ic_category_verbrennung_24dp
            "Ernährungswissenschaft" -> R.drawable.ic_category_ernaehrungswissenschaft_24dp
            "Informatik" -> R.drawable.ic_category_informatik_24dp
            "Psychologie" -> R.drawable.ic_category_psychology_24dp
            "Botanik", "Biologie" -> R.drawable.ic_category_biologie_24dp
            "Sprachausbildung" -> R.drawable.ic_category_umwelt_24dp
            "Methoden" -> R.drawable.ic_category_lehramt_24dp
            else -> {
                // Builds a resource name from the lower-cased name, so "Mathematik" becomes
                // ic_category_mathematik_24dp. Locale.ROOT keeps the lowercasing independent of
                // the device locale. getIdentifier returns 0 when no such drawable exists, which
                // selects the generic icon.
                return context.resources.getIdentifier("ic_category_${categoryName.toLowerCase(Locale.ROOT)}_24dp", "drawable", context.packageName).let {
                    if (it > 0) it else R.drawable.ic_category_sonstiges_24dp
                }
            }
        }
    }

    fun getCategoryData(categoryId: Long?): CategoryData {
        val name = getNameForCategory(categoryId)
        val resourceId = getResourceForCategory(name)
        return CategoryData(name, resourceId)
    }

    fun getCategoryData(name: String): CategoryData {
        // The literal text "null" is treated like a missing name, so a stringified null gets the
        // same fallback as a null id.
        val corrected = if (name == "null" || name.isEmpty()) "Sonstiges" else name
        val resourceId = getResourceForCategory(corrected)
        return CategoryData(corrected, resourceId)
    }
}
