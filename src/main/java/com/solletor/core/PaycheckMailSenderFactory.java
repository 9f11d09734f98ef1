/*
 * Builds a new PaycheckMailSender on each get() from a Context and a BankAccountsStore, each
 * fetched from its provider at that moment. There is no members injector, so the constructor is
 * the only way its dependencies arrive.
 */
package com.solletor.core;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
public final class PaycheckMailSenderFactory implements Factory<PaycheckMailSender> {
    private final Provider<Context> contextProvider;
    /**
     * Supplies the BankAccountsStore argument and is called once per get().
     */
    private final Provider<BankAccountsStore> bankServiceProvider;

    public PaycheckMailSenderFactory(Provider<Context> contextProvider, Provider<BankAccountsStore> bankServiceProvider) {
        this.contextProvider = contextProvider;
        this.bankServiceProvider = bankServiceProvider;
    }

    public static Factory<PaycheckMailSender> create(Provider<Context> contextProvider, Provider<BankAccountsStore> bankServiceProvider) {
        return new PaycheckMailSenderFactory(contextProvider, bankServiceProvider);
    }

    @Override
    public PaycheckMailSender get() {
        // Context comes first and BankAccountsStore second, matching the package-private
        // constructor.
        return new PaycheckMailSender(this.contextProvider.get(), this.bankServiceProvider.get());
    }
}
