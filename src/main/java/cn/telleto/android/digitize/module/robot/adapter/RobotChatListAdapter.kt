/*
 * Binds a robot chat list: user rows (type 101) show HTML text beside the login user's icon, and
 * robot rows (type 102) show HTML text plus, depending on chatType, an SVG with a play button, a
 * paged word list with a "more" control, or a clickable entry. Text goes through
 * WelderexAppStringApi.text2Html, then each URLSpan is overlaid with a RobotChatLinkClickSpan
 * holding this adapter and the row's inputType. The companion's showMoreJielong and showMoreGeshi
 * raise the item's showCount and rebuild chatTextContent, then redraw the row only if the view
 * model's checkFreeUse approves. handleMenuAction copies text to the clipboard, or marks or
 * deletes the stored record and removes the row. The long-press and "more" listeners are given
 * this adapter, the holder and a mode number.
 */
package cn.telleto.android.digitize.module.robot.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.database.Cursor
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import cn.telleto.android.digitize.module.robot.vm.RobotViewModel
import cn.telleto.android.digitize.pojo.ChatRobotInfo
import cn.telleto.android.digitize.pojo.ChatUserInfo
import cn.telleto.android.digitize.pojo.RobotChatEntity
import cn.telleto.android.digitize.pojo.RobotSearchResultInfo
import cn.telleto.android.digitize.repo.database.impl.DaoRobotChatInfoImplHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.caverock.androidsvg.SVGImageView
import com.caverock.androidsvg.SVG
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.log.api.WelderexLogApi

import welderex.hub.AppContextHolder
import welderex.hub.ChatCallbackAdapter
import welderex.hub.DatabaseProvider
import welderex.hub.MaterialDialogClickListener
import welderex.hub.RobotChatImageGetter
import welderex.hub.RobotChatLinkClickSpan
import welderex.hub.RobotChatLongClickListener
import welderex.hub.RobotChatMoreClickListener
import welderex.hub.SingletonProvider
import welderex.hub.StringTool
import welderex.hub.ViewClickDispatcher
import welderex.hub.WelderexCallbackAdapter

import java.io.ByteArrayInputStream

import kotlinx.coroutines.CoroutineScope

import org.sqlite.database.sqlite.SQLiteDatabase

/**
 * Supplies the simple class name used as the companion's log TAG; being a function object, it can
 * be passed straight to lazy().
 */
private object RobotChatListAdapterTag : () -> String {
    override fun invoke(): String = RobotChatListAdapter::class.java.simpleName
}

/**
 * Starts with no data (null list); rows must use item type 101 or 102, the only types given a
 * layout in init.
 */
