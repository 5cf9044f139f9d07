/*
 * Same steps as showInputKeyboard1: a 200 ms suspend, then a keyboard request for inputView.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.widget.EditText
import com.welderex.framework.api.WelderexAppKeyboardApi
import kotlinx.coroutines.delay

suspend fun showInputKeyboard2(inputView: EditText) {
    delay(200)
    WelderexAppKeyboardApi.showKeyboard(inputView)

}
