/*
 * Stand-in for com.google.android.play.core.review.ReviewManager of com.google.android.play:core, which no registry
 * here serves, with the members that StatsActivity calls. There is no Play Store here: no review flow is available.
 */
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public class ReviewManager {
    ReviewManager() {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return Task.failed();
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return Task.succeeded(null);
    }
}
