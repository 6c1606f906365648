/*
 * A clickable text span whose linkType picks one of two links. A nonzero type opens a
 * privacy-policy page and logs through f0_2.w. Zero opens Android platform documentation on call
 * screening, logs through AnalyticsLogger, and shows a message pointing to its READ_CONTACTS
 * section. Both types draw in the same theme-resolved color.
 */
package app.permissions;

import app.actions.AnalyticsLogger;
import app.actions.LogMessage;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.google.crypto.tink.shaded.protobuf.f0_2;

import telecom.ThemeUtils;

public final class LinkSpan extends ClickableSpan {
    public final int linkType;
    public final Context context;

    public LinkSpan(Context context, int linkType) {
        this.linkType = linkType;
        this.context = context;
    }

    @Override
    public final void onClick(View widget) {
        // Any nonzero linkType, not only 1, takes the privacy-policy path.
        if (linkType != 0) {
            G6.b_2.F(widget, "widget");
            ThemeUtils.openUrl(context, "https://www.app-maker.example/privacy");
            AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
            f0_2.w("privacy policy ContactsPermissionFragment");
        } else {
            G6.b_2.F(widget, "widget");
            ThemeUtils.openUrl(context, "https://developer.android.com/reference/android/telecom/CallScreeningService#onScreenCall(android.telecom.Call.Details)");
            AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
            AnalyticsLogger.log(new LogMessage("More info link ContactsPermissionBottomSheetFragment"));
            // The message is shown after the link is opened, with a null second argument.
            ThemeUtils.showMessage(context, null, "Official Android documentation. See 'READ_CONTACTS' permission section.");
        }
    }

    /**
     * Keeps the ClickableSpan styling (underline and link color), then replaces the color with one
     * resolved from a theme attribute. Both branches do the same thing, so linkType has no effect
     * on drawing.
     */
    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Context context = this.context;
        if (linkType != 0) {
            G6.b_2.F(textPaint, "ds");
            super.updateDrawState(textPaint);
            textPaint.setColor(ThemeUtils.resolveColor(context, 2130968934));
        } else {
            G6.b_2.F(textPaint, "ds");
            super.updateDrawState(textPaint);
            textPaint.setColor(ThemeUtils.resolveColor(context, 2130968934));
        }
    }
}
