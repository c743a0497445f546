/*
 * build() copies the Builder's current values; an untouched Builder gives https, 10 s and 60 s
 * timeouts, and a null zone.
 */
package com.qiniu.android.storage;

import com.qiniu.android.common.FixedZone;

/**
 * Stand-in for the qiniu SDK's Configuration (see UploadManager): the upload host and the timeouts
 * (seconds).
 */
public final class Configuration {
    public final FixedZone zone;
    public final boolean useHttps;
    public final int connectTimeout;
    public final int responseTimeout;

    private Configuration(Builder builder) {
        zone = builder.zone;
        useHttps = builder.useHttps;
        connectTimeout = builder.connectTimeout;
        responseTimeout = builder.responseTimeout;
    }

    public static class Builder {
        private FixedZone zone;
        private boolean useHttps = true;
        private int connectTimeout = 10;
        private int responseTimeout = 60;

        public Builder zone(FixedZone zone) {
            this.zone = zone;
            return this;
        }

        public Builder useHttps(boolean useHttps) {
            this.useHttps = useHttps;
            return this;
        }

        public Builder connectTimeout(int seconds) {
            this.connectTimeout = seconds;
            return this;
        }

        public Builder responseTimeout(int seconds) {
            this.responseTimeout = seconds;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
