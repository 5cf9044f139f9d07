package welderex.hub

import androidx.lifecycle.ViewModel

/** The reading-goal screen's view model; the screen's state lives in ReadGoalRepository. */
class ReadGoalViewModel : ViewModel()
