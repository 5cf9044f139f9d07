package welderex.hub

import cn.telleto.android.digitize.repo.database.impl.DaoChallengeImpl

/**
 * The challenge (PK) DAO as the challenge page uses it: its mistake-history calls, the object its
 * updates lock on, and its log tag.
 */
object PkHistoryDaoHolder {
    const val TAG = "DaoChallengeImpl"

    @JvmField
    val dao: DaoChallengeImpl.Companion = DaoChallengeImpl.Companion
}
