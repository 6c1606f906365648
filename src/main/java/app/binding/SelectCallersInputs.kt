package app.binding

import android.widget.EditText

/** The contact search field, which lets go of the focus when the list is dragged. */
val FragmentSelectCallersBinding.input: EditText get() = searchBoxContacts
