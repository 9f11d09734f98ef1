/*
 * Lists the icon categories a feed payload can name and maps each to a drawable resource. Gson
 * reads a JSON string such as "peptalk_car" into the matching constant through its @SerializedName
 * value, and @Keep keeps the constants intact for that reflective lookup. With Gson's default enum
 * handling, a string that matches no constant leaves the field null. Callers then ask the constant
 * for its icon resource. Several constants return 0, which is never a valid resource id, so
 * callers must check for 0 before loading an image.
 */
package com.solletor.model.feed;

import android.support.annotation.Keep;

import com.solletor.R;
import com.google.gson.annotations.SerializedName;

@Keep
enum PeptalkIcon {

    /**
     * The payload must contain the serialized name, not the constant name; renaming a constant is
     * harmless, but changing one of these strings breaks parsing of existing data.
     */
    @SerializedName("peptalk_cellular")
    CELLULAR {
        @Override
        public int getIconResId() {
            return R.drawable.icon_cellular;
        }
    },
    @SerializedName("peptalk_consumption")
    CONSUMPTION {
        @Override
        public int getIconResId() {
            return R.drawable.icon_shopping;
        }
    },
    @SerializedName("peptalk_car")
    CAR {
        @Override
        public int getIconResId() {
            return R.drawable.icon_car;
        }
    },
    @SerializedName("peptalk_internet")
    INTERNET {
        @Override
        public int getIconResId() {
            return R.drawable.icon_internet;
        }
    },
    @SerializedName("peptalk_communication")
    COMMUNICATION {
        @Override
        public int getIconResId() {
            return R.drawable.peptalk_icon_communication;
        }
    },
    @SerializedName("peptalk_food")
    FOOD {
        @Override
        public int getIconResId() {
            return 0; // no icon
        }
    },
    @SerializedName("peptalk_pet")
    PET {
        @Override
        public int getIconResId() {
            return R.drawable.icon_pets;
        }
    },
    @SerializedName("peptalk_reminder")
    REMINDER {
        @Override
        public int getIconResId() {
            return 0; // no icon
        }
    },
    @SerializedName("peptalk_bar")
    BAR {
        @Override
        public int getIconResId() {
            return R.drawable.icon_bars;
        }
    },
    @SerializedName("peptalk_media")
    MEDIA {
        @Override
        public int getIconResId() {
            return R.drawable.icon_media;
        }
    },
    @SerializedName("peptalk_restaurant")
    RESTAURANT {
        @Override
        public int getIconResId() {
            return R.drawable.icon_restaurant;
        }
    },
    @SerializedName("peptalk_professionals")
    PROFESSIONALS {
        @Override
        public int getIconResId() {
            return R.drawable.icon_experts;
        }
    },
    /**
     * The constant name and its serialized name differ here; only the string matters for parsing.
     */
    @SerializedName("peptalk_hool")
    ABOARD {
        @Override
        public int getIconResId() {
            return R.drawable.icon_hool;
        }
    },
    @SerializedName("peptalk_club")
    CLUB {
        @Override
        public int getIconResId() {
            return R.drawable.peptalk_icon_club;
        }
    },
    @SerializedName("peptalk_kids")
    KIDS {
        @Override
        public int getIconResId() {
            return 0; // no icon
        }
    },
    @SerializedName("peptalk_home")
    HOME {
        @Override
        public int getIconResId() {
            return R.drawable.icon_stores;
        }
    },
    @SerializedName("peptalk_banking")
    BANKING {
        @Override
        public int getIconResId() {
            return R.drawable.icon_banking;
        }
    },
    @SerializedName("peptalk_hitech")
    HITECH {
        @Override
        public int getIconResId() {
            return R.drawable.icon_hitech;
        }
    },
    /**
     * The string is matched exactly as written, so the payload must use this spelling to reach
     * BUSINESS.
     */
    @SerializedName("peptalk_busniess")
    BUSINESS {
        @Override
        public int getIconResId() {
            return 0; // no icon
        }
    },
    @SerializedName("peptalk_holiday")
    HOLIDAY {
        @Override
        public int getIconResId() {
            return R.drawable.icon_vacation;
        }
    },
    @SerializedName("peptalk_school")
    SCHOOL {
        @Override
        public int getIconResId() {
            return R.drawable.icon_school;
        }
    },
    @SerializedName("peptalk_money")
    MONEY {
        @Override
        public int getIconResId() {
            return R.drawable.icon_money;
        }
    };

    /**
     * Returns a drawable id, or 0 for FOOD, REMINDER, KIDS and BUSINESS, which have no icon.
     */
    public abstract int getIconResId();
}
