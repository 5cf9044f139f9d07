package welderex.hub

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The factory the screens hand to ViewModelProvider: it builds the asked view model with its
 * no-argument constructor, or with the application for an AndroidViewModel.
 */
open class ViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        try {
            if (AndroidViewModel::class.java.isAssignableFrom(modelClass)) {
                val application = AppContextHolder.getApplication()
                return modelClass.getConstructor(Application::class.java).newInstance(application)
            }
            return modelClass.getDeclaredConstructor().newInstance()
        } catch (e: ReflectiveOperationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
    }
}

/** The same factory under the name the study screens use. */
typealias StudyViewModelFactory = ViewModelFactory

/** The same factory under the name the word search screens use. */
typealias WordSearchViewModelFactory = ViewModelFactory
