/*
 * Holds twenty-seven constant int arrays and nothing else. Every array lists distinct values in
 * ascending order, with any eight-digit values before the ten-digit ones, and many values recur
 * across several arrays.
 */
package resources;

/**
 * Being abstract with only static fields, it is never instantiated directly and is used only
 * through its arrays.
 */
public abstract class StyleableIds {

    /**
     * Holds 24 entries, and its first five values also open styleableIds22. Each field is final
     * only as a reference, so storing into an element changes what every reader sees.
     */
    public static final int[] styleableIds01 = new int[] {
        16843039, 
        16843040, 
        16843840, 
        2130968658, 
        2130968681, 
        2130968682, 
        2130968683, 
        2130968684, 
        2130968685, 
        2130968687, 
        2130968688, 
        2130968689, 
        2130968690, 
        2130969106, 
        2130969300, 
        2130969301, 
        2130969302, 
        2130969445, 
        2130969447, 
        2130969448, 
        2130969451, 
        2130969537, 
        2130969545, 
        2130969549 
    };

    /**
     * Holds 42 entries, seven of them eight-digit, and it contains the recurring pair held in
     * styleableIds15.
     */
    public static final int[] styleableIds02 = new int[] {
        16842804, 
        16842901, 
        16842904, 
        16842923, 
        16843039, 
        16843087, 
        16843237, 
        2130968756, 
        2130968757, 
        2130968761, 
        2130968762, 
        2130968765, 
        2130968766, 
        2130968767, 
        2130968769, 
        2130968770, 
        2130968771, 
        2130968772, 
        2130968773, 
        2130968774, 
        2130968775, 
        2130968780, 
        2130968781, 
        2130968782, 
        2130968784, 
        2130968799, 
        2130968800, 
        2130968801, 
        2130968802, 
        2130968803, 
        2130968804, 
        2130968805, 
        2130969005, 
        2130969119, 
        2130969133, 
        2130969137, 
        2130969515, 
        2130969537, 
        2130969545, 
        2130969554, 
        2130969711, 
        2130969726 
    };

    /**
     * Holds two entries, and neither value appears in any other array.
     */
    public static final int[] styleableIds03 = new int[] {
        2130968795, 
        2130968798 
    };

    /**
     * Its middle value is the sole entry of styleableIds19.
     */
    public static final int[] styleableIds04 = new int[] {
        2130968796, 
        2130969331, 
        2130969535 
    };

    /**
     * styleableIds06 repeats only this array's first value.
     */
    public static final int[] styleableIds05 = new int[] {
        2130968679, 
        2130968680 
    };

    /**
     * This single-entry array has index 0 as its only valid position.
     */
    public static final int[] styleableIds06 = new int[] {
        2130968679 
    };

    /**
     * Holds three entries, two of them eight-digit, and none is shared with another array.
     */
    public static final int[] styleableIds07 = new int[] {
        16843017, 
        16843264, 
        2130969103 
    };

    /**
     * Holds six entries: two eight-digit values, then the four consecutive values 2130969561
     * through 2130969564.
     */
    public static final int[] styleableIds08 = new int[] {
        16843296, 
        16843916, 
        2130969561, 
        2130969562, 
        2130969563, 
        2130969564 
    };

    /**
     * Holds 22 entries, and positions 1 to 4 hold the four consecutive values that open
     * styleableIds12.
     */
    public static final int[] styleableIds09 = new int[] {
        16842964, 
        16843191, 
        16843192, 
        16843193, 
        16843194, 
        16843237, 
        2130968658, 
        2130968659, 
        2130968913, 
        2130968989, 
        2130969132, 
        2130969134, 
        2130969135, 
        2130969136, 
        2130969138, 
        2130969139, 
        2130969515, 
        2130969537, 
        2130969545, 
        2130969611, 
        2130969612, 
        2130969771 
    };

    /**
     * Holds four entries, and its first value also opens styleableIds26.
     */
    public static final int[] styleableIds10 = new int[] {
        16842766, 
        2130968754, 
        2130969534, 
        2130969567 
    };

    /**
     * Holds ten entries, of which only the first is eight-digit.
     */
    public static final int[] styleableIds11 = new int[] {
        16843277, 
        2130968940, 
        2130968941, 
        2130968942, 
        2130968943, 
        2130969430, 
        2130969499, 
        2130969842, 
        2130969843, 
        2130969844 
    };

    /**
     * Holds ten entries. Code that reads by position depends on this order, because inserting a
     * value shifts every later index.
     */
    public static final int[] styleableIds12 = new int[] {
        16843191, 
        16843192, 
        16843193, 
        16843194, 
        2130969163, 
        2130969175, 
        2130969176, 
        2130969183, 
        2130969184, 
        2130969188 
    };

    /**
     * Holds eleven entries, and its sixth and last values together form styleableIds14.
     */
    public static final int[] styleableIds13 = new int[] {
        16843015, 
        2130968719, 
        2130968721, 
        2130968723, 
        2130968724, 
        2130968728, 
        2130968748, 
        2130968763, 
        2130969007, 
        2130969014, 
        2130969810 
    };

