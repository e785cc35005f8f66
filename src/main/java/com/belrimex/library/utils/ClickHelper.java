/*
 * Debounces clicks. A view id not seen recently always goes through and joins a list of up to ten
 * ids, which drops the oldest when full. A known id goes through only if more than 500 ms have
 * passed since the last click that went through from any view.
 */
package com.belrimex.library.utils;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ClickHelper {
    public static List<Integer> recentClickIds;
    public static long lastClickTime;

    public interface Callback{
        void onClick(View v);
    }

    /**
     * 防抖点击：View 在最近点击过的10个 id 中，且距上次点击不超过500ms时忽略本次点击
     */
    public static void debounceClick(View v,Callback cb){
        long now = System.currentTimeMillis();
        int id = v.getId();
        if(recentClickIds == null){
            recentClickIds = new ArrayList<>(10);
        }

        if(!recentClickIds.contains(id)){
            if(recentClickIds.size() >=10){
                recentClickIds.remove(0);
            }

            recentClickIds.add(id);
        }else if(now - lastClickTime <= 500){
            return;
        }

        cb.onClick(v);
        lastClickTime = now;
    }
}
