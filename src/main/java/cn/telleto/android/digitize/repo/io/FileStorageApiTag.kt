package cn.telleto.android.digitize.repo.io

// Lazily supplies the simple class name used as the storage API's log tag.
internal val FileStorageApiTag: () -> String = { FileStorageApiHolder::class.java.simpleName }
