/*
 * Handles taps on a bound contact row, choosing one of two behaviours from the action code fixed
 * at construction. Action 0 passes the contact and the holder's current adapter position to the
 * holder's multiplePhoneNumbersToggle callback. Any other code calls the holder's onClickListener
 * with the contact, then hands a ToggleContactJob for that contact to G6.b_2.K0 together with the
 * rule view model's ioScope.
 */
package app.callers.ui;

import android.view.View;

import com.notification.hush.start.RuleViewModel;
import app.applist.ToggleContactJob;
import app.hush.state.ContactPlus;

import com.notification.hush.models.Contact;

public final class ContactPlusClickListener implements View.OnClickListener {
    public final int action;
    public final ContactViewHolder holder;
    public final ContactPlus contactPlus;

    public ContactPlusClickListener(ContactViewHolder contactViewHolder, ContactPlus contactPlus, int action) {
        this.action = action;
        this.holder = contactViewHolder;
        this.contactPlus = contactPlus;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContactViewHolder this$0 = this.holder;
        ContactPlus contactPlus = this.contactPlus;
        switch (this.action) {
            case 0:
                G6.b_2.F(this$0, "this$0");
                G6.b_2.F(contactPlus, "$contactPlus");
                // The position is read at click time, not captured at bind, so it reflects where
                // the row sits now; RecyclerView returns NO_POSITION (-1) if the holder is no
                // longer bound.
                Integer position = this$0.getBindingAdapterPosition();
                this$0.multiplePhoneNumbersToggle.invoke((Object) contactPlus, (Object) position);
                return;
            default:
                G6.b_2.F(this$0, "this$0");
                G6.b_2.F(contactPlus, "$contactPlus");
                this$0.onClickListener.invoke((Object) contactPlus);
                RuleViewModel startViewModel = this$0.ruleViewModel;
                startViewModel.getClass();
                Contact contact = contactPlus.contact;
                G6.b_2.F(contact, "contact");
                G6.b_2.K0(A4.t_2.h(startViewModel), startViewModel.ioScope, null, new ToggleContactJob(startViewModel, contact, null), 2);
                return;
        }
    }
}
