package com.wangjing.utilslibrary;

import android.content.Context;
import android.location.LocationManager;

/**
 * What the device's connections and location service are up to.
 */
public class NetworkUtils {

    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
