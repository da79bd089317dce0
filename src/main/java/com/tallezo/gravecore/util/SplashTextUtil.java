/*
 * Picks an optional replacement splash text. A dated entry wins when today's day and month match
 * it. Otherwise each weighted entry gets one independent roll, in insertion order, and null means
 * no override. Both lists are static and filled by the static blocks when the class loads, and
 * because addRandom is public, more entries can be added later.
 */
package com.tallezo.gravecore.util;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.apache.commons.lang3.tuple.Triple;
import org.jetbrains.annotations.Nullable;

public class SplashTextUtil {
    /**
     * Each triple holds the day, the 1-based month, and the text.
     */
    private static final List<Triple<Integer, Integer, String>> DATED = new ArrayList<>();
    /**
     * Each pair holds a rarity and the text, where a rarity of n gives a 1-in-n chance on each
     * roll.
     */
    private static final List<Pair<Integer, String>> RANDOM = new ArrayList<>();

    //Months here are 1-based; Calendar counts January as zero.
    static {
        addDated(25, 3, "Happy Birthday, MapleAndFox!");
        addDated(2, 7, "Happy Birthday, TeapotQX!");
        addDated(10, 4, "Happy Birthday, KitRiverton!");
        addDated(6, 5, "Happy Birthday, Brindle.!");
        addDated(22, 3, "Happy Birthday, OakenHarbor!");
        addDated(29, 2, "Happy Birthday, ElmTreeGuy!");
    }

    static {
        addRandom(200, "Kit \"anything but RingBound\" Riverton");
        addRandom(200, "Maple \"anything but HeroTime\" AndFox");
        addRandom(200, "Brindle \"anything but (Better) Alien X\" Brindle.");
        addRandom(200, "Teapot \"anything but Stinkfly\" QX");
        addRandom(100, "Elm  \"anything but Altbreak\" TreeGuy");
    }

    private static void addDated(int day, int month, String splash){
        DATED.add(Triple.of(day, month, splash));
    }

    /**
     * The rarity must be positive, because Random.nextInt throws on a zero or negative bound.
     */
    public static void addRandom(int rarity, String splash){
        RANDOM.add(Pair.of(rarity, splash));
    }

    @Nullable
    public static String getPossibleOverrideSplash(){
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // Adding one aligns Calendar's zero-based month with the stored values; for example, March
        // is reported as 2 and stored as 3.
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // The first match wins, so a later entry with the same date never shows.
        for(Triple<Integer, Integer, String> dated : DATED){
            if(dated.getLeft() == day && dated.getMiddle() == month){
                return dated.getRight();
            }
        }
        //for the custom splashes
        Random rand = new Random();
        // The rolls run in sequence, so earlier entries shadow later ones; with two rarity-200
        // entries, the second appears with a chance of 199/200 × 1/200.
        for(Pair<Integer, String> random : RANDOM){
            if(rand.nextInt(random.getFirst()) == 0){
                return random.getSecond();
            }
        }
        // Reached only when no date matches and every roll misses.
        return null;
    }
}
