package com.quadalio.meizulib;

public final class R {
    private R() {
        // do not new
    }
}
