/*
 * Adapts a list of ShortLabel items for ColumnIds in one of two modes. Mode 0 ties the list to the
 * connector's current TrackSelectionParameters: setItems writes the owner's second summary line
 * from the first enabled label or a fallback string, and the divider shows a 0 visibility when no
 * item key is among the parameters' overrides. Other modes judge only the entries' enabled flags
 * and drive the owner's on/off icon and description; mode 1 also sets a divider for each bound row
 * from the previous item's flag. setup and bindItem read items, so they reflect whatever setItems
 * last stored.
 */
package app.ui5;

import androidx.recyclerview.widget.ListAdapter;

import billing.Connector;
import billing.ProductId;
import billingstore.StateHolder;
import collections.EntryList;
import androidx.media3.common.TrackSelectionParameters;
import viewholders.RecyclerViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public final class ListAdapterHolder extends ListAdapter {
   /**
    * Only 1 turns on per-row dividers in bindItem; the two-argument constructor stores any value
    * unchanged.
    */
   public int mode;
   public final ColumnIds owner;

   public ListAdapterHolder(ColumnIds owner, int mode) {
      super(owner);
      this.mode = mode;
      this.owner = owner;
   }

   // The third argument only tells this constructor apart from the one above.
   public ListAdapterHolder(ColumnIds owner, int mode, int variant) {
      // Keeps 1 as 1 and maps every other value to 0, so 5 becomes 0.
      this(owner, mode != 1 ? 0 : 1);
   }

   @Override
   public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
      // Both branches make the same call, so mode has no effect here.
      switch (mode) {
         case 1:
            bindItem((AdapterDiffer) holder, position);
            return;
         default:
            bindItem((AdapterDiffer) holder, position);
            return;
      }
   }

   @Override
   public final void bindItem(AdapterDiffer holder, int position) {
      switch (mode) {
         case 1:
            super.bindItem(holder, position);
            // Row p reads item p-1, so row 0 gets no divider change; the divider is 0 when that
            // item's flag at its position is set, and 4 otherwise.
            if (position > 0) {
               ShortLabel label = (ShortLabel) ((List) items).get(position - 1);
               int visibility = label.entry.enabled[label.position] ? 0 : 4;
               holder.divider.setVisibility(visibility);
            }
            return;
         default:
            super.bindItem(holder, position);
            return;
      }
   }

   @Override
   public final void setup(AdapterDiffer holder) {
      View root = holder.root;
      View divider = holder.divider;
      TextView title = holder.title;
      int mode = this.mode;
      int visibility = 4;
      switch (mode) {
         case 0: {
            title.setText(2132017479);
            Connector connector = owner.connector;
            // The divider is 0 when no item key is among the current parameters' overrides and 4
            // otherwise; clicks get a kind 0 ClickListener with this adapter as the target.
            divider.setVisibility(!hasEnabledEntry(((StateHolder) connector).currentState()) ? 0 : visibility);
            root.setOnClickListener(new ClickListener(this, 0));
            return;
         }
         default: {
            title.setText(2132017480);
            // The divider stays 4 once any item is enabled; it becomes 0 only when the loop runs
            // to the end, which includes an empty list.
            int index = 0;
            while (true) {
               if (index >= ((List) items).size()) {
                  visibility = 0;
                  break;
               }
               ShortLabel label = (ShortLabel) ((List) items).get(index);
               if (label.entry.enabled[label.position]) {
                  break;
               }
               index++;
            }
            divider.setVisibility(visibility);
            root.setOnClickListener(new ClickListener(this, 2));
            return;
         }
      }
   }

   @Override
   public final void updateLabel(String label) {
      switch (mode) {
         case 0:
            // Mode 0 writes the label into the owner's second summary line; other modes ignore it.
            owner.summary.lines[1] = label;
            return;
         default:
            return;
      }
   }

   /**
    * Returns true at the first item whose entry key is a key of state.overrides; an empty list
    * returns false.
    */
   public final boolean hasEnabledEntry(TrackSelectionParameters state) {
      for (int i = 0; i < ((List) items).size(); i++) {
         ProductId key = ((ShortLabel) ((List) items).get(i)).entry.key;
         if (state.overrides.containsKey(key)) {
            return true;
         }
      }
      return false;
   }

   public final void setItems(EntryList entries) {
      int mode = this.mode;
      ColumnIds owner = this.owner;
      int i = 0;
      switch (mode) {
         case 0: {
            // Items are stored first because hasEnabledEntry below reads them.
            this.items = entries;
            Connector connector = owner.connector;
            TrackSelectionParameters state = ((StateHolder) connector).currentState();
            boolean empty = entries.isEmpty();
            SettingsSummary summary = owner.summary;
            // An empty list uses the string that serves as the non-zero mode's setup title. With
            // an overridden key, the first enabled label's title is used, and with none enabled
            // the line keeps its old text. Otherwise the mode 0 title string is used.
            if (empty) {
               String string = owner.getResources().getString(2132017480);
               summary.lines[1] = string;
            } else {
               if (hasEnabledEntry(state)) {
                  for (; i < entries.count; i++) {
                     ShortLabel label = (ShortLabel) entries.get(i);
                     if (label.entry.enabled[label.position]) {
                        summary.lines[1] = label.title;
                        return;
                     }
                  }
                  return;
               }
               String string = owner.getResources().getString(2132017479);
               summary.lines[1] = string;
            }
            return;
         }
         default: {
            // i becomes 1 as soon as any entry is enabled.
            for (int index = 0; index < entries.count; index++) {
               ShortLabel label = (ShortLabel) entries.get(index);
               if (label.entry.enabled[label.position]) {
                  i = 1;
                  break;
               }
            }
            ImageView view = owner.onFilterChanged;
            // Icon and description change only when the owner has that image view; the items are
            // stored in either case, after the scan.
            if (view != null) {
               view.setImageDrawable(i != 0 ? owner.onIcon : owner.offIcon);
               String description = i != 0 ? owner.onDescription : owner.offDescription;
               owner.onFilterChanged.setContentDescription(description);
            }
            this.items = entries;
            return;
         }
      }
   }
}
