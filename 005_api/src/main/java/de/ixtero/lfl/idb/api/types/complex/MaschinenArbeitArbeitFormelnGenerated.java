/*
 * Looks up a per-pass work figure for one machine operation, picked by an integer operation code
 * and the field size read from params. Each code has a table for the field sizes 0.5, 1, 2, 5, 10
 * and 20. Depending on the code, the chosen figure is a fixed number, a factor times one of two
 * yields from params, or a formula that spreads a fixed part over the total pass count. Each call
 * reads params afresh, and the class keeps no state between calls. A code the switch does not
 * list, or a field size not in the table, ends in an IllegalArgumentException.
 */
package de.ixtero.lfl.idb.api.types.complex;

import de.ixtero.lfl.idb.api.beans.interfaces.IHatMaschinenArbeiten;

/**
 * Holder for one static lookup method; nothing here is instance state, so calls from several
 * threads share nothing inside this class.
 */
public class MaschinenArbeitArbeitFormelnGenerated {


    /**
     * Gets its result in three steps: read the field size and yields from params, guard the pass
     * count, then switch on maschinenArbeitKz and test the size against each listed value in turn.
     * The first exact match returns at once. params must be non-null and must give a non-null
     * field size, or a NullPointerException ends the call before any lookup. The boxed Double
     * result is never null on a normal return, because every return statement gives a computed
     * number.
     */
    public static Double getArbeitEigenProDurchgangByParamsAndJahr(IHatMaschinenArbeiten params, int jahr, int maschinenArbeitKz, Double arbeitsGaengeGesamt){

        // intValue() gives a whole number, so a size of 2.7 is compared as 2.0 and a size of 3.4
        // as 3.0. Only whole values that equal one of the listed sizes can match, and any other
        // size leads to the exception at the end. A null size throws NullPointerException here.
        Double schlagGroesse = (double) params.getSchlaggroesse().intValue();
        
        // Used only by the codes that share a fixed part over the pass count (65, 67, 161, 301 and
        // 304). It is auto-unboxed in those formulas, so a null yield throws NullPointerException
        // when one of those codes is reached and is harmless for the others.
        Double bergungsErtrag = params.getBergungsErtrag();

        params.getStrohErtrag();

        // Read from the same getter as bergungsErtrag, and used by every code whose figure is a
        // factor times the yield. It is unboxed only when such a branch runs, so a null value
        // throws NullPointerException for those codes alone.
        Double be= params.getBergungsErtrag();

        // Used only by codes 80, 81 and 82. If it is null, only those codes fail, with
        // NullPointerException on unboxing.
        Double se = params.getStrohErtrag();

        params.getFrischMasseAnwelkgutErtrag();

        params.getFrischmasseCobsErtragVorLager();

        params.getFrischMasseFeldErtrag();

        // Avoid division by zero for missing or near-zero pass counts
        if(arbeitsGaengeGesamt == null || arbeitsGaengeGesamt < 0.00001) {
            arbeitsGaengeGesamt = 1000000000.0;
        }


        // Each case either returns from inside its if-chain or breaks out when no size matches.
        // Control reaches the throw below in two ways: an unlisted code falls through the switch
        // unmatched, or a listed code breaks. No case falls into the next one.
        switch(maschinenArbeitKz) {
            // For code 1 the table falls from 1.96 at size 1 to 1.27 at size 20. A field of size 5
            // gives 1.40 and one of size 10 gives 1.34.
            case 1:
                // The sizes are compared with exact double equality against whole values taken
                // from intValue(). A size of 5.0 matches the fifth branch, while 4.0 or 6.0 match
                // nothing and reach the break.
                if (schlagGroesse == 0.5) {
                    return 2.55;
                } else if (schlagGroesse== 1) {
                    return 1.96;
                } else if (schlagGroesse== 2) {
                    return 1.62;
                } else if (schlagGroesse== 5) {
                    return 1.40;
                } else if (schlagGroesse== 10) {
                    return 1.34;
                } else if (schlagGroesse== 20) {
                    return 1.27;
                }
                // Reached only when the size is none of the six listed values. The break hands
                // control to the throw after the switch rather than returning a default figure.
                // The same pattern closes every case below.
                break;

            // The figure does not depend on any yield. It falls from 0.66 at size 1 to 0.25 at
            // size 20, so size 2 gives 0.44 and size 10 gives 0.28.
            case 2:
                if (schlagGroesse == 0.5) {
                    return 1.09;
                } else if (schlagGroesse== 1) {
                    return 0.66;
                } else if (schlagGroesse== 2) {
                    return 0.44;
                } else if (schlagGroesse== 5) {
                    return 0.32;
                } else if (schlagGroesse== 10) {
                    return 0.28;
                } else if (schlagGroesse== 20) {
                    return 0.25;
                }
                break;

            // Fixed figures from 1.1199999999999999 at size 1 down to 0.78 at size 20. Size 5
            // gives 0.84 and size 10 gives 0.80.
            case 3:
                if (schlagGroesse == 0.5) {
                    return 1.44;
                } else if (schlagGroesse== 1) {
                    return 1.1199999999999999;
                } else if (schlagGroesse== 2) {
                    return 0.95;
                } else if (schlagGroesse== 5) {
                    return 0.84;
                } else if (schlagGroesse== 10) {
                    return 0.80;
                } else if (schlagGroesse== 20) {
                    return 0.78;
                }
                break;

            // Yields play no part here. The figures step down 0.55, 0.47, 0.4, 0.38 and 0.36 for
            // sizes 1, 2, 5, 10 and 20.
            case 4:
                if (schlagGroesse == 0.5) {
                    return 0.78;
                } else if (schlagGroesse== 1) {
                    return 0.55;
                } else if (schlagGroesse== 2) {
                    return 0.47;
                } else if (schlagGroesse== 5) {
                    return 0.4;
                } else if (schlagGroesse== 10) {
                    return 0.38;
                } else if (schlagGroesse== 20) {
                    return 0.36;
                }
                break;

            // Fixed figures from 0.89 at size 1 to 0.65 at size 20. Size 2 gives 0.77 and size 5
            // gives 0.70.
            case 5:
                if (schlagGroesse == 0.5) {
                    return 1.08;
                } else if (schlagGroesse== 1) {
                    return 0.89;
                } else if (schlagGroesse== 2) {
                    return 0.77;
                } else if (schlagGroesse== 5) {
                    return 0.70;
                } else if (schlagGroesse== 10) {
                    return 0.67;
                } else if (schlagGroesse== 20) {
                    return 0.65;
                }
                break;

            // The steps between sizes are uneven. Size 1 gives 0.52 and size 2 gives 0.48, then
            // size 5 drops to 0.34, size 10 gives 0.29 and size 20 gives 0.26.
            case 6:
                if (schlagGroesse == 0.5) {
                    return 0.77;
                } else if (schlagGroesse== 1) {
                    return 0.52;
                } else if (schlagGroesse== 2) {
                    return 0.48;
                } else if (schlagGroesse== 5) {
                    return 0.34;
                } else if (schlagGroesse== 10) {
                    return 0.29;
                } else if (schlagGroesse== 20) {
                    return 0.26;
                }
                break;

            // Codes 7 to 9 are not listed, so they go straight to the exception. Code 10 gives
            // 1.14 at size 1, falling to 0.79 at size 20.
            case 10:
                if (schlagGroesse == 0.5) {
                    return 1.45;
                } else if (schlagGroesse== 1) {
                    return 1.14;
                } else if (schlagGroesse== 2) {
                    return 1.04;
                } else if (schlagGroesse== 5) {
                    return 0.9;
                } else if (schlagGroesse== 10) {
                    return 0.86;
                } else if (schlagGroesse== 20) {
                    return 0.79;
                }
                break;

            // Same figures as code 806 for every size: 0.68, 0.58, 0.5, 0.47 and 0.45 for sizes 1
            // to 20. Changing one of these two tables leaves the other as it is.
            case 11:
                if (schlagGroesse == 0.5) {
                    return 0.93;
                } else if (schlagGroesse== 1) {
                    return 0.68;
                } else if (schlagGroesse== 2) {
                    return 0.58;
                } else if (schlagGroesse== 5) {
                    return 0.5;
                } else if (schlagGroesse== 10) {
                    return 0.47;
                } else if (schlagGroesse== 20) {
                    return 0.45;
                }
                break;

            // Close to code 11 but not equal. Size 2 gives 0.59 instead of 0.58, size 5 gives 0.51
            // instead of 0.5, and size 10 gives 0.48 instead of 0.47. Sizes 1 and 20 match code
            // 11.
            case 12:
                if (schlagGroesse == 0.5) {
                    return 0.93;
                } else if (schlagGroesse== 1) {
                    return 0.68;
                } else if (schlagGroesse== 2) {
                    return 0.59;
                } else if (schlagGroesse== 5) {
                    return 0.51;
                } else if (schlagGroesse== 10) {
                    return 0.48;
                } else if (schlagGroesse== 20) {
                    return 0.45;
                }
                break;

            // Fixed figures 1.28, 1.08, 0.92, 0.86 and 0.85 for sizes 1, 2, 5, 10 and 20. Sizes 10
            // and 20 differ by only 0.01.
            case 13:
                if (schlagGroesse == 0.5) {
                    return 1.68;
                } else if (schlagGroesse== 1) {
                    return 1.28;
                } else if (schlagGroesse== 2) {
                    return 1.08;
                } else if (schlagGroesse== 5) {
                    return 0.92;
                } else if (schlagGroesse== 10) {
                    return 0.86;
                } else if (schlagGroesse== 20) {
                    return 0.85;
                }
                break;

            // Sizes 1 to 20 give 1.06, 0.95, 0.78, 0.72 and 0.70. None of them depends on yield or
            // pass count.
            case 14:
                if (schlagGroesse == 0.5) {
                    return 1.31;
                } else if (schlagGroesse== 1) {
                    return 1.06;
                } else if (schlagGroesse== 2) {
                    return 0.95;
                } else if (schlagGroesse== 5) {
                    return 0.78;
                } else if (schlagGroesse== 10) {
                    return 0.72;
                } else if (schlagGroesse== 20) {
                    return 0.70;
                }
                break;

            // Same table as code 90. Size 1 gives 0.72, size 2 gives 0.59 and size 20 gives 0.38.
            case 15:
                if (schlagGroesse == 0.5) {
                    return 1.02;
                } else if (schlagGroesse== 1) {
                    return 0.72;
                } else if (schlagGroesse== 2) {
                    return 0.59;
                } else if (schlagGroesse== 5) {
                    return 0.46;
                } else if (schlagGroesse== 10) {
                    return 0.40;
                } else if (schlagGroesse== 20) {
                    return 0.38;
                }
                break;

            // Same table as code 808. From size 5 upward the figure stays at 0.17, so sizes 5, 10
            // and 20 all give 0.17, size 2 gives 0.18 and size 1 gives 0.22.
            case 20:
                if (schlagGroesse == 0.5) {
                    return 0.29;
                } else if (schlagGroesse== 1) {
                    return 0.22;
                } else if (schlagGroesse== 2) {
                    return 0.18;
                } else if (schlagGroesse== 5) {
                    return 0.17;
                } else if (schlagGroesse== 10) {
                    return 0.17;
                } else if (schlagGroesse== 20) {
                    return 0.17;
                }
                break;

            // Fixed figures from 1.03 at size 1 to 0.79 at size 20. Size 5 gives 0.85.
            case 30:
                if (schlagGroesse == 0.5) {
                    return 1.2200000000000002;
                } else if (schlagGroesse== 1) {
                    return 1.03;
                } else if (schlagGroesse== 2) {
                    return 0.91;
                } else if (schlagGroesse== 5) {
                    return 0.85;
                } else if (schlagGroesse== 10) {
                    return 0.81;
                } else if (schlagGroesse== 20) {
                    return 0.79;
                }
                break;

            // Sizes 10 and 20 both give 0.17. Size 1 gives 0.3, size 2 gives 0.22 and size 5 gives
            // 0.18.
            case 31:
                if (schlagGroesse == 0.5) {
                    return 0.44;
                } else if (schlagGroesse== 1) {
                    return 0.3;
                } else if (schlagGroesse== 2) {
                    return 0.22;
                } else if (schlagGroesse== 5) {
                    return 0.18;
                } else if (schlagGroesse== 10) {
                    return 0.17;
                } else if (schlagGroesse== 20) {
                    return 0.17;
                }
                break;

            // These figures shrink sharply with field size. Size 1 gives 0.18, size 5 gives 0.05
            // and size 20 gives 0.02, which is one ninth of the figure at size 1.
            case 32:
                if (schlagGroesse == 0.5) {
                    return 0.31;
                } else if (schlagGroesse== 1) {
                    return 0.18;
                } else if (schlagGroesse== 2) {
                    return 0.1;
                } else if (schlagGroesse== 5) {
                    return 0.05;
                } else if (schlagGroesse== 10) {
                    return 0.03;
                } else if (schlagGroesse== 20) {
                    return 0.02;
                }
                break;

            // Size 10 gives 0.20, but size 20 drops further to 0.12. Size 1 gives 0.37 and size 2
            // gives 0.29.
            case 35:
                if (schlagGroesse == 0.5) {
                    return 0.54;
                } else if (schlagGroesse== 1) {
                    return 0.37;
                } else if (schlagGroesse== 2) {
                    return 0.29;
                } else if (schlagGroesse== 5) {
                    return 0.22;
                } else if (schlagGroesse== 10) {
                    return 0.20;
                } else if (schlagGroesse== 20) {
                    return 0.12;
                }
                break;

            // Fixed figures 0.80, 0.64, 0.53, 0.48 and 0.47 for sizes 1 to 20. None of them
            // depends on yield or pass count.
            case 36:
                if (schlagGroesse == 0.5) {
                    return 1.14;
                } else if (schlagGroesse== 1) {
                    return 0.80;
                } else if (schlagGroesse== 2) {
                    return 0.64;
                } else if (schlagGroesse== 5) {
                    return 0.53;
                } else if (schlagGroesse== 10) {
                    return 0.48;
                } else if (schlagGroesse== 20) {
                    return 0.47;
                }
                break;

            // Sizes 10 and 20 both give 0.45. Size 1 gives 0.74 and size 2 gives 0.60.
            case 37:
                if (schlagGroesse == 0.5) {
                    return 1.05;
                } else if (schlagGroesse== 1) {
                    return 0.74;
                } else if (schlagGroesse== 2) {
                    return 0.60;
                } else if (schlagGroesse== 5) {
                    return 0.50;
                } else if (schlagGroesse== 10) {
                    return 0.45;
                } else if (schlagGroesse== 20) {
                    return 0.45;
                }
                break;

            // Fixed figures from 0.92 at size 1 to 0.44 at size 20. Size 5 gives 0.51.
            case 40:
                if (schlagGroesse == 0.5) {
                    return 1.37;
                } else if (schlagGroesse== 1) {
                    return 0.92;
                } else if (schlagGroesse== 2) {
                    return 0.67;
                } else if (schlagGroesse== 5) {
                    return 0.51;
                } else if (schlagGroesse== 10) {
                    return 0.45;
                } else if (schlagGroesse== 20) {
                    return 0.44;
                }
                break;

            // Size 1 gives 1.05 and size 20 gives 0.78, with 0.94, 0.85 and 0.82 between them.
            case 41:
                if (schlagGroesse == 0.5) {
                    return 1.28;
                } else if (schlagGroesse== 1) {
                    return 1.05;
                } else if (schlagGroesse== 2) {
                    return 0.94;
                } else if (schlagGroesse== 5) {
                    return 0.85;
                } else if (schlagGroesse== 10) {
                    return 0.82;
                } else if (schlagGroesse== 20) {
                    return 0.78;
                }
                break;

            // Fixed figures 1.08, 0.98, 0.85, 0.81 and 0.80 for sizes 1 to 20.
            case 42:
                if (schlagGroesse == 0.5) {
                    return 1.26;
                } else if (schlagGroesse== 1) {
                    return 1.08;
                } else if (schlagGroesse== 2) {
                    return 0.98;
                } else if (schlagGroesse== 5) {
                    return 0.85;
                } else if (schlagGroesse== 10) {
                    return 0.81;
                } else if (schlagGroesse== 20) {
                    return 0.80;
                }
                break;

            // Fixed figures from 1.21 at size 1 to 0.92 at size 20. Size 10 gives 0.95.
            case 43:
                if (schlagGroesse == 0.5) {
                    return 1.43;
                } else if (schlagGroesse== 1) {
                    return 1.21;
                } else if (schlagGroesse== 2) {
                    return 1.07;
                } else if (schlagGroesse== 5) {
                    return 0.98;
                } else if (schlagGroesse== 10) {
                    return 0.95;
                } else if (schlagGroesse== 20) {
                    return 0.92;
                }
                break;

            // Every listed size gives the same product, so the size only has to be one of the six
            // to pass. With be = 300 the figure is 0.000340136054421769 * 300, about 0.1020. Code
            // 46 uses the same factor.
            case 44:
                if (schlagGroesse == 0.5) {
                    return 0.000340136054421769 * be;
                } else if (schlagGroesse== 1) {
                    return 0.000340136054421769 * be;
                } else if (schlagGroesse== 2) {
                    return 0.000340136054421769 * be;
                } else if (schlagGroesse== 5) {
                    return 0.000340136054421769 * be;
                } else if (schlagGroesse== 10) {
                    return 0.000340136054421769 * be;
                } else if (schlagGroesse== 20) {
                    return 0.000340136054421769 * be;
                }
                break;

            // One factor for all listed sizes, applied to be. With be = 300 the result is about
            // 0.6300. A yield of 0 gives 0.0.
            case 45:
                if (schlagGroesse == 0.5) {
                    return 0.00209997042295179 * be;
                } else if (schlagGroesse== 1) {
                    return 0.00209997042295179 * be;
                } else if (schlagGroesse== 2) {
                    return 0.00209997042295179 * be;
                } else if (schlagGroesse== 5) {
                    return 0.00209997042295179 * be;
                } else if (schlagGroesse== 10) {
                    return 0.00209997042295179 * be;
                } else if (schlagGroesse== 20) {
                    return 0.00209997042295179 * be;
                }
                break;

            // Same factor as code 44. With be = 300 the figure is about 0.1020. Changing one of
            // these two cases does not change the other.
            case 46:
                if (schlagGroesse == 0.5) {
                    return 0.000340136054421769 * be;
                } else if (schlagGroesse== 1) {
                    return 0.000340136054421769 * be;
                } else if (schlagGroesse== 2) {
                    return 0.000340136054421769 * be;
                } else if (schlagGroesse== 5) {
                    return 0.000340136054421769 * be;
                } else if (schlagGroesse== 10) {
                    return 0.000340136054421769 * be;
                } else if (schlagGroesse== 20) {
                    return 0.000340136054421769 * be;
                }
                break;

            // The figure grows in proportion to be whatever the listed size. With be = 300 it is
            // about 1.1905, and doubling be to 600 doubles it to about 2.381.
            case 47:
                if (schlagGroesse == 0.5) {
                    return 0.00396825396825397 * be;
                } else if (schlagGroesse== 1) {
                    return 0.00396825396825397 * be;
                } else if (schlagGroesse== 2) {
                    return 0.00396825396825397 * be;
                } else if (schlagGroesse== 5) {
                    return 0.00396825396825397 * be;
                } else if (schlagGroesse== 10) {
                    return 0.00396825396825397 * be;
                } else if (schlagGroesse== 20) {
                    return 0.00396825396825397 * be;
                }
                break;

            // Factor on be, the same for each listed size. be = 300 gives about 1.8634.
            case 48:
                if (schlagGroesse == 0.5) {
                    return 0.0062111801242236 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0062111801242236 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0062111801242236 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0062111801242236 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0062111801242236 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0062111801242236 * be;
                }
                break;

            // Factor on be, the same for each listed size. be = 300 gives about 0.1553.
            case 49:
                if (schlagGroesse == 0.5) {
                    return 0.0005175983436853 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0005175983436853 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0005175983436853 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0005175983436853 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0005175983436853 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0005175983436853 * be;
                }
                break;

            // Yields play no part from here on until code 64. The figures step from 0.62 at size 1
            // to 0.49 at size 20.
            case 50:
                if (schlagGroesse == 0.5) {
                    return 0.67;
                } else if (schlagGroesse== 1) {
                    return 0.62;
                } else if (schlagGroesse== 2) {
                    return 0.58;
                } else if (schlagGroesse== 5) {
                    return 0.54;
                } else if (schlagGroesse== 10) {
                    return 0.52;
                } else if (schlagGroesse== 20) {
                    return 0.49;
                }
                break;

            // Fixed figures 0.65, 0.62, 0.57, 0.54 and 0.51 for sizes 1 to 20.
            case 51:
                if (schlagGroesse == 0.5) {
                    return 0.76;
                } else if (schlagGroesse== 1) {
                    return 0.65;
                } else if (schlagGroesse== 2) {
                    return 0.62;
                } else if (schlagGroesse== 5) {
                    return 0.57;
                } else if (schlagGroesse== 10) {
                    return 0.54;
                } else if (schlagGroesse== 20) {
                    return 0.51;
                }
                break;

            // Matches code 53 at every size except 20, where this code gives 0.56 and code 53
            // gives 0.55.
            case 52:
                if (schlagGroesse == 0.5) {
                    return 0.74;
                } else if (schlagGroesse== 1) {
                    return 0.69;
                } else if (schlagGroesse== 2) {
                    return 0.64;
                } else if (schlagGroesse== 5) {
                    return 0.6;
                } else if (schlagGroesse== 10) {
                    return 0.57;
                } else if (schlagGroesse== 20) {
                    return 0.56;
                }
                break;

            // Sizes 1 to 10 give 0.69, 0.64, 0.6 and 0.57, as code 52 does. Size 20 gives 0.55.
            case 53:
                if (schlagGroesse == 0.5) {
                    return 0.74;
                } else if (schlagGroesse== 1) {
                    return 0.69;
                } else if (schlagGroesse== 2) {
                    return 0.64;
                } else if (schlagGroesse== 5) {
                    return 0.6;
                } else if (schlagGroesse== 10) {
                    return 0.57;
                } else if (schlagGroesse== 20) {
                    return 0.55;
                }
                break;

            // Fixed figures 0.64, 0.60, 0.56, 0.53 and 0.52 for sizes 1 to 20.
            case 54:
                if (schlagGroesse == 0.5) {
                    return 0.74;
                } else if (schlagGroesse== 1) {
                    return 0.64;
                } else if (schlagGroesse== 2) {
                    return 0.60;
                } else if (schlagGroesse== 5) {
                    return 0.56;
                } else if (schlagGroesse== 10) {
                    return 0.53;
                } else if (schlagGroesse== 20) {
                    return 0.52;
                }
                break;

            // Much larger figures than the codes around it: 6.25 at size 1 down to 4.76 at size
            // 20, with 5.00 at size 10.
            case 55:
                if (schlagGroesse == 0.5) {
                    return 7.14;
                } else if (schlagGroesse== 1) {
                    return 6.25;
                } else if (schlagGroesse== 2) {
                    return 5.88;
                } else if (schlagGroesse== 5) {
                    return 5.26;
                } else if (schlagGroesse== 10) {
                    return 5.00;
                } else if (schlagGroesse== 20) {
                    return 4.76;
                }
                break;

            // Same table as code 57: 1.41, 1.35, 1.28, 1.25 and 1.22 for sizes 1 to 20.
            case 56:
                if (schlagGroesse == 0.5) {
                    return 1.49;
                } else if (schlagGroesse== 1) {
                    return 1.41;
                } else if (schlagGroesse== 2) {
                    return 1.35;
                } else if (schlagGroesse== 5) {
                    return 1.28;
                } else if (schlagGroesse== 10) {
                    return 1.25;
                } else if (schlagGroesse== 20) {
                    return 1.22;
                }
                break;

            // Same figures as code 56. Each case has its own copy, so both must be edited to keep
            // them equal.
            case 57:
                if (schlagGroesse == 0.5) {
                    return 1.49;
                } else if (schlagGroesse== 1) {
                    return 1.41;
                } else if (schlagGroesse== 2) {
                    return 1.35;
                } else if (schlagGroesse== 5) {
                    return 1.28;
                } else if (schlagGroesse== 10) {
                    return 1.25;
                } else if (schlagGroesse== 20) {
                    return 1.22;
                }
                break;

            // Fixed figures from 0.38 at size 1 to 0.19 at size 20. Size 5 gives 0.23.
            case 60:
                if (schlagGroesse == 0.5) {
                    return 0.53;
                } else if (schlagGroesse== 1) {
                    return 0.38;
                } else if (schlagGroesse== 2) {
                    return 0.29;
                } else if (schlagGroesse== 5) {
                    return 0.23;
                } else if (schlagGroesse== 10) {
                    return 0.21;
                } else if (schlagGroesse== 20) {
                    return 0.19;
                }
                break;

            // Fixed figures 0.36, 0.34, 0.31, 0.30 and 0.27 for sizes 1 to 20.
            case 61:
                if (schlagGroesse == 0.5) {
                    return 0.44;
                } else if (schlagGroesse== 1) {
                    return 0.36;
                } else if (schlagGroesse== 2) {
                    return 0.34;
                } else if (schlagGroesse== 5) {
                    return 0.31;
                } else if (schlagGroesse== 10) {
                    return 0.30;
                } else if (schlagGroesse== 20) {
                    return 0.27;
                }
                break;

            // Fixed figures 0.29, 0.27, 0.24, 0.23 and 0.21 for sizes 1 to 20.
            case 62:
                if (schlagGroesse == 0.5) {
                    return 0.37;
                } else if (schlagGroesse== 1) {
                    return 0.29;
                } else if (schlagGroesse== 2) {
                    return 0.27;
                } else if (schlagGroesse== 5) {
                    return 0.24;
                } else if (schlagGroesse== 10) {
                    return 0.23;
                } else if (schlagGroesse== 20) {
                    return 0.21;
                }
                break;

            // Size 1 gives 0.34 and size 20 gives 0.20, with 0.28, 0.24 and 0.22 between them.
            case 63:
                if (schlagGroesse == 0.5) {
                    return 0.45;
                } else if (schlagGroesse== 1) {
                    return 0.34;
                } else if (schlagGroesse== 2) {
                    return 0.28;
                } else if (schlagGroesse== 5) {
                    return 0.24;
                } else if (schlagGroesse== 10) {
                    return 0.22;
                } else if (schlagGroesse== 20) {
                    return 0.20;
                }
                break;

            // The factor on be depends on size here. With be = 300, size 1 gives 0.0023 * 300 =
            // 0.69, size 5 gives 0.57 and size 20 gives 0.51. Code 66 repeats this table.
            case 64:
                if (schlagGroesse == 0.5) {
                    return 0.0029 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0023 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0021 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0019 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0018 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0017 * be;
                }
                break;

            // Splits into a fixed part shared over the passes and a per-pass part, (be*0.00303)/n
            // + be*0.00068 for pass count n. With be = 500 and n = 4, that is 1.515/4 + 0.34 =
            // 0.71875. The listed size only has to match; it does not change the result.
            case 65:
                if (schlagGroesse == 0.5) {
                    return (bergungsErtrag*0.00303+bergungsErtrag*0.00068* arbeitsGaengeGesamt)/ arbeitsGaengeGesamt;
                } else if (schlagGroesse== 1) {
                    return (bergungsErtrag*0.00303+bergungsErtrag*0.00068* arbeitsGaengeGesamt)/ arbeitsGaengeGesamt;
                } else if (schlagGroesse== 2) {
                    return (bergungsErtrag*0.00303+bergungsErtrag*0.00068* arbeitsGaengeGesamt)/ arbeitsGaengeGesamt;
                } else if (schlagGroesse== 5) {
                    return (bergungsErtrag*0.00303+bergungsErtrag*0.00068* arbeitsGaengeGesamt)/ arbeitsGaengeGesamt;
                } else if (schlagGroesse== 10) {
                    return (bergungsErtrag*0.00303+bergungsErtrag*0.00068* arbeitsGaengeGesamt)/ arbeitsGaengeGesamt;
                } else if (schlagGroesse== 20) {
                    return (bergungsErtrag*0.00303+bergungsErtrag*0.00068* arbeitsGaengeGesamt)/ arbeitsGaengeGesamt;
                }
                break;

            // Same size-dependent factors as code 64. With be = 300 and size 10 the figure is
            // 0.0018 * 300 = 0.54.
            case 66:
                if (schlagGroesse == 0.5) {
                    return 0.0029 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0023 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0021 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0019 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0018 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0017 * be;
                }
                break;

            case 67:
                if (schlagGroesse == 0.5) {
                    return (bergungsErtrag*0.00328+bergungsErtrag*0.00048* arbeitsGaengeGesamt)/ arbeitsGaengeGesamt;
                } else if (schlagGroesse== 1) {
                    return (bergungsErtrag*0.00328+bergungsErtrag*0.00048* arbeitsGaengeGesamt)/ arbeitsGaengeGesamt;
                } else if (schlagGroesse== 2) {
                    return (bergungsErtrag*0.00328+bergungsErtrag*0.00048* arbeitsGaengeGesamt)/ arbeitsGaengeGesamt;
                } else if (schlagGroesse== 5) {
                    return (bergungsErtrag*0.00328+bergungsErtrag*0.00048* arbeitsGaengeGesamt)/ arbeitsGaengeGesamt;
                } else if (schlagGroesse== 10) {
                    return (bergungsErtrag*0.00328+bergungsErtrag*0.00048* arbeitsGaengeGesamt)/ arbeitsGaengeGesamt;
                } else if (schlagGroesse== 20) {
                    return (bergungsErtrag*0.00328+bergungsErtrag*0.00048* arbeitsGaengeGesamt)/ arbeitsGaengeGesamt;
                }
                break;

            // One factor for all listed sizes. With be = 300 the figure is 0.0043 * 300 = 1.29.
            case 68:
                if (schlagGroesse == 0.5) {
                    return 0.0043 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0043 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0043 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0043 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0043 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0043 * be;
                }
                break;

            // Factor on be, the same for each listed size. be = 300 gives 0.0182 * 300 = 5.46.
            case 69:
                if (schlagGroesse == 0.5) {
                    return 0.0182 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0182 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0182 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0182 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0182 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0182 * be;
                }
                break;

            // Factor on be, the same for each listed size. be = 300 gives 1.44.
            case 70:
                if (schlagGroesse == 0.5) {
                    return 0.0048 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0048 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0048 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0048 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0048 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0048 * be;
                }
                break;

            // Factor on be, the same for each listed size. be = 300 gives 1.26.
            case 71:
                if (schlagGroesse == 0.5) {
                    return 0.0042 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0042 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0042 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0042 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0042 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0042 * be;
                }
                break;

            // From here to code 82 the figure scales with se, not be. With se = 50, size 1 gives
            // 0.007 * 50 = 0.35 and size 2 gives 0.315. Sizes 10 and 20 share the factor 0.0053.
            case 80:
                if (schlagGroesse == 0.5) {
                    return 0.008 * se;
                } else if (schlagGroesse== 1) {
                    return 0.007 * se;
                } else if (schlagGroesse== 2) {
                    return 0.0063 * se;
                } else if (schlagGroesse== 5) {
                    return 0.0057 * se;
                } else if (schlagGroesse== 10) {
                    return 0.0053 * se;
                } else if (schlagGroesse== 20) {
                    return 0.0053 * se;
                }
                break;

            // Factor on se. Sizes 2 and 5 share 0.0153, while sizes 10 and 20 rise slightly to
            // 0.0155 and 0.0158. With se = 50, size 1 gives 1.01.
            case 81:
                if (schlagGroesse == 0.5) {
                    return 0.0331 * se;
                } else if (schlagGroesse== 1) {
                    return 0.0202 * se;
                } else if (schlagGroesse== 2) {
                    return 0.0153 * se;
                } else if (schlagGroesse== 5) {
                    return 0.0153 * se;
                } else if (schlagGroesse== 10) {
                    return 0.0155 * se;
                } else if (schlagGroesse== 20) {
                    return 0.0158 * se;
                }
                break;

            // One factor on se for all listed sizes. With se = 50 the figure is 0.525. A zero
            // yield gives 0.0.
            case 82:
                if (schlagGroesse == 0.5) {
                    return 0.0105 * se;
                } else if (schlagGroesse== 1) {
                    return 0.0105 * se;
                } else if (schlagGroesse== 2) {
                    return 0.0105 * se;
                } else if (schlagGroesse== 5) {
                    return 0.0105 * se;
                } else if (schlagGroesse== 10) {
                    return 0.0105 * se;
                } else if (schlagGroesse== 20) {
                    return 0.0105 * se;
                }
                break;

            // Same table as code 15: 0.72, 0.59, 0.46, 0.40 and 0.38 for sizes 1 to 20.
            case 90:
                if (schlagGroesse == 0.5) {
                    return 1.02;
                } else if (schlagGroesse== 1) {
                    return 0.72;
                } else if (schlagGroesse== 2) {
                    return 0.59;
                } else if (schlagGroesse== 5) {
                    return 0.46;
                } else if (schlagGroesse== 10) {
                    return 0.40;
                } else if (schlagGroesse== 20) {
                    return 0.38;
                }
                break;

            // Fixed figures from 1.32 at size 1 to 1.02 at size 20. Size 10 gives 1.08.
            case 91:
                if (schlagGroesse == 0.5) {
                    return 1.55;
                } else if (schlagGroesse== 1) {
                    return 1.32;
                } else if (schlagGroesse== 2) {
                    return 1.19;
                } else if (schlagGroesse== 5) {
                    return 1.09;
                } else if (schlagGroesse== 10) {
                    return 1.08;
                } else if (schlagGroesse== 20) {
                    return 1.02;
                }
                break;

            // Gives 0.43 for every listed size. Only the match against a listed size matters.
            case 92:
                if (schlagGroesse == 0.5) {
                    return 0.43;
                } else if (schlagGroesse== 1) {
                    return 0.43;
                } else if (schlagGroesse== 2) {
                    return 0.43;
                } else if (schlagGroesse== 5) {
                    return 0.43;
                } else if (schlagGroesse== 10) {
                    return 0.43;
                } else if (schlagGroesse== 20) {
                    return 0.43;
                }
                break;

            // Gives 0.3972 for every listed size. An unlisted size still throws.
            case 93:
                if (schlagGroesse == 0.5) {
                    return 0.3972;
                } else if (schlagGroesse== 1) {
                    return 0.3972;
                } else if (schlagGroesse== 2) {
                    return 0.3972;
                } else if (schlagGroesse== 5) {
                    return 0.3972;
                } else if (schlagGroesse== 10) {
                    return 0.3972;
                } else if (schlagGroesse== 20) {
                    return 0.3972;
                }
                break;

            // Factor 0.005 on be for every listed size. With be = 300 the figure is 1.5, the same
            // as code 303.
            case 160:
                if (schlagGroesse == 0.5) {
                    return 0.005 * be;
                } else if (schlagGroesse== 1) {
                    return 0.005 * be;
                } else if (schlagGroesse== 2) {
                    return 0.005 * be;
                } else if (schlagGroesse== 5) {
                    return 0.005 * be;
                } else if (schlagGroesse== 10) {
                    return 0.005 * be;
                } else if (schlagGroesse== 20) {
                    return 0.005 * be;
                }
                break;

            // The code 65 formula with be scaled by 0.80 in both terms, so the result is 0.8 times
            // code 65. With be = 500 and n = 4: 400*0.00303/4 + 400*0.00068 = 0.303 + 0.272 =
            // 0.575.
            case 161:
                if (schlagGroesse == 0.5) {
                    return (bergungsErtrag*0.80*0.00303+bergungsErtrag*0.80*0.00068* arbeitsGaengeGesamt)/ arbeitsGaengeGesamt;
                } else if (schlagGroesse== 1) {
                    return (bergungsErtrag*0.80*0.00303+bergungsErtrag*0.80*0.00068* arbeitsGaengeGesamt)/ arbeitsGaengeGesamt;
                } else if (schlagGroesse== 2) {
                    return (bergungsErtrag*0.80*0.00303+bergungsErtrag*0.80*0.00068* arbeitsGaengeGesamt)/ arbeitsGaengeGesamt;
                } else if (schlagGroesse== 5) {
                    return (bergungsErtrag*0.80*0.00303+bergungsErtrag*0.80*0.00068* arbeitsGaengeGesamt)/ arbeitsGaengeGesamt;
                } else if (schlagGroesse== 10) {
                    return (bergungsErtrag*0.80*0.00303+bergungsErtrag*0.80*0.00068* arbeitsGaengeGesamt)/ arbeitsGaengeGesamt;
                } else if (schlagGroesse== 20) {
                    return (bergungsErtrag*0.80*0.00303+bergungsErtrag*0.80*0.00068* arbeitsGaengeGesamt)/ arbeitsGaengeGesamt;
                }
                break;

            // Factor on be by size, from 0.0073 at size 1 down to 0.0043 at size 20. With be = 300
            // and size 10 the figure is 0.0057 * 300 = 1.71.
            case 170:
                if (schlagGroesse == 0.5) {
                    return 0.0103 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0073 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0069 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0060 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0057 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0043 * be;
                }
                break;

            // Factor on be by size. With be = 300, size 2 gives 0.0101 * 300 = 3.03 and size 20
            // gives 1.95.
            case 171:
                if (schlagGroesse == 0.5) {
                    return 0.0165 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0115 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0101 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0085 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0080 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0065 * be;
                }
                break;

            // One factor for all listed sizes. With be = 300 the figure is 0.0118 * 300 = 3.54.
            case 172:
                if (schlagGroesse == 0.5) {
                    return 0.0118 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0118 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0118 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0118 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0118 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0118 * be;
                }
                break;

            // One factor for all listed sizes. With be = 300 the figure is 1.59.
            case 173:
                if (schlagGroesse == 0.5) {
                    return 0.0053 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0053 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0053 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0053 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0053 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0053 * be;
                }
                break;

            // Factor on be by size. With be = 300, size 5 gives 0.0030 * 300 = 0.9 and size 1
            // gives 1.44.
            case 180:
                if (schlagGroesse == 0.5) {
                    return 0.0074 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0048 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0039 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0030 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0025 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0024 * be;
                }
                break;

            // Factor on be by size. With be = 300, size 1 gives 0.0103 * 300 = 3.09 and size 20
            // gives 1.92.
            case 181:
                if (schlagGroesse == 0.5) {
                    return 0.0145 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0103 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0085 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0071 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0066 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0064 * be;
                }
                break;

            // One factor for all listed sizes. With be = 300 the figure is 3.24.
            case 182:
                if (schlagGroesse == 0.5) {
                    return 0.0108 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0108 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0108 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0108 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0108 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0108 * be;
                }
                break;

            // One factor for all listed sizes. With be = 300 the figure is 1.23.
            case 183:
                if (schlagGroesse == 0.5) {
                    return 0.0041 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0041 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0041 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0041 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0041 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0041 * be;
                }
                break;

            // Factor on be by size, from 0.0131 at size 1 to 0.0103 at size 20. With be = 300,
            // size 20 gives 3.09.
            case 190:
                if (schlagGroesse == 0.5) {
                    return 0.0143 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0131 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0118 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0109 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0104 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0103 * be;
                }
                break;

            // The factor falls to 0.0247 at size 5, then rises to 0.0251 at size 10 and 0.0254 at
            // size 20. With be = 300, size 5 gives 7.41 and size 20 gives 7.62.
            case 191:
                if (schlagGroesse == 0.5) {
                    return 0.0596 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0373 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0273 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0247 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0251 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0254 * be;
                }
                break;

            // One factor for all listed sizes. With be = 300 the figure is 0.0169 * 300 = 5.07.
            case 192:
                if (schlagGroesse == 0.5) {
                    return 0.0169 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0169 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0169 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0169 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0169 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0169 * be;
                }
                break;

            // Factor on be by size. With be = 300, size 10 gives 0.0074 * 300 = 2.22.
            case 195:
                if (schlagGroesse == 0.5) {
                    return 0.0122 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0100 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0087 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0078 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0074 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0073 * be;
                }
                break;

            // Sizes 5 and 10 share 0.0151, and size 20 gives 0.0153. With be = 300, size 2 gives
            // 0.0198 * 300 = 5.94.
            case 196:
                if (schlagGroesse == 0.5) {
                    return 0.0533 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0309 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0198 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0151 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0151 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0153 * be;
                }
                break;

            // One factor for all listed sizes. With be = 300 the figure is 2.76.
            case 197:
                if (schlagGroesse == 0.5) {
                    return 0.0092 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0092 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0092 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0092 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0092 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0092 * be;
                }
                break;

            // The factor bottoms out at 0.0248 for sizes 5 and 10 and is 0.0257 at size 20. With
            // be = 300, size 20 gives 7.71.
            case 198:
                if (schlagGroesse == 0.5) {
                    return 0.0317 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0279 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0260 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0248 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0248 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0257 * be;
                }
                break;

            // The product is 0.0 for any finite be, but a null be still throws on unboxing. An
            // infinite or NaN be gives NaN, not 0.
            case 199:
                if (schlagGroesse == 0.5) {
                    return 0.0 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0 * be;
                }
                break;

            // Large fixed figures, from 14.47 at size 1 to 11.56 at size 20. Size 5 gives 12.37.
            case 214:
                if (schlagGroesse == 0.5) {
                    return 16.11;
                } else if (schlagGroesse== 1) {
                    return 14.47;
                } else if (schlagGroesse== 2) {
                    return 13.35;
                } else if (schlagGroesse== 5) {
                    return 12.37;
                } else if (schlagGroesse== 10) {
                    return 12.04;
                } else if (schlagGroesse== 20) {
                    return 11.56;
                }
                break;

            // Fixed figures 0.99, 0.88, 0.79, 0.74 and 0.72 for sizes 1 to 20.
            case 296:
                if (schlagGroesse == 0.5) {
                    return 1.14;
                } else if (schlagGroesse== 1) {
                    return 0.99;
                } else if (schlagGroesse== 2) {
                    return 0.88;
                } else if (schlagGroesse== 5) {
                    return 0.79;
                } else if (schlagGroesse== 10) {
                    return 0.74;
                } else if (schlagGroesse== 20) {
                    return 0.72;
                }
                break;

            // Fixed figures from 3.87 at size 1 to 3.00 at size 20. Size 10 gives 3.07.
            case 297:
                if (schlagGroesse == 0.5) {
                    return 4.45;
                } else if (schlagGroesse== 1) {
                    return 3.87;
                } else if (schlagGroesse== 2) {
                    return 3.57;
                } else if (schlagGroesse== 5) {
                    return 3.25;
                } else if (schlagGroesse== 10) {
                    return 3.07;
                } else if (schlagGroesse== 20) {
                    return 3.00;
                }
                break;

            // Factor on be by size. Code 302 repeats the same six factors. With be = 300 and size
            // 10 the figure is 0.001176 * 300 = 0.3528.
            case 300:
                if (schlagGroesse == 0.5) {
                    return 0.00205 * be;
                } else if (schlagGroesse== 1) {
                    return 0.001648 * be;
                } else if (schlagGroesse== 2) {
                    return 0.001443 * be;
                } else if (schlagGroesse== 5) {
                    return 0.001278 * be;
                } else if (schlagGroesse== 10) {
                    return 0.001176 * be;
                } else if (schlagGroesse== 20) {
                    return 0.001074 * be;
                }
                break;

            // A third shared-part formula: be*0.003/n + be*0.00035. With be = 600 and n = 3 that
            // is 1.8/3 + 0.21 = 0.81. A missing or near-zero count gives about 0.21.
            case 301:
                if (schlagGroesse == 0.5) {
                    return (0.003*bergungsErtrag+0.00035* arbeitsGaengeGesamt*bergungsErtrag)/ arbeitsGaengeGesamt;
                } else if (schlagGroesse== 1) {
                    return (0.003*bergungsErtrag+0.00035* arbeitsGaengeGesamt*bergungsErtrag)/ arbeitsGaengeGesamt;
                } else if (schlagGroesse== 2) {
                    return (0.003*bergungsErtrag+0.00035* arbeitsGaengeGesamt*bergungsErtrag)/ arbeitsGaengeGesamt;
                } else if (schlagGroesse== 5) {
                    return (0.003*bergungsErtrag+0.00035* arbeitsGaengeGesamt*bergungsErtrag)/ arbeitsGaengeGesamt;
                } else if (schlagGroesse== 10) {
                    return (0.003*bergungsErtrag+0.00035* arbeitsGaengeGesamt*bergungsErtrag)/ arbeitsGaengeGesamt;
                } else if (schlagGroesse== 20) {
                    return (0.003*bergungsErtrag+0.00035* arbeitsGaengeGesamt*bergungsErtrag)/ arbeitsGaengeGesamt;
                }
                break;

            // Same factors as code 300. With be = 300 and size 2 the figure is 0.001443 * 300 =
            // 0.4329.
            case 302:
                if (schlagGroesse == 0.5) {
                    return 0.00205 * be;
                } else if (schlagGroesse== 1) {
                    return 0.001648 * be;
                } else if (schlagGroesse== 2) {
                    return 0.001443 * be;
                } else if (schlagGroesse== 5) {
                    return 0.001278 * be;
                } else if (schlagGroesse== 10) {
                    return 0.001176 * be;
                } else if (schlagGroesse== 20) {
                    return 0.001074 * be;
                }
                break;

            // Same flat factor 0.005 as code 160. With be = 300 the figure is 1.5.
            case 303:
                if (schlagGroesse == 0.5) {
                    return 0.005 * be;
                } else if (schlagGroesse== 1) {
                    return 0.005 * be;
                } else if (schlagGroesse== 2) {
                    return 0.005 * be;
                } else if (schlagGroesse== 5) {
                    return 0.005 * be;
                } else if (schlagGroesse== 10) {
                    return 0.005 * be;
                } else if (schlagGroesse== 20) {
                    return 0.005 * be;
                }
                break;

            // 0.8 times the code 301 formula. With be = 600 and n = 3: 480*0.003/3 + 480*0.00035 =
            // 0.48 + 0.168 = 0.648.
            case 304:
                if (schlagGroesse == 0.5) {
                    return (0.003*bergungsErtrag*0.80+0.00035* arbeitsGaengeGesamt*bergungsErtrag*0.80)/ arbeitsGaengeGesamt;
                } else if (schlagGroesse== 1) {
                    return (0.003*bergungsErtrag*0.80+0.00035* arbeitsGaengeGesamt*bergungsErtrag*0.80)/ arbeitsGaengeGesamt;
                } else if (schlagGroesse== 2) {
                    return (0.003*bergungsErtrag*0.80+0.00035* arbeitsGaengeGesamt*bergungsErtrag*0.80)/ arbeitsGaengeGesamt;
                } else if (schlagGroesse== 5) {
                    return (0.003*bergungsErtrag*0.80+0.00035* arbeitsGaengeGesamt*bergungsErtrag*0.80)/ arbeitsGaengeGesamt;
                } else if (schlagGroesse== 10) {
                    return (0.003*bergungsErtrag*0.80+0.00035* arbeitsGaengeGesamt*bergungsErtrag*0.80)/ arbeitsGaengeGesamt;
                } else if (schlagGroesse== 20) {
                    return (0.003*bergungsErtrag*0.80+0.00035* arbeitsGaengeGesamt*bergungsErtrag*0.80)/ arbeitsGaengeGesamt;
                }
                break;

            // Fixed figures 5.50, 5.00, 4.50, 4.00 and 4.00 for sizes 1 to 20. The figure stops
            // falling after size 10.
            case 321:
                if (schlagGroesse == 0.5) {
                    return 6.00;
                } else if (schlagGroesse== 1) {
                    return 5.50;
                } else if (schlagGroesse== 2) {
                    return 5.00;
                } else if (schlagGroesse== 5) {
                    return 4.50;
                } else if (schlagGroesse== 10) {
                    return 4.00;
                } else if (schlagGroesse== 20) {
                    return 4.00;
                }
                break;

            // Fixed figures from 1.09 at size 1 to 0.67 at size 20. Size 2 gives 0.86.
            case 322:
                if (schlagGroesse == 0.5) {
                    return 1.58;
                } else if (schlagGroesse== 1) {
                    return 1.09;
                } else if (schlagGroesse== 2) {
                    return 0.86;
                } else if (schlagGroesse== 5) {
                    return 0.73;
                } else if (schlagGroesse== 10) {
                    return 0.69;
                } else if (schlagGroesse== 20) {
                    return 0.67;
                }
                break;

            // Size 1 gives 0.80 and size 20 gives 0.28, with 0.53, 0.37 and 0.31 between them.
            case 323:
                if (schlagGroesse == 0.5) {
                    return 1.34;
                } else if (schlagGroesse== 1) {
                    return 0.80;
                } else if (schlagGroesse== 2) {
                    return 0.53;
                } else if (schlagGroesse== 5) {
                    return 0.37;
                } else if (schlagGroesse== 10) {
                    return 0.31;
                } else if (schlagGroesse== 20) {
                    return 0.28;
                }
                break;

            // Fixed figures 1.53, 1.31, 1.18, 1.15 and 1.13 for sizes 1 to 20.
            case 324:
                if (schlagGroesse == 0.5) {
                    return 2.02;
                } else if (schlagGroesse== 1) {
                    return 1.53;
                } else if (schlagGroesse== 2) {
                    return 1.31;
                } else if (schlagGroesse== 5) {
                    return 1.18;
                } else if (schlagGroesse== 10) {
                    return 1.15;
                } else if (schlagGroesse== 20) {
                    return 1.13;
                }
                break;

            // Gives 6.67 for every listed size.
            case 325:
                if (schlagGroesse == 0.5) {
                    return 6.67;
                } else if (schlagGroesse== 1) {
                    return 6.67;
                } else if (schlagGroesse== 2) {
                    return 6.67;
                } else if (schlagGroesse== 5) {
                    return 6.67;
                } else if (schlagGroesse== 10) {
                    return 6.67;
                } else if (schlagGroesse== 20) {
                    return 6.67;
                }
                break;

            // Gives 21.70 for every listed size, the largest fixed figure in this table.
            case 326:
                if (schlagGroesse == 0.5) {
                    return 21.70;
                } else if (schlagGroesse== 1) {
                    return 21.70;
                } else if (schlagGroesse== 2) {
                    return 21.70;
                } else if (schlagGroesse== 5) {
                    return 21.70;
                } else if (schlagGroesse== 10) {
                    return 21.70;
                } else if (schlagGroesse== 20) {
                    return 21.70;
                }
                break;

            // Fixed figures from 7.48 at size 1 to 6.85 at size 20. Size 5 gives 6.93.
            case 327:
                if (schlagGroesse == 0.5) {
                    return 8.06;
                } else if (schlagGroesse== 1) {
                    return 7.48;
                } else if (schlagGroesse== 2) {
                    return 7.10;
                } else if (schlagGroesse== 5) {
                    return 6.93;
                } else if (schlagGroesse== 10) {
                    return 6.90;
                } else if (schlagGroesse== 20) {
                    return 6.85;
                }
                break;

            // Gives 7.00 for every listed size.
            case 400:
                if (schlagGroesse == 0.5) {
                    return 7.00;
                } else if (schlagGroesse== 1) {
                    return 7.00;
                } else if (schlagGroesse== 2) {
                    return 7.00;
                } else if (schlagGroesse== 5) {
                    return 7.00;
                } else if (schlagGroesse== 10) {
                    return 7.00;
                } else if (schlagGroesse== 20) {
                    return 7.00;
                }
                break;

            // Same table as code 402. Size 1 gives 0.38, size 5 gives 0.12 and size 20 gives 0.05.
            case 401:
                if (schlagGroesse == 0.5) {
                    return 0.70;
                } else if (schlagGroesse== 1) {
                    return 0.38;
                } else if (schlagGroesse== 2) {
                    return 0.21;
                } else if (schlagGroesse== 5) {
                    return 0.12;
                } else if (schlagGroesse== 10) {
                    return 0.08;
                } else if (schlagGroesse== 20) {
                    return 0.05;
                }
                break;

            // Same figures as code 401. Each case keeps its own copy.
            case 402:
                if (schlagGroesse == 0.5) {
                    return 0.70;
                } else if (schlagGroesse== 1) {
                    return 0.38;
                } else if (schlagGroesse== 2) {
                    return 0.21;
                } else if (schlagGroesse== 5) {
                    return 0.12;
                } else if (schlagGroesse== 10) {
                    return 0.08;
                } else if (schlagGroesse== 20) {
                    return 0.05;
                }
                break;

            // Fixed figures 0.69, 0.56, 0.46, 0.43 and 0.36 for sizes 1 to 20.
            case 403:
                if (schlagGroesse == 0.5) {
                    return 1.04;
                } else if (schlagGroesse== 1) {
                    return 0.69;
                } else if (schlagGroesse== 2) {
                    return 0.56;
                } else if (schlagGroesse== 5) {
                    return 0.46;
                } else if (schlagGroesse== 10) {
                    return 0.43;
                } else if (schlagGroesse== 20) {
                    return 0.36;
                }
                break;

            // Gives 3.14 for every listed size.
            case 404:
                if (schlagGroesse == 0.5) {
                    return 3.14;
                } else if (schlagGroesse== 1) {
                    return 3.14;
                } else if (schlagGroesse== 2) {
                    return 3.14;
                } else if (schlagGroesse== 5) {
                    return 3.14;
                } else if (schlagGroesse== 10) {
                    return 3.14;
                } else if (schlagGroesse== 20) {
                    return 3.14;
                }
                break;

            // Sizes 2 and 5 share 1.22, then the figure rises to 1.24 at size 10 and 1.26 at size
            // 20. Size 1 gives 1.62.
            case 405:
                if (schlagGroesse == 0.5) {
                    return 2.65;
                } else if (schlagGroesse== 1) {
                    return 1.62;
                } else if (schlagGroesse== 2) {
                    return 1.22;
                } else if (schlagGroesse== 5) {
                    return 1.22;
                } else if (schlagGroesse== 10) {
                    return 1.24;
                } else if (schlagGroesse== 20) {
                    return 1.26;
                }
                break;

            // Gives 0.84 for every listed size.
            case 406:
                if (schlagGroesse == 0.5) {
                    return 0.84;
                } else if (schlagGroesse== 1) {
                    return 0.84;
                } else if (schlagGroesse== 2) {
                    return 0.84;
                } else if (schlagGroesse== 5) {
                    return 0.84;
                } else if (schlagGroesse== 10) {
                    return 0.84;
                } else if (schlagGroesse== 20) {
                    return 0.84;
                }
                break;

            // Fixed figures from 1.32 at size 1 to 0.87 at size 20. Size 5 gives 0.95.
            case 407:
                if (schlagGroesse == 0.5) {
                    return 1.66;
                } else if (schlagGroesse== 1) {
                    return 1.32;
                } else if (schlagGroesse== 2) {
                    return 1.14;
                } else if (schlagGroesse== 5) {
                    return 0.95;
                } else if (schlagGroesse== 10) {
                    return 0.89;
                } else if (schlagGroesse== 20) {
                    return 0.87;
                }
                break;

            // Fixed figures 1.57, 1.33, 1.18, 1.12 and 1.09 for sizes 1 to 20.
            case 408:
                if (schlagGroesse == 0.5) {
                    return 2.02;
                } else if (schlagGroesse== 1) {
                    return 1.57;
                } else if (schlagGroesse== 2) {
                    return 1.33;
                } else if (schlagGroesse== 5) {
                    return 1.18;
                } else if (schlagGroesse== 10) {
                    return 1.12;
                } else if (schlagGroesse== 20) {
                    return 1.09;
                }
                break;

            // Codes 500 to 520 each give one fixed figure for every listed size. This one gives
            // 2.70.
            case 500:
                if (schlagGroesse == 0.5) {
                    return 2.70;
                } else if (schlagGroesse== 1) {
                    return 2.70;
                } else if (schlagGroesse== 2) {
                    return 2.70;
                } else if (schlagGroesse== 5) {
                    return 2.70;
                } else if (schlagGroesse== 10) {
                    return 2.70;
                } else if (schlagGroesse== 20) {
                    return 2.70;
                }
                break;

            // Gives 3.00 for every listed size, as do codes 502 and 518.
            case 501:
                if (schlagGroesse == 0.5) {
                    return 3.00;
                } else if (schlagGroesse== 1) {
                    return 3.00;
                } else if (schlagGroesse== 2) {
                    return 3.00;
                } else if (schlagGroesse== 5) {
                    return 3.00;
                } else if (schlagGroesse== 10) {
                    return 3.00;
                } else if (schlagGroesse== 20) {
                    return 3.00;
                }
                break;

            // Gives 3.00 for every listed size, the same as code 501.
            case 502:
                if (schlagGroesse == 0.5) {
                    return 3.00;
                } else if (schlagGroesse== 1) {
                    return 3.00;
                } else if (schlagGroesse== 2) {
                    return 3.00;
                } else if (schlagGroesse== 5) {
                    return 3.00;
                } else if (schlagGroesse== 10) {
                    return 3.00;
                } else if (schlagGroesse== 20) {
                    return 3.00;
                }
                break;

            // Gives 3.40 for every listed size.
            case 503:
                if (schlagGroesse == 0.5) {
                    return 3.40;
                } else if (schlagGroesse== 1) {
                    return 3.40;
                } else if (schlagGroesse== 2) {
                    return 3.40;
                } else if (schlagGroesse== 5) {
                    return 3.40;
                } else if (schlagGroesse== 10) {
                    return 3.40;
                } else if (schlagGroesse== 20) {
                    return 3.40;
                }
                break;

            // Gives 2.30 for every listed size.
            case 504:
                if (schlagGroesse == 0.5) {
                    return 2.30;
                } else if (schlagGroesse== 1) {
                    return 2.30;
                } else if (schlagGroesse== 2) {
                    return 2.30;
                } else if (schlagGroesse== 5) {
                    return 2.30;
                } else if (schlagGroesse== 10) {
                    return 2.30;
                } else if (schlagGroesse== 20) {
                    return 2.30;
                }
                break;

            // Gives 0.90 for every listed size, the same as code 519.
            case 505:
                if (schlagGroesse == 0.5) {
                    return 0.90;
                } else if (schlagGroesse== 1) {
                    return 0.90;
                } else if (schlagGroesse== 2) {
                    return 0.90;
                } else if (schlagGroesse== 5) {
                    return 0.90;
                } else if (schlagGroesse== 10) {
                    return 0.90;
                } else if (schlagGroesse== 20) {
                    return 0.90;
                }
                break;

            // Gives 0.60 for every listed size.
            case 506:
                if (schlagGroesse == 0.5) {
                    return 0.60;
                } else if (schlagGroesse== 1) {
                    return 0.60;
                } else if (schlagGroesse== 2) {
                    return 0.60;
                } else if (schlagGroesse== 5) {
                    return 0.60;
                } else if (schlagGroesse== 10) {
                    return 0.60;
                } else if (schlagGroesse== 20) {
                    return 0.60;
                }
                break;

            // Gives 1.65 for every listed size.
            case 507:
                if (schlagGroesse == 0.5) {
                    return 1.65;
                } else if (schlagGroesse== 1) {
                    return 1.65;
                } else if (schlagGroesse== 2) {
                    return 1.65;
                } else if (schlagGroesse== 5) {
                    return 1.65;
                } else if (schlagGroesse== 10) {
                    return 1.65;
                } else if (schlagGroesse== 20) {
                    return 1.65;
                }
                break;

            // Gives 0.75 for every listed size.
            case 508:
                if (schlagGroesse == 0.5) {
                    return 0.75;
                } else if (schlagGroesse== 1) {
                    return 0.75;
                } else if (schlagGroesse== 2) {
                    return 0.75;
                } else if (schlagGroesse== 5) {
                    return 0.75;
                } else if (schlagGroesse== 10) {
                    return 0.75;
                } else if (schlagGroesse== 20) {
                    return 0.75;
                }
                break;

            // Gives 0.95 for every listed size.
            case 509:
                if (schlagGroesse == 0.5) {
                    return 0.95;
                } else if (schlagGroesse== 1) {
                    return 0.95;
                } else if (schlagGroesse== 2) {
                    return 0.95;
                } else if (schlagGroesse== 5) {
                    return 0.95;
                } else if (schlagGroesse== 10) {
                    return 0.95;
                } else if (schlagGroesse== 20) {
                    return 0.95;
                }
                break;

            // Gives 0.85 for every listed size.
            case 510:
                if (schlagGroesse == 0.5) {
                    return 0.85;
                } else if (schlagGroesse== 1) {
                    return 0.85;
                } else if (schlagGroesse== 2) {
                    return 0.85;
                } else if (schlagGroesse== 5) {
                    return 0.85;
                } else if (schlagGroesse== 10) {
                    return 0.85;
                } else if (schlagGroesse== 20) {
                    return 0.85;
                }
                break;

            // Gives 0.35 for every listed size.
            case 511:
                if (schlagGroesse == 0.5) {
                    return 0.35;
                } else if (schlagGroesse== 1) {
                    return 0.35;
                } else if (schlagGroesse== 2) {
                    return 0.35;
                } else if (schlagGroesse== 5) {
                    return 0.35;
                } else if (schlagGroesse== 10) {
                    return 0.35;
                } else if (schlagGroesse== 20) {
                    return 0.35;
                }
                break;

            // Gives 1.40 for every listed size.
            case 512:
                if (schlagGroesse == 0.5) {
                    return 1.40;
                } else if (schlagGroesse== 1) {
                    return 1.40;
                } else if (schlagGroesse== 2) {
                    return 1.40;
                } else if (schlagGroesse== 5) {
                    return 1.40;
                } else if (schlagGroesse== 10) {
                    return 1.40;
                } else if (schlagGroesse== 20) {
                    return 1.40;
                }
                break;

            // Gives 2.50 for every listed size.
            case 513:
                if (schlagGroesse == 0.5) {
                    return 2.50;
                } else if (schlagGroesse== 1) {
                    return 2.50;
                } else if (schlagGroesse== 2) {
                    return 2.50;
                } else if (schlagGroesse== 5) {
                    return 2.50;
                } else if (schlagGroesse== 10) {
                    return 2.50;
                } else if (schlagGroesse== 20) {
                    return 2.50;
                }
                break;

            // Gives 10.00 for every listed size.
            case 514:
                if (schlagGroesse == 0.5) {
                    return 10.00;
                } else if (schlagGroesse== 1) {
                    return 10.00;
                } else if (schlagGroesse== 2) {
                    return 10.00;
                } else if (schlagGroesse== 5) {
                    return 10.00;
                } else if (schlagGroesse== 10) {
                    return 10.00;
                } else if (schlagGroesse== 20) {
                    return 10.00;
                }
                break;

            // Gives 40.00 for every listed size. Codes 516 and 517 hold the same figure in
            // separate copies.
            case 515:
                if (schlagGroesse == 0.5) {
                    return 40.00;
                } else if (schlagGroesse== 1) {
                    return 40.00;
                } else if (schlagGroesse== 2) {
                    return 40.00;
                } else if (schlagGroesse== 5) {
                    return 40.00;
                } else if (schlagGroesse== 10) {
                    return 40.00;
                } else if (schlagGroesse== 20) {
                    return 40.00;
                }
                break;

            // Gives 40.00 for every listed size, as codes 515 and 517 do.
            case 516:
                if (schlagGroesse == 0.5) {
                    return 40.00;
                } else if (schlagGroesse== 1) {
                    return 40.00;
                } else if (schlagGroesse== 2) {
                    return 40.00;
                } else if (schlagGroesse== 5) {
                    return 40.00;
                } else if (schlagGroesse== 10) {
                    return 40.00;
                } else if (schlagGroesse== 20) {
                    return 40.00;
                }
                break;

            // Gives 40.00 for every listed size, as codes 515 and 516 do.
            case 517:
                if (schlagGroesse == 0.5) {
                    return 40.00;
                } else if (schlagGroesse== 1) {
                    return 40.00;
                } else if (schlagGroesse== 2) {
                    return 40.00;
                } else if (schlagGroesse== 5) {
                    return 40.00;
                } else if (schlagGroesse== 10) {
                    return 40.00;
                } else if (schlagGroesse== 20) {
                    return 40.00;
                }
                break;

            // Gives 3.00 for every listed size, the same as codes 501 and 502.
            case 518:
                if (schlagGroesse == 0.5) {
                    return 3.00;
                } else if (schlagGroesse== 1) {
                    return 3.00;
                } else if (schlagGroesse== 2) {
                    return 3.00;
                } else if (schlagGroesse== 5) {
                    return 3.00;
                } else if (schlagGroesse== 10) {
                    return 3.00;
                } else if (schlagGroesse== 20) {
                    return 3.00;
                }
                break;

            // Gives 0.90 for every listed size, the same as code 505.
            case 519:
                if (schlagGroesse == 0.5) {
                    return 0.90;
                } else if (schlagGroesse== 1) {
                    return 0.90;
                } else if (schlagGroesse== 2) {
                    return 0.90;
                } else if (schlagGroesse== 5) {
                    return 0.90;
                } else if (schlagGroesse== 10) {
                    return 0.90;
                } else if (schlagGroesse== 20) {
                    return 0.90;
                }
                break;

            // Gives 1.70 for every listed size, and closes the 500 to 520 block of flat figures.
            case 520:
                if (schlagGroesse == 0.5) {
                    return 1.70;
                } else if (schlagGroesse== 1) {
                    return 1.70;
                } else if (schlagGroesse== 2) {
                    return 1.70;
                } else if (schlagGroesse== 5) {
                    return 1.70;
                } else if (schlagGroesse== 10) {
                    return 1.70;
                } else if (schlagGroesse== 20) {
                    return 1.70;
                }
                break;

            // Codes 601 to 610 give small flat figures that do not depend on size or yield. This
            // one gives 0.0667.
            case 601:
                if (schlagGroesse == 0.5) {
                    return 0.0667;
                } else if (schlagGroesse== 1) {
                    return 0.0667;
                } else if (schlagGroesse== 2) {
                    return 0.0667;
                } else if (schlagGroesse== 5) {
                    return 0.0667;
                } else if (schlagGroesse== 10) {
                    return 0.0667;
                } else if (schlagGroesse== 20) {
                    return 0.0667;
                }
                break;

            // Gives 0.1667 for every listed size.
            case 602:
                if (schlagGroesse == 0.5) {
                    return 0.1667;
                } else if (schlagGroesse== 1) {
                    return 0.1667;
                } else if (schlagGroesse== 2) {
                    return 0.1667;
                } else if (schlagGroesse== 5) {
                    return 0.1667;
                } else if (schlagGroesse== 10) {
                    return 0.1667;
                } else if (schlagGroesse== 20) {
                    return 0.1667;
                }
                break;

            // Gives 0.3125 for every listed size.
            case 603:
                if (schlagGroesse == 0.5) {
                    return 0.3125;
                } else if (schlagGroesse== 1) {
                    return 0.3125;
                } else if (schlagGroesse== 2) {
                    return 0.3125;
                } else if (schlagGroesse== 5) {
                    return 0.3125;
                } else if (schlagGroesse== 10) {
                    return 0.3125;
                } else if (schlagGroesse== 20) {
                    return 0.3125;
                }
                break;

            // Gives 0.3333 for every listed size.
            case 604:
                if (schlagGroesse == 0.5) {
                    return 0.3333;
                } else if (schlagGroesse== 1) {
                    return 0.3333;
                } else if (schlagGroesse== 2) {
                    return 0.3333;
                } else if (schlagGroesse== 5) {
                    return 0.3333;
                } else if (schlagGroesse== 10) {
                    return 0.3333;
                } else if (schlagGroesse== 20) {
                    return 0.3333;
                }
                break;

            // Gives 1.00 for every listed size.
            case 605:
                if (schlagGroesse == 0.5) {
                    return 1.00;
                } else if (schlagGroesse== 1) {
                    return 1.00;
                } else if (schlagGroesse== 2) {
                    return 1.00;
                } else if (schlagGroesse== 5) {
                    return 1.00;
                } else if (schlagGroesse== 10) {
                    return 1.00;
                } else if (schlagGroesse== 20) {
                    return 1.00;
                }
                break;

            // Gives 0.0313 for every listed size, the same as code 610.
            case 606:
                if (schlagGroesse == 0.5) {
                    return 0.0313;
                } else if (schlagGroesse== 1) {
                    return 0.0313;
                } else if (schlagGroesse== 2) {
                    return 0.0313;
                } else if (schlagGroesse== 5) {
                    return 0.0313;
                } else if (schlagGroesse== 10) {
                    return 0.0313;
                } else if (schlagGroesse== 20) {
                    return 0.0313;
                }
                break;

            // Gives 0.1146 for every listed size.
            case 607:
                if (schlagGroesse == 0.5) {
                    return 0.1146;
                } else if (schlagGroesse== 1) {
                    return 0.1146;
                } else if (schlagGroesse== 2) {
                    return 0.1146;
                } else if (schlagGroesse== 5) {
                    return 0.1146;
                } else if (schlagGroesse== 10) {
                    return 0.1146;
                } else if (schlagGroesse== 20) {
                    return 0.1146;
                }
                break;

            // Gives 0.1250 for every listed size.
            case 608:
                if (schlagGroesse == 0.5) {
                    return 0.1250;
                } else if (schlagGroesse== 1) {
                    return 0.1250;
                } else if (schlagGroesse== 2) {
                    return 0.1250;
                } else if (schlagGroesse== 5) {
                    return 0.1250;
                } else if (schlagGroesse== 10) {
                    return 0.1250;
                } else if (schlagGroesse== 20) {
                    return 0.1250;
                }
                break;

            // Gives 0.0383 for every listed size.
            case 609:
                if (schlagGroesse == 0.5) {
                    return 0.0383;
                } else if (schlagGroesse== 1) {
                    return 0.0383;
                } else if (schlagGroesse== 2) {
                    return 0.0383;
                } else if (schlagGroesse== 5) {
                    return 0.0383;
                } else if (schlagGroesse== 10) {
                    return 0.0383;
                } else if (schlagGroesse== 20) {
                    return 0.0383;
                }
                break;

            // Gives 0.0313 for every listed size, matching code 606.
            case 610:
                if (schlagGroesse == 0.5) {
                    return 0.0313;
                } else if (schlagGroesse== 1) {
                    return 0.0313;
                } else if (schlagGroesse== 2) {
                    return 0.0313;
                } else if (schlagGroesse== 5) {
                    return 0.0313;
                } else if (schlagGroesse== 10) {
                    return 0.0313;
                } else if (schlagGroesse== 20) {
                    return 0.0313;
                }
                break;

            // Gives 0.0133 for every listed size.
            case 650:
                if (schlagGroesse == 0.5) {
                    return 0.0133;
                } else if (schlagGroesse== 1) {
                    return 0.0133;
                } else if (schlagGroesse== 2) {
                    return 0.0133;
                } else if (schlagGroesse== 5) {
                    return 0.0133;
                } else if (schlagGroesse== 10) {
                    return 0.0133;
                } else if (schlagGroesse== 20) {
                    return 0.0133;
                }
                break;

            // Gives 0.0257 for every listed size.
            case 651:
                if (schlagGroesse == 0.5) {
                    return 0.0257;
                } else if (schlagGroesse== 1) {
                    return 0.0257;
                } else if (schlagGroesse== 2) {
                    return 0.0257;
                } else if (schlagGroesse== 5) {
                    return 0.0257;
                } else if (schlagGroesse== 10) {
                    return 0.0257;
                } else if (schlagGroesse== 20) {
                    return 0.0257;
                }
                break;

            // Gives 0.0435 for every listed size, as does code 656.
            case 652:
                if (schlagGroesse == 0.5) {
                    return 0.0435;
                } else if (schlagGroesse== 1) {
                    return 0.0435;
                } else if (schlagGroesse== 2) {
                    return 0.0435;
                } else if (schlagGroesse== 5) {
                    return 0.0435;
                } else if (schlagGroesse== 10) {
                    return 0.0435;
                } else if (schlagGroesse== 20) {
                    return 0.0435;
                }
                break;

            // Gives 0.0072 for every listed size, as does code 654.
            case 653:
                if (schlagGroesse == 0.5) {
                    return 0.0072;
                } else if (schlagGroesse== 1) {
                    return 0.0072;
                } else if (schlagGroesse== 2) {
                    return 0.0072;
                } else if (schlagGroesse== 5) {
                    return 0.0072;
                } else if (schlagGroesse== 10) {
                    return 0.0072;
                } else if (schlagGroesse== 20) {
                    return 0.0072;
                }
                break;

            // Gives 0.0072 for every listed size, the same as code 653.
            case 654:
                if (schlagGroesse == 0.5) {
                    return 0.0072;
                } else if (schlagGroesse== 1) {
                    return 0.0072;
                } else if (schlagGroesse== 2) {
                    return 0.0072;
                } else if (schlagGroesse== 5) {
                    return 0.0072;
                } else if (schlagGroesse== 10) {
                    return 0.0072;
                } else if (schlagGroesse== 20) {
                    return 0.0072;
                }
                break;

            // Gives 0.0326 for every listed size.
            case 655:
                if (schlagGroesse == 0.5) {
                    return 0.0326;
                } else if (schlagGroesse== 1) {
                    return 0.0326;
                } else if (schlagGroesse== 2) {
                    return 0.0326;
                } else if (schlagGroesse== 5) {
                    return 0.0326;
                } else if (schlagGroesse== 10) {
                    return 0.0326;
                } else if (schlagGroesse== 20) {
                    return 0.0326;
                }
                break;

            // Gives 0.0435 for every listed size, the same as code 652.
            case 656:
                if (schlagGroesse == 0.5) {
                    return 0.0435;
                } else if (schlagGroesse== 1) {
                    return 0.0435;
                } else if (schlagGroesse== 2) {
                    return 0.0435;
                } else if (schlagGroesse== 5) {
                    return 0.0435;
                } else if (schlagGroesse== 10) {
                    return 0.0435;
                } else if (schlagGroesse== 20) {
                    return 0.0435;
                }
                break;

            // Fixed figures from 2.87 at size 1 to 2.12 at size 20. Size 5 gives 2.26.
            case 657:
                if (schlagGroesse == 0.5) {
                    return 3.55;
                } else if (schlagGroesse== 1) {
                    return 2.87;
                } else if (schlagGroesse== 2) {
                    return 2.50;
                } else if (schlagGroesse== 5) {
                    return 2.26;
                } else if (schlagGroesse== 10) {
                    return 2.17;
                } else if (schlagGroesse== 20) {
                    return 2.12;
                }
                break;

            // One factor on be for every listed size. With be = 300 the figure is 0.0184 * 300 =
            // 5.52.
            case 658:
                if (schlagGroesse == 0.5) {
                    return 0.0184 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0184 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0184 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0184 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0184 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0184 * be;
                }
                break;

            // One factor on be for every listed size. With be = 300 the figure is about 20.297,
            // and a zero yield gives 0.0.
            case 659:
                if (schlagGroesse == 0.5) {
                    return  0.067657715260017*be;
                } else if (schlagGroesse== 1) {
                    return  0.067657715260017*be;
                } else if (schlagGroesse== 2) {
                    return  0.067657715260017*be;
                } else if (schlagGroesse== 5) {
                    return  0.067657715260017*be;
                } else if (schlagGroesse== 10) {
                    return  0.067657715260017*be;
                } else if (schlagGroesse== 20) {
                    return  0.067657715260017*be;
                }
                break;

            // Gives 10.16 for every listed size.
            case 660:
                if (schlagGroesse == 0.5) {
                    return 10.16;
                } else if (schlagGroesse== 1) {
                    return 10.16;
                } else if (schlagGroesse== 2) {
                    return 10.16;
                } else if (schlagGroesse== 5) {
                    return 10.16;
                } else if (schlagGroesse== 10) {
                    return 10.16;
                } else if (schlagGroesse== 20) {
                    return 10.16;
                }
                break;

            // Fixed figures 2.01, 1.68, 1.47, 1.39 and 1.35 for sizes 1 to 20.
            case 661:
                if (schlagGroesse == 0.5) {
                    return 2.62;
                } else if (schlagGroesse== 1) {
                    return 2.01;
                } else if (schlagGroesse== 2) {
                    return 1.68;
                } else if (schlagGroesse== 5) {
                    return 1.47;
                } else if (schlagGroesse== 10) {
                    return 1.39;
                } else if (schlagGroesse== 20) {
                    return 1.35;
                }
                break;

            // Factor on be by size. With be = 300, size 5 gives 0.0319 * 300 = 9.57 and size 20
            // gives 8.04.
            case 662:
                if (schlagGroesse == 0.5) {
                    return 0.0511 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0411 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0360 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0319 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0293 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0268 * be;
                }
                break;

            // Factor on be by size. With be = 300, size 10 gives 0.0116 * 300 = 3.48.
            case 663:
                if (schlagGroesse == 0.5) {
                    return 0.0202 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0162 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0142 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0126 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0116 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0106 * be;
                }
                break;

            // One factor for all listed sizes, the same as code 668. With be = 300 the figure is
            // 10.02.
            case 664:
                if (schlagGroesse == 0.5) {
                    return 0.0334 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0334 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0334 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0334 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0334 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0334 * be;
                }
                break;

            // One factor 0.0056 on be for all listed sizes, as in code 666. With be = 300 the
            // figure is 1.68.
            case 665:
                if (schlagGroesse == 0.5) {
                    return 0.0056 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0056 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0056 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0056 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0056 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0056 * be;
                }
                break;

            // Same factor as code 665. With be = 300 the figure is 1.68.
            case 666:
                if (schlagGroesse == 0.5) {
                    return 0.0056 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0056 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0056 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0056 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0056 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0056 * be;
                }
                break;

            // One factor for all listed sizes. With be = 300 the figure is 0.0251 * 300 = 7.53.
            case 667:
                if (schlagGroesse == 0.5) {
                    return 0.0251 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0251 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0251 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0251 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0251 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0251 * be;
                }
                break;

            // Same factor as code 664. With be = 300 the figure is 10.02.
            case 668:
                if (schlagGroesse == 0.5) {
                    return 0.0334 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0334 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0334 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0334 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0334 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0334 * be;
                }
                break;

            // Fixed figures from 1.88 at size 1 to 1.22 at size 20. Size 2 gives 1.55.
            case 669:
                if (schlagGroesse == 0.5) {
                    return 2.49;
                } else if (schlagGroesse== 1) {
                    return 1.88;
                } else if (schlagGroesse== 2) {
                    return 1.55;
                } else if (schlagGroesse== 5) {
                    return 1.34;
                } else if (schlagGroesse== 10) {
                    return 1.26;
                } else if (schlagGroesse== 20) {
                    return 1.22;
                }
                break;

            // One factor for all listed sizes, the same as code 674. With be = 300 the figure is
            // 0.1667 * 300 = 50.01.
            case 670:
                if (schlagGroesse == 0.5) {
                    return 0.1667 * be;
                } else if (schlagGroesse== 1) {
                    return 0.1667 * be;
                } else if (schlagGroesse== 2) {
                    return 0.1667 * be;
                } else if (schlagGroesse== 5) {
                    return 0.1667 * be;
                } else if (schlagGroesse== 10) {
                    return 0.1667 * be;
                } else if (schlagGroesse== 20) {
                    return 0.1667 * be;
                }
                break;

            // Factor 0.0278 on be, shared with code 672. With be = 300 the figure is 8.34.
            case 671:
                if (schlagGroesse == 0.5) {
                    return 0.0278 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0278 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0278 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0278 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0278 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0278 * be;
                }
                break;

            // Same factor as code 671. With be = 300 the figure is 8.34.
            case 672:
                if (schlagGroesse == 0.5) {
                    return 0.0278 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0278 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0278 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0278 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0278 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0278 * be;
                }
                break;

            // One factor for all listed sizes. With be = 300 the figure is 0.1250 * 300 = 37.5.
            case 673:
                if (schlagGroesse == 0.5) {
                    return 0.1250 * be;
                } else if (schlagGroesse== 1) {
                    return 0.1250 * be;
                } else if (schlagGroesse== 2) {
                    return 0.1250 * be;
                } else if (schlagGroesse== 5) {
                    return 0.1250 * be;
                } else if (schlagGroesse== 10) {
                    return 0.1250 * be;
                } else if (schlagGroesse== 20) {
                    return 0.1250 * be;
                }
                break;

            // Same factor as code 670. With be = 300 the figure is 50.01.
            case 674:
                if (schlagGroesse == 0.5) {
                    return 0.1667 * be;
                } else if (schlagGroesse== 1) {
                    return 0.1667 * be;
                } else if (schlagGroesse== 2) {
                    return 0.1667 * be;
                } else if (schlagGroesse== 5) {
                    return 0.1667 * be;
                } else if (schlagGroesse== 10) {
                    return 0.1667 * be;
                } else if (schlagGroesse== 20) {
                    return 0.1667 * be;
                }
                break;

            // One factor for all listed sizes. With be = 300 the figure is 0.0400 * 300 = 12.0.
            case 675:
                if (schlagGroesse == 0.5) {
                    return 0.0400 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0400 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0400 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0400 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0400 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0400 * be;
                }
                break;

            // One factor for all listed sizes. With be = 300 the figure is about 26.167.
            case 676:
                if (schlagGroesse == 0.5) {
                    return 0.0872222222222222 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0872222222222222 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0872222222222222 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0872222222222222 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0872222222222222 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0872222222222222 * be;
                }
                break;

            // Gives 10.00 for every listed size, with no yield involved.
            case 677:
                if (schlagGroesse == 0.5) {
                    return 10.00;
                } else if (schlagGroesse== 1) {
                    return 10.00;
                } else if (schlagGroesse== 2) {
                    return 10.00;
                } else if (schlagGroesse== 5) {
                    return 10.00;
                } else if (schlagGroesse== 10) {
                    return 10.00;
                } else if (schlagGroesse== 20) {
                    return 10.00;
                }
                break;

            // Codes 700 to 705 all give 1.00 for every listed size.
            case 700:
                if (schlagGroesse == 0.5) {
                    return 1.00;
                } else if (schlagGroesse== 1) {
                    return 1.00;
                } else if (schlagGroesse== 2) {
                    return 1.00;
                } else if (schlagGroesse== 5) {
                    return 1.00;
                } else if (schlagGroesse== 10) {
                    return 1.00;
                } else if (schlagGroesse== 20) {
                    return 1.00;
                }
                break;

            // Gives 1.00 for every listed size, like the rest of the 700 to 705 block.
            case 701:
                if (schlagGroesse == 0.5) {
                    return 1.00;
                } else if (schlagGroesse== 1) {
                    return 1.00;
                } else if (schlagGroesse== 2) {
                    return 1.00;
                } else if (schlagGroesse== 5) {
                    return 1.00;
                } else if (schlagGroesse== 10) {
                    return 1.00;
                } else if (schlagGroesse== 20) {
                    return 1.00;
                }
                break;

            // Gives 1.00 for every listed size.
            case 702:
                if (schlagGroesse == 0.5) {
                    return 1.00;
                } else if (schlagGroesse== 1) {
                    return 1.00;
                } else if (schlagGroesse== 2) {
                    return 1.00;
                } else if (schlagGroesse== 5) {
                    return 1.00;
                } else if (schlagGroesse== 10) {
                    return 1.00;
                } else if (schlagGroesse== 20) {
                    return 1.00;
                }
                break;

            // Gives 1.00 for every listed size.
            case 703:
                if (schlagGroesse == 0.5) {
                    return 1.00;
                } else if (schlagGroesse== 1) {
                    return 1.00;
                } else if (schlagGroesse== 2) {
                    return 1.00;
                } else if (schlagGroesse== 5) {
                    return 1.00;
                } else if (schlagGroesse== 10) {
                    return 1.00;
                } else if (schlagGroesse== 20) {
                    return 1.00;
                }
                break;

            // Gives 1.00 for every listed size.
            case 704:
                if (schlagGroesse == 0.5) {
                    return 1.00;
                } else if (schlagGroesse== 1) {
                    return 1.00;
                } else if (schlagGroesse== 2) {
                    return 1.00;
                } else if (schlagGroesse== 5) {
                    return 1.00;
                } else if (schlagGroesse== 10) {
                    return 1.00;
                } else if (schlagGroesse== 20) {
                    return 1.00;
                }
                break;

            // Gives 1.00 for every listed size, and closes the 700 to 705 block.
            case 705:
                if (schlagGroesse == 0.5) {
                    return 1.00;
                } else if (schlagGroesse== 1) {
                    return 1.00;
                } else if (schlagGroesse== 2) {
                    return 1.00;
                } else if (schlagGroesse== 5) {
                    return 1.00;
                } else if (schlagGroesse== 10) {
                    return 1.00;
                } else if (schlagGroesse== 20) {
                    return 1.00;
                }
                break;

            // Factor on be by size, the same table as code 801. With be = 300, size 2 gives 0.0018
            // * 300 = 0.54 and size 20 gives 0.42.
            case 800:
                if (schlagGroesse == 0.5) {
                    return 0.0025 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0022 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0018 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0016 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0015 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0014 * be;
                }
                break;

            // Same size-dependent factors as code 800. With be = 300 and size 1 the figure is
            // 0.66.
            case 801:
                if (schlagGroesse == 0.5) {
                    return 0.0025 * be;
                } else if (schlagGroesse== 1) {
                    return 0.0022 * be;
                } else if (schlagGroesse== 2) {
                    return 0.0018 * be;
                } else if (schlagGroesse== 5) {
                    return 0.0016 * be;
                } else if (schlagGroesse== 10) {
                    return 0.0015 * be;
                } else if (schlagGroesse== 20) {
                    return 0.0014 * be;
                }
                break;

            // Fixed figures 0.50, 0.39, 0.32, 0.30 and 0.29 for sizes 1 to 20.
            case 802:
                if (schlagGroesse == 0.5) {
                    return 0.72;
                } else if (schlagGroesse== 1) {
                    return 0.50;
                } else if (schlagGroesse== 2) {
                    return 0.39;
                } else if (schlagGroesse== 5) {
                    return 0.32;
                } else if (schlagGroesse== 10) {
                    return 0.30;
                } else if (schlagGroesse== 20) {
                    return 0.29;
                }
                break;

            // Fixed figures from 0.44 at size 1 to 0.25 at size 20. Size 5 gives
            // 0.29000000000000004.
            case 803:
                if (schlagGroesse == 0.5) {
                    return 0.5900000000000001;
                } else if (schlagGroesse== 1) {
                    return 0.44;
                } else if (schlagGroesse== 2) {
                    return 0.35;
                } else if (schlagGroesse== 5) {
                    return 0.29000000000000004;
                } else if (schlagGroesse== 10) {
                    return 0.27;
                } else if (schlagGroesse== 20) {
                    return 0.25;
                }
                break;

            // Fixed figures 0.60, 0.50, 0.44, 0.41 and 0.38 for sizes 1 to 20.
            case 804:
                if (schlagGroesse == 0.5) {
                    return 0.76;
                } else if (schlagGroesse== 1) {
                    return 0.60;
                } else if (schlagGroesse== 2) {
                    return 0.50;
                } else if (schlagGroesse== 5) {
                    return 0.44;
                } else if (schlagGroesse== 10) {
                    return 0.41;
                } else if (schlagGroesse== 20) {
                    return 0.38;
                }
                break;

            // Fixed figures from 0.78 at size 1 to 0.47 at size 20. Size 10 gives 0.48.
            case 805:
                if (schlagGroesse == 0.5) {
                    return 0.94;
                } else if (schlagGroesse== 1) {
                    return 0.78;
                } else if (schlagGroesse== 2) {
                    return 0.67;
                } else if (schlagGroesse== 5) {
                    return 0.55;
                } else if (schlagGroesse== 10) {
                    return 0.48;
                } else if (schlagGroesse== 20) {
                    return 0.47;
                }
                break;

            // Same table as code 11: 0.68 at size 1 down to 0.45 at size 20.
            case 806:
                if (schlagGroesse == 0.5) {
                    return 0.93;
                } else if (schlagGroesse== 1) {
                    return 0.68;
                } else if (schlagGroesse== 2) {
                    return 0.58;
                } else if (schlagGroesse== 5) {
                    return 0.5;
                } else if (schlagGroesse== 10) {
                    return 0.47;
                } else if (schlagGroesse== 20) {
                    return 0.45;
                }
                break;

            // Fixed figures 0.87, 0.78, 0.69, 0.65 and 0.63 for sizes 1 to 20.
            case 807:
                if (schlagGroesse == 0.5) {
                    return 1.06;
                } else if (schlagGroesse== 1) {
                    return 0.87;
                } else if (schlagGroesse== 2) {
                    return 0.78;
                } else if (schlagGroesse== 5) {
                    return 0.69;
                } else if (schlagGroesse== 10) {
                    return 0.65;
                } else if (schlagGroesse== 20) {
                    return 0.63;
                }
                break;

            // Same table as code 20, holding at 0.17 from size 5 upward.
            case 808:
                if (schlagGroesse == 0.5) {
                    return 0.29;
                } else if (schlagGroesse== 1) {
                    return 0.22;
                } else if (schlagGroesse== 2) {
                    return 0.18;
                } else if (schlagGroesse== 5) {
                    return 0.17;
                } else if (schlagGroesse== 10) {
                    return 0.17;
                } else if (schlagGroesse== 20) {
                    return 0.17;
                }
                break;

            // Fixed figures from 6.40 at size 1 to 4.95 at size 20. Size 10 gives 5.00.
            case 1000:
                if (schlagGroesse == 0.5) {
                    return 7.30;
                } else if (schlagGroesse== 1) {
                    return 6.40;
                } else if (schlagGroesse== 2) {
                    return 6.00;
                } else if (schlagGroesse== 5) {
                    return 5.50;
                } else if (schlagGroesse== 10) {
                    return 5.00;
                } else if (schlagGroesse== 20) {
                    return 4.95;
                }
                break;

            // Fixed figures 0.21, 0.17, 0.14, 0.13 and 0.11 for sizes 1 to 20.
            case 1001:
                if (schlagGroesse == 0.5) {
                    return 0.27;
                } else if (schlagGroesse== 1) {
                    return 0.21;
                } else if (schlagGroesse== 2) {
                    return 0.17;
                } else if (schlagGroesse== 5) {
                    return 0.14;
                } else if (schlagGroesse== 10) {
                    return 0.13;
                } else if (schlagGroesse== 20) {
                    return 0.11;
                }
                break;

            // Fixed figures from 1.20 at size 1 to 1.05 at size 20.
            case 1002:
                if (schlagGroesse == 0.5) {
                    return 1.33;
                } else if (schlagGroesse== 1) {
                    return 1.20;
                } else if (schlagGroesse== 2) {
                    return 1.14;
                } else if (schlagGroesse== 5) {
                    return 1.10;
                } else if (schlagGroesse== 10) {
                    return 1.06;
                } else if (schlagGroesse== 20) {
                    return 1.05;
                }
                break;

            // Fixed figures 5.01, 4.85, 4.64, 4.54 and 4.35 for sizes 1 to 20.
            case 1003:
                if (schlagGroesse == 0.5) {
                    return 5.30;
                } else if (schlagGroesse== 1) {
                    return 5.01;
                } else if (schlagGroesse== 2) {
                    return 4.85;
                } else if (schlagGroesse== 5) {
                    return 4.64;
                } else if (schlagGroesse== 10) {
                    return 4.54;
                } else if (schlagGroesse== 20) {
                    return 4.35;
                }
                break;

            // Fixed figures from 0.66 at size 1 to 0.55 at size 20. Size 5 gives 0.59.
            case 1004:
                if (schlagGroesse == 0.5) {
                    return 0.76;
                } else if (schlagGroesse== 1) {
                    return 0.66;
                } else if (schlagGroesse== 2) {
                    return 0.63;
                } else if (schlagGroesse== 5) {
                    return 0.59;
                } else if (schlagGroesse== 10) {
                    return 0.56;
                } else if (schlagGroesse== 20) {
                    return 0.55;
                }
                break;

            // Large fixed figures, from 11.50 at size 1 to 10.46 at size 20.
            case 1005:
                if (schlagGroesse == 0.5) {
                    return 12.08;
                } else if (schlagGroesse== 1) {
                    return 11.50;
                } else if (schlagGroesse== 2) {
                    return 11.06;
                } else if (schlagGroesse== 5) {
                    return 10.76;
                } else if (schlagGroesse== 10) {
                    return 10.59;
                } else if (schlagGroesse== 20) {
                    return 10.46;
                }
                break;

            // Fixed figures 1.60, 1.46, 1.34, 1.28 and 1.27 for sizes 1 to 20.
            case 1006:
                if (schlagGroesse == 0.5) {
                    return 1.98;
                } else if (schlagGroesse== 1) {
                    return 1.60;
                } else if (schlagGroesse== 2) {
                    return 1.46;
                } else if (schlagGroesse== 5) {
                    return 1.34;
                } else if (schlagGroesse== 10) {
                    return 1.28;
                } else if (schlagGroesse== 20) {
                    return 1.27;
                }
                break;

            // Fixed figures from 1.59 at size 1 to 1.30 at size 20. Size 10 gives 1.33.
            case 1007:
                if (schlagGroesse == 0.5) {
                    return 1.72;
                } else if (schlagGroesse== 1) {
                    return 1.59;
                } else if (schlagGroesse== 2) {
                    return 1.47;
                } else if (schlagGroesse== 5) {
                    return 1.39;
                } else if (schlagGroesse== 10) {
                    return 1.33;
                } else if (schlagGroesse== 20) {
                    return 1.30;
                }
                break;

            // The figure roughly halves between size 1 (1.19) and size 2 (0.62), then falls to
            // 0.39, 0.34 and 0.30.
            case 1008:
                if (schlagGroesse == 0.5) {
                    return 1.32;
                } else if (schlagGroesse== 1) {
                    return 1.19;
                } else if (schlagGroesse== 2) {
                    return 0.62;
                } else if (schlagGroesse== 5) {
                    return 0.39;
                } else if (schlagGroesse== 10) {
                    return 0.34;
                } else if (schlagGroesse== 20) {
                    return 0.30;
                }
                break;

            // Same table as code 1010: 5.00, 4.00, 3.00, 2.50 and 2.50 for sizes 1 to 20.
            case 1009:
                if (schlagGroesse == 0.5) {
                    return 6.00;
                } else if (schlagGroesse== 1) {
                    return 5.00;
                } else if (schlagGroesse== 2) {
                    return 4.00;
                } else if (schlagGroesse== 5) {
                    return 3.00;
                } else if (schlagGroesse== 10) {
                    return 2.50;
                } else if (schlagGroesse== 20) {
                    return 2.50;
                }
                break;

            // Same figures as code 1009, kept as a separate copy.
            case 1010:
                if (schlagGroesse == 0.5) {
                    return 6.00;
                } else if (schlagGroesse== 1) {
                    return 5.00;
                } else if (schlagGroesse== 2) {
                    return 4.00;
                } else if (schlagGroesse== 5) {
                    return 3.00;
                } else if (schlagGroesse== 10) {
                    return 2.50;
                } else if (schlagGroesse== 20) {
                    return 2.50;
                }
                break;

            // Fixed figures from 1.08 at size 1 to 0.80 at size 20. Size 5 gives 0.88.
            case 1011:
                if (schlagGroesse == 0.5) {
                    return 1.26;
                } else if (schlagGroesse== 1) {
                    return 1.08;
                } else if (schlagGroesse== 2) {
                    return 0.95;
                } else if (schlagGroesse== 5) {
                    return 0.88;
                } else if (schlagGroesse== 10) {
                    return 0.86;
                } else if (schlagGroesse== 20) {
                    return 0.80;
                }
                break;

            // Gives 6.00 for every listed size.
            case 1012:
                if (schlagGroesse == 0.5) {
                    return 6.00;
                } else if (schlagGroesse== 1) {
                    return 6.00;
                } else if (schlagGroesse== 2) {
                    return 6.00;
                } else if (schlagGroesse== 5) {
                    return 6.00;
                } else if (schlagGroesse== 10) {
                    return 6.00;
                } else if (schlagGroesse== 20) {
                    return 6.00;
                }
                break;

            // Fixed figures 3.56, 3.30, 3.15, 3.07 and 3.01 for sizes 1 to 20.
            case 1013:
                if (schlagGroesse == 0.5) {
                    return 3.92;
                } else if (schlagGroesse== 1) {
                    return 3.56;
                } else if (schlagGroesse== 2) {
                    return 3.30;
                } else if (schlagGroesse== 5) {
                    return 3.15;
                } else if (schlagGroesse== 10) {
                    return 3.07;
                } else if (schlagGroesse== 20) {
                    return 3.01;
                }
                break;

            // Fixed figures from 4.20 at size 1 to 2.94 at size 20. Size 5 gives 3.27.
            case 1014:
                if (schlagGroesse == 0.5) {
                    return 5.03;
                } else if (schlagGroesse== 1) {
                    return 4.20;
                } else if (schlagGroesse== 2) {
                    return 3.65;
                } else if (schlagGroesse== 5) {
                    return 3.27;
                } else if (schlagGroesse== 10) {
                    return 3.08;
                } else if (schlagGroesse== 20) {
                    return 2.94;
                }
                break;

            // Size 2 gives 3.98, below the 4.01 at size 5. Size 1 gives 4.49, size 10 gives 3.99
            // and size 20 gives 3.88.
            case 1015:
                if (schlagGroesse == 0.5) {
                    return 4.81;
                } else if (schlagGroesse== 1) {
                    return 4.49;
                } else if (schlagGroesse== 2) {
                    return 3.98;
                } else if (schlagGroesse== 5) {
                    return 4.01;
                } else if (schlagGroesse== 10) {
                    return 3.99;
                } else if (schlagGroesse== 20) {
                    return 3.88;
                }
                break;

            // Gives 16.67 for every listed size.
            case 1016:
                if (schlagGroesse == 0.5) {
                    return 16.67;
                } else if (schlagGroesse== 1) {
                    return 16.67;
                } else if (schlagGroesse== 2) {
                    return 16.67;
                } else if (schlagGroesse== 5) {
                    return 16.67;
                } else if (schlagGroesse== 10) {
                    return 16.67;
                } else if (schlagGroesse== 20) {
                    return 16.67;
                }
                break;

            // The highest code listed. Fixed figures from 3.38 at size 1 to 2.63 at size 20. Any
            // code above it, or between listed codes, reaches the throw.
            case 9999:
                if (schlagGroesse == 0.5) {
                    return 3.84;
                } else if (schlagGroesse== 1) {
                    return 3.38;
                } else if (schlagGroesse== 2) {
                    return 3.23;
                } else if (schlagGroesse== 5) {
                    return 2.94;
                } else if (schlagGroesse== 10) {
                    return 2.78;
                } else if (schlagGroesse== 20) {
                    return 2.63;
                }
                break;

        }

        // Thrown both for an unlisted code and for a listed code whose size is not one of the six
        // values. For example, code 1 with a size of 3 and code 7 with a size of 5 both end here.
        // The message shows only the code, not the size.
        throw new IllegalArgumentException("getKostenEigenProDurchgangByParamsAndJahr mit Arbeit ohne bekannte Arbeitsaufwand aufgerufen. Kennzahl "+maschinenArbeitKz);

    }

}
