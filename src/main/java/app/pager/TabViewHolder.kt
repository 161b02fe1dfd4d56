/*
 * Open RecyclerView view holder that only wraps an item view, for subclasses to extend.
 */
package app.pager

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class TabViewHolder(itemView: View):
	RecyclerView.ViewHolder(itemView)
