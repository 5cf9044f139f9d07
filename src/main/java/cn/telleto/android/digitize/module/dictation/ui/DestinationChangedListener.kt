package cn.telleto.android.digitize.module.dictation.ui

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * Keeps HomeworkSourceActivity's toolbar title in step with the page shown: a page opened with a
 * "title" argument (e.g. the class details) shows it, any other the page's label.
 */
class DestinationChangedListener(private val activity: HomeworkSourceActivity) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val title = arguments?.getString("title") ?: destination.label
        activity.supportActionBar?.title = title
    }
}
