/*
 * Holds a list of cities, each with a code plus English and Hebrew names, and shows a city by its
 * Hebrew name when filtered.
 */
package com.solletor.model;

import java.util.ArrayList;

public class CityData {

    private ArrayList<City> cities;

    public ArrayList<City> getCities() {
        return cities;
    }

    public class City implements FilterableEntity{
        String code;
        String englishName;
        String hebrewName;

        public String getCode() {
            return code;
        }

        public String getEnglishName() {
            return englishName;
        }

        public String getHebrewName() {
            return hebrewName;
        }

        @Override
        public String generateDisplayName() {
            // A null hebrewName yields the four-letter text null here.
            return String.format("%s", hebrewName);
        }
    }

}
