/*
 * Builds a Koin module that supplies PurchaseBundleListAdapter inside PurchaseActivity's scope,
 * combining caller-passed context and listener with the repository and billing handler resolved
 * from Koin.
 */
package de.elvetra.di

import android.content.Context

import de.elvetra.billing.BillingHandler
import de.elvetra.data.repository.QuizRepository
import de.elvetra.paid.PurchaseActivity
import de.elvetra.paid.PurchaseBundleListAdapter
import de.elvetra.ui.learn_unit.LearnUnitOnClickListener

import org.koin.core.qualifier.named
import org.koin.dsl.module

val viewModule = module {
    scope(named<PurchaseActivity>()) {
        // Callers must pass the Context first and the listener second through parametersOf. Being
        // scoped, later lookups in the same scope reuse the first adapter and ignore any new
        // parameters.
        scoped { (ctx: Context, onClick: LearnUnitOnClickListener) ->
            PurchaseBundleListAdapter(
                ctx,
                repo = get<QuizRepository>(),
                billingHandler = get<BillingHandler>(),
                listener = onClick
            )
        }
    }
}
