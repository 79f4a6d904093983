/*
 * Collects fixed lookup tables for an Android UI, together with three static helpers. The tables
 * are one list of view attribute ids, arrays of drawable resource ids split by category
 * (background textures, effects, textures, shapes, backgrounds, logos), font file names, and one
 * mutable int. All tables are built once when the class is initialised, and each is indexed from 0
 * while the resource names count from 1. The helpers use neither the tables nor each other. One
 * maps an int to a new corner treatment, one keeps a MaterialShapeDrawable's stored parent
 * elevation equal to the summed elevation of its view's ancestors, and one adds a suppressed
 * exception unless both arguments are the same object.
 */
package app.assets;

import android.view.View;

import com.VelleNix.LogoMaker3D.LogoMaker2024.R;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;

/**
 * Every member is static, so callers reach them through the class name. The static initialiser
 * fills the fields in the order they are written, so the singleton field further down is created
 * only after all arrays above it exist. No constructor is declared, so Java supplies a public
 * no-argument one and more instances can still be made; none of them carries state of its own.
 */
public class AssetCatalog {

    /**
     * Holds twelve attribute ids: three framework ones first, then nine from the app's own R.attr.
     * When an int array like this is passed to Context.obtainStyledAttributes, each value in the
     * returned TypedArray sits at the same index as its id here. So orientation is read at 0,
     * layoutManager at 8 and spanCount at 10, and inserting or reordering an entry shifts every
     * later index. The final modifier only fixes the reference; Java arrays stay writable, so any
     * code can still overwrite an element.
     */
    public static final int[] recyclerAttributes = new int[]{

            android.R.attr.orientation,

            android.R.attr.clipToPadding,

            android.R.attr.descendantFocusability,

            R.attr.fastScrollEnabled,

            R.attr.fastScrollHorizontalThumbDrawable,

            R.attr.fastScrollHorizontalTrackDrawable,

            R.attr.fastScrollVerticalThumbDrawable,

            R.attr.fastScrollVerticalTrackDrawable,

            R.attr.layoutManager,

            R.attr.reverseLayout,

            R.attr.spanCount,

            R.attr.stackFromEnd

    };
    /**
     * One value starting at 0, shared by all code that uses this class. As a plain, non-final
     * static field, any class can read or replace it, and the last assignment stays in effect
     * until the next one. Nothing in this class reads or writes it.
     */
    public static int gridMode=0;
    /**
     * Holds 48 ids, bg_textures_1 to bg_textures_48, so index i holds bg_textures_(i+1). Index 0
     * is bg_textures_1, index 47 is bg_textures_48, and index 48 throws
     * ArrayIndexOutOfBoundsException. The field is neither final nor copied on access, so a caller
     * that replaces the reference or writes an element changes what every other reader sees.
     */
    public static int[] backgroundTextures = {
            R.drawable.bg_textures_1,
            R.drawable.bg_textures_2,
            R.drawable.bg_textures_3,
            R.drawable.bg_textures_4,
            R.drawable.bg_textures_5,
            R.drawable.bg_textures_6,
            R.drawable.bg_textures_7,
            R.drawable.bg_textures_8,
            R.drawable.bg_textures_9,
            R.drawable.bg_textures_10,
            R.drawable.bg_textures_11,
            R.drawable.bg_textures_12,
            R.drawable.bg_textures_13,
            R.drawable.bg_textures_14,
            R.drawable.bg_textures_15,
            R.drawable.bg_textures_16,
            R.drawable.bg_textures_17,
            R.drawable.bg_textures_18,
            R.drawable.bg_textures_19,
            R.drawable.bg_textures_20,
            R.drawable.bg_textures_21,
            R.drawable.bg_textures_22,
            R.drawable.bg_textures_23,
            R.drawable.bg_textures_24,
            R.drawable.bg_textures_25,
            R.drawable.bg_textures_26,
            R.drawable.bg_textures_27,
            R.drawable.bg_textures_28,
            R.drawable.bg_textures_29,
            R.drawable.bg_textures_30,
            R.drawable.bg_textures_31,
            R.drawable.bg_textures_32,
            R.drawable.bg_textures_33,
            R.drawable.bg_textures_34,
            R.drawable.bg_textures_35,
            R.drawable.bg_textures_36,
            R.drawable.bg_textures_37,
            R.drawable.bg_textures_38,
            R.drawable.bg_textures_39,
            R.drawable.bg_textures_40,
            R.drawable.bg_textures_41,
            R.drawable.bg_textures_42,
            R.drawable.bg_textures_43,
            R.drawable.bg_textures_44,
            R.drawable.bg_textures_45,
            R.drawable.bg_textures_46,
            R.drawable.bg_textures_47,
            R.drawable.bg_textures_48};


