/*
 * Injects fragments and dialogs at runtime by reflection. Every visit overload forwards to
 * injectMembers, which applies a members-injector class found beside the target's class, fills the
 * @Inject fields still null from the top superclass down, then runs @Inject methods. Each
 * dependency goes through resolve, which tries a Provider wrapper, the cached FragmentRouter, an
 * AppComponent provision matched by type, the singleton cache and lastly an @Inject constructor,
 * recursing for constructor parameters. The provision map and router belong to one component,
 * while the singleton map is static and shared by all of them. Instances come only from
 * Builder.build(), which requires an AppComponent.
 */
package unnamed;

import com.solletor.contactUs.CallCenterClosedFragment;
import com.solletor.contactUs.CallToAgentFragment;
import com.solletor.contactUs.ChatFragment;
import com.solletor.contactUs.ChatHistoryListFragment;
import com.solletor.contactUs.ChatWrapperFragment;
import com.solletor.contactUs.ContactUsFragment;
import com.solletor.contactUs.ContactUsProblemSolvingFragment;
import com.solletor.contactUs.faq.FaqCategoriesFragment;
import com.solletor.contactUs.faq.FaqQuestionsFragment;
import com.solletor.dialogs.AdditionalInfoBottomDialog;
import com.solletor.dialogs.CreditCardBlockingOptionsInfoDialog;
import com.solletor.dialogs.HorizontalListBottomDialog;
import com.solletor.feature.atm.AtmLocatorFragment;
import com.solletor.feature.limit.LimitChangeErrorFragment;
import com.solletor.feature.limit.LimitDistributionFragment;
import com.solletor.feature.limit.LimitDistributionSummaryFragment;
import com.solletor.feature.limit.LimitIncreaseFragment;
import com.solletor.feature.limit.LimitIncreaseSummaryFragment;
import com.solletor.feature.limit.LimitPopupFragment;
import com.solletor.feature.mandates.MandateDetailsFragment;
import com.solletor.feature.mandates.MandateEditFieldFragment;
import com.solletor.feature.mandates.MandateEditSuccessFragment;
import com.solletor.feature.mandates.MandateInstituteSelectionFragment;
import com.solletor.feature.mandates.MandateOperationErrorFragment;
import com.solletor.feature.mandates.MandatePaymentBottomDialog;
import com.solletor.feature.mandates.MandatesMenuFragment;
import com.solletor.feature.mandates.NewMandateFragment;
import com.solletor.feature.referral.ContactsAccessRequestFragment;
import com.solletor.feature.referral.ContactsSummaryFragment;
import com.solletor.feature.referral.ReferralContactsFragment;
import com.solletor.feature.referral.ReferralPickFriendsFragment;
import com.solletor.feature.segmentation.SegmentationIntroParentFragment;
import com.solletor.feature.segmentation.SegmentationSmsIntroFragment;
import com.solletor.feature.segmentation.kyc.KycVerificationFragment;
import com.solletor.feature.segmentation.kyc.SegmentationKycAmountFragment;
import com.solletor.feature.segmentation.kyc.SegmentationKycFreeTextFragment;
import com.solletor.feature.segmentation.kyc.SegmentationKycIntroFragment;
import com.solletor.feature.segmentation.kyc.SegmentationKycParentFragment;
import com.solletor.feature.soldiersalary.ExternalStorageAccessRequestFragment;
import com.solletor.feature.soldiersalary.PdfPreviewFragment;
import com.solletor.feature.soldiersalary.SalaryTransferIntroFragment;
import com.solletor.feature.soldiersalary.SoldierSalaryAddressFragment;
import com.solletor.feature.soldiersalary.SoldierSalaryDetailsConfirmationFragment;
import com.solletor.feature.soldiersalary.SoldierSalaryIntroFragment;
import com.solletor.feature.soldiersalary.SoldierSalaryMenuFragment;
import com.solletor.feature.soldiersalary.SoldierSalaryParentFragment;
import com.solletor.feature.soldiersalary.SoldierSalarySignatureFragment;
import com.solletor.feature.soldiersalary.SoldierSalarySingleFieldFragment;
import com.solletor.feature.tabs.MainTabsFragment;
import com.solletor.feature.tabs.TabWrapperFragment;
import com.solletor.feature.tabs.TabsWelcomeFragment;
import com.solletor.features.kyc.KycFragment;
import com.solletor.features.kyc.blocker.KycBlockerFragment;
import com.solletor.features.kyc.buttonselection.threeoptions.KycButtonSelectionThreeOptionsFragment;
import com.solletor.features.kyc.buttonselection.twooptions.KycButtonSelectionTwoOptionsFragment;
import com.solletor.features.kyc.closedquestions.amount.KycAmountQuestionFragment;
import com.solletor.features.kyc.closedquestions.freetext.KycFreeTextQuestionFragment;
import com.solletor.features.kyc.closedquestions.year.KycYearQuestionFragment;
import com.solletor.features.kyc.multiselection.KycMultiSelectionFragment;
import com.solletor.features.kyc.sectionintro.KycSectionIntroFragment;
import com.solletor.features.kyc.singleselection.KycSingleSelectionFragment;
import com.solletor.features.previoustransactions.PreviousTransactionsFragment;
import com.solletor.fragment.AccountActionsFragment;
import com.solletor.fragment.GeneralErrorFragment;
import com.solletor.fragment.HTMLFragment;
import com.solletor.fragment.InfoDialogFragment;
import com.solletor.fragment.MaintenanceFragment;
import com.solletor.fragment.MandatoryUpdateFragment;
import com.solletor.fragment.PepperInvestFragment;
import com.solletor.fragment.PepperPayFragment;
import com.solletor.fragment.PopupFragment;
import com.solletor.fragment.SearchFragment;
import com.solletor.fragment.SelectFilteredItemsFragment;
import com.solletor.fragment.aboutUs.AboutUsFragment;
import com.solletor.fragment.aboutUs.CommissionsFragment;
import com.solletor.fragment.accountClosure.AccountClosureReasonFragment;
import com.solletor.fragment.accountClosure.AccountClosureSummaryFragment;
import com.solletor.fragment.authentication.SetFingerPrintFragment;
import com.solletor.fragment.authentication.SetPatternFragment;
import com.solletor.fragment.checkingAccount.CheckingAccountFragment;
import com.solletor.fragment.checkingAccount.CheckingAccountTransactionFragment;
import com.solletor.fragment.checkingAccount.CreditCardTransactionFragment;
import com.solletor.fragment.checks.ChecksErrorFragment;
import com.solletor.fragment.checks.ChequeImageFragmentDialog;
import com.solletor.fragment.checks.activate.ActivateChecksErrorFragment;
import com.solletor.fragment.checks.activate.ActivateChecksFragment;
import com.solletor.fragment.checks.deposit.DepositCheckConfirmationFragment;
import com.solletor.fragment.checks.deposit.DepositCheckEnlargePreviewFragment;
import com.solletor.fragment.checks.deposit.DepositCheckInsertAmountFragment;
import com.solletor.fragment.checks.deposit.DepositCheckOCRFragment;
import com.solletor.fragment.checks.deposit.DepositCheckScanFailureFragment;
import com.solletor.fragment.checks.order.OrderChecksActionChoiceFragment;
import com.solletor.fragment.checks.order.OrderChecksDetailsFragment;
import com.solletor.fragment.checks.order.OrderChecksFragment;
import com.solletor.fragment.creditCard.CreditCardActionErrorFragment;
import com.solletor.fragment.creditCard.CreditCardActionSendingRequestFragment;
import com.solletor.fragment.creditCard.CreditCardActionSuccessFragment;
import com.solletor.fragment.creditCard.CreditCardBlockOptionsFragment;
import com.solletor.fragment.creditCard.CreditCardCancelReasonFragment;
import com.solletor.fragment.creditCard.CreditCardFreezeSummaryFragment;
import com.solletor.fragment.creditCard.CreditCardReplacementConfirmAddressFragment;
import com.solletor.fragment.creditCard.CreditCardReplacementSummaryFragment;
import com.solletor.fragment.creditCard.CreditCardReplacementWarningFragment;
import com.solletor.fragment.creditCard.CreditCardTransactionsFragment;
import com.solletor.fragment.creditCard.cardActivation.CreditCardActivationFragment;
import com.solletor.fragment.creditCard.cardActivation.CreditCardActivationIntroFragment;
import com.solletor.fragment.creditCard.cardActivation.CreditCardActivationSuccessFragment;
import com.solletor.fragment.debug.DebugFragment;
import com.solletor.fragment.debug.appEvents.AppEventsFragment;
import com.solletor.fragment.faircredit.FairCreditTermsFragment;
import com.solletor.fragment.fedex.FedexDeliveryIssueFragment;
import com.solletor.fragment.fedex.FedexEditAddressFragment;
import com.solletor.fragment.fedex.FedexInitialSchedulingAdultFragment;
import com.solletor.fragment.fedex.FedexInitialSchedulingYoungFragment;
import com.solletor.fragment.fedex.FedexReschedulingFragment;
import com.solletor.fragment.fedex.FedexWrapperFragment;
import com.solletor.fragment.feed.FeedFragment;
import com.solletor.fragment.inAppBrowser.InAppBrowserFragment;
import com.solletor.fragment.intro.IntroFragment;
import com.solletor.fragment.loans.ExistingLoanFragment;
import com.solletor.fragment.loans.LoanErrorFragment;
import com.solletor.fragment.loans.LoanFuturePaymentFragment;
import com.solletor.fragment.loans.LoanNotEligibleFragment;
import com.solletor.fragment.loans.NewLoanContentFragment;
import com.solletor.fragment.loans.NewLoanMenuFragment;
import com.solletor.fragment.loans.NewLoanPurposeFragment;
import com.solletor.fragment.loans.NewLoanSummaryFragment;
import com.solletor.fragment.loans.PayLoanFragment;
import com.solletor.fragment.login.FirstLoginPasswordFragment;
import com.solletor.fragment.login.IdentificationQuestionsFragment;
import com.solletor.fragment.login.LoginPasswordFragment;
import com.solletor.fragment.login.LoginPatternFragment;
import com.solletor.fragment.login.LoginWrapperFragment;
import com.solletor.fragment.login.RestorePasswordFragment;
import com.solletor.fragment.login.UpdateNewPasswordFragment;
import com.solletor.fragment.onboarding.FirstLoginFragment;
import com.solletor.fragment.onboarding.LegibleForAccountFragment;
import com.solletor.fragment.onboarding.OCR.ChooseScanMethodFragment;
import com.solletor.fragment.onboarding.OCR.ChooseSecondaryIdToScanFragment;
import com.solletor.fragment.onboarding.OCR.DocumentManualScanFragment;
import com.solletor.fragment.onboarding.OCR.DocumentScanReviewFragment;
import com.solletor.fragment.onboarding.OCR.DriversLicenseScanFragment;
import com.solletor.fragment.onboarding.OCR.FaceMatchingFragment;
import com.solletor.fragment.onboarding.OCR.IdScanFragment;
import com.solletor.fragment.onboarding.OCR.OcrIntroFragment;
import com.solletor.fragment.onboarding.OCR.PassportOCRFragment;
import com.solletor.fragment.onboarding.OCR.YoungLivenessFragment;
import com.solletor.fragment.onboarding.OCR.YoungOcrIntroFragment;
import com.solletor.fragment.onboarding.OnboardingAgeErrorFragment;
import com.solletor.fragment.onboarding.OnboardingBankDetailsFragment;
import com.solletor.fragment.onboarding.OnboardingBlockedFragment;
import com.solletor.fragment.onboarding.OnboardingCreditLimitsFragment;
import com.solletor.fragment.onboarding.OnboardingFaqFragment;
import com.solletor.fragment.onboarding.OnboardingPersonalDetailsFragment;
import com.solletor.fragment.onboarding.OnboardingSuccessFragment;
import com.solletor.fragment.onboarding.PreVideoSchedulingFragment;
import com.solletor.fragment.onboarding.age.ChooseOnboardingAgeFragment;
import com.solletor.fragment.onboarding.explainerVideo.ExplainerVideoFragment;
import com.solletor.fragment.onboarding.phone.validation.CodeValidationFragment;
import com.solletor.fragment.onboarding.phone.validation.EnterPhoneNumberFragment;
import com.solletor.fragment.onboarding.phone.validation.PhoneValidationFragment;
import com.solletor.fragment.onboarding.preDocumentsUpload.PreDocumentsUpload1Fragment;
import com.solletor.fragment.onboarding.preDocumentsUpload.PreDocumentsUpload2Fragment;
import com.solletor.fragment.onboarding.preDocumentsUpload.PreDocumentsUpload3Fragment;
import com.solletor.fragment.onboarding.preDocumentsUpload.PreDocumentsUpload4Fragment;
import com.solletor.fragment.onboarding.preDocumentsUpload.PreDocumentsUpload5Fragment;
import com.solletor.fragment.onboarding.preDocumentsUpload.PreDocumentsUploadReferredFragment;
import com.solletor.fragment.onboarding.terms.OnboardingTermsContentFragment;
import com.solletor.fragment.onboarding.terms.OnboardingTermsEmailFragment;
import com.solletor.fragment.onboarding.type.ChooseOnboardingTypeFragment;
import com.solletor.fragment.onboarding.userSignature.UserSignatureFragment;
import com.solletor.fragment.onboarding.video.CameraAccessRequestFragment;
import com.solletor.fragment.onboarding.video.VideoChatFragment;
import com.solletor.fragment.operations.OperationsFragment;
import com.solletor.fragment.pepperBonus.PepperBonusErrorFragment;
import com.solletor.fragment.pepperBonus.PepperBonusPromoFragment;
import com.solletor.fragment.pepperBonus.PepperBonusTermsAndRegistrationFragment;
import com.solletor.fragment.profileAndSettings.AccessibilityFragment;
import com.solletor.fragment.profileAndSettings.CustomerSupportFragment;
import com.solletor.fragment.profileAndSettings.NotificationsPermissionFragment;
import com.solletor.fragment.profileAndSettings.ProfileEditEmailFragment;
import com.solletor.fragment.profileAndSettings.ProfileFragment;
import com.solletor.fragment.profileAndSettings.ProfileMyDetailsFragment;
import com.solletor.fragment.profileAndSettings.PushSettingsFragment;
import com.solletor.fragment.profileAndSettings.SettingsAuthenticationContainerFragment;
import com.solletor.fragment.profileAndSettings.SettingsFragment;
import com.solletor.fragment.profileAndSettings.SettingsNewPasswordFragment;
import com.solletor.fragment.profileAndSettings.SettingsNewPatternFragment;
import com.solletor.fragment.profileAndSettings.SettingsPasswordValidationFragment;
import com.solletor.fragment.promptStoreRating.PromptStoreRatingFeedbackOptionsFragment;
import com.solletor.fragment.promptStoreRating.PromptStoreRatingFeedbackTextFragment;
import com.solletor.fragment.reports.ReportsFragment;
import com.solletor.fragment.savings.EditingSavingCalculationFragment;
import com.solletor.fragment.savings.EditingSavingCongratulationsFragment;
import com.solletor.fragment.savings.EditingSavingDepositToFragment;
import com.solletor.fragment.savings.EditingSavingModifyMonthlyFragment;
import com.solletor.fragment.savings.EditingSavingWithdrawFragment;
import com.solletor.fragment.savings.EditingSavingWithdrawWarningFragment;
import com.solletor.fragment.savings.ExistingSavingFragment;
import com.solletor.fragment.savings.ExistingSavingTransactionsFragment;
import com.solletor.fragment.savings.NewSavingContentFragment;
import com.solletor.fragment.savings.NewSavingMenuFragment;
import com.solletor.fragment.savings.NewSavingPurposeFragment;
import com.solletor.fragment.savings.NewSavingSummaryFragment;
import com.solletor.fragment.savings.NewSavingWarningSubFragment;
import com.solletor.fragment.securityQuestions.SetIdentificationQuestionsFragment;
import com.solletor.fragment.sensitiveAction.SensitiveActionFragment;
import com.solletor.fragment.success.SuccessFragment;
import com.solletor.fragment.tips.TipsFragment;
import com.solletor.fragment.tips.TipsSummaryFragment;
import com.solletor.fragment.videoAuthentication.VideoAuthenticationErrorFragment;
import com.solletor.fragment.videoAuthentication.VideoAuthenticationFragment;
import com.solletor.fragment.youngAdultWelcome.YoungAdultWelcomeFragment;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dagger.MembersInjector;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * The fragment component: each visit fills the @Inject fields and methods of the object it is
 * given. A FragmentRouter is the fragment's own, from FragmentModule; another dependency comes
 * from a provision method of the activity's AppComponent when one returns its type; otherwise it
 * is built through its @Inject constructor, whose own dependencies are found the same way. Classes marked @Singleton are built once per process. A Provider field
 * or parameter resolves afresh on every get().
 */
