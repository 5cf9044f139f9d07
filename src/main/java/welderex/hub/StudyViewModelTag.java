/*
 * Static accessor returning the TAG string from StudyViewModel's companion.
 */
package welderex.hub;

import cn.telleto.android.digitize.module.home.vm.StudyViewModel;

/**
 * 读取 StudyViewModel 的日志 TAG。
 */
public final class StudyViewModelTag {
    public static String getTag() {
        return StudyViewModel.Companion.getTAG();
    }
}
