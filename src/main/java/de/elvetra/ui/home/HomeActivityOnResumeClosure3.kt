/*
 * Suspend function object that calls queryBillingData on the activity's billingHanlder; the
 * CoroutineScope it receives is ignored.
 */
package de.elvetra.ui.home

import kotlinx.coroutines.CoroutineScope

/**
 * Refreshes the billing data of [HomeActivity].
 */
internal class HomeActivityOnResumeClosure3(
    private val activity: HomeActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.billingHanlder.queryBillingData()
    }
}
