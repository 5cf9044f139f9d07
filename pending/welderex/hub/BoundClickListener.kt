package welderex.hub

/** The dispatching click listener under the name the study home's probation close button uses (action 9). */
typealias BoundClickListener = ClickHandler
