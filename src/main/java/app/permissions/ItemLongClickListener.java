/*
 * A single long-click listener type shared by three kinds of list item. The kind value decides
 * whether owner and argument are treated as a permission view holder and a Permission, a rules
 * adapter and a RulePlus, or a network view holder and a network name. The matching callback then
 * receives the argument.
 */
package app.permissions;

import android.view.View;

import app.hush.state.Permission;
import app.hush.state.RulePlus;

import wifi.network.ui.NetworkItemViewHolder;

import app.blocking.ui.RuleOptionsViewHolder;
import app.blocking.ui.RulesAdapter;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public ItemLongClickListener(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final boolean onLongClick(View view) {
        int viewType;
        String network;
        // Kind 0 is the one PermissionAdapter installs and 1 is for rule items. Any other value,
        // not only 2, takes the network path, so owner must then be a NetworkItemViewHolder or the
        // cast throws.
        switch (kind) {
            case 0:
                PermissionViewHolder permissionViewHolder = (PermissionViewHolder) owner;

                Permission permission = (Permission) argument;
                G6.b_2.F(permissionViewHolder, "this$0");
                G6.b_2.F(permission, "$permission");
                permissionViewHolder.longClickListener.invoke(permission);
                // Returning true marks the long click as handled; every branch does this.
                return true;
            case 1:
                RulesAdapter rulesAdapter = (RulesAdapter) owner;

                RulePlus rulePlus = (RulePlus) argument;
                viewType = RuleOptionsViewHolder.VIEW_TYPE;
                G6.b_2.F(rulesAdapter, "this$0");
                G6.b_2.F(rulePlus, "$rulePlus");
                // The rule item's long click is delivered to the adapter's onRuleClick callback,
                // the same callback a plain click would use if that is wired there.
                rulesAdapter.onRuleClick.invoke(rulePlus);
                return true;
            default:
                NetworkItemViewHolder networkItemViewHolder = (NetworkItemViewHolder) owner;
                network = (String) argument;
                viewType = NetworkItemViewHolder.ITEM_VIEW_TYPE;
                G6.b_2.F(networkItemViewHolder, "this$0");
                G6.b_2.F(network, "$network");
                // The network name itself is what the removal callback receives.
                networkItemViewHolder.removeNetworkClickListener.invoke(network);
                return true;
        }
    }
}
