/*
 * Runs when a button is pressed in a dialog for one contact. It reports in a snackbar, anchored to
 * the done button, how many of that contact's numbers are selected against the total shown in the
 * dialog. The stored copy of the contact is found in the view model's selectedContacts. Its phone
 * numbers with isSelected set are counted, and that count is formatted with phoneNumbers.length
 * into a string resource.
 */
package app.callers.ui;

import android.content.DialogInterface;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;

import app.blocking.HushUtils;

import com.notification.hush.models.Contact;
import com.notification.hush.models.SelectablePhoneNumber;
import com.notification.hush.start.create_rule_steps.phone_calls.SelectCallersFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import telecom.ThemeUtils;

public final class PhoneNumbersDialogListener implements DialogInterface.OnClickListener {
    public final SelectCallersFragment fragment;
    public final String[] phoneNumbers;
    public final Contact contact;

    public PhoneNumbersDialogListener(SelectCallersFragment selectCallersFragment, String[] phoneNumbers, Contact contact) {
        this.fragment = selectCallersFragment;
        this.phoneNumbers = phoneNumbers;
        this.contact = contact;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        List selectedPhones;
        kotlin.reflect.KProperty[] delegatedProperties = SelectCallersFragment.propertyRefs;
        SelectCallersFragment fragment = this.fragment;
        G6.b_2.F(fragment, "this$0");
        String[] phoneNumbers = this.phoneNumbers;
        G6.b_2.F(phoneNumbers, "$phoneNumbers");
        Contact contact = this.contact;
        G6.b_2.F(contact, "$contact");
        G6.b_2.F(dialogInterface, "<anonymous parameter 0>");
        // The count has three fallbacks: selectedContacts with no value, no matching contact, or a
        // matching contact whose phoneNumbers is null. Each one uses e7.q_2.t, and its size()
        // becomes the first number in the message.
        List list = (List) fragment.getViewModel().selectedContacts.getValue();
        if (list != null) {
            Iterator iterator = ((Iterable) list).iterator();
            Object match;
            // Linear search: the first entry for which G6.b_2.q(entry, contact) returns true wins,
            // and if none does, match ends as null.
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!G6.b_2.q((Contact) match, contact));
            Contact storedContact = (Contact) match;
            if (storedContact != null) {
                List numbers = storedContact.phoneNumbers;
                if (numbers != null) {
                    // Only numbers with isSelected set are kept, in their stored order. For
                    // example, three stored numbers with only the second selected give a list of
                    // size 1.
                    ArrayList selected = new ArrayList<>();
                    selectedPhones = selected;
                    for (Object number : (Iterable) numbers) {
                        if (((SelectablePhoneNumber) number).isSelected) {
                            selected.add(number);
                        }
                    }
                } else {
                    selectedPhones = e7.q_2.t;
                }
            } else {
                selectedPhones = e7.q_2.t;
            }
        } else {
            selectedPhones = e7.q_2.t;
        }
        View anchor = fragment.getBinding23().doneButton;
        G6.b_2.E(anchor, "snackbarAnchor");
        // Format arguments are the selected count first, then phoneNumbers.length. The example
        // above with a three-number dialog gives 1 and 3.
        String message = fragment.getString(2132017736, selectedPhones.size(), phoneNumbers.length);
        G6.b_2.E(message, "getString(...)");
        // The colour is resolved from a theme attribute of fragment.U(), and the integer resource
        // is read through the anchor's context. The fragment's view lifecycle owner is also passed
        // to showSnackbar.
        HushUtils.Companion.showSnackbar(anchor, Integer.valueOf(2132017735), 2131231534, message, 0, ThemeUtils.resolveColor(fragment.U(), 2130968943), anchor.getContext().getResources().getInteger(2131427402), "", fragment.getViewLifecycleOwner(), 250L, null, null, null, false);
    }
}
