/*
 * Binds the rules screen from its inflated ConstraintLayout. inflate creates fragment_rules
 * without attaching it, adds it to the parent only when asked, then calls bind. bind finds each
 * child with require and hands four of them to their own binding classes. A missing id stops
 * binding with a NullPointerException that names it, and a root that is not a ConstraintLayout
 * fails the cast. The constructor is private, so bind is the only way to build one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.notification.hush.R;
import com.notification.hush.databinding.LoadingLayoutBinding;

/**
 * Binding of the rules screen. The scroll view is bound as rootScroll and as scrollView, and the
 * permission overlay as overlay and as overlayLayout.
 */
public final class FragmentRulesBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final NestedScrollView rootScroll;
    public final NestedScrollView scrollView;
    public final TextView debugInfo;
    public final ImageView sortIcon;
    public final ImageView deleteAllIcon;
    public final ImageView anchor;
    public final AllDayRuleBinding allDayRule;
    public final MaterialCardView schedule;
    public final RulesScheduleCardBinding schedulePremium;
    public final MaterialCardView openDndSettings;
    public final RecyclerView ruleList;
    public final ImageView emptyImage;
    public final TextView emptyTitle;
    public final TextView emptyMessage;
    public final MaterialCardView importExportButton;
    public final LoadingLayoutBinding loadingLayout;
    public final View dimmer;
    public final RulesOverlayBinding overlay;
    public final RulesOverlayBinding overlayLayout;

    /**
     * Parameters follow the order bind passes them. Several share a type, such as the ImageViews
     * sortIcon, deleteAllIcon, anchor and emptyImage, so reordering either side compiles but binds
     * the wrong view.
     */
    private FragmentRulesBinding(ConstraintLayout rootView, NestedScrollView scrollView, TextView debugInfo,
                                 ImageView sortIcon, ImageView deleteAllIcon, ImageView anchor,
                                 AllDayRuleBinding allDayRule, MaterialCardView schedule,
                                 RulesScheduleCardBinding schedulePremium, MaterialCardView openDndSettings,
                                 RecyclerView ruleList, ImageView emptyImage, TextView emptyTitle,
                                 TextView emptyMessage, MaterialCardView importExportButton,
                                 LoadingLayoutBinding loadingLayout, View dimmer, RulesOverlayBinding overlay) {
        this.rootView = rootView;
        this.rootScroll = scrollView;
        this.scrollView = scrollView;
        this.debugInfo = debugInfo;
        this.sortIcon = sortIcon;
        this.deleteAllIcon = deleteAllIcon;
        this.anchor = anchor;
        this.allDayRule = allDayRule;
        this.schedule = schedule;
        this.schedulePremium = schedulePremium;
        this.openDndSettings = openDndSettings;
        this.ruleList = ruleList;
        this.emptyImage = emptyImage;
        this.emptyTitle = emptyTitle;
        this.emptyMessage = emptyMessage;
        this.importExportButton = importExportButton;
        this.loadingLayout = loadingLayout;
        this.dimmer = dimmer;
        this.overlay = overlay;
        this.overlayLayout = overlay;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing parent with attachToRoot false returns the layout's own root and lets it take layout
     * params from parent. parent must be non-null when attachToParent is true, since addView is
     * called on it directly.
     */
    public static FragmentRulesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_rules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every child in constructor order. The first missing id aborts with an exception, so
     * no partly filled binding is returned. The found views for all_day_rule, schedule_premium,
     * loading_layout and overlay are passed to nested bind methods, which then find their own
     * children.
     */
    public static FragmentRulesBinding bind(View rootView) {
        return new FragmentRulesBinding(
                (ConstraintLayout) rootView,
                require(rootView, R.id.scroll_view),
                require(rootView, R.id.debug_info),
                require(rootView, R.id.sort_icon),
                require(rootView, R.id.delete_all_icon),
                require(rootView, R.id.anchor),
                AllDayRuleBinding.bind(require(rootView, R.id.all_day_rule)),
                require(rootView, R.id.schedule),
                RulesScheduleCardBinding.bind(require(rootView, R.id.schedule_premium)),
                require(rootView, R.id.open_dnd_settings),
                require(rootView, R.id.rule_list),
                require(rootView, R.id.empty_image),
                require(rootView, R.id.empty_title),
                require(rootView, R.id.empty_message),
                require(rootView, R.id.import_export_button),
                LoadingLayoutBinding.bind(require(rootView, R.id.loading_layout)),
                require(rootView, R.id.dimmer),
                RulesOverlayBinding.bind(require(rootView, R.id.overlay)));
    }

    /**
     * Package-private, so other classes in app.binding can call it. findChildViewById searches the
     * root's descendants, and T is inferred from the target parameter.
     */
    static <T extends View> T require(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName gives the package-qualified id, so a missing R.id.sort_icon yields a
            // message ending in that full name rather than a bare number.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
