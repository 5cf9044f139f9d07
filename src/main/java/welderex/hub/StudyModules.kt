package welderex.hub

/**
 * The study products of the study home page: the module codes the app registers as the user's
 * study products when the home data is first prepared (InputTypeConstants.CODE_LIST, see
 * initStudyHomeData).
 */
object StudyModules {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val STUDY_DTYPES: Collection<String?> = InputTypeConstants.CODE_LIST as Collection<String?>
}
