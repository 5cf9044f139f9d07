package com.welderex.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.welderex.account.repo.network.api.AccountNetworkApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import welderex.hub.SchoolAssociateDialogBinding
import welderex.hub.SchoolNameAdapter
import welderex.hub.TextChangeWatcher

/**
 * Finds the user's school: loads the schools of the city / district in the arguments
 * ("extra_school_city", "extra_school_district"), lists them and narrows the list as the user
 * types (TextChangeWatcher mode 0). A tapped school goes to [onSelected]; the right button takes
 * the typed name as it is.
 */
class DialogSchoolFinder : DialogFragment() {

    companion object {
        @JvmField
        var flag: Int = 0
    }

    @JvmField
    var binding: SchoolAssociateDialogBinding? = null

    @JvmField
    var adapter: SchoolNameAdapter? = null

    /** All schools of the area; the adapter shows them or the filtered part. */
    @JvmField
    var schoolNames: List<String>? = null

    var onSelected: ((Any?) -> Unit)? = null

    private val textWatcher = TextChangeWatcher(this, 0)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = SchoolAssociateDialogBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        val schoolAdapter = SchoolNameAdapter(this)
        adapter = schoolAdapter
        b.initSchoolList.layoutManager = LinearLayoutManager(requireContext())
        b.initSchoolList.adapter = schoolAdapter
        b.inputSchool.addTextChangedListener(textWatcher)
        b.ivSchoolDel.setOnClickListener { b.inputSchool.setText("") }
        b.rightBtn.setOnClickListener {
            val typed = b.inputSchool.text?.toString()?.trim()
            if (!typed.isNullOrEmpty()) onSelected?.invoke(typed)
        }
        val city = arguments?.getString("extra_school_city")
        val district = arguments?.getString("extra_school_district")
        viewLifecycleOwner.lifecycleScope.launch {
            val schools = withContext(Dispatchers.IO) { AccountNetworkApi.getSchools(city, district) }
            schoolNames = schools
            schoolAdapter.schools = schools
            schoolAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        binding?.inputSchool?.removeTextChangedListener(textWatcher)
        binding = null
        super.onDestroyView()
    }
}
