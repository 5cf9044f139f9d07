package welderex.hub

/**
 * The declared type of the pages' sound recorders (the speech module's MP3 recorder): the pages
 * keep it under this type and cast it back to the recorder class to start and stop it.
 */
interface Recorder
