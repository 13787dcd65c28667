/*
 * Stand-in for com.google.android.play.core.review.ReviewManagerFactory of com.google.android.play:core, which no
 * registry here serves.
 */
package com.google.android.play.core.review;

import android.content.Context;

public class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        // Ignores the context, which the library uses.
        return new ReviewManager();
    }
}
