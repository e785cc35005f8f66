/*
 * Callback that receives the dialog together with the view that was clicked.
 */
package ui.dialog;

import android.view.View;

public interface DialogClickListener {
    void onClick(BlurDialog blurDialog, View view);
}
