package welderex.hub

import cn.telleto.android.digitize.repo.database.impl.DaoChallengeImpl

/**
 * The challenge (PK) records as the challenge page stores them: a finished challenge with its
 * result, and a word answered wrong in it (the mistake history of that lesson).
 */
object ChallengeDatabase {

    @JvmStatic
    val repository: ChallengeDatabase
        get() = this

    /** Stores a challenge of [lessonId] / [paperId] with its result [status]. */
    fun insertChallenge(status: Int, lessonId: String?, paperId: String?) {
        DaoChallengeImpl.addPkHistory(status, lessonId, paperId)
    }

    /** Adds [uwid] to the mistake history of [lessonId]. */
    fun makeWrong(lessonId: String?, uwid: String?) {
        DaoChallengeImpl.addPkMistakeHistory(lessonId, uwid)
    }
}
