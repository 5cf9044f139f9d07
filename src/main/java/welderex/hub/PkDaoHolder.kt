package welderex.hub

import cn.telleto.android.digitize.repo.database.impl.DaoChallengeImpl

/**
 * The challenge (PK) DAO as the data sync uses it (getPkHistoryForSync, getPkWrongSetForSync).
 */
object PkDaoHolder {
    @JvmField
    val dao: DaoChallengeImpl.Companion = DaoChallengeImpl.Companion
}
