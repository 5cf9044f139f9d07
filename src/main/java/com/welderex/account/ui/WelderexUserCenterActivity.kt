/*
 * Profile screen that shows the logged-in account's nickname, avatar and extra details, and lets
 * the user change gender, birth year, area, school, grade and education through dialogs. Each
 * choice is sent to the account service and then written into the matching row. initView wires the
 * row clicks and calls reloadUserInfo, which first fills the rows from the stored account and,
 * when the network is up, fetches the account again and fills them once more. Unless
 * WelderexAppEnvApi.isDict() is true, initData unpacks the school lexicon on the IO dispatcher and
 * builds the index-aligned province, city and district lists that the area picker reads. The city
 * and district fields are set whenever an area is shown or saved, and the school finder needs them
 * before it opens; the lexicon stays open until onDestroy closes it.
 */
package com.welderex.account.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.welderex.account.repo.network.api.AccountApiHolder
import com.welderex.account.repo.system.AccountSystemConfig
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppBaseActivity
import com.welderex.framework.base.AppBaseApplication
import com.welderex.framework.base.AppBaseViewBindingActivity
import com.welderex.framework.repo.db.pojo.AppAccountInfo
import com.welderex.framework.repo.io.api.PreferenceDelegate
import com.welderex.framework.repo.lexicon.dao.LexiconDictionary
import com.welderex.log.api.WelderexLogApi
import com.welderex.policy.api.WelderexUserPolicyApi
import welderex.hub.AccountInfoBinding
import welderex.hub.ArrayRes
import welderex.hub.DrawableRes
import welderex.hub.IdRes
import welderex.hub.OnOptionsSelectListener
import welderex.hub.StringRes
import welderex.hub.UserCenterDialogs
import welderex.hub.setVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own click listener for every editable row; onClick picks the branch by view id.
 */
class WelderexUserCenterActivity : AppBaseViewBindingActivity<AccountInfoBinding>(), View.OnClickListener {
    /**
     * Account as last read from WelderexAppAccountApi, replaced on each load or icon refresh;
     * while it is null the rows keep their current text.
     */
    private var accountInfo: AppAccountInfo? = null
    /**
     * City and district of the currently shown area; the school row refuses to open its finder
     * while both are null or empty, and both are handed to that finder as arguments.
     */
    private var city: String? = null
    private var district: String? = null
    /**
     * Province names from the lexicon's "p" entry; cityOptions[i] holds the cities of province i
     * and districtOptions[i][j] the districts of city j in it. All three stay null until initData
     * finishes a full parse.
     */
    private var provinceOptions: List<String>? = null
    private var cityOptions: List<List<String>>? = null
    private var districtOptions: List<List<List<String>>>? = null
    /**
     * Open base.school lexicon, kept for the activity's lifetime and closed in onDestroy; if it
     * stays null after initData, the area and school rows are hidden.
     */
    private var schoolLexicon: LexiconDictionary? = null
    /**
     * Preference-backed flag read under key "0026", default false; when false the school and grade
     * rows are hidden, otherwise the education row is.
     */
    private val isPrimaryEducation by PreferenceDelegate("0026", false)
    /**
     * Evaluated once on first use; when true, initData does no lexicon work and showUserInfo hides
     * the area, school, grade and education rows.
     */
    private val isOldDictEnv by lazy { WelderexAppEnvApi.isDict() }

    /**
     * Refreshes accountInfo and the nickname text; the nickname is left as is when no account
     * comes back.
     */
    private fun loadLoginUserInfo(context: Context) {
        accountInfo = WelderexAppAccountApi.getLoginUserInfo()
        accountInfo?.let {
            getBinding().tvUserName.text = it.nickname
        }
    }

