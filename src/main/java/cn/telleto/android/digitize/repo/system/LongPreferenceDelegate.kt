package cn.telleto.android.digitize.repo.system

/** A Long preference property (SharedPreferenceDelegate with a Long default). */
typealias LongPreferenceDelegate = SharedPreferenceDelegate<Long>
