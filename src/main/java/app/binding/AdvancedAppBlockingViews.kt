package app.binding

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

/** Turns the per-app filter off. */
val AdvancedAppBlockingBinding.disabledRadio: MaterialButton get() = firstOption

/** Allows only the selected contacts. */
val AdvancedAppBlockingBinding.allowSelectedRadio: MaterialButton get() = secondOption

/** Blocks only the selected contacts. */
val AdvancedAppBlockingBinding.blockSelectedRadio: MaterialButton get() = thirdOption

/** Turns the per-app filter on. */
val AdvancedAppBlockingBinding.enabledRadio: MaterialButton get() = fourthOption

val AdvancedAppBlockingBinding.contactsGroup: RecyclerView get() = contactsList

val AdvancedAppBlockingBinding.searchInput: EditText get() = searchField

val AdvancedAppBlockingBinding.searchEditText: EditText get() = searchField

val AdvancedAppBlockingBinding.searchBoxContacts: EditText get() = searchField

val AdvancedAppBlockingBinding.searchHint: EditText get() = searchField

val AdvancedAppBlockingBinding.searchBar: MaterialCardView get() = card

/** The search icon, which clears the typed text when tapped. */
val AdvancedAppBlockingBinding.searchClear: ImageView get() = searchIcon

/** The line under the rule title and subtitle. */
val AdvancedAppBlockingBinding.ruleDescription: TextView get() = ViewCompat.requireViewById(rootLayout, 2131362944)

val AdvancedAppBlockingBinding.filterText: TextView get() = filterLabel

val AdvancedAppBlockingBinding.filterIconHolder: ImageView get() = filterIcon

val AdvancedAppBlockingBinding.modeTitle: TextView get() = filterLabel

val AdvancedAppBlockingBinding.modeDescription: ImageView get() = filterIcon

/** Opens the contact group menu. */
val AdvancedAppBlockingBinding.primaryAction: CardView get() = groupsIconHolder

/** Opens the contact group menu. */
val AdvancedAppBlockingBinding.secondaryAction: TextView get() = groupsText

val AdvancedAppBlockingBinding.helpText: TextView get() = groupsText

val AdvancedAppBlockingBinding.headerView: CardView get() = groupsIconHolder

/** Selects or clears all contacts. */
val AdvancedAppBlockingBinding.addContactsView: MaterialButton get() = footerAction

/** The app's header, which leads back to the app list. */
val AdvancedAppBlockingBinding.contactsHeaderAction: View get() = appIcon

/** The search field, which lets go of the focus when the list is dragged. */
val AdvancedAppBlockingBinding.input: EditText get() = searchField
