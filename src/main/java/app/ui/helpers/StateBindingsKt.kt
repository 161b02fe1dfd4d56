/*
 * Adds chainable decorators to LiveBinder that bind its data, state and error streams to the UI.
 * They show a toast on error, a progress dialog while loading, and paging edges and refresh stops
 * on lists. withViewState maps state onto the host's view state and attaches withListState to
 * every ListView under the content view. Each decorator returns the same binder, and the @JvmName
 * forms give Java callers static functions.
 */
package app.ui.helpers

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ui.AppContext
import app.bitmap.ToastHelper as Toaster
import app.view.ext.forEachChild
import app.live.LiveBinder
import app.live.StatefulLive
import app.ui.base.ContentActivity
import app.dialog.ProgressDialog
import app.ui.fragment.BaseFragment
import app.ui.core.scroll.ScrollKind
import vector.design.ui.decor.ViewState
import vector.view.scrollable.ListView
import vector.view.scrollable.Scrollable
import java.util.ArrayDeque

fun <T> LiveBinder<T>.withToast(): LiveBinder<T> {
    observeError {
        Toaster.show(it.message)
    }
    return this
}
@JvmName("toastOf")
fun <T> withToast(binder: LiveBinder<T>): LiveBinder<T> = binder.withToast()

fun <T> LiveBinder<T>.withLoading(context: Context?): LiveBinder<T> {
    // Without a context no dialog can be built, so the binder is returned with no loading UI
    // attached.
    if (context == null) {
        return this
    }
    val dialog = ProgressDialog(context)
    // Dismissing the dialog calls the binder's dispose().
    dialog.setOnDismissCallback {
        dispose()
    }
    observeState {
        if (it == StatefulLive.State.LOADING) {
            dialog.show()
        }
        else {
            dialog.dismiss()
        }
    }
    return this
}
fun <T> LiveBinder<T>.withListState(
  owner: LifecycleOwner,
  view: Scrollable<*>
) : LiveBinder<T> {

  observe(owner) {
    // Non-list values are ignored.
    if (it is List<*>) {
      // A page shorter than the configured page size marks the end. With pageSize 20, a list of 7
      // reaches the END edge, while a list of 20 resets the edge.
      if (it.size < AppContext.config().pageSize()) {
        view.reachEdge(ScrollKind.Edge.END)
      }
      else {
        view.resetEdge()
      }
    }
  }

  observeState(owner) {
    // Refreshing stops on both SUCCESS and ERROR.
    if (it != StatefulLive.State.LOADING) {
      view.stopRefreshing()
    }
  }

  observeError(owner) {
    view.stopRefreshing()
    // An error marks the END edge, the same as a short page.
    view.reachEdge(ScrollKind.Edge.END)
  }

  return this
}

@JvmName("listStateOf")
fun <T> withListState(binder: LiveBinder<T>, owner: LifecycleOwner, view: Scrollable<*>): LiveBinder<T> =
  binder.withListState(owner, view)

@JvmName("viewStateOf")
fun <T> withViewState(binder: LiveBinder<T>, act: ContentActivity): LiveBinder<T> = binder.withViewState(act)

fun <T> LiveBinder<T>.withViewState(act: ContentActivity): LiveBinder<T> {
  observeState(act) {
    // The when is an expression, so it must cover every State value.
    val state = when(it) {
      StatefulLive.State.LOADING -> ViewState.LOADING
      StatefulLive.State.ERROR -> ViewState.ERROR
      StatefulLive.State.SUCCESS -> ViewState.NORMAL
    }
    act.applyViewState(state)
  }

  val root = act.decorView.contentView

  val lists = ArrayList<ListView>()
  val node = ArrayDeque<View>().also {
    it.addLast(root)
  }

  // Breadth-first walk collecting every ListView under the content view
  while (node.isNotEmpty())  {
    // The head stays queued until its children are appended and is then removed by pollFirst. A
    // ListView that is also a ViewGroup has its children searched too.
    val first = node.first
    if (first is ViewGroup) {
      first.forEachChild {
        node.addLast(it)
      }
    }
    if (first is ListView) {
      lists.add(first)
    }
    node.pollFirst()
  }

  lists.forEach {
    // Each ListView found is bound with the activity as lifecycle owner.
    withListState(act, it)
  }

  return this
}

/**
 * Mirrors the activity version but sets the fragment's viewState and uses the fragment as
 * lifecycle owner for the list bindings.
 */
fun <T> LiveBinder<T>.withViewState(frag: BaseFragment): LiveBinder<T> {
  observeState(frag) {
    val state = when(it) {
      StatefulLive.State.LOADING -> ViewState.LOADING
      StatefulLive.State.ERROR -> ViewState.ERROR
      StatefulLive.State.SUCCESS -> ViewState.NORMAL
    }
    frag.viewState = state
  }

  val root = frag.decorView.contentView
  val lists = ArrayList<ListView>()
  val node = ArrayDeque<View>().also {
    it.addLast(root)
  }

  // Breadth-first walk collecting every ListView under the content view
  while (node.isNotEmpty())  {
    val first = node.first
    if (first is ViewGroup) {
      first.forEachChild {
        node.addLast(it)
      }
    }
    if (first is ListView) {
      lists.add(first)
    }
    node.pollFirst()
  }

  lists.forEach {
    withListState(frag, it)
  }

  return this
}
