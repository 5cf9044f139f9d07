/*
 * Looks up the stored review plan for a book on the IO dispatcher and publishes it to the UI,
 * along with a flag that tells whether a plan exists.
 */
package cn.telleto.android.digitize.memorize.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.pojo.ReviewCategoryChildBean

import welderex.hub.ExamRepositoryHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField

class BookPlanEditViewModel : BaseViewModel() {

    val currentPlan = MutableLiveData<ReviewCategoryChildBean>()
    val hasCurrentPlan = BooleanObservableField(false)

    fun loadCurrentPlan(bookId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val reviewPlanBean = ExamRepositoryHolder.databaseApi.getReviewPlanBean(bookId)
            // A missing plan leaves currentPlan holding whatever it held before, and only the flag
            // is cleared.
            reviewPlanBean?.let {
                currentPlan.postValue(it)
            }
            hasCurrentPlan.set(reviewPlanBean != null)
        }
    }
}
