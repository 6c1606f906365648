package app.util.text

/** An item shown as text through its value. */
class TextItem(val value: Any?)
