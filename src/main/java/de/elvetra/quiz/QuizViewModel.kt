package de.elvetra.quiz

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

fun runOnMain(block: () -> Unit) {
    Observable.just(Unit)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { block() }
}
