package com.brarefen;

public final class R {
    private R() {

    }
}
