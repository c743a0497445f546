/*
 * getLocation checks permission, picks a provider, then takes the last known fix or asks for a
 * single new one. resolve() geocodes that fix on a background thread and posts the result to the
 * main thread. Each failure ends in locationError with a short reason.
 */
package i8;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.qianfanyun.base.entity.LocationResultEntity;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Locates the device once through the framework's location service (network first, then GPS) and
 * turns the place into a city and district with the framework's geocoder.
 */
public class LocationManager {
    /**
     * One shared instance, which keeps no state between calls.
     */
    private static final LocationManager instance = new LocationManager();

    public static LocationManager getInstance() {
        return instance;
    }

    /**
     * The callback is called on the main thread, once.
     */
    public void getLocation(Activity activity, LocationCallback callback) {
        // The geocoder and listener hold the application context, so a call does not keep the
        // activity alive while waiting.
        Context context = activity.getApplicationContext();
        // Only the lack of both permissions stops here; either one lets the lookup go on.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            callback.locationError("no location permission");
            return;
        }
        android.location.LocationManager service = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = null;
        if (service.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)) {
            provider = android.location.LocationManager.NETWORK_PROVIDER;
        } else if (service.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
            provider = android.location.LocationManager.GPS_PROVIDER;
        }
        if (provider == null) {
            callback.locationError("location service is off");
            return;
        }
        // A cached fix is used at once without waiting, so the place may be older than the
        // device's current one.
        Location last = service.getLastKnownLocation(provider);
        if (last != null) {
            resolve(context, last, callback);
            return;
        }
        // The listener runs on the main looper and passes the first fix to resolve().
        service.requestSingleUpdate(provider, new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                resolve(context, location, callback);
            }
        }, Looper.getMainLooper());
    }

    private void resolve(Context context, Location location, LocationCallback callback) {
        // Made before the thread starts, so results are posted to the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<Address> addresses = null;
            try {
                // Geocoding can block on the network, so it runs off the main thread; at most one
                // address is asked for.
                addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (addresses == null || addresses.isEmpty()) {
                main.post(() -> callback.locationError("no address for this place"));
                return;
            }
            Address address = addresses.get(0);
            LocationResultEntity entity = new LocationResultEntity();
            // Falls back to the administrative area when the address has no locality; the district
            // may be null.
            entity.setCity(address.getLocality() != null ? address.getLocality() : address.getAdminArea());
            entity.setDistrict(address.getSubLocality());
            entity.setLatitude(location.getLatitude());
            entity.setLongitude(location.getLongitude());
            main.post(() -> callback.locationSuccess(entity));
        }).start();
    }
}
