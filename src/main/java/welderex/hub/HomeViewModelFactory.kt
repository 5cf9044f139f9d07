package welderex.hub

/** The shared view model factory under the name the home screens use. */
typealias HomeViewModelFactory = ViewModelFactory

/** The shared view model factory under the name the book index screens use. */
typealias IndexViewModelFactory = ViewModelFactory

/** The shared view model factory under the name the robot chat screens use. */
typealias RobotViewModelFactory = ViewModelFactory

/** The shared view model factory under the name the reading-goal screen uses. */
typealias ReadGoalViewModelFactory = ViewModelFactory
