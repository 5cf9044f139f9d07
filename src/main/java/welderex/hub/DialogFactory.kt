package welderex.hub

/** The app's dialog helpers under the name most screens use (R8 left two names for AppDialogs). */
typealias DialogFactory = AppDialogs
