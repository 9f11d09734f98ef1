/*
 * Defines four chat agents, each with a header image, a name string resource and a gender flag.
 * randomAgent picks one agent uniformly. randomTitle picks a pair of string resources from the
 * title list that matches the agent's gender. Both methods draw from the single Random held in the
 * companion object, which all constants share.
 */
package com.solletor.contactUs

import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import com.solletor.R
import java.util.Random

/**
 * Agent that is assigned to a conversation.
 */
enum class ContactAgent(
    @DrawableRes val image: Int,
    private val isMale: Boolean,
    @StringRes val agentName: Int
) {

    DOR(R.drawable.contact_us_header_dor, true, R.string.contact_us_agent_dor),
    GALOR(R.drawable.contact_us_header_galor, true, R.string.contact_us_agent_galor),
    HAGAR(R.drawable.contact_us_header_hagar, false, R.string.contact_us_agent_hagar),
    MORAN(R.drawable.contact_us_header_moran, false, R.string.contact_us_agent_moran);

    /**
     * Random agent title based on the agent's gender.
     */
    fun randomTitle(): Pair<Int, Int> {
        // The male list has six pairs and the female list has five, so each pair is picked with
        // chance 1/6 or 1/5. Pairs 1, 2, 3 and 5 are in both lists, pairs 6 and 7 only in the male
        // list, and pair 4 only in the female list.
        return if (isMale) {
            maleTitles[rand.nextInt(maleTitles.size)]
        } else {
            femaleTitles[rand.nextInt(femaleTitles.size)]
        }
    }

    companion object {

        //region Predefined titles based on gender
        /**
         * Personalized title pairs.
         */
        private val maleTitles = listOf(

            Pair(R.string.contact_us_random_title_1_1, R.string.contact_us_random_title_1_2),
            Pair(R.string.contact_us_random_title_2_1, R.string.contact_us_random_title_2_2),
            Pair(R.string.contact_us_random_title_3_1, R.string.contact_us_random_title_3_2),
            Pair(R.string.contact_us_random_title_6_1, R.string.contact_us_random_title_6_2),
            Pair(R.string.contact_us_random_title_5_1, R.string.contact_us_random_title_5_2),
            Pair(R.string.contact_us_random_title_7_1, R.string.contact_us_random_title_7_2))

        /**
         * The list order only matters for which index nextInt lands on. Adding a pair here raises
         * its size and lowers the chance of each other pair.
         */
        private val femaleTitles = listOf(

            Pair(R.string.contact_us_random_title_1_1, R.string.contact_us_random_title_1_2),
            Pair(R.string.contact_us_random_title_2_1, R.string.contact_us_random_title_2_2),
            Pair(R.string.contact_us_random_title_3_1, R.string.contact_us_random_title_3_2),
            Pair(R.string.contact_us_random_title_4_1, R.string.contact_us_random_title_4_2),
            Pair(R.string.contact_us_random_title_5_1, R.string.contact_us_random_title_5_2))
        //endregion

        private val rand = Random()

        /**
         * Picks a random agent.
         */
        fun randomAgent(): ContactAgent {
            // values() returns a fresh array of all four constants, so nextInt(4) gives each agent
            // a 1/4 chance.
            val agents = values()
            return agents[rand.nextInt(agents.size)]
        }
    }
}
