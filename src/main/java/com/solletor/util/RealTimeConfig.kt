/*
 * Keeps the app's remote configuration in a BehaviorSubject that is seeded at construction from
 * preferences, or from DefaultConfigHolder when nothing is saved. Each Firebase "config" snapshot
 * that parses to a Config is saved to preferences and then emitted. Updates arrive from two paths:
 * a FirebaseSources subscription kept for the singleton's lifetime, and valueListener, which is
 * tied to the count of observeConfig subscribers. getConfig reads the latest value synchronously.
 * Each nested @Keep class has a no-arg constructor with defaults, which DataSnapshot.getValue
 * needs to build it.
 */
package com.solletor.util

import android.support.annotation.Keep
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.telreto.common.util.RxUtil
import timber.log.Timber
import rx.functions.Action1
import rx.subjects.BehaviorSubject
import rx.Observable
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RealTimeConfig @Inject constructor(private val preferences: PreferencesStore)
{
	private val database: FirebaseDatabase = FirebaseDatabase.getInstance()
	/**
	 * A BehaviorSubject replays its latest value to each new subscriber, so observers get the
	 * current config at once.
	 */
	private val configSubject = BehaviorSubject.create<Config>()
	/**
	 * Counts live observeConfig subscriptions, which decides when valueListener is passed to b and
	 * to c.
	 */
	private val listenerCount = AtomicInteger(0)
	private var configReference: DatabaseReference? = null
	
	/**
	 * A parse failure is logged and the previously emitted config stays current.
	 */
	private val valueListener = object : ValueEventListener
	{
		override fun onDataChange(dataSnapshot: DataSnapshot)
		{
			val result = try
			{
				// getValue returns null for an empty node, which also leaves the current config in
				// place.
				dataSnapshot.getValue(Config::class.java)
			} catch (e: Exception)
			{
				Timber.e(e, "Failed parsing real-time config")
				null
			}
			if (result != null)
			{
				// Saving before emitting means the next launch seeds from this config instead of
				// the defaults.
				preferences.realTimeConfig = result
				configSubject.onNext(result)
			}
		}
		
		override fun onCancelled(databaseError: DatabaseError)
		{
			Timber.e(databaseError.toException(), "Failed to getData from RealTimeConfig")
		}
	}
	
	init
	{
		// Seeding before anything else means getConfig has a value from construction onward.
		configSubject.onNext(preferences.realTimeConfig
		                ?: DefaultConfigHolder.getConfig())
		
		configReference = database.a("config")
		
		// This subscription is never unsubscribed. Errors go to NoOpErrorHandler, which ends the
		// stream silently.
		FirebaseSources.observeValue(configReference!!)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(Action1<DataSnapshot>{
					val result = try
					{
						it.getValue(Config::class.java)
					} catch(e: Exception)
					{
						Timber.e(e, "Failed parsing real-time config")
						null
					}
					
					if(result != null)
					{
						preferences.realTimeConfig = result
						configSubject.onNext(result)
					}
				}, NoOpErrorHandler)
		
		if (listenerCount.get() != 0)
		{
			configReference?.let{it.b(valueListener)}
		}
		
		configReference?.let{it.a(true)}
	}
	
	/**
	 * The first subscriber (count 0 to 1) passes valueListener to b, and the last unsubscriber (1
	 * to 0) passes it to c. For example, with two subscribers one leaving drops the count to 1 and
	 * nothing is called; the second leaving drops it to 0 and c is called.
	 */
	fun observeConfig(): Observable<Config>
	{
		return configSubject.asObservable()
				.compose(RxUtil.applySchedulers())
				.doOnSubscribe {
					// getAndIncrement returns the old value, so only the step up from 0 matches.
					if (listenerCount.getAndIncrement() == 0) {
						configReference?.let{it.b(valueListener)}
					}
				}
				.doOnUnsubscribe {
					if (listenerCount.decrementAndGet() == 0) {
						configReference?.let{it.c(valueListener)}
					}
				}
	}
	
	/**
	 * Returns the seed from init until a remote update parses, then the latest parsed config.
	 */
	fun getConfig() : Config
	{
		return configSubject.value
	}
	
	/**
	 * Supplying an onError keeps RxJava 1 from throwing OnErrorNotImplementedException when the
	 * Firebase stream fails.
	 */
	private object NoOpErrorHandler : Action1<Throwable>
	{
		override fun call(e: Throwable?)
		{ }
	}
	
	@Keep
	class SosConfiguration
	{
		val parameterName: String
		val verificationTokenKey: String
		val verificationTokenKey2: String
		val liveAgentPod: String
		val orgId: String
		val deploymentId: String
		val deploymentPreOrderedId: String
		val verificationLiveAgentPod: String
		val verificationOrgId: String
		val verificationDeploymentId: String
		
		constructor(parameterName: String,
		            verificationTokenKey: String,
		            verificationTokenKey2: String,
		            liveAgentPod: String,
		            orgId: String,
		            deploymentId: String,
		            deploymentPreOrderedId: String,
		            verificationLiveAgentPod: String,
		            verificationOrgId: String,
		            verificationDeploymentId: String)
		{
			this.parameterName = parameterName
			this.verificationTokenKey = verificationTokenKey
			this.verificationTokenKey2 = verificationTokenKey2
			this.liveAgentPod = liveAgentPod
			this.orgId = orgId
			this.deploymentId = deploymentId
			this.deploymentPreOrderedId = deploymentPreOrderedId
			this.verificationLiveAgentPod = verificationLiveAgentPod
			this.verificationOrgId = verificationOrgId
			this.verificationDeploymentId = verificationDeploymentId
		}
		
		
		constructor() : this("Digital_Banking_TokenId__c",
				"SOS_Screen_Sharing_Token__c",
				"SOS_Screen_Sharing_Token2__c",
				"d.la1-c2cs-frf.salesforceliveagent.com",
				"YOUR_ORG_ID",
				"YOUR_DEPLOYMENT_ID",
				"YOUR_PRE_ORDERED_DEPLOYMENT_ID",
				"d.la1-c2cs-frf.salesforceliveagent.com",
				"YOUR_ORG_ID",
				"YOUR_VERIFICATION_DEPLOYMENT_ID")
		
	}
	
	@Keep
	class MaintenanceType
	{
		val key: String
		val subtitle: String
		val title: String
		
		constructor(key: String, subtitle: String, title: String)
		{
			this.key = key
			this.subtitle = subtitle
			this.title = title
		}
		
		// Blank strings by default.
		constructor() : this("", "", "")
		
	}
	
	@Keep
	class EditablePersonalDetails
	{
		val id: Boolean
		val issueDate: Boolean
		val birthDate: Boolean
		val expiryDate: Boolean
		
		constructor(
				id: Boolean,
				issueDate: Boolean,
				birthDate: Boolean,
				expiryDate: Boolean
		)
		{
			this.id = id
			this.issueDate = issueDate
			this.birthDate = birthDate
			this.expiryDate = expiryDate
		}
		
		// All four flags are false by default.
		constructor() : this(false, false, false, false)
	}
	
	@Keep
	class Config
	{
		val serverIsUp: Boolean
		val minimumVersionNeeded: Int
		val timeSlotInMinutes: Int
		val storeDataOn: Boolean
		val hiddenInsights: Map<String, Boolean>
		val requestSms: Boolean
		val sos: SosConfiguration
		val editablePersonalDetails: EditablePersonalDetailsHolder
		val serverMaintenanceTypes: Map<String, MaintenanceType>
		val serverDownReason: String
		// Neither constructor sets this, so it starts null.
		var preDocumentsUploadTest: Map<String, Int>? = null
			private set
		
		
		constructor(serverIsUp: Boolean,
		            minimumVersionNeeded: Int,
		            timeSlotInMinutes: Int,
		            storeDataOn: Boolean,
		            hiddenInsights: Map<String, Boolean>,
		            requestSms: Boolean,
		            sos: SosConfiguration,
		            editablePersonalDetails: EditablePersonalDetailsHolder,
		            serverMaintenanceTypes: Map<String, MaintenanceType>,
		            serverDownReason: String)
		{
			this.serverIsUp = serverIsUp
			this.minimumVersionNeeded = minimumVersionNeeded
			this.timeSlotInMinutes = timeSlotInMinutes
			this.storeDataOn = storeDataOn
			this.hiddenInsights = hiddenInsights
			this.requestSms = requestSms
			this.sos = sos
			this.editablePersonalDetails = editablePersonalDetails
			this.serverMaintenanceTypes = serverMaintenanceTypes
			this.serverDownReason = serverDownReason
		}
		
		// Defaults are: server up, minimum version 0, 20-minute slots, no maintenance entries and
		// an empty down reason.
		constructor() : this(
				true, 0, 20,
				false,
				emptyMap(),
				false,
				SosConfiguration(),
				EditablePersonalDetailsHolder(),
				emptyMap(),
				""
		                    )
		
		// Looks up serverDownReason first, then the "default" entry. A reason of "upgrade" with
		// only "default" in the map gives the default entry. With the no-arg defaults (empty map,
		// empty reason) the result is null.
		val currentMaintenanceType: MaintenanceType?
			get()
			{
				return serverMaintenanceTypes[serverDownReason] ?: serverMaintenanceTypes["default"]
			}
	}
	
	@Keep
	class EditablePersonalDetailsHolder
	{
		val young: EditablePersonalDetails
		val adult: EditablePersonalDetails
		
		constructor(young: EditablePersonalDetails, adult: EditablePersonalDetails)
		{
			this.young = young
			this.adult = adult
		}
		
		// Both age groups default to all fields false.
		constructor() : this(EditablePersonalDetails(), EditablePersonalDetails())
	}
}
