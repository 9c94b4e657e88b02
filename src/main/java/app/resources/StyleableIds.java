/*
 * Pairs int arrays with int constants that give positions inside them. Each array, such as
 * buttonAttrs, holds a fixed list of int values, and the constants whose names start with that
 * array's name and end in IndexN hold N, so a caller can read an element as
 * buttonAttrs[buttonAttrsIndex1] instead of with a bare number. Nothing is computed: the only
 * state is these static finals, set when the class initializes. The same value can sit at
 * different positions in different arrays, so an index means something only alongside the array
 * its name points to.
 */
package app.resources;

/**
 * Final, so it cannot be subclassed; every member is static, so callers reach them through the
 * class name and never need an instance.
 */
public final class StyleableIds {
    /**
     * Each index constant is a static final int with a constant initializer, so Java copies its
     * value into every class that uses it; changing a number here has no effect on those callers
     * until they are recompiled.
     */
    public static final int buttonAttrsIndex0 = 0;
    /**
     * textAppearanceAttrs has 41 entries, at positions 0 to 40; named indices cover 0 to 36 and 38
     * to 40, so position 37 (2130969504) has no name here, and
     * textAppearanceAttrs[textAppearanceAttrsIndex38] reads 2130969509.
     */
    public static final int textAppearanceAttrsIndex38 = 38;
    /**
     * badgeAttrs has one element, so 0 is its only valid index; that element, 2130968666, is also
     * fabAttrs[0].
     */
    public static final int badgeAttrsIndex0 = 0;
    public static final int searchAttrsIndex3 = 3;
    /**
     * appBarAttrs has 19 entries; appBarAttrs[appBarAttrsIndex5] is 2130969089, the first of the
     * larger numbers after the five smaller ones at positions 0 to 4. Named indices cover 0 and 2
     * to 18; position 1 (16842788) has none.
     */
    public static final int appBarAttrsIndex5 = 5;
    /**
     * themeAttrs is the longest array, with 62 entries at positions 0 to 61, and themeAttrsIndex10
     * reads 2130968690. Named theme indices cover 0 to 51 and 54 to 61; positions 52 and 53,
     * holding 2130969501 and 2130969504, have none.
     */
    public static final int themeAttrsIndex10 = 10;
    public static final int shapeAttrsIndex1 = 1;
    public static final int buttonAttrsIndex1 = 1;
    public static final int textAppearanceAttrsIndex39 = 39;
    public static final int searchAttrsIndex4 = 4;
    public static final int appBarAttrsIndex6 = 6;
    public static final int themeAttrsIndex11 = 11;
    public static final int shapeAttrsIndex2 = 2;
    public static final int buttonAttrsIndex2 = 2;
    public static final int textAppearanceAttrsIndex40 = 40;
    public static final int fontAttrsIndex0 = 0;
    public static final int searchAttrsIndex5 = 5;
    public static final int appBarAttrsIndex7 = 7;
    public static final int themeAttrsIndex12 = 12;
    public static final int buttonAttrsIndex3 = 3;
    public static final int fontAttrsIndex1 = 1;
    public static final int searchAttrsIndex6 = 6;
    public static final int appBarAttrsIndex8 = 8;
    public static final int themeAttrsIndex13 = 13;
    /**
     * coordinatorAttrs has 7 entries, all named 0 to 6. Its last,
     * coordinatorAttrs[coordinatorAttrsIndex6], is 2130968656, the same value found at
     * buttonAttrs[1] and chipAttrs[0], so an index cannot be carried over from one array to
     * another.
     */
    public static final int coordinatorAttrsIndex0 = 0;
    public static final int buttonAttrsIndex4 = 4;
    public static final int ratingAttrsIndex0 = 0;
    public static final int searchAttrsIndex7 = 7;
    public static final int appBarAttrsIndex9 = 9;
    public static final int themeAttrsIndex14 = 14;
    public static final int coordinatorAttrsIndex1 = 1;
    public static final int buttonAttrsIndex5 = 5;
    public static final int ratingAttrsIndex1 = 1;
    public static final int progressAttrsIndex0 = 0;
    public static final int searchAttrsIndex8 = 8;
    public static final int appBarAttrsIndex10 = 10;
    public static final int themeAttrsIndex15 = 15;
    public static final int coordinatorAttrsIndex2 = 2;
    public static final int buttonAttrsIndex6 = 6;
    public static final int ratingAttrsIndex2 = 2;
    public static final int progressAttrsIndex1 = 1;
    public static final int searchAttrsIndex9 = 9;
    public static final int appBarAttrsIndex11 = 11;
    public static final int themeAttrsIndex16 = 16;
    public static final int coordinatorAttrsIndex3 = 3;
    public static final int buttonAttrsIndex7 = 7;
    public static final int ratingAttrsIndex3 = 3;
    public static final int progressAttrsIndex2 = 2;
    public static final int appBarAttrsIndex12 = 12;
    public static final int themeAttrsIndex17 = 17;
    public static final int coordinatorAttrsIndex4 = 4;
    public static final int buttonAttrsIndex8 = 8;
    public static final int ratingAttrsIndex4 = 4;
    /**
     * bottomSheetAttrs has 10 entries; named indices cover 0 to 4 plus 8 and 9, so positions 5 to
     * 7 have none. Indices 8 and 9 read 2130969550 and 2130969551.
     */
    public static final int bottomSheetAttrsIndex0 = 0;
    public static final int appBarAttrsIndex13 = 13;
    public static final int themeAttrsIndex18 = 18;
    public static final int coordinatorAttrsIndex5 = 5;
    public static final int buttonAttrsIndex9 = 9;
    public static final int ratingAttrsIndex5 = 5;
    public static final int alertAttrsIndex0 = 0;
    public static final int bottomSheetAttrsIndex1 = 1;
    public static final int appBarAttrsIndex14 = 14;
    public static final int themeAttrsIndex19 = 19;
    public static final int coordinatorAttrsIndex6 = 6;
    public static final int buttonAttrsIndex10 = 10;
    public static final int ratingAttrsIndex6 = 6;
    public static final int alertAttrsIndex1 = 1;
    public static final int bottomSheetAttrsIndex2 = 2;
    public static final int appBarAttrsIndex15 = 15;
    public static final int themeAttrsIndex20 = 20;
    public static final int buttonAttrsIndex11 = 11;
    public static final int alertAttrsIndex2 = 2;
    public static final int bottomSheetAttrsIndex3 = 3;
    public static final int appBarAttrsIndex16 = 16;
    public static final int themeAttrsIndex21 = 21;
    /**
     * sliderAttrs has 17 entries and every position from 0 to 16 has a named index;
     * sliderAttrsIndex16 reads the last value, 2130969668.
     */
    public static final int sliderAttrsIndex0 = 0;
    public static final int alertAttrsIndex3 = 3;
    public static final int bottomSheetAttrsIndex4 = 4;
    public static final int appBarAttrsIndex17 = 17;
    public static final int themeAttrsIndex22 = 22;
    /**
     * navigationAttrs has 13 entries but this is its only named index:
     * navigationAttrs[navigationAttrsIndex3] is 2130968721.
     */
    public static final int navigationAttrsIndex3 = 3;
    public static final int sliderAttrsIndex1 = 1;
    public static final int bottomSheetAttrsIndex8 = 8;
    public static final int appBarAttrsIndex18 = 18;
    public static final int themeAttrsIndex23 = 23;
    public static final int sliderAttrsIndex2 = 2;
    public static final int spinnerAttrsIndex0 = 0;
    public static final int bottomSheetAttrsIndex9 = 9;
    public static final int themeAttrsIndex24 = 24;
    public static final int textAppearanceAttrsIndex0 = 0;
    public static final int sliderAttrsIndex3 = 3;
    public static final int dialogAttrsIndex0 = 0;
    public static final int themeAttrsIndex25 = 25;
    public static final int textAppearanceAttrsIndex1 = 1;
    public static final int sliderAttrsIndex4 = 4;
    /**
     * imageAttrs has 21 entries; named indices cover 0 to 16, then 19 and 20.
     * imageAttrs[imageAttrsIndex19] and imageAttrs[imageAttrsIndex20] are 2130969550 and
     * 2130969551, the same pair found at bottomSheetAttrs[8] and [9] and at stateAttrs[2] and [3].
     */
    public static final int imageAttrsIndex0 = 0;
    /**
     * keyAttrs and switchAttrs hold the same two values in the same order, so keyAttrsIndex1 and
     * switchAttrsIndex1 both read 2130969698; the two initializers still create two separate array
     * objects.
     */
    public static final int keyAttrsIndex0 = 0;
    public static final int dialogAttrsIndex1 = 1;
    public static final int themeAttrsIndex26 = 26;
    public static final int textAppearanceAttrsIndex2 = 2;
    public static final int sliderAttrsIndex5 = 5;
    public static final int imageAttrsIndex1 = 1;
    public static final int keyAttrsIndex1 = 1;
    public static final int dialogAttrsIndex2 = 2;
    public static final int themeAttrsIndex27 = 27;
    public static final int textAppearanceAttrsIndex3 = 3;
    public static final int sliderAttrsIndex6 = 6;
    public static final int imageAttrsIndex2 = 2;
    public static final int dialogAttrsIndex3 = 3;
    public static final int themeAttrsIndex28 = 28;
    public static final int textAppearanceAttrsIndex4 = 4;
    public static final int sliderAttrsIndex7 = 7;
    public static final int imageAttrsIndex3 = 3;
    public static final int switchAttrsIndex0 = 0;
    public static final int dialogAttrsIndex4 = 4;
    public static final int themeAttrsIndex29 = 29;
    public static final int textAppearanceAttrsIndex5 = 5;
    public static final int sliderAttrsIndex8 = 8;
    public static final int imageAttrsIndex4 = 4;
    public static final int switchAttrsIndex1 = 1;
    public static final int dialogAttrsIndex5 = 5;
    public static final int themeAttrsIndex30 = 30;
    public static final int textAppearanceAttrsIndex6 = 6;
    public static final int sliderAttrsIndex9 = 9;
    public static final int imageAttrsIndex5 = 5;
    public static final int dialogAttrsIndex6 = 6;
    public static final int themeAttrsIndex31 = 31;
    public static final int textAppearanceAttrsIndex7 = 7;
    public static final int sliderAttrsIndex10 = 10;
    public static final int imageAttrsIndex6 = 6;
    public static final int toolbarAttrsIndex0 = 0;
    public static final int dialogAttrsIndex7 = 7;
    public static final int themeAttrsIndex32 = 32;
    public static final int textAppearanceAttrsIndex8 = 8;
    public static final int sliderAttrsIndex11 = 11;
    public static final int imageAttrsIndex7 = 7;
    public static final int toolbarAttrsIndex1 = 1;
    public static final int themeAttrsIndex33 = 33;
    public static final int textAppearanceAttrsIndex9 = 9;
    public static final int sliderAttrsIndex12 = 12;
    public static final int imageAttrsIndex8 = 8;
    /**
     * stepAttrs holds the single value 2130969698, equal to keyAttrs[1] and switchAttrs[1], so
     * index 0 here and index 1 there select the same number.
     */
    public static final int stepAttrsIndex0 = 0;
    public static final int themeAttrsIndex34 = 34;
    public static final int textAppearanceAttrsIndex10 = 10;
    public static final int sliderAttrsIndex13 = 13;
    public static final int imageAttrsIndex9 = 9;
    public static final int snackbarAttrsIndex0 = 0;
    public static final int themeAttrsIndex35 = 35;
    public static final int textAppearanceAttrsIndex11 = 11;
    public static final int sliderAttrsIndex14 = 14;
    public static final int imageAttrsIndex10 = 10;
    public static final int snackbarAttrsIndex1 = 1;
    /**
     * viewAttrs has 16 entries; named indices cover 0 to 10, 12 and 14, so positions 11, 13 and 15
     * have none. viewAttrs[viewAttrsIndex12] is 2130969021 and viewAttrs[viewAttrsIndex14] is
     * 2130969605.
     */
    public static final int viewAttrsIndex0 = 0;
    public static final int themeAttrsIndex36 = 36;
    public static final int containerAttrsIndex0 = 0;
    public static final int textAppearanceAttrsIndex12 = 12;
    public static final int sliderAttrsIndex15 = 15;
    public static final int imageAttrsIndex11 = 11;
    public static final int viewAttrsIndex1 = 1;
    public static final int themeAttrsIndex37 = 37;
    public static final int containerAttrsIndex1 = 1;
    public static final int textAppearanceAttrsIndex13 = 13;
    public static final int sliderAttrsIndex16 = 16;
    public static final int imageAttrsIndex12 = 12;
    /**
     * listAttrs ends with the two values that make up snackbarAttrs, so listAttrs[listAttrsIndex1]
     * and snackbarAttrs[snackbarAttrsIndex0] both read 16844159.
     */
    public static final int listAttrsIndex0 = 0;
    public static final int viewAttrsIndex2 = 2;
    public static final int themeAttrsIndex38 = 38;
    public static final int containerAttrsIndex2 = 2;
    public static final int textAppearanceAttrsIndex14 = 14;
    public static final int imageAttrsIndex13 = 13;
    public static final int listAttrsIndex1 = 1;
    public static final int viewAttrsIndex3 = 3;
    public static final int themeAttrsIndex39 = 39;
    public static final int containerAttrsIndex3 = 3;
    public static final int textAppearanceAttrsIndex15 = 15;
    public static final int dividerAttrsIndex0 = 0;
    public static final int imageAttrsIndex14 = 14;
    public static final int listAttrsIndex2 = 2;
    public static final int viewAttrsIndex4 = 4;
    public static final int themeAttrsIndex40 = 40;
    public static final int containerAttrsIndex4 = 4;
    public static final int textAppearanceAttrsIndex16 = 16;
    public static final int dividerAttrsIndex1 = 1;
    public static final int imageAttrsIndex15 = 15;
    public static final int viewAttrsIndex5 = 5;
    public static final int themeAttrsIndex41 = 41;
    public static final int containerAttrsIndex5 = 5;
    public static final int textAppearanceAttrsIndex17 = 17;
    public static final int imageAttrsIndex16 = 16;
    public static final int groupAttrsIndex0 = 0;
    public static final int viewAttrsIndex6 = 6;
    public static final int themeAttrsIndex42 = 42;
    public static final int containerAttrsIndex6 = 6;
    public static final int textAppearanceAttrsIndex18 = 18;
    public static final int fabAttrsIndex0 = 0;
    public static final int imageAttrsIndex19 = 19;
    public static final int viewAttrsIndex7 = 7;
    public static final int themeAttrsIndex43 = 43;
    public static final int containerAttrsIndex7 = 7;
    public static final int textAppearanceAttrsIndex19 = 19;
    public static final int fabAttrsIndex1 = 1;
    public static final int imageAttrsIndex20 = 20;
    public static final int menuAttrsIndex0 = 0;
    public static final int viewAttrsIndex8 = 8;
    public static final int themeAttrsIndex44 = 44;
    public static final int textAppearanceAttrsIndex20 = 20;
    public static final int menuAttrsIndex1 = 1;
    public static final int viewAttrsIndex9 = 9;
    public static final int themeAttrsIndex45 = 45;
    public static final int colorAttrsIndex0 = 0;
    public static final int textAppearanceAttrsIndex21 = 21;
    /**
     * tabLayoutAttrs has 17 entries; named indices cover 0 to 12 plus 15 and 16, so positions 13
     * and 14 (2130969501 and 2130969504) have none. tabLayoutAttrsIndex16 reads the last value,
     * 2130969696.
     */
    public static final int tabLayoutAttrsIndex0 = 0;
    /**
     * rangeAttrs shares its last two values with ratingAttrs: rangeAttrs[1] and ratingAttrs[4] are
     * both 2130969500, and rangeAttrs[2] and ratingAttrs[6] are both 2130969519.
     */
    public static final int rangeAttrsIndex0 = 0;
    public static final int menuAttrsIndex2 = 2;
    public static final int viewAttrsIndex10 = 10;
    public static final int themeAttrsIndex46 = 46;
    public static final int colorAttrsIndex1 = 1;
    public static final int textAppearanceAttrsIndex22 = 22;
    public static final int tabLayoutAttrsIndex1 = 1;
    public static final int rangeAttrsIndex1 = 1;
    public static final int menuAttrsIndex3 = 3;
    public static final int viewAttrsIndex12 = 12;
    public static final int themeAttrsIndex47 = 47;
    public static final int textAppearanceAttrsIndex23 = 23;
    public static final int tabLayoutAttrsIndex2 = 2;
    public static final int rangeAttrsIndex2 = 2;
    public static final int menuAttrsIndex4 = 4;
    public static final int viewAttrsIndex14 = 14;
    public static final int themeAttrsIndex48 = 48;
    public static final int chipAttrsIndex0 = 0;
    public static final int textAppearanceAttrsIndex24 = 24;
    public static final int tabLayoutAttrsIndex3 = 3;
    public static final int menuAttrsIndex5 = 5;
    public static final int themeAttrsIndex49 = 49;
    public static final int chipAttrsIndex1 = 1;
    public static final int textAppearanceAttrsIndex25 = 25;
    public static final int tabLayoutAttrsIndex4 = 4;
    /**
     * cardAttrs has 9 entries and its named indices start at 1, so position 0 (16843277) has none;
     * cardAttrsIndex8 reads the last value, 2130969725.
     */
    public static final int cardAttrsIndex1 = 1;
    public static final int menuAttrsIndex6 = 6;
    public static final int tagAttrsIndex0 = 0;
    public static final int themeAttrsIndex50 = 50;
    public static final int chipAttrsIndex2 = 2;
    public static final int textAppearanceAttrsIndex26 = 26;
    public static final int tabLayoutAttrsIndex5 = 5;
    public static final int cardAttrsIndex2 = 2;
    public static final int menuAttrsIndex7 = 7;
    public static final int themeAttrsIndex51 = 51;
    public static final int chipAttrsIndex3 = 3;
    public static final int textAppearanceAttrsIndex27 = 27;
    public static final int tabLayoutAttrsIndex6 = 6;
    public static final int cardAttrsIndex3 = 3;
    public static final int menuAttrsIndex8 = 8;
    /**
     * themeAttrs[themeAttrsIndex0] is 16842766, which is also the first value of appBarAttrs and
     * tabLayoutAttrs.
     */
    public static final int themeAttrsIndex0 = 0;
    public static final int themeAttrsIndex54 = 54;
    public static final int chipAttrsIndex4 = 4;
    public static final int textAppearanceAttrsIndex28 = 28;
    public static final int tabLayoutAttrsIndex7 = 7;
    public static final int cardAttrsIndex4 = 4;
    public static final int menuAttrsIndex9 = 9;
    public static final int themeAttrsIndex1 = 1;
    public static final int themeAttrsIndex55 = 55;
    public static final int chipAttrsIndex5 = 5;
    public static final int textAppearanceAttrsIndex29 = 29;
    public static final int tabLayoutAttrsIndex8 = 8;
    public static final int cardAttrsIndex5 = 5;
    public static final int themeAttrsIndex2 = 2;
    public static final int themeAttrsIndex56 = 56;
    public static final int chipAttrsIndex6 = 6;
    public static final int textAppearanceAttrsIndex30 = 30;
    public static final int tabLayoutAttrsIndex9 = 9;
    public static final int cardAttrsIndex6 = 6;
    /**
     * stateAttrs has 4 entries but its named indices start at 2: stateAttrs[2] is 2130969550 and
     * stateAttrs[3] is 2130969551, while positions 0 and 1 hold the two values that make up
     * toolbarAttrs.
     */
    public static final int stateAttrsIndex2 = 2;
    public static final int themeAttrsIndex3 = 3;
    public static final int themeAttrsIndex57 = 57;
    public static final int chipAttrsIndex7 = 7;
    public static final int textAppearanceAttrsIndex31 = 31;
    public static final int tabLayoutAttrsIndex10 = 10;
    public static final int cardAttrsIndex7 = 7;
    public static final int stateAttrsIndex3 = 3;
    public static final int themeAttrsIndex4 = 4;
    public static final int themeAttrsIndex58 = 58;
    public static final int chipAttrsIndex8 = 8;
    public static final int textAppearanceAttrsIndex32 = 32;
    public static final int tabLayoutAttrsIndex11 = 11;
    public static final int cardAttrsIndex8 = 8;
    public static final int themeAttrsIndex5 = 5;
    public static final int themeAttrsIndex59 = 59;
    public static final int chipAttrsIndex9 = 9;
    public static final int textAppearanceAttrsIndex33 = 33;
    public static final int tabLayoutAttrsIndex12 = 12;
    /**
     * Sits far from appBarAttrsIndex2 and the rest of its family; declaration order has no effect
     * on these constants, so find a family's indices by name rather than by where they sit in the
     * class.
     */
    public static final int appBarAttrsIndex0 = 0;
    public static final int themeAttrsIndex6 = 6;
    public static final int themeAttrsIndex60 = 60;
    public static final int chipAttrsIndex10 = 10;
    public static final int textAppearanceAttrsIndex34 = 34;
    public static final int tabLayoutAttrsIndex15 = 15;
    /**
     * searchAttrs has 10 entries, all named 0 to 9; searchAttrs[searchAttrsIndex9] and
     * chipAttrs[chipAttrsIndex9] both read 2130969162.
     */
    public static final int searchAttrsIndex0 = 0;
    public static final int appBarAttrsIndex2 = 2;
    public static final int themeAttrsIndex7 = 7;
    public static final int themeAttrsIndex61 = 61;
    public static final int chipAttrsIndex11 = 11;
    public static final int textAppearanceAttrsIndex35 = 35;
    public static final int tabLayoutAttrsIndex16 = 16;
    public static final int searchAttrsIndex1 = 1;
    public static final int appBarAttrsIndex3 = 3;
    public static final int themeAttrsIndex8 = 8;
    public static final int textAppearanceAttrsIndex36 = 36;
    public static final int searchAttrsIndex2 = 2;
    public static final int appBarAttrsIndex4 = 4;
    public static final int themeAttrsIndex9 = 9;
    /**
     * shapeAttrs has 3 entries, all named; shapeAttrs[shapeAttrsIndex0] is 16842804, which also
     * opens coordinatorAttrs, listAttrs and textAppearanceAttrs.
     */
    public static final int shapeAttrsIndex0 = 0;
    /**
     * Each array lists its values in strictly ascending order. Inserting or removing an element
     * shifts every later position, so every index constant at or after that point must change with
     * it, or it will quietly select a different value. The final modifier fixes only the array
     * reference: elements stay writable, and a write is seen by every reader, since all of them
     * share this one array.
     */
    public static final int[] alertAttrs = {2130968649, 2130968650, 2130968651, 2130968652};
    public static final int[] appBarAttrs = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969089, 2130969090, 2130969167, 2130969168, 2130969638, 2130969639, 2130969640, 2130969648, 2130969649, 2130969650, 2130969679, 2130969680, 2130969681, 2130969682};
    public static final int[] badgeAttrs = {2130968666};
    public static final int[] bottomSheetAttrs = {16843237, 2130968724, 2130968735, 2130968737, 2130969468, 2130969501, 2130969504, 2130969544, 2130969550, 2130969551};
    /**
     * 13 values at positions 0 to 12; named indices reach 0 to 11, so the last value, 2130969504,
     * has no name here, and buttonAttrs[buttonAttrsIndex11] is 2130969501.
     */
    public static final int[] buttonAttrs = {16843840, 2130968656, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130968674, 2130968675, 2130968676, 2130969035, 2130969501, 2130969504};
    public static final int[] cardAttrs = {16843277, 2130968864, 2130968865, 2130968866, 2130968867, 2130969451, 2130969723, 2130969724, 2130969725};
    /**
     * 12 values, all named by chipAttrsIndex0 to chipAttrsIndex11; 2130968656 sits at position 0
     * here, but at position 1 in buttonAttrs.
     */
    public static final int[] chipAttrs = {2130968656, 2130968928, 2130969139, 2130969142, 2130969144, 2130969145, 2130969148, 2130969160, 2130969161, 2130969162, 2130969169, 2130969298};
    public static final int[] colorAttrs = {2130969235, 2130969236};
    public static final int[] containerAttrs = {16842964, 16843919, 16844096, 2130968928, 2130968971, 2130969241, 2130969242, 2130969548};
    public static final int[] coordinatorAttrs = {16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968656};
    public static final int[] dialogAttrs = {16843039, 2130968609, 2130968629, 2130968653, 2130968656, 2130968657, 2130968928, 2130969289};
    public static final int[] dividerAttrs = {2130969179, 2130969180};
    public static final int[] fabAttrs = {2130968666, 2130968667};
    public static final int[] fontAttrs = {2130969156, 2130969245};
    public static final int[] groupAttrs = {2130968673};
    public static final int[] imageAttrs = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968656, 2130968657, 2130968836, 2130968928, 2130969112, 2130969114, 2130969115, 2130969116, 2130969119, 2130969120, 2130969468, 2130969501, 2130969504, 2130969550, 2130969551};
    public static final int[] keyAttrs = {2130968717, 2130969698};
    public static final int[] listAttrs = {16842804, 16844159, 2130969244};
    public static final int[] menuAttrs = {2130968831, 2130968832, 2130968833, 2130968834, 2130968835, 2130968837, 2130968838, 2130968839, 2130968840, 2130968841};
    public static final int[] navigationAttrs = {16843071, 16843072, 2130968720, 2130968721, 2130968722, 2130968725, 2130968726, 2130968728, 2130968822, 2130968823, 2130968824, 2130968825, 2130968826};
    public static final int[] progressAttrs = {16843017, 16843264, 2130969031};
    public static final int[] ratingAttrs = {2130968734, 2130968751, 2130968752, 2130968753, 2130969500, 2130969517, 2130969519};
    public static final int[] rangeAttrs = {2130968733, 2130969500, 2130969519};
    public static final int[] searchAttrs = {16843191, 16843192, 16843193, 16843194, 2130969140, 2130969149, 2130969150, 2130969157, 2130969158, 2130969162};
    public static final int[] shapeAttrs = {16842804, 2130968946, 2130968947};
    /**
     * Positions 3 to 9 hold the seven consecutive numbers 2130968972 to 2130968978, each with its
     * own named index.
     */
    public static final int[] sliderAttrs = {2130968773, 2130968774, 2130968827, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130969294, 2130969480, 2130969482, 2130969549, 2130969657, 2130969658, 2130969668};
    public static final int[] snackbarAttrs = {16844159, 2130969244};
    public static final int[] spinnerAttrs = {16843296};
    /**
     * The same four values appear, in this order, at bottomSheetAttrs positions 5, 6, 8 and 9 and
     * at imageAttrs positions 17 to 20; in bottomSheetAttrs, position 7 (2130969544) falls between
     * them.
     */
    public static final int[] stateAttrs = {2130969501, 2130969504, 2130969550, 2130969551};
    public static final int[] stepAttrs = {2130969698};
    public static final int[] switchAttrs = {2130968717, 2130969698};
    public static final int[] tabLayoutAttrs = {16842766, 2130968656, 2130968657, 2130968677, 2130968928, 2130968948, 2130968987, 2130968988, 2130969099, 2130969111, 2130969293, 2130969445, 2130969468, 2130969501, 2130969504, 2130969509, 2130969696};
    public static final int[] tagAttrs = {2130969631};
    /**
     * The six smaller numbers come first, at positions 0 to 5; positions 6 to 30 run from
     * 2130968735 to 2130968768 with a few gaps, so position and value do not move in step.
     */
    public static final int[] textAppearanceAttrs = {16842804, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968735, 2130968736, 2130968737, 2130968738, 2130968740, 2130968741, 2130968742, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968755, 2130968756, 2130968757, 2130968759, 2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130968768, 2130968948, 2130969099, 2130969113, 2130969118, 2130969468, 2130969501, 2130969504, 2130969509, 2130969630, 2130969634};
    /**
     * Positions 3 to 13 hold the eleven consecutive numbers 2130968683 to 2130968693; the last
     * entry, at position 61, is 2130969560 and is read by themeAttrsIndex61.
     */
    public static final int[] themeAttrs = {16842766, 16842906, 16843088, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968842, 2130968843, 2130968844, 2130968845, 2130968846, 2130968847, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968955, 2130968958, 2130968959, 2130968960, 2130968961, 2130968965, 2130968966, 2130969095, 2130969096, 2130969097, 2130969098, 2130969103, 2130969104, 2130969105, 2130969106, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969396, 2130969397, 2130969398, 2130969441, 2130969442, 2130969443, 2130969501, 2130969504, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969558, 2130969559, 2130969560};
    /**
     * Equal to the first two entries of stateAttrs, and toolbarAttrsIndex0 and toolbarAttrsIndex1
     * name both of them.
     */
    public static final int[] toolbarAttrs = {2130969501, 2130969504};
    /**
     * Positions 0 to 11 hold the smaller numbers and 12 to 15 the larger ones; the named indices
     * 12 and 14 fall in the larger group.
     */
    public static final int[] viewAttrs = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969021, 2130969029, 2130969605, 2130969633};
}