    /**
     * Both values come from styleableIds13 and keep the same relative order there.
     */
    public static final int[] styleableIds14 = new int[] {
        2130968728, 
        2130969810 
    };

    /**
     * This pair recurs, in the same order, inside styleableIds01, 02, 09, 22, 23 and 26.
     */
    public static final int[] styleableIds15 = new int[] {
        2130969537, 
        2130969545 
    };

    /**
     * Shares its last two values with styleableIds17 and differs only in the first.
     */
    public static final int[] styleableIds16 = new int[] {
        16843958, 
        16844159, 
        2130969277 
    };

    /**
     * Its first value also opens styleableIds02 and styleableIds27.
     */
    public static final int[] styleableIds17 = new int[] {
        16842804, 
        16844159, 
        2130969277 
    };

    /**
     * Holds five ten-digit entries, none of which is repeated in another array.
     */
    public static final int[] styleableIds18 = new int[] {
        2130969296, 
        2130969298, 
        2130969424, 
        2130969620, 
        2130969757 
    };

    /**
     * This single value also appears as the middle entry of styleableIds04.
     */
    public static final int[] styleableIds19 = new int[] {
        2130969331 
    };

    /**
     * styleableIds01 holds the values on either side of this one but not this value itself.
     */
    public static final int[] styleableIds20 = new int[] {
        2130968686 
    };

    /**
     * Holds ten consecutive values with only 2130968913 skipped, and that value sits in
     * styleableIds09 instead.
     */
    public static final int[] styleableIds21 = new int[] {
        2130968908, 
        2130968909, 
        2130968910, 
        2130968911, 
        2130968912, 
        2130968914, 
        2130968915, 
        2130968916, 
        2130968917, 
        2130968918 
    };

    /**
     * Holds eight entries: the five values that open styleableIds01, then 2130968907, then the
     * recurring pair from styleableIds15.
     */
    public static final int[] styleableIds22 = new int[] {
        16843039, 
        16843040, 
        16843840, 
        2130968658, 
        2130968681, 
        2130968907, 
        2130969537, 
        2130969545 
    };

    /**
     * Holds ten entries, and its last two values are the pair in styleableIds15.
     */
    public static final int[] styleableIds23 = new int[] {
        16843039, 
        2130968613, 
        2130968632, 
        2130968655, 
        2130968658, 
        2130968659, 
        2130968989, 
        2130969349, 
        2130969537, 
        2130969545 
    };

    /**
     * Holds 16 entries, twelve of them eight-digit, which is more eight-digit values than any
     * other array has.
     */
    public static final int[] styleableIds24 = new int[] {
        16842901, 
        16842902, 
        16842903, 
        16842904, 
        16842906, 
        16842907, 
        16843105, 
        16843106, 
        16843107, 
        16843108, 
        16843692, 
        16844165, 
        2130969089, 
        2130969099, 
        2130969666, 
        2130969721 
    };

    /**
     * This single value is not repeated in any other array.
     */
    public static final int[] styleableIds25 = new int[] {
        2130969716 
    };

    /**
     * The largest array, with 72 entries, is made up mostly of runs of consecutive values and
     * starts with the value that opens styleableIds10.
     */
    public static final int[] styleableIds26 = new int[] {
        16842766, 
        16842906, 
        16843039, 
        16843071, 
        16843088, 
        16843095, 
        16843098, 
        2130968702, 
        2130968703, 
        2130968704, 
        2130968705, 
        2130968706, 
        2130968707, 
        2130968708, 
        2130968709, 
        2130968710, 
        2130968711, 
        2130968712, 
        2130968919, 
        2130968920, 
        2130968921, 
        2130968922, 
        2130968923, 
        2130968924, 
        2130968995, 
        2130968996, 
        2130968997, 
        2130968998, 
        2130968999, 
        2130969000, 
        2130969001, 
        2130969002, 
        2130969008, 
        2130969009, 
        2130969010, 
        2130969011, 
        2130969012, 
        2130969013, 
        2130969015, 
        2130969016, 
        2130969020, 
        2130969114, 
        2130969115, 
        2130969116, 
        2130969117, 
        2130969123, 
        2130969124, 
        2130969125, 
        2130969126, 
        2130969455, 
        2130969456, 
        2130969457, 
        2130969458, 
        2130969459, 
        2130969469, 
        2130969470, 
        2130969471, 
        2130969484, 
        2130969485, 
        2130969486, 
        2130969537, 
        2130969545, 
        2130969592, 
        2130969593, 
        2130969594, 
        2130969595, 
        2130969596, 
        2130969597, 
        2130969598, 
        2130969624, 
        2130969625, 
        2130969626 
    };

    /**
     * Holds three entries: the value that opens styleableIds02, then two consecutive ten-digit
     * values.
     */
    public static final int[] styleableIds27 = new int[] {
        16842804, 
        2130969003, 
        2130969004 
    };
}
