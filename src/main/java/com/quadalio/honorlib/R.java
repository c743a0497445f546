package com.quadalio.honorlib;

public final class R {
    private R() {
        // do not new
    }
}
