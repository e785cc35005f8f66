/*
 * Declares a download progress callback contract and an inner BroadcastReceiver; both are nested
 * in UpdateUtil.
 */
package com.kongzue.kongzueupdatesdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class UpdateUtil {

    public interface OnDownloadListener{
        void onDownloading(long current,int progress);    //下载中，current为当前下载进度，progress为下载进度百分比 如：XX%
        void onStart(long current);    //第一次开始下载路程
        void onSuccess(long current);    //下载成功
        void onCancel(long current);    //下载取消
    }
    
    /**
     * Non-static inner class with a private constructor, so only code inside UpdateUtil can create
     * one, and each belongs to one UpdateUtil instance.
     */
    public class DownloadFinishReceiver extends BroadcastReceiver {
        private DownloadFinishReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {

        }
    }
}
