package welderex.hub

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the coupon / red-envelope view model (CouponHongbaoViewModel) through its no-argument constructor. */
class CouponHongbaoViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getDeclaredConstructor().newInstance()
}