    /**
     * Holds 24 ids, effects_1 at index 0 to effects_24 at index 23. A caller turning a 1-based
     * resource number into a position must subtract one, so effects_10 is effects[9]. Loops
     * bounded by effects.length stay in range even if entries are added or removed.
     */
    public static int[] effects = {
            R.drawable.effects_1,
            R.drawable.effects_2,
            R.drawable.effects_3,
            R.drawable.effects_4,
            R.drawable.effects_5,
            R.drawable.effects_6,
            R.drawable.effects_7,
            R.drawable.effects_8,
            R.drawable.effects_9,
            R.drawable.effects_10,
            R.drawable.effects_11,
            R.drawable.effects_12,
            R.drawable.effects_13,
            R.drawable.effects_14,
            R.drawable.effects_15,
            R.drawable.effects_16,
            R.drawable.effects_17,
            R.drawable.effects_18,
            R.drawable.effects_19,
            R.drawable.effects_20,
            R.drawable.effects_21,
            R.drawable.effects_22,
            R.drawable.effects_23,
            R.drawable.effects_24
    };

    /**
     * Holds 20 ids, textures_1 at index 0 through textures_20 at index 19. These are separate from
     * the 48 in backgroundTextures, so a position that is valid there, such as 30, is out of range
     * here.
     */
    public static int[] textures = {
            R.drawable.textures_1,
            R.drawable.textures_2,
            R.drawable.textures_3,
            R.drawable.textures_4,
            R.drawable.textures_5,
            R.drawable.textures_6,
            R.drawable.textures_7,
            R.drawable.textures_8,
            R.drawable.textures_9,
            R.drawable.textures_10,
            R.drawable.textures_11,
            R.drawable.textures_12,
            R.drawable.textures_13,
            R.drawable.textures_14,
            R.drawable.textures_15,
            R.drawable.textures_16,
            R.drawable.textures_17,
            R.drawable.textures_18,
            R.drawable.textures_19,
            R.drawable.textures_20
    };

    /**
     * Holds 30 ids named shapes_lg1 to shapes_lg30, with no underscore before the number. Index 20
     * holds shapes_lg21, the first entry after the blank line; that blank line only splits the
     * list and adds no element.
     */
    public static int[] shapes = {
            R.drawable.shapes_lg1,
            R.drawable.shapes_lg2,
            R.drawable.shapes_lg3,
            R.drawable.shapes_lg4,
            R.drawable.shapes_lg5,
            R.drawable.shapes_lg6,
            R.drawable.shapes_lg7,
            R.drawable.shapes_lg8,
            R.drawable.shapes_lg9,
            R.drawable.shapes_lg10,
            R.drawable.shapes_lg11,
            R.drawable.shapes_lg12,
            R.drawable.shapes_lg13,
            R.drawable.shapes_lg14,
            R.drawable.shapes_lg15,
            R.drawable.shapes_lg16,
            R.drawable.shapes_lg17,
            R.drawable.shapes_lg18,
            R.drawable.shapes_lg19,
            R.drawable.shapes_lg20,

            R.drawable.shapes_lg21,
            R.drawable.shapes_lg22,
            R.drawable.shapes_lg23,
            R.drawable.shapes_lg24,
            R.drawable.shapes_lg25,
            R.drawable.shapes_lg26,
            R.drawable.shapes_lg27,
            R.drawable.shapes_lg28,
            R.drawable.shapes_lg29,
            R.drawable.shapes_lg30
    };

