/*
 * Creates the native context for the runtime and keeps the latest one statically, so other classes
 * can send status events without holding a context.
 */
package com.gartetix.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class BaiduExtension implements FREExtension {
    
    public static BaiduContext context; //为了自定义执行回传事件，可以保存该数据
    @Override
    public void initialize() {
        
    }
    @Override
    public FREContext createContext(String contextType) {
        context = new BaiduContext();
        return context;
    }
    @Override
    public void dispose() {
        
    }
    public static void dispatchStatusEventAsync(final String code, final String level)
    {
        // Before any context has been created, the event is dropped.
        if (context != null) {
            context.dispatchStatusEventAsync(code, level);
        }
    }
}
