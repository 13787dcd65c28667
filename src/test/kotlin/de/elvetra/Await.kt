package de.elvetra

import org.robolectric.shadows.ShadowLooper

/** Runs the main looper until the background work gives [condition], for five seconds at the most. */
fun await(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!condition() && System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(20)
    }
    // Drains the looper once more, also after a timeout; the caller's assertions decide the
    // outcome.
    ShadowLooper.idleMainLooper()
}
