/*
 * Turns a TextItem into text by calling toString on its value.
 */
package app.util.text

object ItemToStringLambda : (TextItem) -> String {
    override fun invoke(item: TextItem): String {
        return item.value.toString()
    }
}
