package cn.telleto.android.digitize.module.exam.fragment

/**
 * The spelling page's click variable (fragment_exam_multi_input's click): its layout's handlers
 * run against [fragment].
 */
class MultiInputClickProxy(@JvmField val fragment: ExamTestMultiInputFragment)
