/*
 * Singleton holder of the current user's savings summaries, kept in step with UserSession. A
 * listener registered in the constructor turns each user update into SavingSummary objects and
 * stores them in the inherited value field. It pushes them through a BehaviorSubject only when the
 * list changed, and createObservable exposes that subject read-only.
 */
package com.solletor.core;

import com.solletor.model.savings.SavingSummary;
import com.solletor.model.user.UserDto;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import unnamed.ValueHolder;
import rx.subjects.BehaviorSubject;
@Singleton
public class SavingsStore extends ValueHolder<List<SavingSummary>> {

    /**
     * The BehaviorSubject replays the latest published list to each new subscriber; a subscriber
     * that arrives before the first publish receives nothing until one happens.
     */
    private final BehaviorSubject<List<SavingSummary>> summarySubject = BehaviorSubject.create();

    @Inject
    public SavingsStore(UserSession appState) {
        appState.addListener(userDto -> {
            final List<SavingSummary> previousSummaries = value;
            value = toSummaries(userDto);
            // List equality compares element by element, so an unchanged update is not re-sent; a
            // null previous value never equals the new list, so that case always publishes.
            if (!value.equals(previousSummaries)) {
                publishSummaries();
            }
        });
    }

    // Savings without a product type are skipped.
    private List<SavingSummary> toSummaries(UserDto userDto) {
        List<SavingSummary> summaries = new ArrayList<>();
        for (UserDto.SavingSummaryDto summaryDto : userDto.getSavings()) {
            if (summaryDto.getProductType() != null){
            summaries.add(toSummary(summaryDto));
            }
        }
        return summaries;
    }

    private void publishSummaries() {
        summarySubject.onNext(value);
    }

    @Override
    public Observable<List<SavingSummary>> createObservable() {
        return summarySubject.asObservable();
    }

    private SavingSummary toSummary(UserDto.SavingSummaryDto accountSummaryDto) {
        return new SavingSummary(
                accountSummaryDto.getSavingNumber(),
                Double.parseDouble(accountSummaryDto.getSavingBalance().isEmpty() ? "0" : accountSummaryDto.getSavingBalance()),
                accountSummaryDto.getSavingId(),
                accountSummaryDto.getSavingName(),
                accountSummaryDto.getHebrewName(),
                accountSummaryDto.getProductId(),
                accountSummaryDto.getHebrewNote(),
                accountSummaryDto.getHebrewDescription(),
                accountSummaryDto.getProductType()
        );
    }

}