    /**
     * Holds 89 ids, backgrounds_1 at index 0 to backgrounds_89 at index 88. Its length differs
     * from backgroundTextures (48) and textures (20), so code that reuses one selected position
     * across several tables must check each table's length separately.
     */
    public static int[] backgrounds = {
            R.drawable.backgrounds_1,
            R.drawable.backgrounds_2,
            R.drawable.backgrounds_3,
            R.drawable.backgrounds_4,
            R.drawable.backgrounds_5,
            R.drawable.backgrounds_6,
            R.drawable.backgrounds_7,
            R.drawable.backgrounds_8,
            R.drawable.backgrounds_9,
            R.drawable.backgrounds_10,
            R.drawable.backgrounds_11,
            R.drawable.backgrounds_12,
            R.drawable.backgrounds_13,
            R.drawable.backgrounds_14,
            R.drawable.backgrounds_15,
            R.drawable.backgrounds_16,
            R.drawable.backgrounds_17,
            R.drawable.backgrounds_18,
            R.drawable.backgrounds_19,
            R.drawable.backgrounds_20,
            R.drawable.backgrounds_21,
            R.drawable.backgrounds_22,
            R.drawable.backgrounds_23,
            R.drawable.backgrounds_24,
            R.drawable.backgrounds_25,
            R.drawable.backgrounds_26,
            R.drawable.backgrounds_27,
            R.drawable.backgrounds_28,
            R.drawable.backgrounds_29,
            R.drawable.backgrounds_30,
            R.drawable.backgrounds_31,
            R.drawable.backgrounds_32,
            R.drawable.backgrounds_33,
            R.drawable.backgrounds_34,
            R.drawable.backgrounds_35,
            R.drawable.backgrounds_36,
            R.drawable.backgrounds_37,
            R.drawable.backgrounds_38,
            R.drawable.backgrounds_39,
            R.drawable.backgrounds_40,
            R.drawable.backgrounds_41,
            R.drawable.backgrounds_42,
            R.drawable.backgrounds_43,
            R.drawable.backgrounds_44,
            R.drawable.backgrounds_45,
            R.drawable.backgrounds_46,
            R.drawable.backgrounds_47,
            R.drawable.backgrounds_48,
            R.drawable.backgrounds_49,
            R.drawable.backgrounds_50,
            R.drawable.backgrounds_51,
            R.drawable.backgrounds_52,
            R.drawable.backgrounds_53,
            R.drawable.backgrounds_54,
            R.drawable.backgrounds_55,
            R.drawable.backgrounds_56,
            R.drawable.backgrounds_57,
            R.drawable.backgrounds_58,
            R.drawable.backgrounds_59,
            R.drawable.backgrounds_60,
            R.drawable.backgrounds_61,
            R.drawable.backgrounds_62,
            R.drawable.backgrounds_63,
            R.drawable.backgrounds_64,
            R.drawable.backgrounds_65,
            R.drawable.backgrounds_66,
            R.drawable.backgrounds_67,
            R.drawable.backgrounds_68,
            R.drawable.backgrounds_69,
            R.drawable.backgrounds_70,
            R.drawable.backgrounds_71,
            R.drawable.backgrounds_72,
            R.drawable.backgrounds_73,
            R.drawable.backgrounds_74,
            R.drawable.backgrounds_75,
            R.drawable.backgrounds_76,
            R.drawable.backgrounds_77,
            R.drawable.backgrounds_78,
            R.drawable.backgrounds_79,
            R.drawable.backgrounds_80,
            R.drawable.backgrounds_81,
            R.drawable.backgrounds_82,
            R.drawable.backgrounds_83,
            R.drawable.backgrounds_84,
            R.drawable.backgrounds_85,
            R.drawable.backgrounds_86,
            R.drawable.backgrounds_87,
            R.drawable.backgrounds_88,
            R.drawable.backgrounds_89
    };

