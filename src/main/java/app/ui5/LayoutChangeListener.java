/*
 * Reacts to layout changes in one of two ways chosen by kind. Kind 0 repositions a showing popup
 * when the view's size changes. Any other kind checks whether an anchored layout still fits, and
 * posts follow-up work to the view when its flipped state changes, or when its width changes while
 * it is unflipped. The follow-up goes through PostedRunnable with kinds 5 and 6, so it runs after
 * this callback returns and not during the layout pass.
 */
package app.ui5;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
   public final int kind;
   public final Object target;

   public LayoutChangeListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0: {
            ColumnIds columns = (ColumnIds) target;
            // A move without a new width or height is ignored.
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
               PopupWindow window = columns.popupWindow;
               if (window.isShowing()) {
                  columns.refreshLayout();
                  // Aligns the popup's right edge with the columns width and raises it above the
                  // view, both inset by offset; the -1 values keep the popup's size. Example:
                  // width 400 and a popup 150 wide and 100 high with offset 8 give x 242 and y
                  // -108.
                  int x = columns.getWidth() - window.getWidth();
                  int offset = columns.offset;
                  window.update(view, x - offset, -window.getHeight() - offset, -1, -1);
               }
            }
            return;
         }
         default: {
            AnchorLayoutHelper helper = (AnchorLayoutHelper) target;
            View anchor = helper.anchor;
            // Space inside the anchor's padding.
            int availableWidth = anchor.getWidth() - anchor.getPaddingLeft() - anchor.getPaddingRight();
            int availableHeight = anchor.getHeight() - anchor.getPaddingBottom() - anchor.getPaddingTop();
            View content = helper.content;
            int contentWidth = AnchorLayoutHelper.measureWidth(content);
            int horizontalPadding;
            if (content != null) {
               int paddingLeft = content.getPaddingLeft();
               horizontalPadding = content.getPaddingRight() + paddingLeft;
            } else {
               horizontalPadding = 0;
            }
            // Content width excludes its own padding; a null content contributes zero padding.
            int innerWidth = contentWidth - horizontalPadding;
            int contentHeight;
            if (content == null) {
               contentHeight = 0;
            } else {
               // Height includes vertical margins only when the layout params carry them; the
               // padding is subtracted below, and a null content counts as zero.
               contentHeight = content.getHeight();
               ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
               if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                  ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                  contentHeight += params.topMargin + params.bottomMargin;
               }
            }
            int verticalPadding;
            if (content != null) {
               int paddingTop = content.getPaddingTop();
               verticalPadding = content.getPaddingBottom() + paddingTop;
            } else {
               verticalPadding = 0;
            }
            int innerHeight = contentHeight - verticalPadding;
            int leadingWidth = AnchorLayoutHelper.measureWidth(helper.leading);
            // The needed width is the larger of the content's inner width and leading plus
            // trailing side by side.
            int requiredWidth = Math.max(innerWidth, AnchorLayoutHelper.measureWidth(helper.trailing) + leadingWidth);
            View footer = helper.footer;
            int footerHeight;
            if (footer == null) {
               footerHeight = 0;
            } else {
               footerHeight = footer.getHeight();
               ViewGroup.LayoutParams layoutParams = footer.getLayoutParams();
               if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                  ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                  footerHeight += params.topMargin + params.bottomMargin;
               }
            }
            // Flip when the anchor is too small for the content and two footers.
            boolean flipped;
            // Example: a 300x200 anchor with 10 padding gives 280x180; the required width is 190;
            // an inner height of 72 plus two 40-pixel footers makes 152, below 180, so the layout
            // is not flipped.
            if (availableWidth > requiredWidth && availableHeight > footerHeight * 2 + innerHeight) {
               flipped = false;
            } else {
               flipped = true;
            }
            // Only a change of state posts kind 5, so repeated layouts with the same outcome post
            // nothing.
            if (helper.flipped != flipped) {
               helper.flipped = flipped;
               view.post(new PostedRunnable(helper, 5));
            }
            boolean widthChanged = right - left != oldRight - oldLeft;
            // This test reads the flipped value just updated, so kind 6 is posted only while
            // unflipped and only for a width change.
            if (!helper.flipped && widthChanged) {
               view.post(new PostedRunnable(helper, 6));
            }
            return;
         }
      }
   }
}
