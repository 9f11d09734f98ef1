/*
 * Public holder for providers and members injectors of this package's signal types; its public
 * fields let code outside the package store and reach them, and nothing here sets them.
 */
package com.salesforce.android.sos.signals;

import dagger.MembersInjector;

import javax.inject.Provider;


public final class DaggerServiceComponent_PackageProxy {

    public Provider<SignalSender> signalSenderProvider;

    public MembersInjector<SignalReceiver> signalReceiverMembersInjector;

    public Provider<SignalReceiver> signalReceiverProvider;

    public MembersInjector<EventReceiver> eventReceiverMembersInjector;

    public Provider<EventReceiver> eventReceiverProvider;
}
