/*
 * Stand-in for com.google.android.play.core.review.ReviewInfo of com.google.android.play:core, which no registry
 * here serves: what a review flow would be launched with (the ReviewManager stand-in never hands one out).
 */
package com.google.android.play.core.review;

public class ReviewInfo {
}
