/*
 * Reacts to an item being checked or unchecked in a contact's multi-choice dialog. It logs the
 * choice and hands a ContactSelectionJob to G6.b_2.K0 with the view model's ioScope. The job
 * carries the item index, the new checked state and the contact. Finally it asks the recycler's
 * adapter to redraw the single row at the stored position.
 */
package app.callers.ui;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import android.content.DialogInterface;

import app.applist.ContactSelectionJob;
import com.notification.hush.start.RuleViewModel;

import com.notification.hush.models.Contact;
import com.notification.hush.start.create_rule_steps.phone_calls.SelectCallersFragment;

public final class SelectCallersChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final SelectCallersFragment fragment;
    public final Contact contact;
    public final int position;

    public SelectCallersChoiceListener(SelectCallersFragment selectCallersFragment, Contact contact, int position) {
        this.fragment = selectCallersFragment;
        this.contact = contact;
        this.position = position;
    }

    @Override // android.content.DialogInterface.OnMultiChoiceClickListener
    public final void onClick(DialogInterface dialogInterface, int which, boolean isChecked) {
        kotlin.reflect.KProperty[] delegatedProperties = SelectCallersFragment.propertyRefs;
        SelectCallersFragment this$0 = this.fragment;
        G6.b_2.F(this$0, "this$0");
        Contact contact = this.contact;
        G6.b_2.F(contact, "$contact");
        m8.a_2 logger = m8.c_2.a;
        logger.g("~!");
        // which is the index of the toggled item in the dialog's list and isChecked is its new
        // state, as DialogInterface supplies them.
        logger.a("which: " + which + " checked: " + isChecked);
        RuleViewModel viewModel = this$0.getViewModel();
        // The index and checked flag go to ContactSelectionJob as given, together with the contact
        // captured when the dialog was built.
        G6.b_2.K0(A4.t_2.h(viewModel), viewModel.ioScope, null, new ContactSelectionJob(viewModel, which, isChecked, contact, null), 2);
        Adapter adapter = this$0.getBinding23().recyclerView.getAdapter();
        if (adapter != null) {
            // A count of 1 limits the change notice to this contact's row, and the null payload
            // requests a full rebind of it, which reruns onBindViewHolder. The step is skipped if
            // the list has no adapter.
            adapter.notifyItemRangeChanged(this.position, 1, null);
        }
    }
}
