/*
 * Resource ids for one onboarding screen, Serializable so pages fit in Bundles.
 */
package de.elvetra.ui.onboarding

import java.io.Serializable

interface OnboardingPage : Serializable {
    val titleRedId: Int
    val textResId: Int
    val iconResId: Int
}
