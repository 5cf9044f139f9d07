/*
 * Shows a chat list for one chat type, in which each user entry is followed by robot replies and
 * is backed by the local table table_robot_chat_info. onCreate reads the chat type from the
 * arguments, initViews builds the list, the adapter and a swipe layout that starts disabled, and
 * loadFragmentData rebuilds the list from saved records. loadRobotChatData resets the adapter,
 * adds an opening hint, and copies saved rows into the view model's chatRobotMap entry for this
 * type, replaying each one through buildRobotChats. createChatInfoOnUserCommit shows a new input,
 * may stop at a free-use check, saves the input as a row and then appends the replies. Both paths
 * build replies on Dispatchers.IO and end by scrolling to the last item.
 */
package cn.telleto.android.digitize.module.robot.ui

import android.database.Cursor
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.FragmentRobotChatListBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.robot.adapter.RobotChatListAdapter
import cn.telleto.android.digitize.module.robot.vm.RobotViewModel
import cn.telleto.android.digitize.pojo.ChatRobotInfo
import cn.telleto.android.digitize.pojo.ChatUserInfo
import cn.telleto.android.digitize.pojo.RobotChatEntity
import cn.telleto.android.digitize.repo.database.impl.DaoRobotChatInfoImplHolder
import welderex.hub.TrialLimits
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.repo.db.api.DbApiRegistry
import com.welderex.log.api.WelderexLogApi
import welderex.hub.WelderexCallbackAdapter
import welderex.hub.RobotChatScrollListener
import welderex.hub.RobotInputResolver
import welderex.hub.ViewClickDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class RobotChatListFragment : BaseViewBindingFragment<FragmentRobotChatListBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * The view model is taken from the hosting activity, so fragments in that activity share it
     * and its chatRobotMap.
     */
    val viewModel: RobotViewModel by lazy { ViewModelProvider(requireActivity()).get(RobotViewModel::class.java) }
    var adapter: RobotChatListAdapter? = null

    var layoutManager: LinearLayoutManager? = null
    /**
     * Starts at 9 and is replaced in onCreate by the "bundle_robot_type" argument. It chooses the
     * opening hint, the free-use key and which saved rows are read and written.
     */
    var chatType = 9

    companion object {
        private val TAG: String by lazy { "RobotChatListFragment" }
    }

    override fun getLayoutId(): Int = R.layout.fragment_robot_chat_list
    override fun initViews() {
        layoutManager = LinearLayoutManager(context)
        binding.rvRobotChatList.layoutManager = layoutManager
        // The adapter receives chatType as it stands when initViews runs.
        adapter = RobotChatListAdapter(viewModel, chatType, ViewClickDispatcher(this, 8))
        adapter?.pendingRequest = WelderexCallbackAdapter(this, 28)
        val data = mutableListOf<RobotChatEntity>()
        binding.rvRobotChatList.adapter = adapter
        binding.srlRobotChatLoadmore.setColorSchemeResources(
            android.R.color.holo_blue_light,
            android.R.color.holo_red_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_green_light
        )
        // Pull-to-refresh starts idle and disabled, and its listener is this fragment's onRefresh.
        binding.srlRobotChatLoadmore.isRefreshing = false
        binding.srlRobotChatLoadmore.isEnabled = false
        binding.srlRobotChatLoadmore.setOnRefreshListener(this)

        binding.rvRobotChatList.addOnScrollListener(RobotChatScrollListener(this))
    }

    override fun setupViews() {

    }

    override fun loadFragmentData() {
        loadRobotChatData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // chatType is set before the base onCreate runs. Without arguments it keeps 9, and a
        // missing key also falls back to 9.
        if (arguments != null) {
            chatType = requireArguments().getInt("bundle_robot_type", 9)
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Null or empty input does nothing. Otherwise the user entry is added to the list before the
     * free-use check, so an input that is refused still appears in the list but is neither saved
     * nor answered.
     */
    fun createChatInfoOnUserCommit(inputType: Int, userInputStr: String?) {
        if (!userInputStr.isNullOrEmpty()) {
            launch {
                val albumsItem: RobotChatEntity = ChatUserInfo().apply {
                    chatTextContent = userInputStr
                    chatType = this@RobotChatListFragment.chatType
                    searchKey = userInputStr
                    this.inputType = inputType
                }

                adapter?.addData(viewModel.toChatUserInfo(albumsItem))

                // The check applies only when the function id is not authorized. Only types 9, 6,
                // 4, 3, 8 and 2 have a key, so other types skip the check entirely. For example,
                // chatType 6 with input "abc" gives Pair(109, RobotInputResolver.resolve(6,
                // "abc")).
                if (!WelderexAppAuthApi.isAuthorize("5376768", true)) {
                    // Free-use function id, plus an input-based key for the chat types that need one
                    val funcKey: Pair<Int, Int?>? = when (chatType) {
                        9 -> Pair(108, RobotInputResolver.resolve(chatType, userInputStr))
                        6 -> Pair(109, RobotInputResolver.resolve(chatType, userInputStr))
                        4 -> Pair(113, RobotInputResolver.resolve(chatType, userInputStr))
                        3 -> Pair(112, RobotInputResolver.resolve(chatType, userInputStr))
                        8 -> Pair(11, null)
                        2 -> Pair(202, null)
                        else -> null
                    }

                    if (funcKey != null) {
                        // When refused, the list scrolls to its end and the coroutine returns
                        // early, so no row is written and no reply is built. When allowed,
                        // TrialLimits counts one more use for the function id with an empty key.
                        if (!viewModel.canFreeUse(activity as BaseActivity, funcKey.first, String(), funcKey.second)) {
                            adapter?.let {
                                binding.rvRobotChatList.smoothScrollToPosition(it.itemCount)
                            }
                            return@launch
                        }
                        TrialLimits.incrementDailyCount(funcKey.first, String())
                    }
                }

                // Persist the user's input as a chat record
                if (!userInputStr.isNullOrEmpty()) {
                    val dao = DaoRobotChatInfoImplHolder.dao
                    val currentLoginUserUid = WelderexAppAccountApi.getCurrentLoginUserUid()
                    // Writes are serialized on the shared dao instance. In SQLite, "replace into"
                    // deletes any row that conflicts on a unique key before inserting. The row
                    // stores the type and input type as text, the current timestamp from getTs and
                    // state 2.
                    synchronized(dao) {
                        try {
                            BaseApplication.getContext()
                            val database = DbApiRegistry.instance.getDatabase(true)
                            database?.execSQL(
                                "replace into table_robot_chat_info(uid,searchKey,chatType,inputType,modify_time,state) values (?,?,?,?,?,?);",
                                arrayOf<Any?>(
                                    currentLoginUserUid,
                                    userInputStr,
                                    this@RobotChatListFragment.chatType.toString(),
                                    inputType.toString(),
                                    WelderexAppEnvApi.getTs(),
                                    2
                                )
                            )
                        } catch (e: Exception) {
                            // A failed write is only logged, and the replies below are still built
                            // and shown.
                            WelderexLogApi.exception(DaoRobotChatInfoImplHolder.getTag(), e)
                        }
                    }
                }

                // Reply building runs off the main thread. Only items that are MultiItemEntity are
                // added to the adapter, and any other items are dropped.
                val infoList = withContext(Dispatchers.IO) {
                    viewModel.buildRobotChats(this@RobotChatListFragment.chatType,inputType,userInputStr)
                }

                adapter?.addData(infoList.filterIsInstance<MultiItemEntity>())
                adapter?.let {
                    binding.rvRobotChatList.smoothScrollToPosition(it.itemCount)
                }
            }
        }
    }

    /**
     * Rebuilds the whole list for the current chatType. The order is: clear the adapter, add the
     * hint entry, read saved rows, then replay each row with its replies.
     */
    fun loadRobotChatData() {
        WelderexLogApi.error(getLogTag(), "loadRobotChatData() chatType=" + chatType)
        launch {
            adapter?.setNewData(null)
            adapter?.let {
                val appContext = BaseApplication.getContext()
                // A type without a hint, such as 5, still gets a robot entry, but its text is
                // null.
                val firstHint = when (chatType) {
                    2 -> appContext.getString(R.string.robot_first_bs)
                    3 -> appContext.getString(R.string.robot_first_cz)
                    4 -> appContext.getString(R.string.robot_first_radical)
                    6 -> appContext.getString(R.string.robot_first_jinfan)
                    9 -> appContext.getString(R.string.robot_first_bianxi)
                    8 -> appContext.getString(R.string.robot_first_jielong)
                    7 -> appContext.getString(R.string.robot_first_geshi)
                    else -> null
                }
                it.addData(ChatRobotInfo().apply {
                    inputType = 146
                    this.chatType = this@RobotChatListFragment.chatType
                    chatTextContent = firstHint
                })
            }

            // An existing list for this type is reused after it is cleared; otherwise a new one is
            // created and stored in the map. Either way, the map entry ends up holding only the
            // records from this load.
            val chatInfoList = viewModel.chatRobotMap[chatType]?.apply {
                clear()
            } ?: ArrayList<RobotChatEntity>().apply {
                viewModel.chatRobotMap.put(chatType, this)
            }

            // Read the saved chat records of this chat type, oldest first
            val currentLoginUserUid = WelderexAppAccountApi.getCurrentLoginUserUid()
            val dbChatInfoList = ArrayList<RobotChatEntity>()
            var cursor: Cursor? = null
            try {
                BaseApplication.getContext()
                val database = DbApiRegistry.instance.getDatabase(false)
                // Only the 200 newest matching rows are read, then put back in time order below.
                // With 250 saved records, the oldest 50 are not shown.
                cursor = database?.rawQuery(
                    "select * from table_robot_chat_info where uid=? and chatType=? and state!=? order by modify_time desc limit ? offset ?",
                    arrayOf(currentLoginUserUid, chatType.toString(), "3", 200.toString(), 0.toString())
                )
                // Each row is read by column name into a fresh entity, and only searchKey,
                // chatType and inputType are copied.
                if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                    cursor!!.moveToFirst()
                    while (!cursor.isAfterLast) {
                        val entity = RobotChatEntity()
                        entity.searchKey = cursor.getString(cursor.getColumnIndex("searchKey"))
                        entity.chatType = cursor.getInt(cursor.getColumnIndex("chatType"))
                        entity.inputType = cursor.getInt(cursor.getColumnIndex("inputType"))
                        dbChatInfoList.add(entity)
                        cursor.moveToNext()
                    }
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(DaoRobotChatInfoImplHolder.getTag(), e)
                // On any read error, partly read rows are discarded, so the list shows only the
                // hint.
                dbChatInfoList.clear()
            } finally {
                WelderexAppDBApi.closeCursor(cursor)
            }

            // The query returns newest rows first, so reversing restores time order. For example,
            // rows with modify_time 30, 20, 10 are replayed as 10, 20, 30.
            dbChatInfoList.reverse()
            chatInfoList.addAll(dbChatInfoList)

            // Records are replayed one at a time. Each adds its user entry and then waits for its
            // replies on IO, so replies are rebuilt on every load rather than read from the table.
            viewModel.chatRobotMap[chatType].forEach { item ->
                // Some saved search keys hold the input as JSON
                if (item.searchKey != null && item.searchKey!!.contains("{")) {
                    // A key containing "{" is tried as an object. Its "inputKey" and "inputType"
                    // replace the stored values on the item.
                    try {
                        val oldContentJson = JSONObject(item.searchKey!!)
                        item.searchKey = oldContentJson.getString("inputKey")
                        item.inputType = oldContentJson.getInt("inputType")
                    } catch (e: JSONException) {
                        // Plain text that contains "{" is kept as typed.
                    }
                }

                // The decoded key and input type are used both for the shown entry and for
                // building its replies.
                adapter?.addData(viewModel.toChatUserInfo(item))

                val infoList = withContext(Dispatchers.IO) {
                    viewModel.buildRobotChats(this@RobotChatListFragment.chatType,item.inputType,item.searchKey)
                }

                adapter?.addData(infoList.filterIsInstance<MultiItemEntity>())
            }
            // After all records are replayed, the list scrolls to the last item, which is the
            // newest exchange.
            adapter?.let {
                binding.rvRobotChatList.smoothScrollToPosition(it.itemCount)
            }
        }
    }

    /**
     * Nothing happens here. The swipe layout is disabled in initViews, so a pull does not start a
     * refresh.
     */
    override fun onRefresh() {
    }

}
