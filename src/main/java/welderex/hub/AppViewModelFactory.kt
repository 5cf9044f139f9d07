package welderex.hub

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes view models of app screens (StudyViewModel, WordSearchViewModel, BaseDownloadViewModel...) through its no-argument constructor. */
class AppViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getDeclaredConstructor().newInstance()
}
