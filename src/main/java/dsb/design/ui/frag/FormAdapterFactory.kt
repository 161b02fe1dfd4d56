/*
 * Supplies FormAdapter instances as a plain () -> FormAdapter, so code that takes that function
 * type can reuse the one static instance.
 */
package dsb.design.ui.frag

import dsb.ui.adapter.FormAdapter

/**
 * One shared factory. Each call returns a new FormAdapter, so lazy holders never share an adapter.
 */
internal class FormAdapterFactory : () -> FormAdapter {
  override fun invoke() = FormAdapter()

  companion object {
    @JvmStatic
    val instance = FormAdapterFactory()
  }
}