    /**
     * The largest table, with 388 ids from logos_1 at index 0 to logos_388 at index 387. Each
     * value is an int from R.drawable, so building the array decodes no image. A drawable is
     * loaded only when a caller passes one of these ids to a resource lookup.
     */
    public static int[] logos = {
            R.drawable.logos_1,
            R.drawable.logos_2,
            R.drawable.logos_3,
            R.drawable.logos_4,
            R.drawable.logos_5,
            R.drawable.logos_6,
            R.drawable.logos_7,
            R.drawable.logos_8,
            R.drawable.logos_9,
            R.drawable.logos_10,
            R.drawable.logos_11,
            R.drawable.logos_12,
            R.drawable.logos_13,
            R.drawable.logos_14,
            R.drawable.logos_15,
            R.drawable.logos_16,
            R.drawable.logos_17,
            R.drawable.logos_18,
            R.drawable.logos_19,
            R.drawable.logos_20,
            R.drawable.logos_21,
            R.drawable.logos_22,
            R.drawable.logos_23,
            R.drawable.logos_24,
            R.drawable.logos_25,
            R.drawable.logos_26,
            R.drawable.logos_27,
            R.drawable.logos_28,
            R.drawable.logos_29,
            R.drawable.logos_30,
            R.drawable.logos_31,
            R.drawable.logos_32,
            R.drawable.logos_33,
            R.drawable.logos_34,
            R.drawable.logos_35,
            R.drawable.logos_36,
            R.drawable.logos_37,
            R.drawable.logos_38,
            R.drawable.logos_39,
            R.drawable.logos_40,
            R.drawable.logos_41,
            R.drawable.logos_42,
            R.drawable.logos_43,
            R.drawable.logos_44,
            R.drawable.logos_45,
            R.drawable.logos_46,
            R.drawable.logos_47,
            R.drawable.logos_48,
            R.drawable.logos_49,
            R.drawable.logos_50,
            R.drawable.logos_51,
            R.drawable.logos_52,
            R.drawable.logos_53,
            R.drawable.logos_54,
            R.drawable.logos_55,
            R.drawable.logos_56,
            R.drawable.logos_57,
            R.drawable.logos_58,
            R.drawable.logos_59,
            R.drawable.logos_60,
            R.drawable.logos_61,
            R.drawable.logos_62,
            R.drawable.logos_63,
            R.drawable.logos_64,
            R.drawable.logos_65,
            R.drawable.logos_66,
            R.drawable.logos_67,
            R.drawable.logos_68,
            R.drawable.logos_69,
            R.drawable.logos_70,
            R.drawable.logos_71,
            R.drawable.logos_72,
            R.drawable.logos_73,
            R.drawable.logos_74,
            R.drawable.logos_75,
            R.drawable.logos_76,
            R.drawable.logos_77,
            R.drawable.logos_78,
            R.drawable.logos_79,
            R.drawable.logos_80,
            R.drawable.logos_81,
            R.drawable.logos_82,
            R.drawable.logos_83,
            R.drawable.logos_84,
            R.drawable.logos_85,
            R.drawable.logos_86,
            R.drawable.logos_87,
            R.drawable.logos_88,
            R.drawable.logos_89,
            R.drawable.logos_90,
            R.drawable.logos_91,
            R.drawable.logos_92,
            R.drawable.logos_93,
            R.drawable.logos_94,
            R.drawable.logos_95,
            R.drawable.logos_96,
            R.drawable.logos_97,
            R.drawable.logos_98,
            R.drawable.logos_99,
            R.drawable.logos_100,
            R.drawable.logos_101,
            R.drawable.logos_102,
            R.drawable.logos_103,
            R.drawable.logos_104,
            R.drawable.logos_105,
            R.drawable.logos_106,
            R.drawable.logos_107,
            R.drawable.logos_108,
            R.drawable.logos_109,
            R.drawable.logos_110,
            R.drawable.logos_111,
            R.drawable.logos_112,
            R.drawable.logos_113,
            R.drawable.logos_114,
            R.drawable.logos_115,
            R.drawable.logos_116,
            R.drawable.logos_117,
            R.drawable.logos_118,
            R.drawable.logos_119,
            R.drawable.logos_120,
            R.drawable.logos_121,
            R.drawable.logos_122,
            R.drawable.logos_123,
            R.drawable.logos_124,
            R.drawable.logos_125,
            R.drawable.logos_126,
            R.drawable.logos_127,
            R.drawable.logos_128,
            R.drawable.logos_129,
            R.drawable.logos_130,
            R.drawable.logos_131,
            R.drawable.logos_132,
            R.drawable.logos_133,
            R.drawable.logos_134,
            R.drawable.logos_135,
            R.drawable.logos_136,
            R.drawable.logos_137,
            R.drawable.logos_138,
            R.drawable.logos_139,
            R.drawable.logos_140,
            R.drawable.logos_141,
            R.drawable.logos_142,
            R.drawable.logos_143,
            R.drawable.logos_144,
            R.drawable.logos_145,
            R.drawable.logos_146,
            R.drawable.logos_147,
            R.drawable.logos_148,
            R.drawable.logos_149,
            R.drawable.logos_150,
            R.drawable.logos_151,
            R.drawable.logos_152,
            R.drawable.logos_153,
            R.drawable.logos_154,
            R.drawable.logos_155,
            R.drawable.logos_156,
            R.drawable.logos_157,
            R.drawable.logos_158,
            R.drawable.logos_159,
            R.drawable.logos_160,
            R.drawable.logos_161,
            R.drawable.logos_162,
            R.drawable.logos_163,
            R.drawable.logos_164,
            R.drawable.logos_165,
            R.drawable.logos_166,
            R.drawable.logos_167,
            R.drawable.logos_168,
            R.drawable.logos_169,
            R.drawable.logos_170,
            R.drawable.logos_171,
            R.drawable.logos_172,
            R.drawable.logos_173,
            R.drawable.logos_174,
            R.drawable.logos_175,
            R.drawable.logos_176,
            R.drawable.logos_177,
            R.drawable.logos_178,
            R.drawable.logos_179,
            R.drawable.logos_180,
            R.drawable.logos_181,
            R.drawable.logos_182,
            R.drawable.logos_183,
            R.drawable.logos_184,
            R.drawable.logos_185,
            R.drawable.logos_186,
            R.drawable.logos_187,
            R.drawable.logos_188,
            R.drawable.logos_189,
            R.drawable.logos_190,
            R.drawable.logos_191,
            R.drawable.logos_192,
            R.drawable.logos_193,
            R.drawable.logos_194,
            R.drawable.logos_195,
            R.drawable.logos_196,
            R.drawable.logos_197,
            R.drawable.logos_198,
            R.drawable.logos_199,
            R.drawable.logos_200,
            R.drawable.logos_201,
            R.drawable.logos_202,
            R.drawable.logos_203,
            R.drawable.logos_204,
            R.drawable.logos_205,
            R.drawable.logos_206,
            R.drawable.logos_207,
            R.drawable.logos_208,
            R.drawable.logos_209,
            R.drawable.logos_210,
            R.drawable.logos_211,
            R.drawable.logos_212,
            R.drawable.logos_213,
            R.drawable.logos_214,
            R.drawable.logos_215,
            R.drawable.logos_216,
            R.drawable.logos_217,
            R.drawable.logos_218,
            R.drawable.logos_219,
            R.drawable.logos_220,
            R.drawable.logos_221,
            R.drawable.logos_222,
            R.drawable.logos_223,
            R.drawable.logos_224,
            R.drawable.logos_225,
            R.drawable.logos_226,
            R.drawable.logos_227,
            R.drawable.logos_228,
            R.drawable.logos_229,
            R.drawable.logos_230,
            R.drawable.logos_231,
            R.drawable.logos_232,
            R.drawable.logos_233,
            R.drawable.logos_234,
            R.drawable.logos_235,
            R.drawable.logos_236,
            R.drawable.logos_237,
            R.drawable.logos_238,
            R.drawable.logos_239,
            R.drawable.logos_240,
            R.drawable.logos_241,
            R.drawable.logos_242,
            R.drawable.logos_243,
            R.drawable.logos_244,
            R.drawable.logos_245,
            R.drawable.logos_246,
            R.drawable.logos_247,
            R.drawable.logos_248,
            R.drawable.logos_249,
            R.drawable.logos_250,
            R.drawable.logos_251,
            R.drawable.logos_252,
            R.drawable.logos_253,
            R.drawable.logos_254,
            R.drawable.logos_255,
            R.drawable.logos_256,
            R.drawable.logos_257,
            R.drawable.logos_258,
            R.drawable.logos_259,
            R.drawable.logos_260,
            R.drawable.logos_261,
            R.drawable.logos_262,
            R.drawable.logos_263,
            R.drawable.logos_264,
            R.drawable.logos_265,
            R.drawable.logos_266,
            R.drawable.logos_267,
            R.drawable.logos_268,
            R.drawable.logos_269,
            R.drawable.logos_270,
            R.drawable.logos_271,
            R.drawable.logos_272,
            R.drawable.logos_273,
            R.drawable.logos_274,
            R.drawable.logos_275,
            R.drawable.logos_276,
            R.drawable.logos_277,
            R.drawable.logos_278,
            R.drawable.logos_279,
            R.drawable.logos_280,
            R.drawable.logos_281,
            R.drawable.logos_282,
            R.drawable.logos_283,
            R.drawable.logos_284,
            R.drawable.logos_285,
            R.drawable.logos_286,
            R.drawable.logos_287,
            R.drawable.logos_288,
            R.drawable.logos_289,
            R.drawable.logos_290,
            R.drawable.logos_291,
            R.drawable.logos_292,
            R.drawable.logos_293,
            R.drawable.logos_294,
            R.drawable.logos_295,
            R.drawable.logos_296,
            R.drawable.logos_297,
            R.drawable.logos_298,
            R.drawable.logos_299,
            R.drawable.logos_300,
            R.drawable.logos_301,
            R.drawable.logos_302,
            R.drawable.logos_303,
            R.drawable.logos_304,
            R.drawable.logos_305,
            R.drawable.logos_306,
            R.drawable.logos_307,
            R.drawable.logos_308,
            R.drawable.logos_309,
            R.drawable.logos_310,
            R.drawable.logos_311,
            R.drawable.logos_312,
            R.drawable.logos_313,
            R.drawable.logos_314,
            R.drawable.logos_315,
            R.drawable.logos_316,
            R.drawable.logos_317,
            R.drawable.logos_318,
            R.drawable.logos_319,
            R.drawable.logos_320,
            R.drawable.logos_321,
            R.drawable.logos_322,
            R.drawable.logos_323,
            R.drawable.logos_324,
            R.drawable.logos_325,
            R.drawable.logos_326,
            R.drawable.logos_327,
            R.drawable.logos_328,
            R.drawable.logos_329,
            R.drawable.logos_330,
            R.drawable.logos_331,
            R.drawable.logos_332,
            R.drawable.logos_333,
            R.drawable.logos_334,
            R.drawable.logos_335,
            R.drawable.logos_336,
            R.drawable.logos_337,
            R.drawable.logos_338,
            R.drawable.logos_339,
            R.drawable.logos_340,
            R.drawable.logos_341,
            R.drawable.logos_342,
            R.drawable.logos_343,
            R.drawable.logos_344,
            R.drawable.logos_345,
            R.drawable.logos_346,
            R.drawable.logos_347,
            R.drawable.logos_348,
            R.drawable.logos_349,
            R.drawable.logos_350,
            R.drawable.logos_351,
            R.drawable.logos_352,
            R.drawable.logos_353,
            R.drawable.logos_354,
            R.drawable.logos_355,
            R.drawable.logos_356,
            R.drawable.logos_357,
            R.drawable.logos_358,
            R.drawable.logos_359,
            R.drawable.logos_360,
            R.drawable.logos_361,
            R.drawable.logos_362,
            R.drawable.logos_363,
            R.drawable.logos_364,
            R.drawable.logos_365,
            R.drawable.logos_366,
            R.drawable.logos_367,
            R.drawable.logos_368,
            R.drawable.logos_369,
            R.drawable.logos_370,
            R.drawable.logos_371,
            R.drawable.logos_372,
            R.drawable.logos_373,
            R.drawable.logos_374,
            R.drawable.logos_375,
            R.drawable.logos_376,
            R.drawable.logos_377,
            R.drawable.logos_378,
            R.drawable.logos_379,
            R.drawable.logos_380,
            R.drawable.logos_381,
            R.drawable.logos_382,
            R.drawable.logos_383,
            R.drawable.logos_384,
            R.drawable.logos_385,
            R.drawable.logos_386,
            R.drawable.logos_387,
            R.drawable.logos_388
    };