public final class FragmentComponentImpl implements ApplicationComponent {

  private static final Map<Class<?>, Object> SINGLETONS = new HashMap<>();

  /**
   * Receiver of every provision call; the builder guarantees it is non-null.
   */
  private final AppComponent appComponent;
  private final FragmentModule fragmentModule;
  /**
   * Maps an erased return type to a zero-argument AppComponent method. It is filled once in the
   * constructor and only read afterwards.
   */
  private final Map<Class<?>, Method> provisions = new HashMap<>();
  /**
   * Null until the first FragmentRouter request, then returned to every later request through this
   * component, so all fragments visited through one component share a single router. No lock
   * guards it.
   */
  private FragmentRouter fragmentRouter;

  private FragmentComponentImpl(Builder builder) {
    this.appComponent = builder.appComponent;
    this.fragmentModule = builder.fragmentModule;
    // Only methods with no parameters and a non-void return count as provisions. Keys are erased
    // types, so methods returning List<A> and List<B> both key List, and whichever comes later in
    // getMethods() order replaces the other. The JDK leaves that order unspecified.
    for (Method method : AppComponent.class.getMethods()) {
      if (method.getParameterTypes().length == 0 && method.getReturnType() != void.class) {
        provisions.put(method.getReturnType(), method);
      }
    }
  }

