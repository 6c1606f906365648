/*
 * Wraps the views of the select callers layout so screen code can reach them as typed fields. The
 * companion bind takes the inflated root and finds every required child by ID. It builds nested
 * bindings for the four included state blocks, the groups section and the number popup, and
 * searches each under its own include root. A missing ID makes bind throw at once, so a returned
 * binding holds all its views. Several fields are second names for a view already held under
 * another name, so both names act on one object.
 */
package app.binding

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.hbb20.CountryCodePicker
import com.notification.hush.R

/**
 * Binding of the select callers step: the search bar, the contacts list with its overlays and
 * empty states, the caller type and group filters, the select and deselect buttons, the groups
 * section and the number entry popup.
 */
class FragmentSelectCallersBinding(
    private val rootView: ViewGroup,
    @JvmField val searchEditText: EditText,
    @JvmField val searchContainer: View,
    @JvmField val searchIcon: ImageView,
    @JvmField val loadingSpinner: View,
    @JvmField val title: TextView,
    @JvmField val titleText: TextView,
    @JvmField val icon: ImageView,
    @JvmField val contentView: View,
    @JvmField val contactsList: RecyclerView,
    @JvmField val listOverlay: View,
    @JvmField val emptyOverlay: View,
    @JvmField val resultCountText: TextView,
    @JvmField val emptyState: StateBinding,
    @JvmField val emptySearchState: StateBinding,
    @JvmField val emptyContactsState: StateBinding,
    @JvmField val addNumberButton: StateBinding,
    @JvmField val doneButton: View,
    @JvmField val primaryButton: MaterialButton,
    @JvmField val secondaryButton: MaterialButton,
    @JvmField val filterIconHolder: View,
    @JvmField val filterText: View,
    @JvmField val groupFilterButton: View,
    @JvmField val groupsIconHolder: View,
    @JvmField val groupsText: View,
    @JvmField val groupsSection: GroupsSectionBinding,
    @JvmField val selectedCard: MaterialCardView,
    @JvmField val separator: View,
    @JvmField val dimmer: View,
    @JvmField val addNumberLayout: AddNumberLayoutBinding,
) : ViewBinding {

    /**
     * Same EditText object as searchEditText, not a copy; searchField below is a third name for
     * it, so text or listeners set through any of the three reach one view.
     */
    @JvmField val searchBoxContacts: EditText = searchEditText
    @JvmField val searchField: EditText = searchEditText
    /**
     * Same RecyclerView as contactsList; recyclerView near the end of the class is yet another
     * name for it.
     */
    @JvmField val contactsRecycler: RecyclerView = contactsList
    /**
     * Same view as contentView, under a second name.
     */
    @JvmField val contentViewgroup: View = contentView

    /** The button that makes the picked callers a block list. */
    @JvmField val nextButton: MaterialButton = primaryButton

    /** The button that makes the picked callers an allow list. */
    @JvmField val backButton: MaterialButton = secondaryButton

    /** The icon and the text that open the caller group filter. */
    @JvmField val selectAllButton: View = groupsIconHolder
    /**
     * Same view as groupsText, so deselectAllButton and groupsText reach one object.
     */
    @JvmField val deselectAllButton: View = groupsText

    /**
     * Returns the ViewGroup given to the constructor; bind passes its own argument here after
     * casting it.
     */
    override fun getRoot(): ViewGroup = rootView

    /** An included block: its root and its label. */
    class StateBinding(private val rootView: View, @JvmField val label: TextView) : ViewBinding {
        /**
         * Returns the include root that bind found by ID before it looked up the label inside it.
         */
        override fun getRoot(): View = rootView
    }

    /** The caller groups card: its list and the placeholder shown when there are no groups. */
    class GroupsSectionBinding(
        private val rootView: View,
        @JvmField val card: MaterialCardView,
        @JvmField val groupsRecycler: RecyclerView,
        @JvmField val noCustomCallerGroups: View,
    ) : ViewBinding {
        /**
         * Returns the groups section root found by bind; the card, list and placeholder were
         * searched only under it.
         */
        override fun getRoot(): View = rootView
    }

    /** The popup for typing a number with its country prefix. */
    class AddNumberLayoutBinding(
        private val rootView: View,
        @JvmField val popupContainer: View,
        @JvmField val numberCard: View,
        @JvmField val countryCodePicker: CountryCodePicker,
        @JvmField val phoneNumberTextfield: EditText,
        @JvmField val confirmNumberButton: View,
        @JvmField val cancelButton: View,
    ) : ViewBinding {
        /**
         * Returns the popup's include root; its six children were searched only under this view.
         */
        override fun getRoot(): View = rootView
    }

    companion object {
        /**
         * Makes bind callable from Java as a static method of the binding class, not only through
         * Companion.
         */
        @JvmStatic
        fun bind(view: View): FragmentSelectCallersBinding {
            // Local lookup helper: ViewBindings.findChildViewById searches the parent's children
            // for the ID, and a null result becomes a NullPointerException whose message names the
            // resource, for example one ending in id/callers_title.
            fun <T : View> find(parent: View, id: Int): T =
                ViewBindings.findChildViewById<T>(parent, id)
                    ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

            // Each state include holds its label under the same ID, callers_state_label, so the
            // label is searched under that include's own root; a search under view could return
            // the same first label for all four blocks.
            fun state(id: Int): StateBinding {
                val root = find<View>(view, id)
                return StateBinding(root, find(root, R.id.callers_state_label))
            }

            // The two include roots are found first so their children below can be searched inside
            // them only.
            val groupsRoot = find<View>(view, R.id.callers_groups_section)
            val numberRoot = find<View>(view, R.id.callers_add_number_layout)
            // Arguments are positional and must follow the constructor's parameter order; they are
            // evaluated top to bottom, so the first missing ID stops the build with its exception.
            // The cast of view throws ClassCastException if the root passed in is not a ViewGroup.
            return FragmentSelectCallersBinding(
                view as ViewGroup,
                find(view, R.id.callers_search_edit_text),
                find(view, R.id.callers_search_container),
                find(view, R.id.callers_search_icon),
                find(view, R.id.callers_loading_spinner),
                find(view, R.id.callers_title),
                find(view, R.id.callers_title_text),
                find(view, R.id.callers_icon),
                find(view, R.id.callers_content_view),
                find(view, R.id.callers_contacts_list),
                find(view, R.id.callers_list_overlay),
                find(view, R.id.callers_empty_overlay),
                find(view, R.id.callers_result_count_text),
                state(R.id.callers_empty_state),
                state(R.id.callers_empty_search_state),
                state(R.id.callers_empty_contacts_state),
                state(R.id.callers_add_number_button),
                find(view, R.id.callers_done_button),
                find(view, R.id.callers_primary_button),
                find(view, R.id.callers_secondary_button),
                find(view, R.id.callers_filter_icon_holder),
                find(view, R.id.callers_filter_text),
                find(view, R.id.callers_group_filter_button),
                find(view, R.id.callers_groups_icon_holder),
                find(view, R.id.callers_groups_text),
                GroupsSectionBinding(
                    groupsRoot,
                    find(groupsRoot, R.id.callers_groups_card),
                    find(groupsRoot, R.id.callers_groups_recycler),
                    find(groupsRoot, R.id.callers_no_custom_caller_groups)
                ),
                find(view, R.id.callers_selected_card),
                find(view, R.id.callers_separator),
                find(view, R.id.callers_dimmer),
                AddNumberLayoutBinding(
                    numberRoot,
                    find(numberRoot, R.id.callers_popup_container),
                    find(numberRoot, R.id.callers_number_card),
                    find(numberRoot, R.id.callers_country_code_picker),
                    find(numberRoot, R.id.callers_phone_number_textfield),
                    find(numberRoot, R.id.callers_confirm_number_button),
                    find(numberRoot, R.id.callers_cancel_button)
                )
            )
        }
    }

    /** The contacts list. */
    @JvmField val recyclerView: RecyclerView = contactsList

    /** The text with the number of picked callers, which the selection tip points at. */
    @JvmField val selectText: TextView = titleText
}
