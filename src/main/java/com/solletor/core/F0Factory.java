package com.solletor.core;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
public final class F0Factory implements Factory<PaycheckMailSender> {
    private final Provider<Context> contextProvider;
    private final Provider<BankAccountsStore> bankServiceProvider;

    public F0Factory(Provider<Context> contextProvider, Provider<BankAccountsStore> bankServiceProvider) {
        this.contextProvider = contextProvider;
        this.bankServiceProvider = bankServiceProvider;
    }

    public static Factory<PaycheckMailSender> create(Provider<Context> contextProvider, Provider<BankAccountsStore> bankServiceProvider) {
        return new F0Factory(contextProvider, bankServiceProvider);
    }

    @Override
    public PaycheckMailSender get() {
        // Context comes first and BankAccountsStore second, matching the package-private
        // constructor.
        return new PaycheckMailSender(this.contextProvider.get(), this.bankServiceProvider.get());
    }
}
