package com.quadalio.oppolib;

public final class R {

    private R() {
    }
}
