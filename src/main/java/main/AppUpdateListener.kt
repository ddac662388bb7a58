/*
 * Handles the result of an app-update check by starting Google Play's immediate update flow when
 * the condition for this listener's type holds; otherwise it does nothing.
 */
package main

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnSuccessListener
import com.quatetra.app.mvvm.main.MainActivity

/**
 * Starts the immediate in-app update (request 999): on create (type 0) when one is available, on
 * resume (type 1) when one was started and not finished.
 */
class AppUpdateListener(private val activity: MainActivity, private val type: Int) : OnSuccessListener<AppUpdateInfo> {
    override fun onSuccess(info: AppUpdateInfo) {
        // Any type other than 0 takes the resume branch. For example, type 0 with an update
        // available but IMMEDIATE not allowed gives false, so no flow starts.
        val start = if (type == 0) {
            info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        } else {
            info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
        }
        if (start) {
            // 999 is the request code the activity receives back with the flow's result.
            activity.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, 999)
        }
    }
}
