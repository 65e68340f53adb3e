// Stand-in for the Adobe AIR runtime's FREExtension (the host program is not rebuilt): the runtime
// instantiates the class named in the extension descriptor and drives it through these calls.
package com.adobe.fre;

public interface FREExtension {
    void initialize();

    FREContext createContext(String contextType);

    void dispose();
}
