package welderex.hub

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the game-centre view model (FallibilityGameViewModel) through its no-argument constructor. */
class FallibilityGameViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getDeclaredConstructor().newInstance()
}
