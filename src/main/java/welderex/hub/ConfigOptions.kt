package welderex.hub

/**
 * The sound player a word popup (DetailWordShowDialog.listener) hands on to its sound page
 * (FragmentShowSoundFragment.soundPlayer); the pages call no member of it.
 */
interface ConfigOptions
