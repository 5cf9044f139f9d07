package welderex.hub

import cn.telleto.android.digitize.repo.system.ResourceBuilder
import com.welderex.framework.repo.lexicon.dao.LexiconDictionary

/**
 * The one system repository (ResourceBuilder) of the app: typefaces and the dictionary packages of
 * the current dictionary app. Every accessor returns the same instance, created on first use.
 */
object SingletonProvider {

    private val repository: ResourceBuilder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ResourceBuilder() }

    @JvmStatic
    fun getInstance(): ResourceBuilder = repository

    @JvmStatic
    fun get(): ResourceBuilder = repository

    @JvmStatic
    fun systemRepo(): ResourceBuilder = repository

    @JvmStatic
    fun getResourceBuilder(): ResourceBuilder = repository

    @JvmStatic
    fun resourceBuilder(): ResourceBuilder = repository

    /** The dictionary package of type [cikuType] (".dict", ".sugg" ...) of this app, or null. */
    @JvmStatic
    fun getDictionary(cikuType: String): LexiconDictionary? = ResourceBuilder.getDictByType(cikuType)
}

/** The same provider under the name other screens use. */
typealias SystemRepoProvider = SingletonProvider
