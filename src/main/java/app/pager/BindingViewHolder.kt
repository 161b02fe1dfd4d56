/*
 * Holds a data binding and passes its root view to TabViewHolder.
 */
package app.pager

import androidx.databinding.ViewDataBinding

internal class BindingViewHolder(val binding: ViewDataBinding) : TabViewHolder(binding.root)
