/*
 * Dialog click callback keeping the UpdateUtil received at construction, for use when its dialog
 * button is pressed.
 */
package com.kongzue.kongzueupdatesdk;

import android.content.DialogInterface;

public class UpdateRetryListener implements DialogInterface.OnClickListener{
    
    private UpdateUtil util;
    
    public UpdateRetryListener(UpdateUtil util){
        this.util=util;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
    
    }
}
