/*
 * When the dialog appears, installs an UpdateButtonClickListener on the w member of the dialog's
 * mAlert controller, handing it this listener.
 */
package com.kongzue.kongzueupdatesdk;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

public class UpdateShowListener implements DialogInterface.OnShowListener{
    
    /**
     * Left package-visible because UpdateButtonClickListener reads it through this listener.
     */
    UpdateUtil util;
    
    private final AlertDialog alertDialog;
    
    public UpdateShowListener(UpdateUtil util, AlertDialog alertDialog){
        this.util=util;
        this.alertDialog=alertDialog;
    }
    
    @Override
    public void onShow(DialogInterface daialog) {
        AlertController alertController = alertDialog.mAlert;
        alertController.w.setOnClickListener(new UpdateButtonClickListener(this));
    }
}
