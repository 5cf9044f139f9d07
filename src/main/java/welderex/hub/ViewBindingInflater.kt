package welderex.hub

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.welderex.log.api.WelderexLogApi
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding class that a page names as its type argument (BaseViewBindingActivity<VB>,
 * BaseViewBindingFragment<VB> ...): the first type argument along the page's superclasses that is
 * a ViewBinding class gives VB; its generated static inflate(...) makes the binding. Null when no
 * such argument is found or inflating fails (logged).
 */
private fun findBindingClass(owner: Any): Class<*>? {
    var type: Class<*>? = owner.javaClass
    while (type != null && type != Any::class.java) {
        val superType = type.genericSuperclass
        if (superType is ParameterizedType) {
            for (argument in superType.actualTypeArguments) {
                if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) return argument
            }
        }
        type = type.superclass
    }
    return null
}

/** VB.inflate(inflater) for an activity's content view. */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateActivityBinding(owner: Any, inflater: LayoutInflater): VB? {
    val bindingClass = findBindingClass(owner) ?: return null
    return try {
        bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
    } catch (e: Exception) {
        WelderexLogApi.exception(owner.javaClass.simpleName, e)
        null
    }
}

/** VB.inflate(inflater, container, false) for a fragment's view. */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateFragmentBinding(owner: Any, inflater: LayoutInflater, container: ViewGroup?): VB? {
    val bindingClass = findBindingClass(owner) ?: return null
    return try {
        bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB
    } catch (e: Exception) {
        WelderexLogApi.exception(owner.javaClass.simpleName, e)
        null
    }
}
