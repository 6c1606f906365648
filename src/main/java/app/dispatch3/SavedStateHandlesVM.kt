package app.dispatch3

import androidx.lifecycle.ViewModel

/** The saved state handles of one owner, by key. */
class SavedStateHandlesVM : ViewModel()
