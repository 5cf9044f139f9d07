/*
 * Lets the user choose which sources, word lengths and sort order the daily word list uses,
 * reading and writing those choices on the activity-scoped WordShowViewModel. During initView,
 * collected word uwids are sorted by key length into cacheMap on the IO dispatcher and awaited.
 * The saved choices are then restored into the checkboxes and radio group, mostly before the boxes
 * get their change listener. checkWordSourceCompoundButtonStatus enables each length box only when
 * cached words of that length exist or a checked source allows it. onCheckedChanged reruns it on
 * source changes while keeping at least one source and one length option checked, and onDismiss
 * copies the final box states back into the view model as sets of codes and a sort type.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.content.DialogInterface
import android.widget.CompoundButton
import cn.telleto.android.digitize.databinding.LayoutDialogDailyWordSettingBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.module.home.vm.WordShowViewModel
import welderex.hub.FavoriteRepository
import cn.telleto.android.digitize.swg_xhzd_21003.R
import androidx.lifecycle.ViewModelProvider
import com.welderex.log.api.WelderexLogApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 带单词的界面的设置dialog
 */
class DialogDailyStudyWordSetting :
    BaseViewBindingDialogFragment<LayoutDialogDailyWordSettingBinding>(),
    CompoundButton.OnCheckedChangeListener {

    /**
     * Taken from the activity's ViewModelProvider, so this instance, its cacheMap and its daily
     * word settings are shared with anything else in that activity that asks for
     * WordShowViewModel. requireActivity throws when the fragment is not attached, so the first
     * read must happen only once it is.
     */
    private val viewModel: WordShowViewModel by lazy {
        ViewModelProvider(requireActivity())[WordShowViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_dialog_daily_word_setting
    }

    override fun initView() {
        // The bucketing runs on Dispatchers.IO and is awaited before the binding is touched, so
        // every enabled state below is computed from a filled cacheMap.
        launch {

            async(Dispatchers.IO) {
                // cacheMap is reused across openings. A null map is created and an existing one is
                // cleared, and either way buckets 0 and 2 to 6 are put back as new empty lists, so
                // uwids from an earlier opening never remain.
                viewModel.cacheMap.let {
                    if (it == null) {
                        viewModel.cacheMap = HashMap()
                    } else {
                        it.clear()
                    }

                    viewModel.cacheMap!!.apply {
                        put(0, ArrayList())
                        put(2, ArrayList())
                        put(3, ArrayList())
                        put(4, ArrayList())
                        put(5, ArrayList())
                        put(6, ArrayList())
                    }
                }
                val list = FavoriteRepository.getCollectedWordUwids(1)
                if (list.isNotEmpty()) {
                    list.forEach {
                        val wordKey = viewModel.getKeyByUwid(it)
                        WelderexLogApi.info(WordShowViewModel.TAG, "daily word --- wordkey = $wordKey")
                        // Uwids whose key is null or empty are skipped entirely. Every other uwid
                        // goes into bucket 0 and also into at most one length bucket.
                        if (!wordKey.isNullOrEmpty()) {
                            // Keys of length 2 to 5 go to the bucket with that number and longer
                            // keys go to bucket 6. A one-character key matches no length bucket,
                            // so it is counted only in bucket 0.
                            when (wordKey.length) {
                                2 -> {
                                    viewModel.cacheMap!![2]?.add(it)
                                }
                                3 -> {
                                    viewModel.cacheMap!![3]?.add(it)
                                }
                                4 -> {
                                    viewModel.cacheMap!![4]?.add(it)
                                }
                                5 -> {
                                    viewModel.cacheMap!![5]?.add(it)
                                }
                                else -> {
                                    if (wordKey.length > 5) {
                                        viewModel.cacheMap!![6]?.add(it)
                                    }
                                }
                            }
                            viewModel.cacheMap!![0]?.add(it)
                        }
                    }
                }
            }.await()

            binding.run {

                // The collected-word source box can be used only if at least one collected uwid
                // had a key, that is, bucket 0 is non-empty.
                cbDailySourceScb.isEnabled =
                    !viewModel.cacheMap?.get(0).isNullOrEmpty()


                viewModel.dailyWordSourceSet.forEach {
                    when (it) {
                        1 -> {
                            // Code 1 checks the collected-word box only if that box is enabled. If
                            // {1} was the only saved source and no collected words remain, chengyu
                            // is checked instead so that one source is still selected. When the
                            // set holds other codes, their own boxes get checked and nothing is
                            // substituted.
                            if (cbDailySourceScb.isEnabled) {
                                cbDailySourceScb.isChecked = true
                            } else {
                                if (viewModel.dailyWordSourceSet.size == 1) {
                                    cbDailySourceChengyu.isChecked = true
                                }
                            }
                        }
                        // Codes 2 to 7 each map to one source box, in the same order that
                        // onDismiss writes them.
                        2 -> cbDailySourceChengyu.isChecked = true
                        3 -> cbDailySourceShuyu.isChecked = true
                        4 -> cbDailySourceErhuaci.isChecked = true
                        5 -> cbDailySourceQingshengci.isChecked = true
                        6 -> cbDailySourceWailaici.isChecked = true
                        7 -> cbDailySourceYixingci.isChecked = true
                    }
                }

                //回显所选的单词长度
                viewModel.dailyWordLengthSet.forEach {
                    // 0 means all lengths and clears the specific boxes. onDismiss never saves 0
                    // together with other lengths, so iteration order does not matter.
                    when (it) {
                        0 -> {
                            cbDailyNumAll.isChecked = true
                            cbDailyNumTwo.isChecked = false
                            cbDailyNumThree.isChecked = false
                            cbDailyNumFour.isChecked = false
                            cbDailyNumFive.isChecked = false
                            cbDailyNumMore.isChecked = false
                        }
                        2 -> {
                            cbDailyNumTwo.isChecked = true
                        }
                        3 -> {
                            cbDailyNumThree.isChecked = true
                        }
                        4 -> {
                            cbDailyNumFour.isChecked = true
                        }
                        5 -> {
                            cbDailyNumFive.isChecked = true
                        }
                        6 -> {
                            cbDailyNumMore.isChecked = true
                        }
                    }
                }

                // Runs after the restore so that a checked length box the restored sources no
                // longer allow is cleared, and All is checked if that leaves no length selected.
                checkWordSourceCompoundButtonStatus()

                // Sort type 0 is random, 1 is A to Z and 2 is Z to A, matching onDismiss. Any other
                // value leaves the radio group as it is.
                when (viewModel.dailyWordSortType) {
                    0 -> rgDailyWordSort.check(R.id.rb_daily_list_random)
                    1 -> rgDailyWordSort.check(R.id.rb_daily_list_atoz)
                    2 -> rgDailyWordSort.check(R.id.rb_daily_list_ztoa)
                }

                val listener = this@DialogDailyStudyWordSetting

                // The listener is attached only after all the restoring above, so those isChecked
                // assignments do not run the exclusion logic in onCheckedChanged.
                arrayOf(
                    cbDailySourceScb,
                    cbDailySourceChengyu,
                    cbDailySourceShuyu,
                    cbDailySourceErhuaci,
                    cbDailySourceQingshengci,
                    cbDailySourceWailaici,
                    cbDailySourceYixingci,
                    cbDailyNumAll,
                    cbDailyNumTwo,
                    cbDailyNumThree,
                    cbDailyNumFour,
                    cbDailyNumFive,
                    cbDailyNumMore
                ).forEach {
                    it.setOnCheckedChangeListener(listener)
                }

                //关闭按钮
                fabClose.setOnClickListener { dismiss() }
            }

        }
    }

    override fun getDialogSize(): Triple<Int, Int, Float>? {
        return null
    }

    override fun setupViews() {}

    /**
     * Recomputes which source and length boxes can be used, then clears any box that is checked
     * but disabled. A length box is enabled when the collected words include that length or when a
     * checked source in its list can supply it. For example, with only chengyu checked and no
     * collected words, Two is disabled while Three, Four, Five and More stay enabled.
     */
    fun checkWordSourceCompoundButtonStatus() {
        WelderexLogApi.error(WordShowViewModel.TAG, "checkWordSourceCompoundButtonStatus()")
        binding.run {
            // Each bucket is read through ?. and isNullOrEmpty, so a null cacheMap or a missing
            // bucket counts as having no collected words of that kind.
            cbDailySourceScb.isEnabled = !viewModel.cacheMap?.get(0).isNullOrEmpty()


            //数量判断
            cbDailyNumTwo.isEnabled = !viewModel.cacheMap?.get(2).isNullOrEmpty()
                    || cbDailySourceErhuaci.isChecked
                    || cbDailySourceWailaici.isChecked
                    || cbDailySourceYixingci.isChecked
                    || cbDailySourceQingshengci.isChecked

            // Three and Four accept the same six sources, and Two, Five and More each take a
            // narrower list.
            cbDailyNumThree.isEnabled = !viewModel.cacheMap?.get(3).isNullOrEmpty()
                    || (cbDailySourceChengyu.isChecked
                    || cbDailySourceShuyu.isChecked
                    || cbDailySourceErhuaci.isChecked
                    || cbDailySourceQingshengci.isChecked
                    || cbDailySourceWailaici.isChecked
                    || cbDailySourceYixingci.isChecked)

            cbDailyNumFour.isEnabled = !viewModel.cacheMap?.get(4).isNullOrEmpty()
                    || (cbDailySourceChengyu.isChecked
                    || cbDailySourceShuyu.isChecked
                    || cbDailySourceErhuaci.isChecked
                    || cbDailySourceQingshengci.isChecked
                    || cbDailySourceWailaici.isChecked
                    || cbDailySourceYixingci.isChecked)

            // For example, with only yixingci checked and an empty cache, Two, Three and Four stay
            // enabled, but Five and More are disabled.
            cbDailyNumFive.isEnabled = !viewModel.cacheMap?.get(5).isNullOrEmpty()
                    || (cbDailySourceChengyu.isChecked
                    || cbDailySourceShuyu.isChecked
                    || cbDailySourceQingshengci.isChecked
                    || cbDailySourceWailaici.isChecked)

            cbDailyNumMore.isEnabled = !viewModel.cacheMap?.get(6).isNullOrEmpty()
                    || (cbDailySourceChengyu.isChecked
                    || cbDailySourceShuyu.isChecked
                    || cbDailySourceQingshengci.isChecked
                    || cbDailySourceErhuaci.isChecked
                    || cbDailySourceWailaici.isChecked)


            //再次判断,处于选中状态,但是状态是disable的, 需要手动强制修改为false
            if (cbDailySourceScb.isChecked) {
                // The listener is removed around the uncheck so that onCheckedChanged does not
                // react in the middle of this pass. For a source box it would otherwise re-check
                // the box or rerun this method recursively, and for a length box it could check
                // All early. Setting it back to this fragment also attaches it to the box if
                // initView has not done so yet.
                if (!cbDailySourceScb.isEnabled) {
                    cbDailySourceScb.setOnCheckedChangeListener(null)
                    cbDailySourceScb.isChecked = false
                    cbDailySourceScb.setOnCheckedChangeListener(this@DialogDailyStudyWordSetting)
                }
            }

            if (cbDailyNumTwo.isChecked) {
                if (!cbDailyNumTwo.isEnabled) {
                    cbDailyNumTwo.setOnCheckedChangeListener(null)
                    cbDailyNumTwo.isChecked = false
                    cbDailyNumTwo.setOnCheckedChangeListener(this@DialogDailyStudyWordSetting)
                }
            }

            if (cbDailyNumThree.isChecked) {
                if (!cbDailyNumThree.isEnabled) {
                    cbDailyNumThree.setOnCheckedChangeListener(null)
                    cbDailyNumThree.isChecked = false
                    cbDailyNumThree.setOnCheckedChangeListener(this@DialogDailyStudyWordSetting)
                }
            }

            if (cbDailyNumFour.isChecked) {
                if (!cbDailyNumFour.isEnabled) {
                    cbDailyNumFour.setOnCheckedChangeListener(null)
                    cbDailyNumFour.isChecked = false
                    cbDailyNumFour.setOnCheckedChangeListener(this@DialogDailyStudyWordSetting)
                }
            }

            if (cbDailyNumFive.isChecked) {
                if (!cbDailyNumFive.isEnabled) {
                    cbDailyNumFive.setOnCheckedChangeListener(null)
                    cbDailyNumFive.isChecked = false
                    cbDailyNumFive.setOnCheckedChangeListener(this@DialogDailyStudyWordSetting)
                }
            }

            if (cbDailyNumMore.isChecked) {
                if (!cbDailyNumMore.isEnabled) {
                    cbDailyNumMore.setOnCheckedChangeListener(null)
                    cbDailyNumMore.isChecked = false
                    cbDailyNumMore.setOnCheckedChangeListener(this@DialogDailyStudyWordSetting)
                }
            }

            //长度都没选中时，就选择全部
            if (!cbDailyNumAll.isChecked && !cbDailyNumTwo.isChecked && !cbDailyNumThree.isChecked
                && !cbDailyNumFour.isChecked && !cbDailyNumFive.isChecked && !cbDailyNumMore.isChecked
            ) {
                // Once the listener is attached, this also calls onCheckedChanged with All
                // checked, which unchecks the other length boxes, all of them already unchecked
                // here.
                cbDailyNumAll.isChecked = true
            }


        }
    }

    /**
     * 关闭前保存所选的单词来源、单词长度和排序方式 (close button, back key and touch outside alike)
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Reads the boxes through binding, so this work has to happen before super.onDismiss. The
        // source boxes map to codes 1 to 7 in the same order that initView uses to restore them.
        binding.run {
            //第一步，获取单词来源

            val sourceSet = HashSet<Int>()

            if (cbDailySourceScb.isChecked) {
                sourceSet.add(1)
            }
            if (cbDailySourceChengyu.isChecked) {
                sourceSet.add(2)
            }
            if (cbDailySourceShuyu.isChecked) {
                sourceSet.add(3)
            }
            if (cbDailySourceErhuaci.isChecked) {
                sourceSet.add(4)
            }
            if (cbDailySourceQingshengci.isChecked) {
                sourceSet.add(5)
            }
            if (cbDailySourceWailaici.isChecked) {
                sourceSet.add(6)
            }
            if (cbDailySourceYixingci.isChecked) {
                sourceSet.add(7)
            }

            // Replaces the saved set instead of merging into it. The set can be empty only if no
            // source box started checked and the user never checked one.
            viewModel.dailyWordSourceSet = sourceSet

            //第二步，获取单词长度

            //只有二，三，四，五，六以及全部
            // 长度全部选时只保存 0
            val lengthSet = HashSet<Int>()
            // With All checked the set is exactly {0}, whatever else is ticked. Otherwise, for
            // example, Two and More checked gives {2, 6}.
            if (cbDailyNumAll.isChecked) {
                lengthSet.add(0)
            } else {
                if (cbDailyNumTwo.isChecked) {
                    lengthSet.add(2)
                }
                if (cbDailyNumThree.isChecked) {
                    lengthSet.add(3)
                }
                if (cbDailyNumFour.isChecked) {
                    lengthSet.add(4)
                }
                if (cbDailyNumFive.isChecked) {
                    lengthSet.add(5)
                }
                if (cbDailyNumMore.isChecked) {
                    lengthSet.add(6)
                }
            }

            viewModel.dailyWordLengthSet = lengthSet


            // When no radio button is checked, checkedRadioButtonId is -1, no branch matches and
            // the previous sort type is kept.
            when (rgDailyWordSort.checkedRadioButtonId) {
                R.id.rb_daily_list_atoz -> {
                    viewModel.dailyWordSortType = 1
                }
                R.id.rb_daily_list_random -> {
                    viewModel.dailyWordSortType = 0
                }
                R.id.rb_daily_list_ztoa -> {
                    viewModel.dailyWordSortType = 2
                }
            }

        }


        // Called only after the selections are copied into the view model, while the binding is still
        // readable.
        super.onDismiss(dialog)
    }

    /**
     * 来源或长度选择改变的时候,
     * 来源至少保留一项选中,
     * 长度选择"全部"与其他长度互斥
     * @param buttonView CompoundButton
     * @param isChecked Boolean
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Called for each of the thirteen boxes once they have this listener, including for the
        // isChecked changes made in code below, so many of those assignments come back into this
        // method.
        when (buttonView.id) {
            R.id.cb_daily_source_scb,
            R.id.cb_daily_source_chengyu,
            R.id.cb_daily_source_shuyu,
            R.id.cb_daily_source_erhuaci,
            R.id.cb_daily_source_qingshengci,
            R.id.cb_daily_source_wailaici,
            R.id.cb_daily_source_yixingci,
            -> {

                // Unchecking the last checked source is undone by re-checking the box and
                // returning early. That re-check calls this method again with isChecked true,
                // which then runs checkWordSourceCompoundButtonStatus. For example, with only
                // shuyu checked, clearing shuyu leaves it checked.
                if (!isChecked) {
                    binding.run {
                        if (!cbDailySourceScb.isChecked) {
                            if (!cbDailySourceChengyu.isChecked) {
                                if (!cbDailySourceShuyu.isChecked) {
                                    if (!cbDailySourceErhuaci.isChecked) {
                                        if (!cbDailySourceWailaici.isChecked) {
                                            if (!cbDailySourceYixingci.isChecked) {
                                                if (!cbDailySourceQingshengci.isChecked) {
                                                    buttonView.isChecked = true
                                                    return
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }


                // Any other source change recomputes which lengths are allowed, which can quietly
                // clear length boxes and check All.
                checkWordSourceCompoundButtonStatus()

            }
            R.id.cb_daily_num_all,
            R.id.cb_daily_num_two,
            R.id.cb_daily_num_three,
            R.id.cb_daily_num_four,
            R.id.cb_daily_num_five,
            R.id.cb_daily_num_more,
            -> {
                WelderexLogApi.error(WordShowViewModel.TAG, "checkWordLengthCompoundButtonStatus()")
                binding.run {
                    // Checking All unchecks every specific length, and each of those unchecks
                    // calls back here with isChecked false but finds All checked, so it does
                    // nothing. Checking a specific length unchecks All, and that callback likewise
                    // finds a length still checked.
                    if (isChecked) {
                        //如果选中所有，就排斥其他几个
                        if (buttonView.id == R.id.cb_daily_num_all) {
                            cbDailyNumTwo.isChecked = false
                            cbDailyNumThree.isChecked = false
                            cbDailyNumThree.isChecked = false
                            cbDailyNumFour.isChecked = false
                            cbDailyNumFive.isChecked = false
                            cbDailyNumMore.isChecked = false
                        } else {
                            //如果选中其他个，就可以排斥全部
                            cbDailyNumAll.isChecked = false
                        }
                    } else {
                        //如果都没选择，那么就选择全部
                        if (!cbDailyNumAll.isChecked) {
                            // Reached only when no length box is left checked. The box just
                            // cleared is checked again if it is enabled, so tapping All when it is
                            // the only selection leaves it checked. A disabled box cannot be
                            // restored, so All is checked instead.
                            if (!cbDailyNumTwo.isChecked) {
                                if (!cbDailyNumThree.isChecked) {
                                    if (!cbDailyNumFour.isChecked) {
                                        if (!cbDailyNumFive.isChecked) {
                                            if (!cbDailyNumMore.isChecked) {
                                                //当前按钮可用时，恢复它的选中
                                                if (buttonView.isEnabled) {
                                                    buttonView.isChecked = true
                                                } else {
                                                    //当前按钮不可用，就只能选择全部按钮
                                                    cbDailyNumAll.isChecked = true
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
