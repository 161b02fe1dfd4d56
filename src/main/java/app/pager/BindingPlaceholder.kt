/*
 * Declares an empty internal class with no members or behavior.
 */
package app.pager

internal class BindingPlaceholder
