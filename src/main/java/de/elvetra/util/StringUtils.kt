/*
 * A static non-empty check for strings: null and "" both give false.
 */
package de.elvetra.util

object StringUtils {

    @JvmStatic
    fun isNotEmpty(s: String?): Boolean = !s.isNullOrEmpty()
}
