/*
 * Keeps the user's loans as a list of LoanSummary objects derived from user-session data and
 * pushes changes to subscribers through an RxJava BehaviorSubject. The constructor registers a
 * listener on UserSession. Each DTO that listener receives is converted, stored in the inherited
 * value field, and published only when the new list differs from the old one. Subscribers get the
 * stream from createObservable. A separate static helper turns loan-eligibility DTOs into domain
 * objects with the same product-id-to-LoanType mapping, so unknown products are dropped on both
 * paths.
 */
package com.solletor.core;

import com.solletor.fragment.loans.AllLoansEligibilityResponse;
import com.solletor.fragment.loans.LoanType;
import com.solletor.fragment.loans.SingleLoanEligibility;
import com.solletor.model.loans.LoanSummary;
import com.solletor.model.user.UserDto;
import com.solletor.network.endpoint.AllLoansEligibilityResponseDto;
import com.solletor.network.endpoint.SingleLoanEligibilityDto;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import unnamed.ValueHolder;
import rx.subjects.BehaviorSubject;
import rx.Observable;
@Singleton
public class LoansRepository extends ValueHolder<List<LoanSummary>> {
    /**
     * The subject emits nothing until the first publish. After that it replays the most recent
     * list to each new subscriber before any later updates.
     */
    private final BehaviorSubject<List<LoanSummary>> loansSubject = BehaviorSubject.create();

    @Inject
    public LoansRepository(UserSession userSession) {
        userSession.addListener((dto) -> {
            List<LoanSummary> previous = value;
            value = toLoanSummaries(dto);
            // List.equals compares the size and then each element in order. On the first update
            // previous is null, so equals returns false and the list is published. An update equal
            // to the stored list is not re-emitted.
            if (!value.equals(previous)) {
                publishLoans();
            }
        });
    }

    private void publishLoans() {
        loansSubject.onNext(value);
    }

    /**
     * Builds a new list each time, keeps the DTO order and skips loans whose product id has no
     * LoanType. For example, ALLPURPOSEPL plus an unrecognised id gives a list with one REGULAR
     * summary.
     */
    private List<LoanSummary> toLoanSummaries(UserDto dto) {
        List<LoanSummary> result = new ArrayList<>();
        for (UserDto.LoanSummaryDto loanDto : dto.getLoans()) {
            LoanType type = loanTypeOf(loanDto.getProductId());
            if (type != null) {
                result.add(new LoanSummary(
                        loanDto.getLoanId(),
                        loanDto.getLoanName(),
                        loanDto.getProductId(),
                        loanDto.getTotalAmountLeftToReturn(),
                        loanDto.getLoanNumber(),
                        type));
            }
        }
        return result;
    }

    @Override
    public Observable<List<LoanSummary>> createObservable() {
        return loansSubject.asObservable();
    }

    /**
     * This is static and does not touch the stored loans. Entries with an unknown loan type are
     * left out. A missing institute amount or current-account amount becomes the string "0", and
     * missing periods become an empty list.
     */
    public static AllLoansEligibilityResponse fromEligibility(AllLoansEligibilityResponseDto dto) {
        List<SingleLoanEligibility> singleLoans = new ArrayList<>();
        for (SingleLoanEligibilityDto singleLoanEligibilityDto : dto.getLoans()) {
            LoanType loanType = loanTypeOf(singleLoanEligibilityDto.getLoanType());
            SingleLoanEligibility singleLoanEligibility;
            if (loanType != null) {
                singleLoanEligibility = new SingleLoanEligibility(
                        singleLoanEligibilityDto.getInterestRate(),
                        singleLoanEligibilityDto.getInterestWithoutPrime(),
                        singleLoanEligibilityDto.getPrime(),
                        singleLoanEligibilityDto.getMaxLoanAmount(),
                        singleLoanEligibilityDto.getMinLoanAmount(),
                        singleLoanEligibilityDto.getCustomerId(),
                        singleLoanEligibilityDto.getGeneralInfo(),
                        loanType,
                        singleLoanEligibilityDto.getInstituteAmount() != null ? singleLoanEligibilityDto.getInstituteAmount() : "0",
                        singleLoanEligibilityDto.getCurrentAccountAmount() != null ? singleLoanEligibilityDto.getCurrentAccountAmount() : "0",
                        singleLoanEligibilityDto.getPeriods() != null ? singleLoanEligibilityDto.getPeriods() : new ArrayList<>());
                singleLoans.add(singleLoanEligibility);
            }
        }
        return new AllLoansEligibilityResponse(singleLoans);
    }

    /**
     * Maps product ids to LoanType by exact, case-sensitive string match. Any other id returns
     * null, and both callers treat null as "skip this entry".
     */
    private static LoanType loanTypeOf(String productId) {
        switch (productId) {
            case "ALLPURPOSEPL":
                return LoanType.REGULAR;
            case "STUDENT.LOAN":
                return LoanType.STUDENT_UNSUBSIDIZED;
            case "STUDENT.UPFRONT.INT":
                return LoanType.STUDENT_SUBSIDIZED;
            case "BLM.MARKETING.LOAN":
                return LoanType.MICRO;
            case "BLM.FACULTY.LOAN":
                return LoanType.MALAM;
            case "BLM.ALTSHULER.REGULAR":
                return LoanType.ALTSHULER_REGULAR;
            case "BLM.ALTSHULER.BULLET":
                return LoanType.ALTSHULER_BULLET;
            default:
                return null;
        }
    }
}
