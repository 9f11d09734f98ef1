/*
 * Picks one onboarding screen at random, weighted by a map in the live configuration.
 * subscribeToConfig rebuilds a cumulative-weight TreeMap and its total on every config emission,
 * and pickScreen draws a number below that total; the two share these fields. Before any emission,
 * or after one without the map, pickScreen falls back to the intro screen from OnboardingData.
 * unsubscribe ends the config stream.
 */
package com.solletor.core;

import com.solletor.model.OnboardingData;
import com.solletor.screen.PreDocumentsUpload1Screen;
import com.solletor.screen.PreDocumentsUpload2Screen;
import com.solletor.screen.PreDocumentsUpload3Screen;
import com.solletor.screen.PreDocumentsUpload4Screen;
import com.solletor.screen.PreDocumentsUpload5Screen;
import com.solletor.screen.PreDocumentsUploadReferredScreen;
import com.solletor.screen.onboarding.DocumentScanIntroScreen;
import com.solletor.util.RealTimeConfig;
import com.telreto.common.util.SubscriptionUtils;

import java.util.Map;
import java.util.NavigableMap;
import java.util.Random;
import java.util.TreeMap;

import javax.inject.Inject;

import unnamed.Screen;
import rx.Subscription;
public class OnboardingScreenPicker {
    private final RealTimeConfig realTimeConfig;
    private final OnboardingData onboardingData;
    private Subscription screenSubscription;
    private final Random random = new Random();
    /**
     * Sum of the positive weights added since the last rebuild, and equal to the largest key in
     * weightedScreens.
     */
    private int totalWeight;
    private NavigableMap<Integer, Screen> weightedScreens;

    @Inject
    OnboardingScreenPicker(RealTimeConfig realTimeConfig, OnboardingData onboardingData) {
        this.realTimeConfig = realTimeConfig;
        this.onboardingData = onboardingData;
    }

    public void subscribeToConfig() {
        this.screenSubscription = this.realTimeConfig.observeConfig().subscribe(realTimeConfiguration -> {
            Map<String, Integer> preDocumentsUploadTest = realTimeConfiguration.getPreDocumentsUploadTest();
            if (preDocumentsUploadTest == null) {
                this.weightedScreens = null;
                return;
            }

            // Each emission starts from an empty map and a zero total, so weights never pile up
            // across config updates.
            this.weightedScreens = new TreeMap<>();
            this.totalWeight = 0;
            addWeightedScreen(preDocumentsUploadTest, "nextSteps", new PreDocumentsUpload1Screen());
            addWeightedScreen(preDocumentsUploadTest, "freeBank", new PreDocumentsUpload2Screen());
            addWeightedScreen(preDocumentsUploadTest, "promotionPay", onboardingData.isReferred() ? new PreDocumentsUploadReferredScreen() : new PreDocumentsUpload3Screen());
            addWeightedScreen(preDocumentsUploadTest, "longTermSaving", new PreDocumentsUpload4Screen());
            addWeightedScreen(preDocumentsUploadTest, "timeWaste", new PreDocumentsUpload5Screen());
        });
    }

    public void unsubscribe() {
        SubscriptionUtils.unsubscribe(screenSubscription);
    }

    // Screens are keyed by the running total of weights, so a random value picks one proportionally.
    private void addWeightedScreen(Map<String, Integer> preDocumentsUploadTest, String screenName, Screen screen) {
        Integer weight = weightOf(preDocumentsUploadTest, screenName);
        // Missing keys read as 0, and weights of 0 or less get no range. Example: nextSteps 2 and
        // freeBank 3 give keys 2 and 5 with a total of 5.
        if (weight > 0) {
            totalWeight += weight;
            this.weightedScreens.put(totalWeight, screen);
        }
    }

    private Integer weightOf(Map<String, Integer> preDocumentsUploadTest, String key) {
        Integer value = preDocumentsUploadTest.get(key);
        return value != null ? value : 0;
    }

    public Screen pickScreen() {
        if (weightedScreens == null) {
            return onboardingData.getDocumentScanIntroScreen();
        }
        // Reached when the map exists but no weight was positive; it also keeps nextInt from
        // getting a zero bound, which it rejects.
        if (totalWeight <= 0) {
            return new DocumentScanIntroScreen();
        }
        final int random = this.random.nextInt(totalWeight);
        // higherEntry returns the smallest key strictly above the draw: with keys 2 and 5, draws 0
        // and 1 hit the first screen and draws 2 to 4 hit the second, giving odds of 2/5 and 3/5.
        return weightedScreens.higherEntry(random).getValue();
    }
}