    /**
     * Created during static initialisation, after every table above it. The class has no instance
     * fields, so this object only provides a shared reference to pass around. The tables and
     * methods are the same whether reached through it or through the class name.
     */
    public static final AssetCatalog instance = new AssetCatalog();

    /**
     * Файлы шрифтов программы
     */
    public static String[] fontFiles = {"f0.ttf", "f1.ttf", "f2.otf", "f3.ttf","f4.otf", "f5.ttf", "f6.ttf",
            "f7.otf", "f8.ttf", "f9.ttf","f10.otf", "f11.otf", "f12.ttf","f13.ttf", "f14.ttf", "f15.otf","f16.otf", "f17.ttf", "f18.ttf","f19.ttf",
            "f20.ttf", "f21.ttf", "f22.otf","f23.otf", "f24.ttf", "f25.otf","f26.ttf", "f27.otf", "f28.ttf","f29.ttf",
            "f30.ttf", "f31.ttf", "f32.ttf","f33.ttf", "f34.ttf", "f35.otf","f36.ttf", "f37.ttf", "f38.ttf" };



    /**
     * 1 gives a cut corner; 0 and any other value give a rounded one.
     */
    public static CornerTreatment createCornerTreatment(int type){
        // Switches on a plain int. Negative values and anything above 1 are not rejected; they
        // reach the default branch. Each call builds a new treatment object, so two calls with the
        // same type return distinct instances.
        switch (type) {
            // Only the value 1 selects a cut corner. For example, type 1 returns a
            // CutCornerTreatment, while type 2 or -1 falls through to the rounded branch.
            case 1:
                return new CutCornerTreatment();
            // case 0 and default label the same statement, so removing case 0 would not change any
            // result; it only names 0 explicitly as the rounded value.
            case 0:
            default:
                // This return ends the method for every value that is not 1. Because default makes
                // every path return, Java accepts the method with no return statement after the
                // switch.
                return new RoundedCornerTreatment();
        }
    }