class RobotChatListAdapter(
        val viewModel: RobotViewModel,
        viewWidth: Int,
        val clickListener: ViewClickDispatcher
) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    /**
     * Created on the first copy action in handleMenuAction and reused after that.
     */
    private var clipboardManager: ClipboardManager? = null
    var deleteSubscription: ChatCallbackAdapter? = null

    /** The list page's callback (its kind 28), set by RobotChatListFragment for the row actions. */
    var pendingRequest: WelderexCallbackAdapter? = null

    /**
     * Read once, on the first user row bound; with no logged-in user it stays null, and
     * icon_user_default is passed as the default image.
     */
    private val iconUrl by lazy { WelderexAppAccountApi.getLoginUserInfo()?.iconUrl }//图片url

    /**
     * Loaded once in init and applied to every robot row's text view on each bind.
     */
    private val typeface: Typeface?

    init {
        // These codes are the same numbers convert branches on: 101 gets the user layout, 102 the
        // robot layout.
        addItemType(101, R.layout.item_robot_chat_user)
        addItemType(102, R.layout.item_robot_chat_robot)
        typeface = SingletonProvider.getResourceBuilder().loadTypeface("font_21136/hei.ttf")
    }

    /**
     * Views are recycled, so a robot row resets visibility, tag, click listener and the more label
     * before the chatType branch sets them again; without the reset, a row would keep state from
     * the row bound before it.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        val itemViewType = holder.itemViewType
        if (itemViewType == 101) {
            item as ChatUserInfo
            var user = holder.itemView.findViewById<TextView>(R.id.tv_item_user_text)
            val icon = holder.itemView.findViewById<ImageView>(R.id.iv_item_user_icon)

            // Null or empty text hides the bubble rather than showing an empty one.
            if (!item.chatTextContent.isNullOrEmpty()) {
               // 设置可点击的Span
                user.visibility = View.VISIBLE
                // Embedded images resolve through a RobotChatImageGetter bound to this adapter,
                // and links are then rewrapped with this row's inputType.
                user?.text = WelderexAppStringApi.text2Html(item.chatTextContent, RobotChatImageGetter(this))
                                .makeClickableSpans(item.inputType)
                // LinkMovementMethod lets the click spans receive taps.
                user?.movementMethod = LinkMovementMethod.getInstance()
            }else{
                user.visibility = View.GONE
            }
            WelderexAppUiApi.loadNetImage(icon, iconUrl, R.drawable.icon_user_default)
            // Mode 0 marks a user row; robot rows register the same listener with mode 1 on their
            // content container.
            user.setOnLongClickListener(RobotChatLongClickListener(item, this, holder, 0))
        } else if (itemViewType == 102) {
            // 机器人
            item as ChatRobotInfo
            var text = holder.itemView.findViewById<TextView>(R.id.tv_item_robot_text)
            val bs = holder.itemView.findViewById<FrameLayout>(R.id.fl_item_robot_bs)
            val rvList = holder.itemView.findViewById<RecyclerView>(R.id.rv_item_robot_list)
            val more = holder.itemView.findViewById<LinearLayout>(R.id.ll_item_robot_more)

            val moreText: TextView = holder.itemView.findViewById(R.id.tv_item_robot_more_text)

            val pvBs = holder.itemView.findViewById<SVGImageView>(R.id.pv_item_robot_bs)
            val ivPlay = holder.itemView.findViewById<ImageView>(R.id.iv_item_robot_bs_play)
            val ivArrow =holder.itemView.findViewById<ImageView>(R.id.iv_item_robot_more_arrow)

            val fl_content: LinearLayout = holder.itemView.findViewById(R.id.fl_item_robot_content)

            if (!item.chatTextContent.isNullOrEmpty()) {
                // 设置可点击的Span
                text.visibility = View.VISIBLE
                text?.text =WelderexAppStringApi.text2Html(item.chatTextContent, RobotChatImageGetter(this))
                                .makeClickableSpans(item.inputType)
                text?.movementMethod = LinkMovementMethod.getInstance()
            }else{
                text.visibility = View.GONE
            }
            // Applied on every bind, whether or not the text is visible.
            holder.setTypeface(typeface, R.id.tv_item_robot_text)

            bs.visibility = View.GONE
            rvList.visibility = View.GONE
            more.visibility = View.GONE
            ivArrow.visibility = View.VISIBLE
            text?.tag = null
            text?.setOnClickListener(null)
            // Restores the default label, because chatType 9 overwrites it with robot_bianxi_more.
            moreText.text = mContext.getString(R.string.robot_more)

            when(item.chatType){

                // chatType 2: the SVG and its frame appear only when svgFileString is non-empty,
                // and the play button gets the item as its tag plus the shared clickListener.
                2 ->{
                    pvBs.visibility=View.GONE
                    if (!item.svgFileString.isNullOrEmpty()) {
                        pvBs.visibility=View.VISIBLE
                        bs.visibility = View.VISIBLE

                        // Any failure while converting or parsing the SVG is logged and hides only
                        // the image; the bs frame stays visible and the play button still gets its
                        // listener.
                        runCatching {
                            val svgContent = StringTool.toSvgContent(item.svgFileString)
                            var bis = ByteArrayInputStream(svgContent.toByteArray())
                            var svg = SVG.getFromInputStream(bis)
                            pvBs.setSVG(svg)
                        }.onFailure {
                            WelderexLogApi.exception(TAG, it)
                            pvBs.visibility = View.GONE
                        }

                        ivPlay.tag = item
                        ivPlay.setOnClickListener(clickListener)
                    }else{
                        pvBs.visibility=View.GONE
                    }

                }

                7 ->{//格式
                    // A null or empty list counts as 0, so "more" stays hidden. Example: 10
                    // entries with showCount 8 shows "more"; showCount 10 hides it.
                    val length = if(item.geshiList.isNullOrEmpty()) 0 else item.geshiList!!.size
                    if (item.showCount >= length) {
                        more.visibility = View.GONE
                        ivArrow.visibility = View.VISIBLE
                    }else{
                        more.visibility = View.VISIBLE
                    }
                    // Mode 0 here and mode 1 in the chatType 8 branch tell the listener which list
                    // to page.
                    more.setOnClickListener(RobotChatMoreClickListener(this, item, holder, 0))
                }
                8 ->{// 成语接龙
                    val length = if(item.jielongList.isNullOrEmpty()) 0 else item.jielongList!!.size
                    if (item.showCount >= length) {
                        more.visibility = View.GONE
                        ivArrow.visibility = View.VISIBLE
                    }else{
                        more.visibility = View.VISIBLE
                    }
                    more.setOnClickListener(RobotChatMoreClickListener(this, item, holder, 1))
                }
                // chatType 9 with validData: the text view becomes a clickable entry, and the
                // "more" row shows robot_bianxi_more without an arrow and forwards to a dispatcher
                // built from the text view with code 7.
                9 ->{
                    if(item.validData){
                        more.visibility = View.VISIBLE
                        moreText.setText(R.string.robot_bianxi_more)
                        ivArrow.visibility = View.GONE

                        text?.tag = item// 条目点击
                        text?.setOnClickListener(clickListener)
                        more.setOnClickListener(ViewClickDispatcher(text, 7))//显示更多
                    }else{
                        text?.tag = null
                        text?.setOnClickListener(null)
                    }
                }

            }


            // 长按事件
            fl_content.setOnLongClickListener(RobotChatLongClickListener(item, this, holder, 1))
        }
    }


    /**
     * 为字符串中的每个链接添加点击Span
     */
    fun Spanned.makeClickableSpans(inputType: Int): SpannableStringBuilder {
        // Copies the text into a mutable builder and, for each URLSpan, adds a
        // RobotChatLinkClickSpan over the same range with the same flags; the URLSpan itself is
        // not removed.
        val builder = SpannableStringBuilder(this)
        val urlSpans: Array<android.text.style.URLSpan> = builder.getSpans(0, this.length, android.text.style.URLSpan::class.java)
        for (urlSpan in urlSpans) {
            val start: Int = builder.getSpanStart(urlSpan)
            val end: Int = builder.getSpanEnd(urlSpan)
            val flags: Int = builder.getSpanFlags(urlSpan)
            builder.setSpan(RobotChatLinkClickSpan(urlSpan, this@RobotChatListAdapter, inputType), start, end, flags)
        }
        return builder
    }

    // 上下文菜单显示
    fun showContextMenu(position: Int, text: String?, doNoHasItem100: Boolean) {
        // doNoHasItem100 true offers the one-entry copyOnlyMenuItems; otherwise the two-entry
        // menuItemsWithDelete is offered. This adapter, the position and the text go to
        // MaterialDialogClickListener.
        run {
            val builder = AlertDialog.Builder(mContext)
            val items1 = if (doNoHasItem100) {
                copyOnlyMenuItems  //菜单项文本

            }else{
                menuItemsWithDelete  //菜单项文本
            }
            builder.setItems(
                  items1,MaterialDialogClickListener(this, position, text)
            )
            val dialog = builder.create()
            dialog.show()
        }

    }

    companion object {
        /**
         * Resolved on first use through RobotChatListAdapterTag.
         */
        private val TAG by lazy(RobotChatListAdapterTag)

        /**
         * Used by showContextMenu when doNoHasItem100 is false.
         */
        val menuItemsWithDelete = arrayOf<CharSequence>("\u590d\u5236", "\u5220\u9664")

        /**
         * Used by showContextMenu when doNoHasItem100 is true.
         */
        val copyOnlyMenuItems = arrayOf<CharSequence>("\u590d\u5236")

        // 更多- 成语接龙
        @JvmStatic
        fun showMoreJielong(adapter: RobotChatListAdapter, item: ChatRobotInfo, holder: BaseViewHolder) {
            // Rebuilds chatTextContent as HTML anchors whose href is the full word and whose text
            // is the highlightFirstChar result, separated by em spaces. Each call renders from the
            // start of the list up to four words past the current showCount.
            val viewModel = adapter.viewModel
            val inputType = item.inputType
            if (!item.jielongList.isNullOrEmpty()) {
                val sb = StringBuilder()
                // 148 为成语类型
                sb.append(AppContextHolder.getContext().getString(if (inputType == 148) R.string.robot_jielong_content_chengyu else R.string.robot_jielong_content_simple))
                sb.append("<br>")
                // Counts only words actually rendered.
                var i = 0
                for (word in item.jielongList!!) {
                    val text = StringTool.nullToEmpty(word)
                    // Empty words are skipped and count toward neither line breaks nor paging.
                    if (text.isNullOrEmpty()) continue

                    val first: String = RobotViewModel.highlightFirstChar(text)
                    sb.append("<a href='")
                            .append(text)
                            .append("'>")
                            .append(first)
                            .append("</a>")
                            .append("&emsp;")
                    i++
                    //分行显示
                    val point: Int = when (text.length) {
                        3 -> 4
                        2 -> 5
                        else -> 3
                    }
                    if (i % point == 0) {
                        sb.append("<br>")
                    }
                    // Paging example: showCount 0 stops after 4 words and stores 4, and the next
                    // call renders up to 8. A list that ends first leaves i equal to its size.
                    if (i >= (4 + item.showCount)) {
                        item.showCount = i
                        break
                    }
                    if (i == item.jielongList?.size) {
                        item.showCount = item.jielongList?.size ?: i
                    }
                }
                // Keeps showCount from exceeding the list size.
                if (item.showCount >= item.jielongList!!.size) {
                    item.showCount = item.jielongList!!.size
                }
                // The text is replaced only if at least one word was rendered.
                if (i > 0) item.chatTextContent = sb.toString()
            }
            // The row is updated and redrawn only if checkFreeUse approves, and showCount and the
            // text have already changed either way. The key is "8" followed by searchKey, and
            // mContext is passed only when it is a CoroutineScope, otherwise null.
            if (viewModel.checkFreeUse(adapter.mContext as? CoroutineScope, item.chatType, "8" + item.searchKey)) {
                adapter.setData(holder.layoutPosition, item)
                adapter.notifyItemChanged(holder.adapterPosition)
            }
        }

        // 更多 ，格式
        @JvmStatic
        fun showMoreGeshi(adapter: RobotChatListAdapter, item: ChatRobotInfo?, holder: BaseViewHolder) {
            // Pages like showMoreJielong, but each anchor links to info.uwid and shows info.word
            // inside a font tag. Words per line come from searchKey's length (2 gives 5, 3 gives
            // 4, else 3), and nothing is rebuilt when the list or searchKey is empty.
            val viewModel = adapter.viewModel
            if (item != null) {
                val data: Collection<RobotSearchResultInfo>? = item.geshiList
                if (!data.isNullOrEmpty()) {
                    val key = item.searchKey
                    if (!key.isNullOrEmpty()) {
                        val builder = StringBuilder("<font color='#222222'>")
                        var point: Int = if (key.length == 2) 5 else if (key.length == 3) 4 else 3
                        var i = 0
                        for (info in item.geshiList!!) {
                            builder.append("<a href=")
                                    .append(info.uwid)
                                    .append(">")
                                    .append(info.word)
                                    .append("</a>&emsp;")
                            i++
                            if (i >= (4 + item.showCount)) {
                                item.showCount = i
                                break
                            }
                            if (i % point == 0) {
                                builder.append("<br>")
                            }
                        }
                        // Once every word has been rendered, showCount is set to the
                        // full size.
                        if (i >= item.geshiList!!.size) {
                            item.showCount = item.geshiList!!.size
                        }
                        item.chatTextContent = builder.append("</font>").toString()
                    }
                }
            }
            if (item != null) {
                // Same approval step as showMoreJielong, with "7" before searchKey as the key.
                if (viewModel.checkFreeUse(adapter.mContext as? CoroutineScope, item.chatType, "7" + item.searchKey)) {
                    adapter.setData(holder.layoutPosition, item)
                    adapter.notifyItemChanged(holder.adapterPosition)
                }
            }
        }

        @JvmStatic
        fun handleMenuAction(adapter: RobotChatListAdapter, position: Int, text: String?, action: Int) {
            // Action 0 copies the text and shows a toast; action 1 updates or deletes the stored
            // record, then removes the row at position.
            when (action) {
                0 -> {// 复制
                    // The service is fetched from mContext once and cached on the adapter.
                    if (adapter.clipboardManager == null) {
                        var sm = adapter.mContext.getSystemService(Context.CLIPBOARD_SERVICE)
                        adapter.clipboardManager = sm as ClipboardManager
                    }
                    adapter.clipboardManager?.let {
                        it.setPrimaryClip(ClipData.newPlainText("robot copy text", text))
                        WelderexAppUiApi.showToast(R.string.has_add_to_cliboard)
                    }
                }
                1 -> {//删除
                    // The item at position must be a RobotChatEntity, or the cast throws.
                    val entity = adapter.getItem(position) as RobotChatEntity
                    val searchKey = entity.searchKey
                    if (!searchKey.isNullOrEmpty()) {
                        val chatType = entity.chatType
                        val inputType = entity.inputType
                        val uid = WelderexAppAccountApi.getCurrentLoginUserUid()
                        // Locks on the shared DAO instance, so this raw SQL does not interleave
                        // with any other block synchronized on it.
                        synchronized(DaoRobotChatInfoImplHolder.dao) {
                            var database: SQLiteDatabase? = null
                            var cursor: Cursor? = null
                            try {
                                database = DatabaseProvider.getDatabase(true)
                                if (database != null) {
                                    cursor = database.rawQuery("select state from table_robot_chat_info where uid=? and searchKey=? and chatType=? and inputType=?;",
                                            arrayOf(uid, searchKey, chatType.toString(), inputType.toString()))
                                }
                                // state is -1 when there is no database or no matching row.
                                val state = if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                                    cursor!!.moveToFirst()
                                    cursor.getInt(0)
                                } else {
                                    -1
                                }
                                // The cursor is closed before the transaction starts.
                                WelderexAppDBApi.closeCursor(cursor)
                                database?.beginTransaction()
                                // 已有记录且状态不为1时标记为3，否则直接删除
                                if (state >= 0 && state != 1) {
                                    // Example: a stored state of 0 or 2 becomes 3, while state 1
                                    // or -1 leads to the delete, which matches nothing when there
                                    // is no row.
                                    database?.execSQL("update table_robot_chat_info set state=? where uid=? and searchKey=? and chatType=? and inputType=?",
                                            arrayOf<Any?>(3, uid, searchKey, chatType, inputType))
                                } else {
                                    database?.execSQL("delete from table_robot_chat_info where uid=? and searchKey=? and chatType=? and inputType=?;",
                                            arrayOf(uid, searchKey, chatType.toString(), inputType.toString()))
                                }
                                database?.setTransactionSuccessful()
                            } catch (e: Exception) {
                                WelderexLogApi.exception(DaoRobotChatInfoImplHolder.getTag(), e)
                            } finally {
                                // Runs on every path, including after a logged exception.
                                WelderexAppDBApi.commitTransaction(database)
                            }
                        }
                    }
                    // The row is removed from the list even when searchKey is empty or the
                    // database work failed.
                    adapter.remove(position)
                }
            }
        }

        @JvmStatic
        fun getContext(adapter: RobotChatListAdapter): Context {
            // Gives callers that hold only the adapter access to its mContext.
            return adapter.mContext
        }
    }
}
