/*
 * Stand-in for com.google.android.play.core.appupdate.AppUpdateManager of com.google.android.play:core, which no
 * registry here serves, with the members that UpdatesActivity calls. There is no Play Store here: no update is
 * available, so no update flow starts.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public class AppUpdateManager {
    AppUpdateManager() {
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return Task.succeeded(new AppUpdateInfo());
    }

    /** Starts no flow and answers false: the update type is not allowed when there is no update. */
    public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity,
            int requestCode) {
        return false;
    }
}
