package welderex.hub

import cn.telleto.android.digitize.repo.database.api.initStudyHomeData

/**
 * Prepares the local data once the dictionary index is ready, before the network data loads:
 * the product states of the bundled modules (repo/database/api initStudyHomeData).
 */
object LocalDataInitializer {
    @JvmStatic
    suspend fun initialize() {
        initStudyHomeData()
    }
}
