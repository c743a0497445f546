package com.quadalio.huaweilib;

public final class R {
    private R() {
        // do not new
    }
}
