package welderex.hub

/**
 * The type of RobotChatListAdapter.deleteSubscription: a listener for the removal of a chat row
 * (the row menu's delete action), told the position of the row that was removed.
 */
fun interface ChatCallbackAdapter {
    fun onChatDeleted(position: Int)
}
