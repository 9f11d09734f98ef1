/*
 * Static helpers that draw random integers from one shared Random, including a random ordering of
 * a consecutive integer range.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.util;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.collect.Lists;

import java.util.List;
import java.util.Random;

public class Randoms
{
    private static final Random RANDOM = new Random();

    private Randoms()
    {
    }

    public static int randInt()
    {
        return RANDOM.nextInt((int) (System.nanoTime() % Integer.MAX_VALUE));
    }

    public static int randInt(int n)
    {
        // A non-positive n yields 0 instead of being used as a divisor.
        return n > 0 ? randInt() % n : 0;
    }

    public static int[] randIntArray(int n)
    {
        return randIntArray(0, n);
    }

    public static int[] randIntArray(int fromInclusive, int toExclusive)
    {
        // An empty or reversed range gives an empty array.
        if (toExclusive <= fromInclusive)
            return new int[0];

        List<Integer> source = Lists.newArrayList();
        for (int i = fromInclusive; i < toExclusive; i++)
            source.add(i);

        int[] result = new int[source.size()];

        // Each pass takes a random remaining value and removes it, so every value appears exactly
        // once; for example, (2,5) returns 2, 3 and 4 in some order.
        for (int i = 0; i < result.length; i++)
        {
            int pos = randInt(source.size());
            result[i] = source.get(pos);
            source.remove(pos);
        }

        return result;
    }

}
