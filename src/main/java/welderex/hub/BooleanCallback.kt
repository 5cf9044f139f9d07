package welderex.hub

/**
 * A one-argument callback (R8's name for the app's `(T) -> Unit` listeners): the purchase page's
 * pay-type helper gets a Boolean, the course adapter's listeners the clicked item, the sign-on
 * prompt's dismiss callback the dialog.
 */
fun interface BooleanCallback {
    fun invoke(value: Any?)
}
