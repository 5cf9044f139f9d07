package com.welderex.framework.repo.db.impl

/**
 * Writes the values the web pages store under a domain (table_storage, read back by
 * [StorageRepo.query] as the UTF-8 bytes of the stored text). SearchHub.putBytes / putString lead
 * here. The argument between the key and the value (putBytes) or after it (putString) has no
 * column in table_storage; every caller in the tree passes null for it, and it is not stored.
 */
class KeyValueStore private constructor() {

    companion object {
        @JvmField
        val instance = KeyValueStore()
    }

    fun putBytes(domain: String, key: String, unused: String?, bytes: ByteArray?) {
        StorageRepo.put(domain, key, bytes?.toString(Charsets.UTF_8))
    }

    fun putString(domain: String, key: String, value: String?, unused: String?) {
        StorageRepo.put(domain, key, value)
    }
}
