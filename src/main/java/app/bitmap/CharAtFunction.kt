/*
 * Wraps a string as a function that returns the character at a given index.
 */
package app.bitmap

private class CharAtFunction(val text : String) : (Int) -> Char{
    override fun invoke(index: Int): Char = text[index]
}
