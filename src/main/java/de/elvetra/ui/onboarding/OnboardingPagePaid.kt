/*
 * Defines four onboarding pages as enum entries, each tying a title, text and icon resource
 * together. They reuse the titles and icons of OnboardingPagePlatform but leave out its SEARCH
 * page.
 */
package de.elvetra.ui.onboarding

import de.elvetra.R

enum class OnboardingPagePaid(
    override val titleRedId: Int,
    override val textResId: Int,
    override val iconResId: Int)
    : OnboardingPage {
    LEARN(R.string.onboarding_learn_title,
        R.string.onboarding_learn_text,
        R.drawable.ic_onboarding_search),
    LEARN_SESSION(R.string.onboarding_learn_title,
        R.string.onboarding_learn_session_text,
        R.drawable.ic_onboarding_study),
    ANALYZE(R.string.onboarding_analyze_title,
        R.string.onboarding_analyze_text,
        R.drawable.ic_onboarding_learn),
    LEARN_PLAN(R.string.onboarding_learn_plan_title,
        R.string.onboarding_learn_plan_text,
        R.drawable.ic_onboarding_learn_plan)
}
