package com.sellefen;

public final class R {
    private R() {}
}
