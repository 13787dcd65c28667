/*
 * Stand-in for com.google.android.play.core.install.model.AppUpdateType of com.google.android.play:core, which no
 * registry here serves: the kinds of in-app update.
 */
package com.google.android.play.core.install.model;

public @interface AppUpdateType {
    int IMMEDIATE = 1;
}
