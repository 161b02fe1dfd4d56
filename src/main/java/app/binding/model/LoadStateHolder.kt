package app.binding.model

import vector.view.scrollable.Scrollable

/** What a list does when it is pulled to refresh (MsgFragment's list). */
class LoadStateHolder(val listener: (Scrollable<*>) -> Unit)
