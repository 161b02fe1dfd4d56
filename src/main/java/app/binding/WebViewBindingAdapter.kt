/*
 * Binds a WebViewEx's steering command, its page url and a two-way title.
 */
package app.binding

import androidx.databinding.InverseBindingListener
import mvvm.binding.model.TitleField
import mvvm.binding.model.WebCommand
import vector.view.WebViewEx

/** What layouts bind on a WebViewEx: the page, the command to steer it, and its title. */
object WebViewBindingAdapter {
    @JvmStatic
    fun setCommand(view: WebViewEx, command: WebCommand?) {
        // Gives the command its target view; a null command binds nothing.
        command?.target = view
    }

    @JvmStatic
    fun setUrl(view: WebViewEx, url: String?) {
        // Skips empty urls and the page already shown, so rebinding does not reload it.
        if (!url.isNullOrEmpty() && view.innerWebView.url != url) view.loadUrl(url)
    }

    /** The page's title goes to [field] (through [changed], as the layout reads getTitle). */
    @JvmStatic
    fun setTitleField(view: WebViewEx, field: TitleField?, changed: InverseBindingListener?) {
        // Replaces any earlier title handler; the field is written before changed fires.
        view.onTitleChanged = { title ->
            field?.value = title
            changed?.onChange()
        }
    }

    @JvmStatic
    fun getTitle(view: WebViewEx): String = view.title ?: ""
}