    override fun initData() {
        if (!isOldDictEnv) {
            launch {
                // Decompression and parsing run on the IO dispatcher; the visibility check below
                // runs only after this block ends, whether it completed or returned early.
                withContext(Dispatchers.IO) {
                    val r = WelderexAppLexiconApi.decompressLexicon(
                        true,
                        "data/",
                        "base.school",
                        true
                    )
                    if (r) {
                        schoolLexicon = WelderexAppLexiconApi.loadLexiconForAdgz("base.school")
                        val version = AccountSystemConfig.version
                        val localADict = schoolLexicon
                        // A failed load logs and returns from the IO block with all option lists
                        // still null; schoolLexicon is null, so the check after the block hides
                        // the area and school rows.
                        if (localADict == null) {
                            WelderexLogApi.eLog("parserExtraUserData failed localADict is null!")
                            return@withContext
                        }
                        val provinceOptionsTemp = ArrayList<List<String>>()
                        val districtOptionsTemp = ArrayList<List<List<String>>>()
                        // Lookup values are tab-separated; e.g. a "p" value of "A\tB" yields
                        // provinces A and B, and each is then looked up as "p_A" and "p_B" for its
                        // cities.
                        val provinceList = localADict.lookup("p")?.split("\t")
                        provinceList?.forEach {
                            // Every province adds a city list and a district list; one with no
                            // "p_" entry gets a single empty city, so cityOptions and
                            // districtOptions stay index-aligned with provinceList.
                            localADict.lookup("p_$it")?.split("\t")?.let { cityOptionsArray ->
                                provinceOptionsTemp.add(cityOptionsArray)
                                val cityOptionsLevelTwo = ArrayList<List<String>>()
                                // Each city is looked up as "c_" plus its name; a city with no
                                // entry gets a one-element list holding an empty string, so
                                // district indexes still line up with city indexes.
                                cityOptionsArray.forEach { cityItem ->
                                    localADict.lookup("c_$cityItem")?.split("\t")
                                        ?.let { districtArray ->
                                            cityOptionsLevelTwo.add(districtArray)
                                        } ?: cityOptionsLevelTwo.add(listOf(""))
                                }
                                districtOptionsTemp.add(cityOptionsLevelTwo)
                            } ?: run {
                                provinceOptionsTemp.add(listOf(""))
                                districtOptionsTemp.add(listOf(listOf("")))
                            }
                        }
                        // The lists are assigned only after the whole loop, so partial lists are
                        // never visible to the area picker.
                        provinceOptions = provinceList
                        cityOptions = provinceOptionsTemp
                        districtOptions = districtOptionsTemp
                    } else {
                        // Nothing is assigned here, so schoolLexicon keeps its null and the rows
                        // are hidden below.
                        WelderexLogApi.eLog("${logTag()}->decompressLexicon() base.school.agdz missing!")
                    }
                }
                // Runs on the launching context after the IO block, so touching the views here
                // happens after the parse has finished or failed.
                if (schoolLexicon == null) {
                    getBinding().rlAreaName.visibility = View.GONE
                    getBinding().rlSchoolName.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Sets up the title and listeners and loads the account; the back icon only finishes the
     * screen.
     */
    override fun initView() {
        setThemeStyle(AppBaseActivity.ThemeStyle.STYLE_LIGHT_THEME)
        getBinding().toolbar.titleText.text = getString(StringRes.persion_profile)
        reloadUserInfo()
        getBinding().llUserIcon.setOnClickListener(this)
        getBinding().rlUserName.setOnClickListener(this)
        getBinding().rlGenderName.setOnClickListener(this)
        getBinding().rlAgeName.setOnClickListener(this)
        getBinding().rlAreaName.setOnClickListener(this)
        getBinding().rlSchoolName.setOnClickListener(this)
        getBinding().rlGradeName.setOnClickListener(this)
        getBinding().rlEducationName.setOnClickListener(this)
        getBinding().itemLoginDevicesManager.setOnClickListener(this)
        getBinding().itemAccountInfoManager.setOnClickListener(this)
        getBinding().tvUserProtocol.setOnClickListener(this)
        getBinding().tvSecretProtocol.setOnClickListener(this)
        getBinding().itemLoginAddressManagement.setOnClickListener(this)
        getBinding().toolbar.backIcon.setOnClickListener({ finish() })
        // The address row shows only when the mall app is supported.
        getBinding().itemLoginAddressManagement.setVisible(WelderexAppEnvApi.isSupportWelderexMallApp())
        // If the device check throws, the exception is logged and the privacy links stay visible.
        runCatching {
            if (WelderexAppEnvApi.isEducationalDevices()) {
                getBinding().llUserPrivacy.setVisible(false)
            }
        }.exceptionOrNull()?.let {
            WelderexLogApi.exception(logTag(), it)
        }
    }

    /** A one-column picker: [onPicked] gets the chosen row. */
    private fun pickedOption(onPicked: (Int) -> Unit) = object : OnOptionsSelectListener {
        // subIndex and leafIndex are ignored because these pickers receive only a first-level
        // list.
        override fun onPickerChanged(index: Int, subIndex: Int, leafIndex: Int) = onPicked(index)
    }

    /**
     * Every dialog funnels here with only its own fields non-null, and all fields go into one
     * upload. birth is the shown age text and birthyear the uploaded value; grader is the shown
     * grade name and graderNum the uploaded value.
     */
    private fun saveUserExtraData(
        gender: String?, birth: String?, birthyear: String?,
        grader: String?, graderNum: String?, province: String?,
        city: String?, district: String?, school: String?, education: String?
    ) {
        // Runs on the main dispatcher so the progress dialog and row updates touch views, while
        // the request itself runs on IO through async and is awaited.
        launch(Dispatchers.Main) {
            showProgress(StringRes.userinfo_uploading, true)
            val httpJob = async(Dispatchers.IO) {
                AccountApiHolder.api.uploadUserInfo("", "", "", gender, birthyear, graderNum, province, city, district, school, education)
            }
            val result = httpJob.await()
            dismissProgress()

            // A state of 1 counts as success; on success only non-empty arguments overwrite their
            // rows, so other rows keep their text. Any other state shows the server's msg.
            if (result.state == 1) {
                if (!gender.isNullOrEmpty()) {
                    getBinding().tvGenderName.text = gender
                }

                if (!birth.isNullOrEmpty()) {
                    getBinding().tvAgeName.text = birth
                }

                if (!grader.isNullOrEmpty()) {
                    getBinding().tvGradeName.text = grader
                }

                // The area row and the city and district fields change only when all three parts
                // are non-empty; e.g. a district that fell back to an empty string leaves the old
                // area shown even after a successful upload.
                if (!province.isNullOrEmpty() && !city.isNullOrEmpty() && !district.isNullOrEmpty()) {
                    getBinding().tvAreaName.text = StringBuilder().append(province).append(city).append(district).toString()
                    this@WelderexUserCenterActivity.city = city
                    this@WelderexUserCenterActivity.district = district
                }

                if (!school.isNullOrEmpty()) {
                    getBinding().tvSchoolName.text = school
                }

                if (!education.isNullOrEmpty()) {
                    getBinding().tvEducationName.text = education
                }

                WelderexAppUiApi.showSnackbar(window, StringRes.save_success)
            } else {
                WelderexAppUiApi.showSnackbar(window, result.msg)
            }
        }
    }


    /**
     * Applies row visibility for the current mode, then copies the account's fields into the rows;
     * empty fields leave the existing text, so the second call after a network refresh only
     * overwrites with non-empty values.
     */
    private fun showUserInfo() {
        if (!isPrimaryEducation) {
            getBinding().rlSchoolName.visibility = View.GONE
            getBinding().rlGradeName.visibility = View.GONE
        } else {
            getBinding().rlEducationName.visibility = View.GONE
        }
        // This mode hides more rows on top of what isPrimaryEducation already hid.
        if (isOldDictEnv) {
            getBinding().rlAreaName.visibility = View.GONE
            getBinding().rlSchoolName.visibility = View.GONE
            getBinding().rlGradeName.visibility = View.GONE
            getBinding().rlEducationName.visibility = View.GONE
            getBinding().tvAreaIcon.visibility = View.GONE
        }
        accountInfo?.let { info ->
            if (!info.getGender().isNullOrEmpty()) {
                getBinding().tvGenderName.text = info.getGender()
            }
            if (!info.getBirth().isNullOrEmpty()) {
                getBinding().tvAgeName.text = info.getBirth()
            }
            // Unlike a save, any one non-empty part is enough here, and missing parts are appended
            // as empty text.
            if (!info.getProvince().isNullOrEmpty() || !info.getCity().isNullOrEmpty() || !info.getDistrict().isNullOrEmpty()) {
                getBinding().tvAreaName.text = StringBuilder().append(info.getProvince().orEmpty()).append(info.getCity().orEmpty()).append(info.getDistrict().orEmpty()).toString()
                // These feed the school finder even when the province is the only part present, in
                // which case both are null.
                this.city = info.getCity()
                this.district = info.getDistrict()
            }
            if (!info.getSchool().isNullOrEmpty()) {
                getBinding().tvSchoolName.text = info.getSchool()
            }
            if (!info.getEducation().isNullOrEmpty()) {
                getBinding().tvEducationName.text = info.getEducation()
            }
            if (!info.grade.isNullOrEmpty()) {
                val version = AccountSystemConfig.version
                // The stored grade is a one-based index into the grade names; larger values map to the last entry
                val text = info.grade.let { grader ->
                    grader?.let {
                        if (it.isNotEmpty()) {
                            it.toIntOrNull()?.let { graderNum ->
                                val graders = AppBaseApplication.application.resources.getStringArray(ArrayRes.array_account_module_grade)
                                // E.g. with 12 grade names, "15" maps to index 11, "3" to index 2,
                                // and "0" or a negative value to index 0; non-numeric text gives
                                // null and the row is left unchanged.
                                if (graderNum > graders.size) {
                                    graders[graders.size - 1]
                                } else {
                                    graders[(graderNum - 1).coerceAtLeast(0)]
                                }
                            }
                        } else {
                            null
                        }
                    }
                }
                if (!text.isNullOrEmpty()) {
                    getBinding().tvGradeName.text = text
                }
            }
        }
    }

    /**
     * Null views are ignored; every editing branch ends in a dialog whose selection goes to
     * saveUserExtraData.
     */
    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            // Avatar and nickname are edited in a web screen; when it returns RESULT_OK under
            // request code 0x00002711, onActivityResult calls reloadUserInfo.
            IdRes.ll_user_icon, IdRes.rl_user_name -> startActivityForResult(
                Intent(
                    this,
                    WelderexSetUserInfoWebActivity::class.java
                ),
                0x00002711
            )

            IdRes.item_login_devices_manager -> startActivity(Intent(this, WelderexDevicesActivity::class.java))

            // A RESULT_OK from this request makes this screen report RESULT_OK and finish, as
            // handled in onActivityResult.
            IdRes.item_account_info_manager -> startActivityForResult(Intent(this, WelderexUserInfoActivity::class.java), 0x00002714)

            IdRes.tv_user_protocol -> {
                // The agreement and policy pages are keyed by the app type id, passed as a string.
                WelderexUserPolicyApi.showUserServicesAgreement(this, WelderexAppEnvApi.getAtypeId().toString())
            }

            IdRes.tv_secret_protocol -> {
                WelderexUserPolicyApi.showUserPrivacyPolicy(this, WelderexAppEnvApi.getAtypeId().toString())
            }

            IdRes.rl_gender_name -> {
                // Index 0 is the men label and 1 the women label; the chosen label itself is both
                // uploaded and shown.
                val genders = listOf(getString(StringRes.gender_men), getString(StringRes.gender_women))
                val version = AccountSystemConfig.version
                UserCenterDialogs.create(
                    this,
                    getString(StringRes.warn_child_gender_select),
                    pickedOption { index -> saveUserExtraData(genders[index], null, null, null, null, null, null, null, null, null) }
                ).also { it.setData(genders, null, null) }
                    .show()
            }

            IdRes.rl_age_name -> {
                val version = AccountSystemConfig.version
                // Years run from 1950 through the server-time year, oldest first; a server year Y
                // gives Y minus 1949 entries, with index 0 being 1950. If the formatted year is
                // not a number, no dialog opens.
                val datas = WelderexAppEnvApi.getDateFormat(WelderexAppEnvApi.servertime, "yyyy").toIntOrNull()?.let { endYear ->
                    val year = ArrayList<String>()
                    for (i in 1950..endYear) {
                        year.add(i.toString())
                    }
                    year
                }
                if (datas != null) {
                    val version = AccountSystemConfig.version
                    // The picked year goes both into the age row text and into the uploaded birth
                    // year.
                    UserCenterDialogs.create(
                        this,
                        getString(StringRes.child_age_select),
                        pickedOption { index -> saveUserExtraData(null, datas[index], datas[index], null, null, null, null, null, null, null) }
                    ).also { it.setData(datas, null, null) }
                        .show()
                }
            }

            IdRes.rl_area_name -> {
                val version = AccountSystemConfig.version
                // getOrNull keeps missing or out-of-range indexes from throwing; a null part is
                // uploaded as null and, per saveUserExtraData, leaves the area row unchanged. When
                // the lexicon never parsed, provinceOptions is null and the dialog is shown
                // without data.
                UserCenterDialogs.create(this, getString(StringRes.child_school_area_select), object : OnOptionsSelectListener {
                    // index picks the province, subIndex a city in it, leafIndex a district in that city.
                    override fun onPickerChanged(index: Int, subIndex: Int, leafIndex: Int) {
                        val province = provinceOptions?.getOrNull(index)
                        val city = cityOptions?.getOrNull(index)?.getOrNull(subIndex)
                        val district = districtOptions?.getOrNull(index)?.getOrNull(subIndex)?.getOrNull(leafIndex)
                        saveUserExtraData(null, null, null, null, null, province, city, district, null, null)
                    }
                })
                    .also { dialog ->
                        provinceOptions?.let { provinceData ->
                            dialog.setData(provinceData, cityOptions, districtOptions)
                        }
                    }
                    .show()
            }

            // Opens the address screen by an implicit action limited to this app's own package.
            IdRes.item_login_address_management -> {
                val intent = Intent()
                intent.setPackage(packageName)
                intent.action = "action.dict.user.address"
                startActivity(intent)
            }

            IdRes.rl_school_name -> {
                // At least one of city or district must be known from a shown or saved area; e.g.
                // an account whose stored area has only a province is refused here.
                if (city.isNullOrEmpty() && district.isNullOrEmpty()) {
                    WelderexAppUiApi.showSnackbar(window, getString(StringRes.please_input_school_area_first))
                    return
                }
                val version = AccountSystemConfig.version
                val schoolDialog = DialogSchoolFinder()
                schoolDialog.arguments = Bundle().apply {
                    putString("extra_school_city", city)
                    putString("extra_school_district", district)
                }
                schoolDialog.show(supportFragmentManager, "DialogSchoolFinder")
                // The listener is set right after show(); the selection is turned into text with
                // toString(), the dialog is dismissed, and only the school is uploaded.
                schoolDialog.onSelected = {
                    schoolDialog.dismiss()
                    saveUserExtraData(null, null, null, null, null, null, null, null, it.toString(), null)
                }
            }

            IdRes.rl_grade_name -> {
                val grade = resources.getStringArray(ArrayRes.array_account_module_grade)
                val version = AccountSystemConfig.version
                // Grades are uploaded as their one-based position, e.g. the third name is sent as
                // "3"; this matches how showUserInfo maps a stored grade back to a name.
                UserCenterDialogs.create(this, getString(StringRes.child_grade_select), pickedOption { index -> saveUserExtraData(null, null, null, grade[index], (index + 1).toString(), null, null, null, null, null) })
                    .also { it.setData(grade.toList(), null, null) }
                    .show()
            }

            IdRes.rl_education_name -> {
                // Education uploads the chosen name itself rather than an index.
                val education = resources.getStringArray(ArrayRes.array_account_module_education)
                val version = AccountSystemConfig.version
                UserCenterDialogs.create(this, getString(StringRes.child_education_select), pickedOption { index -> saveUserExtraData(null, null, null, null, null, null, null, null, null, education[index]) })
                    .also { it.setData(education.toList(), null, null) }
                    .show()
            }
        }
    }

    /**
     * Re-reads the stored account; a non-empty cdnUrl replaces its iconUrl and is saved before the
     * image loads, with the default drawable as fallback. When sync is true, the screen's result
     * is also set to RESULT_OK, and with no account nothing loads.
     */
    private fun refreshUserIcon(cdnUrl: String?, sync: Boolean) {
        accountInfo = WelderexAppAccountApi.getLoginUserInfo()
        accountInfo?.let {
            if (!cdnUrl.isNullOrEmpty()) {
                it.iconUrl = cdnUrl
                WelderexAppAccountApi.saveUserInfo(it)
            }
            WelderexAppUiApi.loadNetImage(getBinding().ivUserIcon, it.iconUrl, DrawableRes.ic_account_icon_user_default)
            if (sync) setResult(Activity.RESULT_OK)
        }
    }

    /**
     * Shows the stored data at once and stops there when offline; otherwise it fetches the account
     * on IO and, on state 1, re-reads it through WelderexAppAccountApi and redraws. The fetched
     * result itself is used only for its state.
     */
    private fun reloadUserInfo() {
        loadLoginUserInfo(this)
        refreshUserIcon(null, false)
        showUserInfo()
        if (!WelderexAppRequestApi.isNetworkAvailable(this)) return
        launch {
            showProgress(StringRes.update_user_info, true)

            val result = async(Dispatchers.IO) {
                AccountApiHolder.api.userInfo
            }.await()
            // The progress dialog is dismissed in both branches; a failed refresh shows no
            // message.
            if (result.state == 1) {
                dismissProgress()
                loadLoginUserInfo(this@WelderexUserCenterActivity)
                refreshUserIcon(null, false)
                showUserInfo()
            } else {
                dismissProgress()
            }
        }
    }

    private fun uploadUserIcon(bitmap: Bitmap) {
        launch {
            showProgress(StringRes.user_image_uploading, true)
            val uploadRequestBean = async(Dispatchers.IO) {
                val bytes = WelderexAppFileApi.getBitmapBytes(bitmap, Bitmap.CompressFormat.JPEG, true)
                if (bytes != null && bytes.isNotEmpty()) {
                    WelderexAppRequestApi.uploadFileRequest(true, bytes, WelderexAppEnvApi.getAtypeId().toString(), 1)
                } else {
                    null
                }
            }.await()
            if (uploadRequestBean != null) {
                if (uploadRequestBean.state == 1) {
                    dismissProgress()
                    refreshUserIcon(uploadRequestBean.url, true)
                } else {
                    dismissProgress()
                    WelderexAppUiApi.showSnackbar(window, uploadRequestBean.msg)
                }
            } else {
                WelderexAppUiApi.showSnackbar(window, StringRes.upload_failed)
            }
        }
    }

    /**
     * Only RESULT_OK is acted on: the profile editor's code reloads, and the account-info code
     * passes RESULT_OK up and closes this screen. Every result still reaches super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    0x00002711 -> reloadUserInfo()
                    0x00002714 -> {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }

                    else -> {}
                }
            }

            else -> {}
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // On pads the screen follows the sensor's orientation.
        if (WelderexAppEnvApi.isSupportPad()) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    override fun onDestroy() {
        // Closes the lexicon before super runs; a lexicon that never loaded is skipped.
        schoolLexicon?.close()
        super.onDestroy()
    }
}