    /**
     * When the drawable has an elevation overlay provider with the overlay enabled, sums the
     * elevations of all the view's parents and, when the sum changed, stores it as the drawable's
     * parent absolute elevation and calls updateZ().
     */
    public static void setParentAbsoluteElevation(View view,MaterialShapeDrawable drawable){
        // The null test on the overlay provider must stay before the read of its flag. The &&
        // stops evaluation when the provider is null, so reading its flag alone would throw there.
        // Only the provider may be null: view, drawable and its state are dereferenced without any
        // check.
        if((drawable.drawableState.elevationOverlayProvider != null && drawable.drawableState.elevationOverlayProvider.elevationOverlayEnabled)){

            // Starts at 0, so a view whose parent is null or is not a View gets a sum of 0. In
            // that case the comparison below updates only a stored value that is not already 0.
            float parentElevation = 0;
            // The walk starts at the view's parent, so the view's own elevation is left out of the
            // sum. instanceof is false for null, so the loop stops at the top of the chain, or at
            // the first ancestor that isn't a View, without a separate null test. Each cast is to
            // an object the instanceof test has just checked.
            for(Object parent = view.getParent();parent instanceof View;parent = ((View)parent).getParent()){
                // View.getElevation returns the base elevation in pixels without translationZ, so
                // an ancestor raised only by translationZ adds nothing. Example: parents with
                // elevations 4, 0 and 8 give a sum of 12.
                parentElevation+=((View)parent).getElevation();
            }
            // This compares floats exactly, with no tolerance. drawable.updateZ() runs only when
            // the sum differs from the stored one, so repeated calls with an unchanged ancestor
            // chain do nothing beyond the walk itself.
            if(drawable.drawableState.parentAbsoluteElevation!=parentElevation){
                // The new sum is stored before drawable.updateZ() is called, so anything updateZ()
                // reads from the state's parentAbsoluteElevation already sees the updated value.
                // Swapping these two lines would hand updateZ() the old value.
                drawable.drawableState.parentAbsoluteElevation=parentElevation;
                // If updateZ() throws, the new sum is already stored. A repeat call with the same
                // ancestors then finds no difference and won't call updateZ() again.
                drawable.updateZ();
            }
        }
    }
    /**
     * Adds [exception] to the exceptions suppressed by [throwable].
     * Does nothing if both are the same instance.
     *
     * @param exception the exception to suppress.
     */
    public static final void addSuppressed(Throwable throwable,Throwable exception){
        // An identity check on references. Throwable.addSuppressed throws IllegalArgumentException
        // when asked to suppress the throwable itself, and this test avoids that case by doing
        // nothing. When both arguments are null they count as the same reference, so the method
        // returns without error.
        if (throwable != exception) {
            // Throwable.addSuppressed throws NullPointerException for a null exception, and
            // calling it on a null throwable also throws NullPointerException, so only two
            // identical nulls pass silently. If the throwable was built with suppression disabled,
            // this call records nothing and throws nothing.
            throwable.addSuppressed(exception);
        }
    }
}
