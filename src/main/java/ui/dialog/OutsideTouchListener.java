/*
 * Passes touches that land outside a dialog's content view to the dialog as outside events, and
 * leaves touches inside the content to normal handling. The constructor records the content's
 * inset offset and the window touch slop, which onTouch uses through isInsideContent and through
 * the rewrite for older platforms.
 */
package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
  public final Dialog dialog;
  public final int insetLeft;
  public final int insetTop;
  public final int touchSlop;

  public OutsideTouchListener(Dialog dialog, Rect rect) {
    this.dialog = dialog;
    this.insetLeft = rect.left;
    this.insetTop = rect.top;
    this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    if (isInsideContent(view, motionEvent.getX(), motionEvent.getY())) {
      return false;
    } else {
      MotionEvent outsideEvent = MotionEvent.obtain(motionEvent);
      // an ACTION_UP outside the content is passed on as ACTION_OUTSIDE
      if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
        outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
      }
      // older versions get an ACTION_DOWN placed just outside the touch slop
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        outsideEvent.setAction(MotionEvent.ACTION_DOWN);
        // Before P this overwrites any earlier ACTION_OUTSIDE. With a slop of 8 the point becomes
        // (-9, -9), one pixel past the slop above and to the left of the origin.
        outsideEvent.setLocation(-this.touchSlop - 1, -this.touchSlop - 1);
      }
      view.performClick();
      return this.dialog.onTouchEvent(outsideEvent);
    }
  }

  private boolean isInsideContent(View view, float x, float y) {
    View content = view.findViewById(android.R.id.content);
    int left = content.getLeft() + this.insetLeft;
    int top = content.getTop() + this.insetTop;
    // The box is the content's bounds shifted by the insets. For content at left 0 with an inset
    // of 16 and a width of 300, the box covers x from 16 up to, but not including, 316.
    return new RectF(left,
      top,
      left + content.getWidth(),
      top + content.getHeight()).contains(x, y);
  }
}
