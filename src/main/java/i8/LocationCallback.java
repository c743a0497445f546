package i8;

import com.qianfanyun.base.entity.LocationResultEntity;

/**
 * Hears where the device is, or why it could not be located.
 */
public interface LocationCallback {
    void locationSuccess(LocationResultEntity entity);

    void locationError(String msg);
}
