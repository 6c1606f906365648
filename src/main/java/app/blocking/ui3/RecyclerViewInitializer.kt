package app.blocking.ui3

import androidx.recyclerview.widget.RecyclerView

// Does nothing with the recycler view or the two values it is given.
val RecyclerViewInitializer: (RecyclerView, Int, Int) -> Unit = { _, _, _ -> }
