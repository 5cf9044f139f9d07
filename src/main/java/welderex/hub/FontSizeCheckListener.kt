/*
 * Writes a font size into the Int preference behind ts when a radio button is checked. Types 0 and
 * 1 map fixed button ids to sizes from 16 to 26; any other type reads the size from the checked
 * button's tag.
 */
package welderex.hub

import android.widget.RadioButton
import android.widget.RadioGroup
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.widgets.dialog.DialogWordFontSizeSetting

class FontSizeCheckListener(private val ts: TextPreferenceDelegate<Int>, val type: Int) :
  RadioGroup.OnCheckedChangeListener {

  /**
   * The dialog argument is not kept; this constructor only selects the tag-reading branch through
   * type 2.
   */
  constructor(tf: DialogWordFontSizeSetting, ts: TextPreferenceDelegate<Int>) : this(ts, 2)

  override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
    // The chosen size is written through the same preference the dialog reads its size from.
    var fontSize: Int by ts
    when (type) {
      0 -> {
        when (checkedId) {
          // For example, checking rb_middle stores 18; an id not listed here leaves the stored
          // size unchanged.
          R.id.rb_standard -> fontSize = 20
          R.id.rb_large -> fontSize = 22
          R.id.rb_xlarge -> fontSize = 24
          R.id.rb_xllarge -> fontSize = 26
          R.id.rb_middle -> fontSize = 18
          R.id.rb_small -> fontSize = 16
          else -> {}
        }
      }
      1 -> {
        when (checkedId) {
          R.id.rb_standard -> fontSize = 20
          R.id.rb_large -> fontSize = 22
          R.id.rb_xlarge -> fontSize = 24
          R.id.rb_xllarge -> fontSize = 26
          R.id.rb_middle -> fontSize = 18
          R.id.rb_small -> fontSize = 16
          else -> {}
        }
      }
      else -> {
        val chosen = group.findViewById<RadioButton>(checkedId)
        // The tag must be a decimal string such as "22", which stores 22; any other string makes
        // Integer.valueOf throw.
        val targetSize = Integer.valueOf(chosen.tag as String)
        fontSize = targetSize
      }
    }
  }
}
