package welderex.hub

/**
 * The factory of a tab's download view model under the name the study page uses: the same
 * no-argument factory as DownloadViewModelFactory.
 */
typealias PhotoClickHost = DownloadViewModelFactory
