/*
 * Stand-in for com.google.android.play.core.appupdate.AppUpdateInfo of com.google.android.play:core, which no
 * registry here serves: the update state that the AppUpdateManager stand-in answers, which holds no update.
 */
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    AppUpdateInfo() {
    }
}
