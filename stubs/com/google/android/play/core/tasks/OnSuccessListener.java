/*
 * Stand-in for com.google.android.play.core.tasks.OnSuccessListener of com.google.android.play:core, which no
 * registry here serves.
 */
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
