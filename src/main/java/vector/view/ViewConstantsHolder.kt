/*
 * An empty class that declares no members, constructor arguments or behavior.
 */
package vector.view

class ViewConstantsHolder
