/*
 * Timer task holding the UpdateUtil it was built with; run executes on the scheduling Timer's
 * thread.
 */
package com.kongzue.kongzueupdatesdk;

import java.util.TimerTask;

public class UpdateTimerTask extends TimerTask{
    
    private UpdateUtil util;
    
    public UpdateTimerTask(UpdateUtil util){
        this.util=util;
    }
    
    @Override
    public void run() {
        
    }
}
