/*
 * Dialog button callback that keeps the UpdateUtil and the a_2 value from its constructor, so a
 * click can work with both together.
 */
package com.kongzue.kongzueupdatesdk;

import android.content.DialogInterface;

import c.j.a.a_2;

public class UpdateConfirmListener implements DialogInterface.OnClickListener{
    
    private UpdateUtil util;
    private a_2 updateInfo;
    
    public UpdateConfirmListener(UpdateUtil util, a_2 updateInfo){
        this.util=util;
        this.updateInfo=updateInfo;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        
    }
}
