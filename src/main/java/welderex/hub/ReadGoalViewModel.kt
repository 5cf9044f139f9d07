package welderex.hub

import cn.telleto.android.digitize.module.base.BaseViewModel

/**
 * The reading-goal screen's view model; the screen's state lives in ReadGoalRepository. It is the
 * page's BaseViewModel too (ReadGoalActivity hands it to ReadGoalJsInterface.baseViewModel).
 */
class ReadGoalViewModel : BaseViewModel()
