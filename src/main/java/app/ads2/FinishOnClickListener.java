/*
 * Finishes the hosting activity when the dialog button is pressed. finishOnClose is fixed at true,
 * so the check always passes; a non-Activity context throws ClassCastException.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final boolean finishOnClose = true;
    public final Context context;

    public FinishOnClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (finishOnClose)
            ((Activity) context).finish();
    }
}
