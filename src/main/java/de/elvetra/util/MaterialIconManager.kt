/*
 * Caches Typefaces loaded from asset paths, keyed by path, so repeated requests reuse the already
 * loaded font.
 */
package de.elvetra.util

import android.content.Context
import android.graphics.Typeface
import java.util.Hashtable

object MaterialIconManager {

    // Hold a reference to already used Icons
    val cashedIcons = Hashtable<String, Typeface>()

    fun getIcons(path : String, context: Context) : Typeface {
        // On a miss, loads the font from assets and stores it under its path.
        return cashedIcons.get(path) ?: Typeface.createFromAsset(context.assets, path).also {
            cashedIcons[path] = it
        }
    }
}
