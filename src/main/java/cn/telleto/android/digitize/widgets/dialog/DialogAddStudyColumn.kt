/*
 * A dialog that lets the user delete one study column, whose id comes from the fragment arguments
 * in onCreate and is used only when the operate button is clicked. initView styles the operate
 * button as a red delete action and picks the column image in order: the default cover, then
 * decoded bytes from the lexicon store, or else a drawable looked up by name. A click either just
 * closes the dialog or tries the removal through DBStudyBookApi. The outcome is shown as a toast,
 * and the dialog then closes.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import cn.telleto.android.digitize.databinding.LayoutDialogAddStudyColumnBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.repo.database.api.DBStudyBookApi
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppResApi
import welderex.hub.ConcatUtils
import welderex.hub.SystemRepoProvider

class DialogAddStudyColumn : BaseViewBindingDialogFragment<LayoutDialogAddStudyColumnBinding>(),
    View.OnClickListener {

    /**
     * Filled from the "study_column_dtypeId" argument in onCreate; a null or empty value makes the
     * operate button report failure without calling the database.
     */
    private var studyColumnDtypeId: String? = null

    override fun initView() {
        binding.operateBtn.text = getString(R.string.title_delete)
        // A null background is skipped, leaving the button untinted; otherwise the tint is applied
        // through DrawableCompat.
        binding.operateBtn.background?.let {
            DrawableCompat.setTint(it, getColor(R.color.color_red))
        }
        binding.operateBtn.setOnClickListener(this)
        // The default cover is set first, so the image keeps it when neither source below produces
        // a picture.
        val resPicture = R.drawable.cover_module_default
        binding.studyColumnImage.setImageResource(resPicture)
        // Bytes from the lexicon store take priority; a null or empty array falls through to the
        // drawable lookup instead.
        val byteArray = ConcatUtils.getLexiconDao(".ui_resources")?.getBytes(null)
        if (byteArray != null && byteArray.isNotEmpty()) {
            val bm = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
            // decodeByteArray returns null for data it cannot decode, in which case the default
            // cover stays.
            bm?.run { binding.studyColumnImage.setImageBitmap(this) }
        } else {
            SystemRepoProvider.getInstance()
            val code = WelderexAppResApi.getDrawableIdByName(null)
            // An id of zero or less is treated as no drawable, so the default cover is kept.
            if (code > 0) {
                binding.studyColumnImage.setImageResource(code)
            }
        }
        binding.studyColumnKey.text = null
        binding.closeBtn.setOnClickListener(this)
    }

    override fun setupViews() {}

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close_btn -> {
                dismiss()
            }
            R.id.operate_btn -> {
                // Copied to a local val so the null-or-empty check smart-casts it for the calls
                // below.
                val dtypeId = studyColumnDtypeId
                if (!dtypeId.isNullOrEmpty()) {
                    // This one id is refused with a toast and is never passed to
                    // removeUserProduct.
                    if (dtypeId == "5031") {
                        showToast(getString(R.string.can_not_delete_study_column))
                    } else {
                        // A true result selects the success toast and false the failure toast.
                        val closeFlag = DBStudyBookApi.removeUserProduct(dtypeId)
                        if (closeFlag) {
                            showToast(getString(R.string.delete_success))
                        } else {
                            showToast(getString(R.string.delete_fail))
                        }
                    }
                } else {
                    showToast(getString(R.string.delete_fail))
                }
                // Reached after every delete attempt, whether it was refused, failed or succeeded,
                // so the dialog never stays open after a click.
                dismiss()
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        studyColumnDtypeId = arguments?.getString("study_column_dtypeId")
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_dialog_add_study_column
    }

    override fun getWindowParams(): Triple<Int, Int, Float>? = null
}
