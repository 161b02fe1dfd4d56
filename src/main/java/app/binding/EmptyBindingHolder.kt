/*
 * Declares a class with no members, fields or behavior.
 */
package app.binding

class EmptyBindingHolder
