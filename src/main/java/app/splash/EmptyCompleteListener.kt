/*
 * Implements the Play Core completion listener for app-update-info tasks with an onComplete that
 * ignores the task.
 */
package app.splash

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task

/**
 *
 * Empty class for Unit OnCompleteListener
 */
object EmptyCompleteListener : OnCompleteListener<AppUpdateInfo> {
    override fun onComplete(it: Task<AppUpdateInfo>) {

    }
}
