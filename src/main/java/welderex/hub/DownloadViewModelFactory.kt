package welderex.hub

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the download view model (BaseDownloadViewModel) of a home tab through its no-argument constructor. */
class DownloadViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getDeclaredConstructor().newInstance()
}
