package welderex.hub

/** The account id as the dialogs show it (DialogOtherVipAlertFragment); empty when there is none. */
fun String?.tag(): String = this ?: ""
