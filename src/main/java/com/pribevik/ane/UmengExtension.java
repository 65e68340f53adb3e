/*
 * Registers the Umeng extension with AIR: each createContext call returns a new UmengContext
 * whatever the type, and initialize and dispose do nothing.
 */
package com.pribevik.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class UmengExtension implements FREExtension {
    @Override
    public void initialize() {

    }
    @Override
    public FREContext createContext(String contextType) {
        return new UmengContext();
    }
    @Override
    public void dispose() {

    }
}
