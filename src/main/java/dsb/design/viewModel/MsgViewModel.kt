/*
 * Exposes the repository's message list and keeps each system message's unread count in step with
 * the latest number, whether the count or the list arrives first.
 */
package dsb.design.viewModel

import dsb.city.groups.MessageRepository as MsgRepo
import dsb.model.MsgType
import vector.design.viewModel.ViewModelEx

class MsgViewModel : ViewModelEx() {
    private val repo = MsgRepo()
    val data = repo.messages
    private var unreadNumber = 0

    override fun onCreate() {
        data.observe(owner) {
            // Zero counts as not yet assigned, so a real count of zero is never pushed from this
            // observer.
            if (unreadNumber == 0) {
                // unreadNumber 为 0 时说明尚未赋值，不刷新
                return@observe
            }
            it.forEach {
                if (it.type == MsgType.SYSTEM)
                    it.unreadNumber.set(unreadNumber)
            }
        }
    }

    @JvmName("loadData")
    fun getData() = repo.loadMessages()

    fun updateUnreadNumber(number: Int) {
        unreadNumber = number
        val messages = data.value ?: return
        messages.forEach {
            if (it.type == MsgType.SYSTEM)
                it.unreadNumber.set(unreadNumber)
        }
    }

}
