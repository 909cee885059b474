/*
 * Holds fixed tables of numbers and nothing else: a long run of small int constants followed by
 * int arrays, with no methods and no state that changes after class initialization. Each int field
 * is a compile-time constant, so javac copies its value into every class that reads it. After a
 * value here is edited, each class that uses it must be recompiled, or it keeps the old number.
 * The arrays are not constant expressions, so readers load them through the field at run time,
 * which triggers this class's static initialization. All readers of a given array field share that
 * one array object.
 */
package unnamed;

/**
 * Final and with no declared constructor, so it cannot be subclassed, but the compiler's default
 * public constructor still allows instances; such instances hold nothing, because every field is
 * static.
 */
public final class ResourceIds {
/**
 * The constants are declared in the order of their names (upper case before lower case, shorter
 * name before a longer one with the same start), not in order of value, so related values are
 * scattered. The upper-case names ending in 0 form one unbroken series: resA0 = 12, resB0 = 13,
 * and so on one per letter up to resZ0 = 37.
 */
public static final int resA0 = 12;
/**
 * Upper-case names ending in 1 rise by one per letter from resA1 = 3 to resT1 = 22, covering 20
 * letters. There is no resU1, and resV1 and resW1 start again at 0 and 1, so a value such as 3 is
 * shared by resA1 and resh1.
 */
public static final int resA1 = 3;
/**
 * resA3 through resC3 hold 7, 8 and 9, but resE3 through resN3 start over at 0 and end at 9. That
 * makes resC3 and resN3 equal even though they lie ten declarations apart; there is no resD3.
 */
public static final int resA3 = 7;
/**
 * Upper-case names ending in 5 run resA5 = 3 up to resH5 = 10, then skip 11 for resI5 = 12 and
 * skip 13 for resJ5 = 14. There is no resK5 or resM5.
 */
public static final int resA5 = 3;
/**
 * Names ending in 6 form the longest series in the class. It starts at resa6 = 13, continues
 * through resz6 = 38, goes on from resA6 = 39 upward one per letter, and stops at resZ6 = 66, with
 * only 57 and 58 left out.
 */
public static final int resA6 = 39;
public static final int resB0 = 13;
public static final int resB1 = 4;
public static final int resB3 = 8;
public static final int resB5 = 4;
public static final int resB6 = 40;
public static final int resC0 = 14;
public static final int resC1 = 5;
public static final int resC3 = 9;
public static final int resC5 = 5;
public static final int resC6 = 41;
public static final int resD0 = 15;
public static final int resD1 = 6;
public static final int resD5 = 6;
public static final int resD6 = 42;
public static final int resE0 = 16;
public static final int resE1 = 7;
/**
 * Restart of the suffix-3 series at 0: resE3 = 0, resF3 = 1, up to resN3 = 9, one per letter with
 * no gaps.
 */
public static final int resE3 = 0;
public static final int resE5 = 7;
public static final int resE6 = 43;
/**
 * Constants with a single letter and no digit form two separate runs. resF = 1 through resM = 8 is
 * one; resQ = 0 through resZ = 9 is the other. Because they overlap, resF and resR both equal 1,
 * and resM and resY both equal 8.
 */
public static final int resF = 1;
public static final int resF0 = 17;
public static final int resF1 = 8;
public static final int resF3 = 1;
public static final int resF5 = 8;
public static final int resF6 = 44;
public static final int resG = 2;
public static final int resG0 = 18;
public static final int resG1 = 9;
public static final int resG3 = 2;
public static final int resG5 = 9;
public static final int resG6 = 45;
public static final int resH = 3;
public static final int resH0 = 19;
public static final int resH1 = 10;
public static final int resH3 = 3;
public static final int resH5 = 10;
public static final int resH6 = 46;
public static final int resI = 4;
public static final int resI0 = 20;
public static final int resI1 = 11;
public static final int resI3 = 4;
/**
 * resI4 stands alone at 0. resO4 is also 0, and resR4 through resZ4 count up from 0 to 8.
 */
public static final int resI4 = 0;
/**
 * 12 here follows resH5 = 10, so no upper-case suffix-5 constant holds 11. The value 12 is shared
 * with resZ5 at the end of the later run.
 */
public static final int resI5 = 12;
public static final int resI6 = 47;
public static final int resJ = 5;
public static final int resJ0 = 21;
public static final int resJ1 = 12;
public static final int resJ3 = 5;
/**
 * 14 skips 13 after resI5 = 12; the suffix-5 series has no resK5, so the next upper-case one is
 * resL5, which restarts at 0.
 */
public static final int resJ5 = 14;
public static final int resJ6 = 48;
public static final int resK = 6;
public static final int resK0 = 22;
public static final int resK1 = 13;
public static final int resK3 = 6;
public static final int resK6 = 49;
public static final int resL = 7;
public static final int resL0 = 23;
public static final int resL1 = 14;
public static final int resL3 = 7;
/**
 * resL5 and resN5 are both 0. From resO5 = 1 the values rise by one per letter to resZ5 = 12.
 */
public static final int resL5 = 0;
public static final int resL6 = 50;
public static final int resM = 8;
public static final int resM0 = 24;
public static final int resM1 = 15;
public static final int resM3 = 8;
public static final int resM6 = 51;
public static final int resN0 = 25;
public static final int resN1 = 16;
/**
 * resN2 = 0 and resO2 = 1 form a two-value run. Suffix-2 names restart at 0 again at resT2, resX2,
 * resk2, reso2, resq2 and resv2.
 */
public static final int resN2 = 0;
public static final int resN3 = 9;
public static final int resN5 = 0;
public static final int resN6 = 52;
public static final int resO0 = 26;
public static final int resO1 = 17;
public static final int resO2 = 1;
public static final int resO4 = 0;
public static final int resO5 = 1;
public static final int resO6 = 53;
public static final int resP0 = 27;
public static final int resP1 = 18;
public static final int resP5 = 2;
public static final int resP6 = 54;
/**
 * Start of the second unsuffixed run: resQ = 0 through resZ = 9, one per letter.
 */
public static final int resQ = 0;
public static final int resQ0 = 28;
public static final int resQ1 = 19;
public static final int resQ3 = 0;
public static final int resQ5 = 3;
public static final int resQ6 = 55;
public static final int resR = 1;
public static final int resR0 = 29;
public static final int resR1 = 20;
public static final int resR3 = 1;
public static final int resR4 = 0;
public static final int resR5 = 4;
public static final int resR6 = 56;
public static final int resS = 2;
public static final int resS0 = 30;
public static final int resS1 = 21;
public static final int resS3 = 2;
public static final int resS4 = 1;
public static final int resS5 = 5;
/**
 * 59 jumps past 57 and 58 after resR6 = 56. These two are the only numbers between 13 and 66 that
 * no suffix-6 constant holds.
 */
public static final int resS6 = 59;
public static final int resT = 3;
public static final int resT0 = 31;
public static final int resT1 = 22;
/**
 * resT2, resU2 and resV2 hold 0, 1 and 2, the same three values as resX2, resY2 and resZ2 and as
 * resv2, resw2 and resx2.
 */
public static final int resT2 = 0;
/**
 * resR4 through resZ4 hold 0 to 8 in letter order, so resT4 = 2 follows resS4 = 1.
 */
public static final int resT4 = 2;
public static final int resT5 = 6;
public static final int resT6 = 60;
public static final int resU = 4;
public static final int resU0 = 32;
public static final int resU2 = 1;
public static final int resU4 = 3;
public static final int resU5 = 7;
public static final int resU6 = 61;
public static final int resV = 5;
public static final int resV0 = 33;
/**
 * After resT1 = 22 the suffix-1 series does not continue: resV1 = 0 and resW1 = 1 start a short
 * run of their own.
 */
public static final int resV1 = 0;
public static final int resV2 = 2;
public static final int resV3 = 0;
public static final int resV4 = 4;
public static final int resV5 = 8;
public static final int resV6 = 62;
public static final int resW = 6;
public static final int resW0 = 34;
public static final int resW1 = 1;
public static final int resW3 = 1;
public static final int resW4 = 5;
public static final int resW5 = 9;
public static final int resW6 = 63;
public static final int resX = 7;
public static final int resX0 = 35;
public static final int resX2 = 0;
public static final int resX4 = 6;
public static final int resX5 = 10;
public static final int resX6 = 64;
public static final int resY = 8;
public static final int resY0 = 36;
public static final int resY2 = 1;
public static final int resY3 = 0;
public static final int resY4 = 7;
public static final int resY5 = 11;
public static final int resY6 = 65;
public static final int resZ = 9;
public static final int resZ0 = 37;
public static final int resZ2 = 2;
public static final int resZ3 = 1;
public static final int resZ4 = 8;
public static final int resZ5 = 12;
public static final int resZ6 = 66;
/**
 * Lower-case names ending in 0 come in two overlapping runs. resa0 = 10 through resk0 = 20 is one;
 * reso0 = 0 through resz0 = 11, which flows into resA0 = 12, is the other. So resa0 equals resy0
 * (10), resb0 equals resz0 (11), and resc0 equals resA0 (12).
 */
public static final int resa0 = 10;
/**
 * resa1, resb1 and resc1 hold 39, 40 and 41, the same values as resA6, resB6 and resC6, and far
 * above every other suffix-1 constant.
 */
public static final int resa1 = 39;
public static final int resa3 = 3;
public static final int resa5 = 9;
/**
 * First member of the suffix-6 series; resa6 = 13 through resz6 = 38 rise by one per letter with
 * no gap, and resA6 = 39 continues it.
 */
public static final int resa6 = 13;
public static final int resb0 = 11;
public static final int resb1 = 40;
public static final int resb3 = 4;
/**
 * resb4, resc4 and resd4 hold 0, 1 and 2. resf4 to resh4 repeat 0 to 2, and resk4 to reso4 hold 0
 * to 4.
 */
public static final int resb4 = 0;
public static final int resb6 = 14;
/**
 * resb7, resc7 and resd7 are the only names ending in 7 and hold 0, 1 and 2.
 */
public static final int resb7 = 0;
public static final int resc0 = 12;
public static final int resc1 = 41;
public static final int resc3 = 5;
public static final int resc4 = 1;
public static final int resc6 = 15;
public static final int resc7 = 1;
public static final int resd0 = 13;
public static final int resd3 = 6;
public static final int resd4 = 2;
public static final int resd6 = 16;
public static final int resd7 = 2;
public static final int rese0 = 14;
/**
 * rese1 = 0 through resk1 = 6 rise by one per letter. The later lower-case suffix-1 runs are each
 * two or three long: m and n, q and r, t, u and v, and x, y and z, each starting again at 0.
 */
public static final int rese1 = 0;
public static final int rese3 = 7;
public static final int rese6 = 17;
public static final int resf0 = 15;
public static final int resf1 = 1;
public static final int resf3 = 8;
public static final int resf4 = 0;
/**
 * resf5 = 0 through resm5 = 7 rise by one per letter. resx5, resy5 and resz5 start again at 0.
 */
public static final int resf5 = 0;
public static final int resf6 = 18;
public static final int resg0 = 16;
public static final int resg1 = 2;
public static final int resg3 = 9;
public static final int resg4 = 1;
public static final int resg5 = 1;
public static final int resg6 = 19;
public static final int resh0 = 17;
public static final int resh1 = 3;
public static final int resh3 = 10;
public static final int resh4 = 2;
public static final int resh5 = 2;
public static final int resh6 = 20;
public static final int resi0 = 18;
public static final int resi1 = 4;
public static final int resi3 = 11;
public static final int resi5 = 3;
public static final int resi6 = 21;
public static final int resj0 = 19;
public static final int resj1 = 5;
public static final int resj3 = 12;
public static final int resj5 = 4;
public static final int resj6 = 22;
public static final int resk0 = 20;
public static final int resk1 = 6;
public static final int resk2 = 0;
public static final int resk3 = 13;
public static final int resk4 = 0;
public static final int resk5 = 5;
public static final int resk6 = 23;
/**
 * Lower-case unsuffixed run: resl = 0 through ress = 7. resv, resw and resx then hold 0 to 2.
 */
public static final int resl = 0;
public static final int resl2 = 1;
public static final int resl3 = 14;
public static final int resl4 = 1;
public static final int resl5 = 6;
public static final int resl6 = 24;
public static final int resm = 1;
public static final int resm1 = 0;
public static final int resm3 = 15;
public static final int resm4 = 2;
public static final int resm5 = 7;
public static final int resm6 = 25;
public static final int resn = 2;
public static final int resn1 = 1;
public static final int resn3 = 16;
public static final int resn4 = 3;
public static final int resn6 = 26;
public static final int reso = 3;
/**
 * reso0 = 0 begins the run that reaches resz0 = 11 and continues as resA0 = 12, so reso0 through
 * resZ0 cover 0 to 37 with every value used once.
 */
public static final int reso0 = 0;
public static final int reso1 = 2;
public static final int reso2 = 0;
/**
 * resn3 = 16 is followed by reso3 = 19, so 17 and 18 are skipped in the run that starts at resa3 =
 * 3.
 */
public static final int reso3 = 19;
public static final int reso4 = 4;
public static final int reso6 = 27;
public static final int resp = 4;
public static final int resp0 = 1;
public static final int resp3 = 20;
public static final int resp6 = 28;
public static final int resq = 5;
public static final int resq0 = 2;
public static final int resq1 = 0;
public static final int resq2 = 0;
public static final int resq6 = 29;
public static final int resr = 6;
public static final int resr0 = 3;
public static final int resr1 = 1;
public static final int resr2 = 1;
/**
 * resr3, ress3 and rest3 hold 0, 1 and 2. The next run starts at resv3 = 1 and reaches resy3 = 4;
 * resz3 then skips 5 and holds 6.
 */
public static final int resr3 = 0;
public static final int resr6 = 30;
public static final int ress = 7;
public static final int ress0 = 4;
public static final int ress3 = 1;
public static final int ress6 = 31;
public static final int rest0 = 5;
public static final int rest1 = 0;
public static final int rest3 = 2;
public static final int rest6 = 32;
public static final int resu0 = 6;
public static final int resu1 = 1;
public static final int resu6 = 33;
/**
 * resv, resw and resx hold 0, 1 and 2, separate from the resl through ress run.
 */
public static final int resv = 0;
public static final int resv0 = 7;
public static final int resv1 = 2;
public static final int resv2 = 0;
public static final int resv3 = 1;
public static final int resv6 = 34;
public static final int resw = 1;
public static final int resw0 = 8;
public static final int resw2 = 1;
public static final int resw3 = 2;
public static final int resw6 = 35;
public static final int resx = 2;
public static final int resx0 = 9;
public static final int resx1 = 0;
public static final int resx2 = 2;
public static final int resx3 = 3;
/**
 * resx5 = 0, resy5 = 1 and resz5 = 2 restart the suffix-5 values, so resx5 equals resf5 and resL5.
 */
public static final int resx5 = 0;
public static final int resx6 = 36;
public static final int resy0 = 10;
public static final int resy1 = 1;
public static final int resy3 = 4;
public static final int resy5 = 1;
public static final int resy6 = 37;
public static final int resz0 = 11;
public static final int resz1 = 2;
/**
 * 6 skips 5, which follows resy3 = 4.
 */
public static final int resz3 = 6;
public static final int resz5 = 2;
public static final int resz6 = 38;
/**
 * 29 entries in ascending order. Five of them also appear, in the same relative order, in
 * styleablee.
 */
public static final int[] styleablea = new int[] {
2130968656, 2130968663, 2130968664, 2130968874, 2130968875, 2130968876, 2130968877, 2130968878, 2130968879, 2130968918, 2130968939, 2130968940, 
2130968975, 2130969080, 2130969087, 2130969095, 2130969096, 2130969100, 2130969121, 2130969144, 2130969271, 2130969385, 2130969448, 2130969455, 
2130969456, 2130969623, 2130969627, 2130969763, 2130969776};
/**
 * One entry. The same number is the first entry of styleablee2, styleableL2 and styleableB4.
 */
public static final int[] styleableb = new int[] {
16842931};
/**
 * One entry, equal to the first entry of styleablem0.
 */
public static final int[] styleablec = new int[] {
16843071};
/**
 * Empty: length is 0, so a loop over it does nothing and any indexed read throws
 * ArrayIndexOutOfBoundsException.
 */
public static final int[] styleabled = new int[] {
};
/**
 * Six entries. All but 2130968808 are also present in styleablea.
 */
public static final int[] styleablee = new int[] {
2130968656, 2130968663, 2130968808, 2130969080, 2130969627, 2130969776};
public static final int[] styleablef = new int[] {
2130968997, 2130969127};
public static final int[] styleableg = new int[] {
16842994, 2130968723, 2130968724, 2130969258, 2130969259, 2130969381, 2130969560, 2130969574};
/**
 * Same six numbers in the same order as styleablep5, but a separate array object, so == between
 * the two is false while Arrays.equals returns true.
 */
public static final int[] styleableh = new int[] {
16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
/**
 * Its second entry is the single entry of styleableq5 and the first entry of styleablej.
 */
public static final int[] styleablei = new int[] {
16842960, 16843161};
public static final int[] styleablej = new int[] {
16843161, 16843849, 16843850, 16843851};
public static final int[] styleablek = new int[] {
16842964, 16843919, 16844096, 2130968975, 2130968998, 2130969246, 2130969247, 2130969613};
/**
 * Four entries that rise by one, except that 2130969609 is not among them.
 */
public static final int[] styleablet = new int[] {
2130969607, 2130969608, 2130969610, 2130969611};
/**
 * Three consecutive numbers, 2130969242 to 2130969244.
 */
public static final int[] styleableu = new int[] {
2130969242, 2130969243, 2130969244};
public static final int[] styleabley = new int[] {
16843033, 2130969598, 2130969761, 2130969762};
public static final int[] styleablez = new int[] {
16843074, 2130969756, 2130969757, 2130969758};
/**
 * Its first entry, 16842804, is also the first entry of styleableB, styleablen0, styleablee4,
 * styleablea7 and styleablef7.
 */
public static final int[] styleableA = new int[] {
16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
/**
 * 22 entries in ascending order, made of 12 on the first row and 10 on the second.
 */
public static final int[] styleableB = new int[] {
16842804, 2130968649, 2130968650, 2130968651, 2130968652, 2130968653, 2130968952, 2130968953, 2130968954, 2130968955, 2130968957, 2130968958, 
2130968959, 2130968960, 2130968979, 2130969027, 2130969058, 2130969067, 2130969171, 2130969251, 2130969673, 2130969728};
/**
 * The largest uniform-looking block: ascending order, with long runs of numbers that rise by
 * exactly one, such as 2130968578 to 2130968590 at the start.
 */
public static final int[] styleableC = new int[] {
16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 
2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 
2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968618, 2130968624, 
2130968625, 2130968626, 2130968627, 2130968648, 2130968696, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968726, 2130968727, 
2130968756, 2130968766, 2130968821, 2130968822, 2130968823, 2130968825, 2130968826, 2130968827, 2130968828, 2130968845, 2130968847, 2130968860, 
2130968889, 2130968936, 2130968937, 2130968938, 2130968942, 2130968947, 2130968964, 2130968965, 2130968972, 2130968973, 2130968974, 2130969095, 
2130969114, 2130969254, 2130969255, 2130969256, 2130969257, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 
2130969267, 2130969268, 2130969417, 2130969418, 2130969419, 2130969447, 2130969449, 2130969463, 2130969465, 2130969466, 2130969467, 2130969520, 
2130969521, 2130969522, 2130969523, 2130969590, 2130969591, 2130969638, 2130969696, 2130969698, 2130969699, 2130969700, 2130969702, 2130969703, 
2130969704, 2130969705, 2130969716, 2130969717, 2130969779, 2130969780, 2130969782, 2130969783, 2130969819, 2130969834, 2130969835, 2130969836, 
2130969837, 2130969838, 2130969839, 2130969840, 2130969841, 2130969842, 2130969843};
public static final int[] styleableD = new int[] {
2130968657, 2130968667, 2130968668, 2130968670, 2130968671, 2130968672, 2130969097, 2130969098, 2130969331, 2130969391, 2130969817, 2130969818};
public static final int[] styleableE = new int[] {
16843065, 2130969085, 2130969122, 2130969342, 2130969553, 2130969555, 2130969792, 2130969795, 2130969797};
public static final int[] styleableN = new int[] {
2130968665, 2130968975, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969088, 2130969384, 2130969410, 2130969412, 2130969413};
public static final int[] styleableO = new int[] {
16843072, 2130969138};
public static final int[] styleableP = new int[] {
16843039, 16843040, 16843840, 2130968665, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968687, 2130968688, 2130968689, 
2130969074, 2130969276, 2130969277, 2130969278, 2130969410, 2130969412, 2130969413, 2130969416, 2130969527, 2130969530};
/**
 * One entry only, so index 0 is the only valid position.
 */
public static final int[] styleablel0 = new int[] {
2130968628};
/**
 * 13 entries. It begins with styleablec's single entry followed by 16843072.
 */
public static final int[] styleablem0 = new int[] {
16843071, 16843072, 2130968733, 2130968734, 2130968735, 2130968737, 2130968738, 2130968739, 2130968880, 2130968881, 2130968883, 2130968884, 
2130968886};
/**
 * 42 entries in ascending order. Its pair 2130969527, 2130969530 is exactly the content of
 * styleableX3.
 */
public static final int[] styleablen0 = new int[] {
16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968759, 2130968760, 2130968764, 2130968765, 2130968767, 
2130968768, 2130968769, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 
2130968777, 2130968782, 2130968783, 2130968784, 2130968786, 2130968801, 2130968802, 2130968803, 
2130968804, 2130968805, 2130968806, 2130968807, 2130968989, 2130969086, 2130969101, 2130969105, 
2130969490, 2130969527, 2130969530, 2130969557, 2130969718, 2130969733};
/**
 * Seven entries. The last two, 2130969524 and 2130969576, also end styleableq3.
 */
public static final int[] styleabled1 = new int[] {
2130968758, 2130968778, 2130968779, 2130968780, 2130969524, 2130969575, 
2130969576};
/**
 * Three entries in ascending order.
 */
public static final int[] styleablel1 = new int[] {
2130969123, 2130969125, 2130969126};
public static final int[] styleablep1 = new int[] {
2130968797, 2130968800};
public static final int[] styleables1 = new int[] {
2130968798, 2130969319, 2130969525};
public static final int[] styleablew1 = new int[] {
2130968812, 2130968813, 2130968814, 2130968887, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 
2130969007, 2130969014, 2130969069, 2130969334, 2130969510, 2130969512, 2130969614, 2130969763, 2130969765, 
2130969766, 2130969773, 2130969778};
public static final int[] styleableU1 = new int[] {
2130969180, 2130969181};
public static final int[] styleableX1 = new int[] {
16843173, 16843551, 16844359, 2130968629, 2130969167};
public static final int[] styleableY1 = new int[] {
16843015, 2130968721, 2130968728, 2130968729};
/**
 * Long ascending array. It shares with styleablea2, styleablec2 and styleableJ2 a run from
 * 2130969182 upward that rises by one, except that 2130969228, 2130969238 and 2130969239 are left
 * out. Those three numbers appear in styleablee2 instead.
 */
public static final int[] styleableZ1 = new int[] {
16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 
16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968634, 
2130968635, 2130968676, 2130968677, 2130968678, 2130968752, 2130968869, 2130968870, 2130968951, 2130969038, 2130969039, 2130969040, 2130969041, 
2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969052, 2130969053, 2130969054, 
2130969055, 2130969056, 2130969076, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 
2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 
2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 
2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 
2130969227, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969240, 2130969245, 
2130969375, 2130969376, 2130969425, 2130969437, 2130969445, 2130969457, 2130969458, 2130969459, 2130969800, 2130969802, 2130969804, 2130969824};
/**
 * Like styleableZ1 it holds the 2130969182-based run with 2130969228 left out, but it also has
 * 2130969241, which styleableZ1 does not.
 */
public static final int[] styleablea2 = new int[] {
16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 
16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968676, 2130968677, 2130968678, 
2130968752, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968866, 2130968869, 2130968870, 2130969038, 2130969039, 2130969040, 
2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969052, 2130969053, 
2130969054, 2130969055, 2130969056, 2130969076, 2130969174, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 
2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 
2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 
2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 
2130969225, 2130969226, 2130969227, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 
2130969240, 2130969241, 2130969245};
/**
 * Two entries.
 */
public static final int[] styleableb2 = new int[] {
2130968872, 2130969441};
/**
 * Holds the same long run as styleableZ1, but also leaves out 2130969200 and 2130969223, so
 * entries cannot be matched to styleableZ1 by position.
 */
public static final int[] styleablec2 = new int[] {
16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 
16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 
16843840, 2130968634, 2130968635, 2130968676, 2130968677, 2130968678, 2130968752, 2130968865, 2130968869, 2130968870, 2130968935, 2130968951, 
2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 
2130969050, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969076, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 
2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 
2130969199, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 
2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969224, 
2130969225, 2130969226, 2130969227, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 
2130969240, 2130969245, 2130969375, 2130969376, 2130969425, 2130969437, 2130969445, 2130969459, 2130969802, 2130969804};
/**
 * Two entries.
 */
public static final int[] styleabled2 = new int[] {
2130969166, 2130969612};
/**
 * Contains 2130969228, 2130969238 and 2130969239, the numbers that the long runs in styleableZ1,
 * styleablea2, styleablec2 and styleableJ2 leave out.
 */
public static final int[] styleablee2 = new int[] {
16842931, 2130969177, 2130969178, 2130969179, 2130969228, 2130969238, 2130969239};
public static final int[] styleablef2 = new int[] {
2130968646, 2130968912, 2130968913, 2130968914, 2130968915, 2130968916, 2130968917, 2130968921, 2130968922, 2130968923, 2130969340};
public static final int[] styleableg2 = new int[] {
2130968644, 2130968645, 2130968673, 2130968820, 2130968956, 2130969073, 2130969589, 2130969744};
/**
 * One entry, 2130968975, which also occurs in styleablea, styleablek, styleableN, styleablei2,
 * styleablem2, styleableW2, styleablez4, styleableB4 and styleablee5.
 */
public static final int[] styleableh2 = new int[] {
2130968975};
public static final int[] styleablei2 = new int[] {
2130968811, 2130968975, 2130969008, 2130969086, 2130969557, 2130969570};
/**
 * Two consecutive numbers. The first is the single entry of styleablen2.
 */
public static final int[] styleablej2 = new int[] {
2130968679, 2130968680};
public static final int[] styleablem2 = new int[] {
16842766, 2130968665, 2130968666, 2130968694, 2130968975, 2130968989, 2130969020, 2130969021, 2130969086, 2130969099, 
2130969333, 2130969454, 2130969490, 2130969527, 2130969530, 2130969557, 2130969812};
/**
 * One entry, equal to the first entry of styleablej2.
 */
public static final int[] styleablen2 = new int[] {
2130968679};
public static final int[] styleablep2 = new int[] {
2130969155, 2130969252};
/**
 * Seven consecutive numbers, 2130969059 to 2130969065.
 */
public static final int[] styleables2 = new int[] {
2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065};
public static final int[] styleablet2 = new int[] {
16844082, 16844083, 16844095, 16844143, 16844144, 2130969057, 2130969066, 2130969067, 2130969068, 2130969809};
public static final int[] styleableu2 = new int[] {
16843017, 16843264, 2130969070};
/**
 * Three entries. styleablez2 is this array without its middle entry.
 */
public static final int[] styleabley2 = new int[] {
16842755, 16842960, 16842961};
/**
 * Two entries, both also in styleabley2.
 */
public static final int[] styleablez2 = new int[] {
16842755, 16842961};
public static final int[] styleableA2 = new int[] {
16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
public static final int[] styleableB2 = new int[] {
16843173, 16844052};
public static final int[] styleableC2 = new int[] {
2130968633, 2130968690, 2130968713, 2130968888, 2130968909, 2130969115, 2130969116, 2130969117, 2130969118, 2130969408, 2130969494, 2130969495, 
2130969503, 2130969826};
public static final int[] styleableD2 = new int[] {
2130969276, 2130969277, 2130969278, 2130969410, 2130969412, 2130969413, 2130969416};
/**
 * 19 entries. The first ten of styleableF2 and styleableH2 are the same numbers with 16843552 and
 * 16843553 removed, so their positions differ from this array's.
 */
public static final int[] styleableE2 = new int[] {
16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968911, 2130969071, 
2130969375, 2130969377, 2130969800, 2130969802, 2130969804};
/**
 * 21 entries. The first 16 match styleableH2 exactly. The tail is 2130969828 to 2130969832, while
 * styleableH2 ends one lower, at 2130969827 to 2130969831.
 */
public static final int[] styleableF2 = new int[] {
16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968911, 2130969071, 2130969375, 2130969377, 
2130969802, 2130969804, 2130969828, 2130969829, 2130969830, 2130969831, 2130969832};
public static final int[] styleableG2 = new int[] {
2130968911, 2130968951, 2130969071, 2130969164, 2130969377, 2130969425, 2130969427, 2130969428, 2130969429, 2130969430, 2130969577, 2130969802};
/**
 * 21 entries. It has the same first 16 as styleableF2, so an index below 16 selects the same
 * number in both; from index 16 on, each entry is one lower than styleableF2's at that position.
 */
public static final int[] styleableH2 = new int[] {
16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968911, 2130969071, 2130969375, 2130969377, 
2130969802, 2130969804, 2130969827, 2130969828, 2130969829, 2130969830, 2130969831};
public static final int[] styleableI2 = new int[] {
2130969071, 2130969377, 2130969378, 2130969379, 2130969393, 2130969395, 2130969396, 2130969806, 2130969807, 2130969808, 2130969821, 2130969822, 
2130969823};
/**
 * Shares the long run of styleableZ1 but without 2130969216, and ends with four entries
 * (2130969332 to 2130969345) found in none of the other three.
 */
public static final int[] styleableJ2 = new int[] {
16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968676, 2130968677, 2130968678, 2130968752, 2130968869, 
2130968870, 2130969076, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 
2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 
2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 
2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969229, 
2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969240, 2130969245, 2130969332, 2130969336, 
2130969341, 2130969345};
public static final int[] styleableK2 = new int[] {
16842927, 16842948, 16843046, 16843047, 16843048, 2130968940, 2130968945, 2130969337, 2130969556};
public static final int[] styleableL2 = new int[] {
16842931, 16842996, 16842997, 16843137};
public static final int[] styleableM2 = new int[] {
2130969120, 2130969124};
public static final int[] styleableP2 = new int[] {
16843436, 16843437};
public static final int[] styleableQ2 = new int[] {
2130968658, 2130968659, 2130968660, 2130968661};
/**
 * Six consecutive numbers, 2130969291 to 2130969296.
 */
public static final int[] styleableR2 = new int[] {
2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296};
public static final int[] styleableS2 = new int[] {
16843296, 2130969572, 2130969573};
public static final int[] styleableW2 = new int[] {
16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968665, 2130968666, 2130968897, 2130968975, 2130969100, 2130969102, 2130969103, 
2130969104, 2130969106, 2130969107, 2130969490, 2130969527, 2130969530, 2130969615, 2130969616};
/**
 * Three entries. The last two also end styleabled1.
 */
public static final int[] styleableq3 = new int[] {
2130968757, 2130969524, 2130969576};
public static final int[] styleableu3 = new int[] {
16843277, 2130968924, 2130968925, 2130968926, 2130968927, 2130969390, 2130969464, 2130969844, 2130969845, 2130969846};
public static final int[] styleableD3 = new int[] {
16843191, 16843192, 16843193, 16843194, 2130969136, 2130969148, 2130969149, 2130969156, 2130969157, 2130969161};
public static final int[] styleableO3 = new int[] {
16843237, 2130968736, 2130968759, 2130968761, 2130968762, 2130968763, 2130968764, 2130969490, 2130969527, 2130969530, 2130969609, 2130969615, 
2130969616};
/**
 * Three entries. Removing the middle one gives styleableU3, and its last entry is the only entry
 * of styleablet5.
 */
public static final int[] styleableP3 = new int[] {
2130968728, 2130968751, 2130969813};
public static final int[] styleableT3 = new int[] {
2130968941, 2130968943, 2130968944, 2130968946, 2130969172};
/**
 * Two entries, both also in styleableP3.
 */
public static final int[] styleableU3 = new int[] {
2130968728, 2130969813};
/**
 * Just the pair 2130969527, 2130969530. The same pair occurs in styleableP, styleablen0,
 * styleablem2, styleableW2, styleableO3, styleableB4, styleableb5 and styleableM5.
 */
public static final int[] styleableX3 = new int[] {
2130969527, 2130969530};
/**
 * Differs from styleablee4 only in its first entry; the last two entries are the same in both.
 */
public static final int[] styleablea4 = new int[] {
16843958, 16844159, 2130969251};
/**
 * Three entries. The first is the shared 16842804 seen in styleableA and others.
 */
public static final int[] styleablee4 = new int[] {
16842804, 16844159, 2130969251};
public static final int[] styleablei4 = new int[] {
2130968799, 2130969165};
public static final int[] styleablej4 = new int[] {
2130969272, 2130969274, 2130969384, 2130969624, 2130969764};
public static final int[] styleablep4 = new int[] {
16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
public static final int[] styleableq4 = new int[] {
16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 
2130968611, 2130968617, 2130968632, 2130968873, 2130969106, 2130969107, 2130969392, 2130969554, 2130969785};
public static final int[] styleabler4 = new int[] {
16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969453, 2130969617};
/**
 * Six consecutive numbers, 2130969346 to 2130969351.
 */
public static final int[] styleables4 = new int[] {
2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351};
public static final int[] styleablet4 = new int[] {
2130968634, 2130968635, 2130968951, 2130969374, 2130969376, 2130969425, 2130969457, 2130969458, 2130969459, 2130969802};
public static final int[] styleableu4 = new int[] {
2130969394, 2130969397};
public static final int[] styleablev4 = new int[] {
2130968641, 2130968910, 2130969174, 2130969352, 2130969375, 2130969558};
public static final int[] styleablew4 = new int[] {
2130968928, 2130969175};
/**
 * Three consecutive numbers, 2130969669 to 2130969671.
 */
public static final int[] styleablex4 = new int[] {
2130969669, 2130969670, 2130969671};
public static final int[] styleabley4 = new int[] {
16843093, 16843097, 16843173, 2130969275, 2130969527};
public static final int[] styleablez4 = new int[] {
2130968665, 2130968975, 2130969134, 2130969135, 2130969140, 2130969141, 2130969145, 2130969146, 2130969147, 2130969159, 2130969160, 2130969161, 
2130969170, 2130969338};
public static final int[] styleableA4 = new int[] {
2130969079, 2130969143, 2130969339, 2130969410, 2130969416};
public static final int[] styleableB4 = new int[] {
16842931, 16842964, 16842973, 16843039, 2130968698, 2130968943, 2130968944, 2130968962, 2130968975, 2130969079, 2130969135, 2130969137, 
2130969139, 2130969140, 2130969141, 2130969142, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 
2130969158, 2130969161, 2130969162, 2130969338, 2130969527, 2130969530, 2130969618, 2130969619, 2130969620, 2130969621, 2130969786};
public static final int[] styleableC4 = new int[] {
2130968796, 2130969668};
public static final int[] styleableD4 = new int[] {
2130968647, 2130968948, 2130968949, 2130968950, 2130969250, 2130969328, 2130969335, 2130969380, 2130969388, 2130969399, 2130969493, 2130969593, 
2130969594, 2130969595, 2130969596, 2130969597, 2130969787, 2130969788, 2130969789};
public static final int[] styleableE4 = new int[] {
16843126, 16843465, 2130969407};
public static final int[] styleableF4 = new int[] {
2130969606};
public static final int[] styleableG4 = new int[] {
16842972, 16843551, 2130969216, 2130969375, 2130969824};
public static final int[] styleableH4 = new int[] {
2130969319};
public static final int[] styleableJ4 = new int[] {
2130969343, 2130969816};
public static final int[] styleableK4 = new int[] {
2130969409, 2130969415};
public static final int[] styleableL4 = new int[] {
16842948, 16842987, 16842993, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969176, 2130969489, 2130969588, 2130969599};
public static final int[] styleableM4 = new int[] {
2130969130};
public static final int[] styleableN4 = new int[] {
2130968686};
public static final int[] styleableP4 = new int[] {
16842970, 16843039, 16843296, 16843364, 2130968801, 2130968863, 2130968929, 2130969075, 2130969109, 2130969173, 2130969460, 2130969461, 
2130969518, 2130969519, 2130969622, 2130969631, 2130969825};
public static final int[] styleableQ4 = new int[] {
2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902};
public static final int[] styleableb5 = new int[] {
2130968880, 2130968881, 2130968882, 2130968883, 2130968884, 2130968885, 2130968886, 2130969527, 2130969530, 2130969615, 2130969616};
public static final int[] styleablec5 = new int[] {
16842766, 16842788, 16843078, 16843486, 16843487, 2130969077, 2130969078, 2130969168, 2130969169, 2130969745, 2130969746, 2130969747, 
2130969748, 2130969749, 2130969753, 2130969754, 2130969755, 2130969759, 2130969792, 2130969793, 2130969794, 2130969796};
/**
 * Three consecutive numbers, 2130969585 to 2130969587.
 */
public static final int[] styleabled5 = new int[] {
2130969585, 2130969586, 2130969587};
public static final int[] styleablee5 = new int[] {
16843039, 2130968616, 2130968637, 2130968662, 2130968665, 2130968666, 2130968975, 2130969329};
public static final int[] styleablen5 = new int[] {
16842930, 16843126, 16843131, 16843362, 2130969448};
public static final int[] styleableo5 = new int[] {
16842960, 2130968871};
/**
 * Same contents as styleableh, in a separate array object.
 */
public static final int[] styleablep5 = new int[] {
16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
/**
 * One entry, also present in styleablei and styleablej.
 */
public static final int[] styleableq5 = new int[] {
16843161};
public static final int[] styleabler5 = new int[] {
2130968930};
public static final int[] styleables5 = new int[] {
16843044, 16843045, 16843074, 2130969559, 2130969592, 2130969636, 2130969637, 2130969639, 2130969750, 2130969751, 2130969752, 2130969791, 
2130969798, 2130969799};
/**
 * One entry, also the last entry of styleableP3 and styleableU3.
 */
public static final int[] styleablet5 = new int[] {
2130969813};
public static final int[] styleableu5 = new int[] {
16842754, 16842994, 16843087};
/**
 * 26 entries from 2130969640 to 2130969667, rising by one, except that 2130969662 and 2130969664
 * are not present.
 */
public static final int[] styleablev5 = new int[] {
2130969640, 2130969641, 2130969642, 2130969643, 2130969644, 2130969645, 2130969646, 2130969647, 2130969648, 2130969649, 2130969650, 2130969651, 
2130969652, 2130969653, 2130969654, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969663, 2130969665, 
2130969666, 2130969667};
public static final int[] styleablew5 = new int[] {
16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969058, 2130969067, 
2130969673, 2130969728};
public static final int[] styleableK5 = new int[] {
2130969723};
public static final int[] styleableM5 = new int[] {
16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 
2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130968981, 
2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 
2130968999, 2130969081, 2130969082, 2130969083, 2130969084, 2130969091, 2130969092, 2130969093, 2130969094, 2130969420, 2130969421, 2130969422, 
2130969423, 2130969424, 2130969438, 2130969439, 2130969440, 2130969450, 2130969451, 2130969452, 2130969527, 2130969530, 2130969601, 2130969602, 
2130969603, 2130969604, 2130969605, 2130969628, 2130969629, 2130969630};
/**
 * Three entries: the shared 16842804 followed by two consecutive numbers.
 */
public static final int[] styleablea7 = new int[] {
16842804, 2130968987, 2130968988};
public static final int[] styleablee7 = new int[] {
16842927, 16843072, 2130968722, 2130968809, 2130968810, 2130968874, 2130968875, 2130968876, 2130968877, 2130968878, 2130968879, 2130969271, 
2130969273, 2130969330, 2130969338, 2130969382, 2130969383, 2130969448, 2130969623, 2130969625, 2130969626, 2130969763, 2130969767, 2130969768, 
2130969769, 2130969770, 2130969771, 2130969772, 2130969774, 2130969775};
/**
 * Eight entries in ascending order, starting with the shared 16842804.
 */
public static final int[] styleablef7 = new int[] {
16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968665};
/**
 * Twelve entries. The first nine run 16843552 to 16843560 by ones.
 */
public static final int[] styleableg7 = new int[] {
16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969800};
public static final int[] styleableh7 = new int[] {
16842960, 2130968654, 2130968867, 2130968868, 2130968970, 2130969175, 2130969372, 2130969425, 2130969600, 2130969801, 2130969803};
public static final int[] styleablei7 = new int[] {
2130968871, 2130969483, 2130969484, 2130969485, 2130969486};
public static final int[] styleablej7 = new int[] {
16842752, 16842970, 2130969411, 2130969414, 2130969742};
public static final int[] styleablek7 = new int[] {
16842964, 2130968665, 2130968666};
/**
 * One entry, which is also the first entry of styleableZ1, styleablea2, styleablec2, styleableJ2
 * and styleableL4.
 */
public static final int[] styleablel7 = new int[] {
16842948};
/**
 * Three entries in ascending order; the last two are consecutive.
 */
public static final int[] styleablem7 = new int[] {
16842960, 16842994, 16842995};
}
