/*
 * Lists feed category icons, each constant returning its white drawable resource through its own
 * override of getWhiteIconRes. fromString maps a name to a constant without throwing, falling back
 * to OTHER, so any string still yields a drawable.
 */
package com.solletor.model.feed;

import android.support.annotation.Keep;

import com.solletor.R;

@Keep
public enum FeedIcon {
    /**
     * OTHER is also the value fromString returns when nothing matches.
     */
    OTHER {
        public int getWhiteIconRes() {
            return R.drawable.icon_other_white;
        }
    },
    FASHION {
        public int getWhiteIconRes() {
            return R.drawable.icon_fashion_white;
        }
    },
    INTERNET {
        public int getWhiteIconRes() {
            return R.drawable.icon_internet_white;
        }
    },
    ELECTRONICS {
        public int getWhiteIconRes() {
            return R.drawable.icon_electronics_white;
        }
    },
    INSURANCE {
        public int getWhiteIconRes() {
            return R.drawable.icon_insurance_white;
        }
    },
    PHARMACIES {
        public int getWhiteIconRes() {
            return R.drawable.icon_pharmacy_white;
        }
    },
    SHOPS_FOR_HOUSE {
        public int getWhiteIconRes() {
            return R.drawable.icon_shops_house_white;
        }
    },
    FAST_FOOD {
        public int getWhiteIconRes() {
            return R.drawable.icon_fast_food_white;
        }
    },
    SUPERMARKET {
        public int getWhiteIconRes() {
            return R.drawable.icon_supermarket_white;
        }
    },
    GOVERNMENT {
        public int getWhiteIconRes() {
            return R.drawable.icon_government_white;
        }
    },
    RESTAURANT {
        public int getWhiteIconRes() {
            return R.drawable.icon_restaurant_white;
        }
    },
    GENERAL_SHOPS {
        public int getWhiteIconRes() {
            return R.drawable.icon_general_shops_white;
        }
    },
    SPORT {
        public int getWhiteIconRes() {
            return R.drawable.icon_sport_white;
        }
    },
    PUBS_CLUBS {
        public int getWhiteIconRes() {
            return R.drawable.icon_pubs_clubs_white;
        }
    },
    CHARITY {
        public int getWhiteIconRes() {
            return R.drawable.icon_charity_white;
        }
    },
    COMMUNICATION {
        public int getWhiteIconRes() {
            return R.drawable.icon_communication_white;
        }
    },
    RETAIL_FOOD {
        public int getWhiteIconRes() {
            return R.drawable.icon_retail_food_white;
        }
    },
    MEDICINE {
        public int getWhiteIconRes() {
            return R.drawable.icon_medicine_white;
        }
    },
    CARS {
        public int getWhiteIconRes() {
            return R.drawable.icon_cars_white;
        }
    },
    COMMUNICATION_TV {
        public int getWhiteIconRes() {
            return R.drawable.icon_communication_t_v_white;
        }
    },
    PROFESSIONAL_SERVICES {
        public int getWhiteIconRes() {
            return R.drawable.icon_professional_services_white;
        }
    },
    BUS_TRAINS {
        public int getWhiteIconRes() {
            return R.drawable.icon_bus_trains_white;
        }
    },
    VACATION {
        public int getWhiteIconRes() {
            return R.drawable.icon_vacation_white;
        }
    },
    ENTERTAINMENT {
        public int getWhiteIconRes() {
            return R.drawable.icon_enlarge_white;
        }
    },
    COSMETICS {
        public int getWhiteIconRes() {
            return R.drawable.icon_cosmetics_white;
        }
    },
    /**
     * COMMUNICATION_EQUIPMENT, OFFLINE_SHOPPING and ONLINE_SHOPPING reuse the same drawable as
     * OTHER.
     */
    COMMUNICATION_EQUIPMENT {
        public int getWhiteIconRes() {
            return R.drawable.icon_other_white;
        }
    },
    OFFLINE_SHOPPING {
        public int getWhiteIconRes() {
            return R.drawable.icon_other_white;
        }
    },
    ONLINE_SHOPPING {
        public int getWhiteIconRes() {
            return R.drawable.icon_other_white;
        }
    };

    /**
     * Abstract, so any new constant must supply its own resource body or the enum will not
     * compile.
     */
    public abstract int getWhiteIconRes();

    /**
     * Scans values() in declaration order and returns the first constant whose name() equals the
     * argument exactly, so matching is case-sensitive. Unlike valueOf it never throws: "SPORT"
     * gives SPORT, while "sport", an unknown name or null all give OTHER, since
     * name().equals(null) is false.
     */
    public static FeedIcon fromString(String name) {
        FeedIcon[] values = values();
        int length = values.length;
        int i = 0;
        while (i < length) {
            FeedIcon icon = values[i];
            if (!icon.name().equals(name)) {
                i++;
            } else {
                return icon;
            }
        }
        // Reached only after every constant has been checked without a match.
        return OTHER;
    }
}
