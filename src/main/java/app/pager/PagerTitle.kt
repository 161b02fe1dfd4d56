/*
 * Holds a nullable id and title as a value type with structural equality.
 */
package app.pager

data class PagerTitle(
	val id: String?,
	val title: String?
)
