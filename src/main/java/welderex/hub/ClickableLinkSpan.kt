/*
 * Span that hands a click to the supplied action together with the span kept in holder. Mode 0
 * passes false and then dismisses that span; other modes pass true and leave it shown.
 */
package welderex.hub

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import cn.telleto.android.digitize.widgets.SoundClickableSpan
import kotlin.jvm.internal.Ref

class ClickableLinkSpan(
    val action: (SoundClickableSpan?, Boolean) -> Unit,
    val holder: Ref.ObjectRef<SoundClickableSpan?>,
    val mode:Int
) :
    ClickableSpan() {
    override fun onClick(v: View) {
        when(mode){
            0->{
                action.invoke(holder.element, false)
                // Needs holder filled before the first click, or the non-null assertion throws.
                holder.element!!.dismiss()
            }
            else->{
                action.invoke(holder.element, true)
            }
        }

    }

    /**
     * Mode 1 draws the link without underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        when(mode){
            1->{
                ds.isUnderlineText = false
            }
            else->{
                super.updateDrawState(ds)
            }
        }

    }
}
