/*
 * Click handler that UpdateShowListener installs once its dialog is shown; it keeps that show
 * listener so a click can reach its UpdateUtil.
 */
package com.kongzue.kongzueupdatesdk;

import android.view.View;

/**
 * 用来重写弹窗按钮点击事件
 */
public class UpdateButtonClickListener implements View.OnClickListener{
    
    /**
     * 持有弹窗监听器
     */
    private final UpdateShowListener showListener;
    
    public UpdateButtonClickListener(UpdateShowListener showListener) {
        this.showListener=showListener;
    }
    
    @Override
    public void onClick(View v) {
        UpdateUtil util=showListener.util;
    }
}
