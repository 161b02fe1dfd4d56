/*
 * Exposes the layout's header as a Kotlin mutable property reference, so reads return
 * layout.header and writes go through setHeader.
 */
package vector.view.swipe

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import vector.view.swipe.header.BaseHeader

internal class HeaderProperty(private val layout: SwipeRefreshLayout) :
  MutablePropertyReference0(layout) {
  override fun get() = layout.header
  /**
   * A null or non-BaseHeader value fails the cast.
   */
  override fun set(value: Any?) = layout.setHeader(value as BaseHeader)

  override fun getName(): String = "header"

  override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(SwipeRefreshLayout::class.java)

  /**
   * JVM descriptor of the header getter.
   */
  override fun getSignature(): String = "getHeader()Lvector/view/swipe/header/BaseHeader;"
}
