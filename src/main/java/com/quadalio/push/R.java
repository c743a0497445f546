package com.quadalio.push;

public final class R {
    private R() {
    }

}
