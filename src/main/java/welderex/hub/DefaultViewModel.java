/*
 * Adds no fields or methods; all behavior comes from BaseViewModel.
 */
package welderex.hub;

import cn.telleto.android.digitize.module.base.BaseViewModel;

public final class DefaultViewModel extends BaseViewModel {
}