  /**
   * Each call returns a new, empty builder, and builders share nothing.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The tree's own members injector of the target's class, where there is one, fills the fields
   * it names from the bindings its create method asks for. The @Inject fields still empty are then
   * filled by type, super classes before subclasses, and last the @Inject methods run.
   */
  private void injectMembers(Object target) {
    // Walks from the runtime class up to, but not including, Object, inserting each class at the
    // front. For C extends B extends A the list reads [A, B, C], so superclass members come first.
    List<Class<?>> hierarchy = new ArrayList<>();
    for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
      hierarchy.add(0, type);
    }
    // Tracks the classes whose constructors are being built within this call, to catch a
    // constructor chain that returns to one of them. Objects built along the way get their members
    // filled by a nested call with its own empty set, so this set covers constructor parameters
    // only.
    Set<Class<?>> resolving = new HashSet<>();
    try {
      // When no injector class is found this does nothing, and every @Inject field is left to the
      // loop below.
      injectWithMembersInjector(target, resolving);
      for (Class<?> type : hierarchy) {
        for (Field field : type.getDeclaredFields()) {
          // Static @Inject fields are skipped, and private ones are opened with setAccessible.
          if (field.isAnnotationPresent(Inject.class) && !Modifier.isStatic(field.getModifiers())) {
            field.setAccessible(true);
            // A primitive field reads back as a boxed default such as 0 or false, never null, so
            // it is always skipped. A reference field already set by the constructor, the members
            // injector or an earlier visit is kept as it is.
            if (field.get(target) != null) {
              continue;
            }
            // The generic type is passed along so a Provider<T> field knows its T. Each field
            // resolves on its own, so two fields of one unscoped type receive two different
            // instances.
            field.set(target, resolve(field.getType(), field.getGenericType(), resolving));
          }
        }
      }
      // Methods run only after every field in the whole hierarchy is set, so any @Inject method
      // may read any injected field.
      for (Class<?> type : hierarchy) {
        for (Method method : type.getDeclaredMethods()) {
          if (method.isAnnotationPresent(Inject.class) && !Modifier.isStatic(method.getModifiers())) {
            method.setAccessible(true);
            // Arguments are resolved anew for each method. An exception the method throws arrives
            // as InvocationTargetException and is wrapped below.
            method.invoke(target, resolveAll(method.getParameterTypes(), method.getGenericParameterTypes(), resolving));
          }
        }
      }
    } catch (ReflectiveOperationException e) {
      // Wraps reflective failures, including exceptions thrown by a constructor or an @Inject
      // method, with the target's class name. An IllegalStateException from resolve passes through
      // unwrapped. Fields set before the failure stay set.
      throw new IllegalStateException("Cannot inject " + target.getClass().getName(), e);
    }
  }

  /**
   * Looks for X_MembersInjector, XMembersInjector or XInjector beside the class X, as the tree
   * names them, and injects through its static create method.
   */
  @SuppressWarnings("unchecked")
  private void injectWithMembersInjector(Object target, Set<Class<?>> resolving)
      throws ReflectiveOperationException {
    // Uses the binary name, so a nested class Outer$Inner is looked up as
    // Outer$Inner_MembersInjector and so on.
    String name = target.getClass().getName();
    // Suffixes are tried in this order. The first class that has a suitable create method is used,
    // and the remaining suffixes are not tried.
    for (String suffix : new String[] {"_MembersInjector", "MembersInjector", "Injector"}) {
      Class<?> injectorClass;
      try {
        // With initialize set to false, the class is loaded through the target's own loader, but
        // its static initializer does not run until create is invoked.
        injectorClass = Class.forName(name + suffix, false, target.getClass().getClassLoader());
      } catch (ClassNotFoundException e) {
        // A missing class moves on to the next suffix. If no class matches, the method returns
        // without touching the target.
        continue;
      }
      // getMethods lists only public methods, inherited ones included, in no fixed order. The
      // first static method whose return type is MembersInjector or a subtype is taken, and a
      // class with no such method falls through to the next suffix.
      for (Method create : injectorClass.getMethods()) {
        if (Modifier.isStatic(create.getModifiers())
            && MembersInjector.class.isAssignableFrom(create.getReturnType())) {
          // Each parameter is matched by type, as a field would be. A Provider parameter gets a
          // lazy Provider, and any type other than exactly MembersInjector is resolved at once.
          Class<?>[] types = create.getParameterTypes();
          Object[] values = new Object[types.length];
          for (int i = 0; i < types.length; i++) {
            // A supertype's injector handed in is left to the fill by type that follows.
            values[i] = types[i] == MembersInjector.class ? NO_OP_INJECTOR
                : resolve(types[i], create.getGenericParameterTypes()[i], resolving);
          }
          ((MembersInjector<Object>) create.invoke(null, values)).injectMembers(target);
          // At most one injector is applied to a target.
          return;
        }
      }
    }
  }

  /**
   * Stateless and shared; accepts any object and ignores it.
   */
  private static final MembersInjector<Object> NO_OP_INJECTOR = new MembersInjector<Object>() {
    @Override
    public void injectMembers(Object instance) {
    }
  };

  /**
   * types[i] and genericTypes[i] must describe the same parameter. Empty arrays, as for a
   * no-argument constructor or method, give an empty result.
   */
  private Object[] resolveAll(Class<?>[] types, Type[] genericTypes, Set<Class<?>> resolving)
      throws ReflectiveOperationException {
    Object[] values = new Object[types.length];
    for (int i = 0; i < types.length; i++) {
      values[i] = resolve(types[i], genericTypes[i], resolving);
    }
    return values;
  }

  private Object resolve(Class<?> type, Type genericType, final Set<Class<?>> resolving)
      throws ReflectiveOperationException {
    // Matches exactly Provider. A subinterface of Provider is resolved like any other type.
    if (type == Provider.class) {
      // Requires a type argument. With a raw Provider, genericType is a Class and this cast throws
      // ClassCastException. A wildcard argument fails the Class cast on the next line.
      final Type provided = ((ParameterizedType) genericType).getActualTypeArguments()[0];
      // For Provider<List<X>> the lookup class is List, while provided keeps List<X>. For
      // Provider<Provider<X>>, get() returns another lazy Provider for X.
      final Class<?> providedClass = (Class<?>) (provided instanceof ParameterizedType
          ? ((ParameterizedType) provided).getRawType() : provided);
      // Nothing resolves until get(), so a Provider parameter lets two constructors refer to each
      // other without tripping the cycle check. The Provider keeps this component and uses its
      // state at the time get() is called.
      return new Provider<Object>() {
        @Override
        public Object get() {
          try {
            // A fresh set, so each get() starts cycle tracking from scratch and is not tied to the
            // chain that created the Provider.
            return resolve(providedClass, provided, new HashSet<Class<?>>());
          } catch (ReflectiveOperationException e) {
            // Reflective failures become unchecked here because Provider.get() cannot declare
            // them.
            throw new IllegalStateException("Cannot provide " + providedClass.getName(), e);
          }
        }
      };
    }
    // Checked before the provisions, so a FragmentRouter that AppComponent might offer is never
    // used here.
    if (type == FragmentRouter.class) {
      if (fragmentRouter == null) {
        // Only the first request reaches the module; later requests reuse the stored router.
        fragmentRouter = fragmentModule.provideFragmentRouter();
      }
      return fragmentRouter;
    }
    Method provision = provisionFor(type);
    if (provision != null) {
      // Invoked on every request, and whether the same object comes back each time is up to
      // AppComponent. The result is neither cached nor member-injected here.
      return provision.invoke(appComponent);
    }
    boolean singleton = type.isAnnotationPresent(Singleton.class);
    if (singleton) {
      // The first check returns a stored instance without building anything. The lock is released
      // before construction, so a slow build does not block other threads' lookups.
      synchronized (SINGLETONS) {
        Object existing = SINGLETONS.get(type);
        if (existing != null) {
          return existing;
        }
      }
    }
    // Looked up before the type enters the resolving set, so a missing constructor throws without
    // leaving the set changed.
    Constructor<?> constructor = injectConstructor(type);
    // add returns false when the type is already being built further up this chain. Example: for
    // A(@Inject B) and B(@Inject A), resolving A adds A, resolving B adds B, then the nested
    // request for A fails add and throws.
    if (!resolving.add(type)) {
      throw new IllegalStateException("Dependency cycle through " + type.getName());
    }
    // Lets private and package-private @Inject constructors be called.
    constructor.setAccessible(true);
    // Every parameter resolves before construction. Exceptions from the constructor arrive as
    // InvocationTargetException, and an abstract class fails here with InstantiationException.
    Object instance = constructor.newInstance(
        resolveAll(constructor.getParameterTypes(), constructor.getGenericParameterTypes(), resolving));
    // Removed right after construction so a later parameter or field of the same type in this call
    // is not mistaken for a cycle. For C(@Inject D d1, @Inject D d2), D is built twice, one after
    // the other, unless D is a singleton.
    resolving.remove(type);
    // Members are filled before the object is cached or returned, with a resolving set that starts
    // empty.
    injectMembers(instance);
    if (singleton) {
      synchronized (SINGLETONS) {
        // Second check: if another thread stored an instance while this one was building, the
        // stored one is returned and the one just built is dropped, so all callers end up with the
        // map's instance.
        Object existing = SINGLETONS.get(type);
        if (existing != null) {
          return existing;
        }
        SINGLETONS.put(type, instance);
      }
    }
    return instance;
  }

  /**
   * A provision method of exactly this type wins; else the first one whose type is a subtype.
   */
  private Method provisionFor(Class<?> type) {
    // A provision whose erased return type equals the request is preferred over any subtype match.
    Method exact = provisions.get(type);
    if (exact != null) {
      return exact;
    }
    // HashMap iteration order is unspecified, so when several provisions return subtypes of the
    // request, which one is chosen is not fixed. A request for S, with provisions returning T1 and
    // T2 that both implement S, may get either. A request for Object matches any provision.
    for (Map.Entry<Class<?>, Method> entry : provisions.entrySet()) {
      if (type.isAssignableFrom(entry.getKey())) {
        return entry.getValue();
      }
    }
    // Null sends the caller on to the singleton cache and the @Inject constructor.
    return null;
  }

  private static Constructor<?> injectConstructor(Class<?> type) {
    for (Constructor<?> constructor : type.getDeclaredConstructors()) {
      if (constructor.isAnnotationPresent(Inject.class)) {
        return constructor;
      }
    }
    throw new IllegalStateException("No binding for " + type.getName()
        + ": AppComponent provides none and it has no @Inject constructor");
  }

  /**
   * The overload is chosen by the argument's static type, but injectMembers works on
   * obj.getClass(), so a subclass passed here has its own fields and methods filled as well. A
   * null obj fails with NullPointerException from getClass before anything is injected.
   */
  @Override
  public void visit(DiySavingSummaryFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(PartnerPendingInvitationFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(JointAccountInviteeIntroFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(CallCenterClosedFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(CallToAgentFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(ChatFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(ChatHistoryListFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(ChatWrapperFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(ContactUsFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(ContactUsProblemSolvingFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(FaqCategoriesFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(FaqQuestionsFragment obj) {
    injectMembers(obj);
  }

  /**
   * Dialogs take exactly the same path as fragments, since nothing in the injection depends on the
   * object's base class.
   */
  @Override
  public void visit(AdditionalInfoBottomDialog obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(CreditCardBlockingOptionsInfoDialog obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(HorizontalListBottomDialog obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(AtmLocatorFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(LimitChangeErrorFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(LimitDistributionFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(LimitDistributionSummaryFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(LimitIncreaseFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(LimitIncreaseSummaryFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(LimitPopupFragment obj) {
    injectMembers(obj);
  }

  /**
   * If a binding is missing, an IllegalStateException escapes after the earlier fields of this
   * object have been set, and those fields stay set.
   */
  @Override
  public void visit(MandateDetailsFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(MandateEditFieldFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(MandateEditSuccessFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(MandateInstituteSelectionFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(MandateOperationErrorFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(MandatePaymentBottomDialog obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(MandatesMenuFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(NewMandateFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(ContactsAccessRequestFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(ContactsSummaryFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(ReferralContactsFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(ReferralPickFriendsFragment obj) {
    injectMembers(obj);
  }

  /**
   * All objects visited through one component share its FragmentRouter. A component from another
   * build() call creates its own router.
   */
  @Override
  public void visit(SegmentationIntroParentFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(SegmentationSmsIntroFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(SegmentationKycAmountFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(SegmentationKycFreeTextFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(SegmentationKycIntroFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(SegmentationKycParentFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(KycVerificationFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(ExternalStorageAccessRequestFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(PdfPreviewFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(SoldierSalaryAddressFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(SoldierSalaryDetailsConfirmationFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(SoldierSalaryIntroFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(SoldierSalarySignatureFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(SoldierSalarySingleFieldFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(SalaryTransferIntroFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(SoldierSalaryMenuFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(SoldierSalaryParentFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(MainTabsFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(TabsWelcomeFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(TabWrapperFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(KycFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(KycBlockerFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(KycButtonSelectionThreeOptionsFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(KycButtonSelectionTwoOptionsFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(KycAmountQuestionFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(KycFreeTextQuestionFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(KycYearQuestionFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(KycMultiSelectionFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(KycSectionIntroFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(KycSingleSelectionFragment obj) {
    injectMembers(obj);
  }

  /**
   * Runs entirely on the calling thread. Singleton lookups lock the shared map, and no other step
   * takes a lock.
   */
  @Override
  public void visit(PreviousTransactionsFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(AccountActionsFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(GeneralErrorFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(HTMLFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(InfoDialogFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(MaintenanceFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(MandatoryUpdateFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(PepperInvestFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(PepperPayFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(PopupFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(SearchFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(SelectFilteredItemsFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(AboutUsFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(CommissionsFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(AccountClosureReasonFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(AccountClosureSummaryFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(SetFingerPrintFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(SetPatternFragment obj) {
    injectMembers(obj);
  }

  /**
   * Fields, methods and constructors are read by reflection again on every visit. Only the
   * provision map, the router and the singleton map outlive a visit.
   */
  @Override
  public void visit(CheckingAccountFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(CheckingAccountTransactionFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(CreditCardTransactionFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(ChecksErrorFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(ChequeImageFragmentDialog obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(ActivateChecksErrorFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(ActivateChecksFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(DepositCheckConfirmationFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(DepositCheckEnlargePreviewFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(DepositCheckInsertAmountFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(DepositCheckOCRFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(DepositCheckScanFailureFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(OrderChecksActionChoiceFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(OrderChecksDetailsFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(OrderChecksFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(CreditCardActionErrorFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(CreditCardActionSendingRequestFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(CreditCardActionSuccessFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(CreditCardBlockOptionsFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(CreditCardCancelReasonFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(CreditCardFreezeSummaryFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(CreditCardReplacementConfirmAddressFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(CreditCardReplacementSummaryFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(CreditCardReplacementWarningFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(CreditCardTransactionsFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(CreditCardActivationFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(CreditCardActivationIntroFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(CreditCardActivationSuccessFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(DebugFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(AppEventsFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(FairCreditTermsFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(FedexDeliveryIssueFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(FedexEditAddressFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(FedexInitialSchedulingAdultFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(FedexInitialSchedulingYoungFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(FedexReschedulingFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(FedexWrapperFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(FeedFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(InAppBrowserFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(IntroFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(ExistingLoanFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(LoanErrorFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(LoanFuturePaymentFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(NewLoanContentFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(NewLoanMenuFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(NewLoanPurposeFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(NewLoanSummaryFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(PayLoanFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(LoanNotEligibleFragment obj) {
    injectMembers(obj);
  }

  /**
   * A Provider field set here defers building its type until get() is called, which may happen
   * long after this visit returns.
   */
  @Override
  public void visit(IdentificationQuestionsFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(LoginPasswordFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(LoginPatternFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(LoginWrapperFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(RestorePasswordFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(UpdateNewPasswordFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(FirstLoginPasswordFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(LegibleForAccountFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(ChooseScanMethodFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(ChooseSecondaryIdToScanFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(DocumentManualScanFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(DocumentScanReviewFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(FaceMatchingFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(IdScanFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(YoungLivenessFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(PassportOCRFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(OcrIntroFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(YoungOcrIntroFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(DriversLicenseScanFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(OnboardingAgeErrorFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(OnboardingBankDetailsFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(OnboardingBlockedFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(OnboardingCreditLimitsFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(OnboardingFaqFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(OnboardingPersonalDetailsFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(OnboardingSuccessFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(PreVideoSchedulingFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(ChooseOnboardingAgeFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(FirstLoginFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(ExplainerVideoFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(CodeValidationFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(EnterPhoneNumberFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(PhoneValidationFragment obj) {
    injectMembers(obj);
  }

  /**
   * A field typed as an interface is resolved through AppComponent or not at all, because an
   * interface has no constructors and injectConstructor throws for it.
   */
  @Override
  public void visit(PreDocumentsUpload1Fragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(PreDocumentsUpload2Fragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(PreDocumentsUpload3Fragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(PreDocumentsUpload4Fragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(PreDocumentsUpload5Fragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(PreDocumentsUploadReferredFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(OnboardingTermsContentFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(OnboardingTermsEmailFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(ChooseOnboardingTypeFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(UserSignatureFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(CameraAccessRequestFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(VideoChatFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(OperationsFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(PepperBonusErrorFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(PepperBonusPromoFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(PepperBonusTermsAndRegistrationFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(AccessibilityFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(NotificationsPermissionFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(ProfileEditEmailFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(ProfileFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(ProfileMyDetailsFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(SettingsAuthenticationContainerFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(SettingsFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(SettingsNewPasswordFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(SettingsNewPatternFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(SettingsPasswordValidationFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(PushSettingsFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(CustomerSupportFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(PromptStoreRatingFeedbackOptionsFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(PromptStoreRatingFeedbackTextFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(ReportsFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(EditingSavingCalculationFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(EditingSavingCongratulationsFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(EditingSavingDepositToFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(EditingSavingModifyMonthlyFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(EditingSavingWithdrawFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(EditingSavingWithdrawWarningFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(ExistingSavingFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(ExistingSavingTransactionsFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(NewSavingContentFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(NewSavingMenuFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(NewSavingPurposeFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(NewSavingSummaryFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(NewSavingWarningSubFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(SetIdentificationQuestionsFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(SensitiveActionFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(SuccessFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(TipsFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(TipsSummaryFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(VideoAuthenticationErrorFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(VideoAuthenticationFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(YoungAdultWelcomeFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(ChooseGenderFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(DiyFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(RulesDiySavingFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(JointAccountInviteeIntroPrematureFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(KycIntroFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(OverdraftFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(AccountDeclarationFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(SplashFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(DiySavingFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(DebugMenuFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(InviteSummaryFragment obj) {
    injectMembers(obj);
  }


  /**
   * A generic field such as List<X> is built from the raw List class. Its type argument is read
   * only for Provider.
   */
  @Override
  public void visit(ChooseFromNumbersDialog obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(PartnerConfirmationFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(DebugNetworkFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(JointAccountInviteeFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(DiySavingFixedAmountFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(ExistingDiySavingFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(JointTermsPendingFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(ErrorFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(DiySavingPercentFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(SegmentationErrorFragment obj) {
    injectMembers(obj);
  }

  @Override
  public void visit(NewDiySavingFragment obj) {
    // An abstract class with an @Inject constructor and no provision ends in
    // InstantiationException from newInstance, which reaches the caller wrapped in
    // IllegalStateException.
    injectMembers(obj);
  }

  /**
   * build() may be called more than once, returning a new component each time with its own
   * provision map and router.
   */
  public static final class Builder {
    private AppComponent appComponent;
    private FragmentModule fragmentModule;

    private Builder() {
    }

    public Builder applicationComponent(AppComponent appComponent) {
      // Rejecting null here means build() only has to check that a value was supplied.
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      if (fragmentModule == null) {
        throw new NullPointerException("fragmentModule");
      }
      this.fragmentModule = fragmentModule;
      return this;
    }

    /**
     * Only the AppComponent is required. The component's constructor reads both fields directly
     * from this builder.
     */
    public ApplicationComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (fragmentModule == null) {
        // The default is stored back in the builder, so later build() calls reuse this same module
        // instance.
        fragmentModule = new FragmentModule();
      }
      // Each new component scans AppComponent's methods again in its constructor.
      return new FragmentComponentImpl(this);
    }
  }
}
