/*
 * Hands the app's data directory, native library directory and asset manager to a native
 * initializer.
 */
package com.dorravik.arteam;

import android.content.Context;
import android.content.res.AssetManager;

public class HackLib {
    public native static String a1();
    public native static void init(String _dataDir, String _nativeLibraryDir, AssetManager _assetManager);
    public static void Initialize(Context c)
    {
        // The native library must already be loaded, or this call throws UnsatisfiedLinkError.
        HackLib.init(c.getApplicationInfo().dataDir, c.getApplicationInfo().nativeLibraryDir, c.getResources().getAssets());
    }
}
