package cn.telleto.android.digitize.repo.database.impl

/**
 * The study records shared by the modules (table_learning_info). Writers run their
 * select-then-write sequences while holding this object's lock (DaoCommonStudyImplHolder.impl).
 */
class DaoCommonStudyImpl
