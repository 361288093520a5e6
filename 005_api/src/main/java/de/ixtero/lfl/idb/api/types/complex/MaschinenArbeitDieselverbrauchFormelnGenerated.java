/*
 * Turns a machine-work Kennzahl and a field size into one Double through a single static method
 * that keeps no state between calls. The method reads the field size and the yields from an
 * IHatMaschinenArbeiten and replaces an absent or near-zero pass count. It then switches on the
 * Kennzahl. Inside each case the size must equal one of six sizes exactly (0.5, 1, 2, 5, 10 or
 * 20). The matching branch returns a fixed number, a factor times a yield, or a formula that
 * spreads part of the yield over the pass count. Any other Kennzahl or size throws instead of
 * interpolating or defaulting.
 */
package de.ixtero.lfl.idb.api.types.complex;

import de.ixtero.lfl.idb.api.beans.interfaces.IHatMaschinenArbeiten;

/**
 * Holds only the static lookup method and no fields, so callers reach it through the class name
 * and the class itself carries no state from one call to the next.
 */
public class MaschinenArbeitDieselverbrauchFormelnGenerated {
    /**
     * Never returns null: every return expression is a double literal or double arithmetic, which
     * Java boxes into a Double, and every other path throws. The result depends on
     * maschinenArbeitKz and the field size, and for some Kennzahlen also on the recovery yield,
     * the straw yield or arbeitsGaengeGesamt. Only cases 65, 67, 161, 301 and 304 read
     * arbeitsGaengeGesamt.
     */
    public static Double getDieselverbrauchProDurchgangByParamsAndJahr(IHatMaschinenArbeiten params, int jahr, int maschinenArbeitKz,
                                                                       Double arbeitsGaengeGesamt) {
        // The size is widened to double and boxed. Each branch compares it with a double literal,
        // which unboxes it, so the test is exact numeric equality. A size of 1 matches the 1.0
        // branch, but 1.5 or 0.49999 matches none and ends in the exception. That holds even for
        // Kennzahlen whose six values are all the same.
        Double schlagGroesse = (double) (params.getSchlaggroesse());
        // Every branch that multiplies a fixed factor with the recovery yield uses this value.
        // Multiplying a Double unboxes it, so a null yield throws NullPointerException, but only
        // once such a branch is reached. Kennzahlen that return fixed numbers never touch it, so a
        // null yield passes unnoticed there.
        Double bergungsErtragWert = params.getBergungsErtrag();
        // Only cases 80, 81 and 82 read the straw yield. The same unboxing rule applies: a null
        // straw yield fails in those three cases and nowhere else.
        Double strohErtragWert = params.getStrohErtrag();
        // Comes from the same getter as bergungsErtragWert, but only the pass-count formulas of
        // cases 65, 67, 161, 301 and 304 multiply this copy. If one of the two reads is changed
        // without the other, these five cases and the factor cases would work from different
        // yields.
        Double bergungsErtrag = params.getBergungsErtrag();
        Double strohErtrag = params.getStrohErtrag();
        Double frischMasseAnwelkgutErtrag = params.getFrischMasseAnwelkgutErtrag();
        Double frischmasseCobsErtrag = params.getFrischmasseCobsErtragVorLager();
        Double frischmasseFeldErtrag = params.getFrischMasseFeldErtrag();

        // Catches null, zero, negative and tiny positive counts alike, because the test is "below
        // 0.00001" and not "equal to zero". Reassigning the parameter changes only this method's
        // copy, never the caller's variable. Only the five pass-count formulas read the count, so
        // for every other Kennzahl the substitution has no effect on the result.
        if (arbeitsGaengeGesamt == null || arbeitsGaengeGesamt < 0.00001) {
            // The pass-count formulas have the shape (a*n + b) * E / n, which equals a*E + b*E/n.
            // With n = 1000000000.0 the second term becomes negligible. For case 65 and a yield of
            // 40 the result is 0.64 + 0.4/1e9, about 0.64. A missing count therefore behaves like
            // a very large number of passes.
            arbeitsGaengeGesamt = 1000000000.0; // verhindert Division durch null bei fehlender Anzahl Arbeitsgänge
        }

        // Wert je Kennzahl, abgestuft nach Schlaggröße; einige Kennzahlen skalieren mit dem Ertrag
        switch (maschinenArbeitKz) {
            // Each case follows the same pattern: six exact size tests from 0.5 to 20, and each
            // match returns at once. For Kennzahl 1 a 5 ha field returns 19.992 and a 20 ha field
            // 18.1356, so the value falls as the field grows.
            case 1:
                // The sizes tested are distinct and each test is exact, so at most one branch of a
                // case can match. The order of the tests does not change the result.
                if ( schlagGroesse == 0.5) { return 36.414; }
                else if ( schlagGroesse == 1.0) { return 27.9888; }
                else if ( schlagGroesse == 2.0) { return 23.1336; }
                else if ( schlagGroesse == 5.0) { return 19.992; }
                else if ( schlagGroesse == 10.0) { return 19.1352; }
                else if ( schlagGroesse == 20.0) { return 18.1356; }
                // Reached only when the size matched none of the six branches. The break leaves
                // the switch and the statement after it throws, so every case ends this way rather
                // than returning a fallback value.
                break;
            // Kennzahl 2 returns 15.5652 at 0.5 ha against 3.57 at 20 ha, so the smallest field
            // gets about 4.36 times the value of the largest.
            case 2:
                if ( schlagGroesse == 0.5) { return 15.5652; }
                else if ( schlagGroesse == 1.0) { return 9.4248; }
                else if ( schlagGroesse == 2.0) { return 6.2832; }
                else if ( schlagGroesse == 5.0) { return 4.5696; }
                else if ( schlagGroesse == 10.0) { return 3.9984; }
                else if ( schlagGroesse == 20.0) { return 3.57; }
                break;
            // Kennzahl 3 roughly halves from 14.2474 at 0.5 ha to 7.7173 at 20 ha. A 10 ha field
            // returns 7.9152, only 0.1979 above the 20 ha value.
            case 3:
                if ( schlagGroesse == 0.5) { return 14.2474; }
                else if ( schlagGroesse == 1.0) { return 11.0813; }
                else if ( schlagGroesse == 2.0) { return 9.3993; }
                else if ( schlagGroesse == 5.0) { return 8.311; }
                else if ( schlagGroesse == 10.0) { return 7.9152; }
                else if ( schlagGroesse == 20.0) { return 7.7173; }
                break;
            // Kennzahl 4: a 1 ha field returns 4.3758 and a 2 ha field 3.7393, a step of 0.6365
            // between neighbouring sizes.
            case 4:
                if ( schlagGroesse == 0.5) { return 6.2057; }
                else if ( schlagGroesse == 1.0) { return 4.3758; }
                else if ( schlagGroesse == 2.0) { return 3.7393; }
                else if ( schlagGroesse == 5.0) { return 3.1824; }
                else if ( schlagGroesse == 10.0) { return 3.0233; }
                else if ( schlagGroesse == 20.0) { return 2.8642; }
                break;
            // Kennzahl 5 changes by 0.1979 between 10 ha (6.629) and 20 ha (6.4311). Between 0.5
            // ha (10.6855) and 1 ha (8.8057) it changes by 1.8798.
            case 5:
                if ( schlagGroesse == 0.5) { return 10.6855; }
                else if ( schlagGroesse == 1.0) { return 8.8057; }
                else if ( schlagGroesse == 2.0) { return 7.6184; }
                else if ( schlagGroesse == 5.0) { return 6.9258; }
                else if ( schlagGroesse == 10.0) { return 6.629; }
                else if ( schlagGroesse == 20.0) { return 6.4311; }
                break;
            // Kennzahl 6: a 5 ha field returns 3.364, and doubling to 10 ha lowers it to 2.8693.
            case 6:
                if ( schlagGroesse == 0.5) { return 7.6184; }
                else if ( schlagGroesse == 1.0) { return 5.1449; }
                else if ( schlagGroesse == 2.0) { return 4.7491; }
                else if ( schlagGroesse == 5.0) { return 3.364; }
                else if ( schlagGroesse == 10.0) { return 2.8693; }
                else if ( schlagGroesse == 20.0) { return 2.5724; }
                break;
            // Codes 7 to 9 have no case, so they throw. Kennzahl 10 runs from 14.3463 at 0.5 ha
            // down to 7.8163 at 20 ha.
            case 10:
                if ( schlagGroesse == 0.5) { return 14.3463; }
                else if ( schlagGroesse == 1.0) { return 11.2792; }
                else if ( schlagGroesse == 2.0) { return 10.2898; }
                else if ( schlagGroesse == 5.0) { return 8.9046; }
                else if ( schlagGroesse == 10.0) { return 8.5088; }
                else if ( schlagGroesse == 20.0) { return 7.8163; }
                break;
            // Kennzahl 11 carries the same six values as case 806. Each case holds its own copy,
            // so editing one table leaves the other unchanged.
            case 11:
                if ( schlagGroesse == 0.5) { return 7.3991; }
                else if ( schlagGroesse == 1.0) { return 5.4101; }
                else if ( schlagGroesse == 2.0) { return 4.6145; }
                else if ( schlagGroesse == 5.0) { return 3.978; }
                else if ( schlagGroesse == 10.0) { return 3.7393; }
                else if ( schlagGroesse == 20.0) { return 3.5802; }
                break;
            // Kennzahl 12 matches case 11 at 0.5, 1 and 20 ha. It is higher at 2, 5 and 10 ha, by
            // 0.0795, 0.0796 and 0.0796; for example, a 2 ha field gives 4.694 against 4.6145.
            case 12:
                if ( schlagGroesse == 0.5) { return 7.3991; }
                else if ( schlagGroesse == 1.0) { return 5.4101; }
                else if ( schlagGroesse == 2.0) { return 4.694; }
                else if ( schlagGroesse == 5.0) { return 4.0576; }
                else if ( schlagGroesse == 10.0) { return 3.8189; }
                else if ( schlagGroesse == 20.0) { return 3.5802; }
                break;
            // Kennzahl 13: 10 ha gives 8.5088 and 20 ha 8.4099, a difference of 0.0989.
            case 13:
                if ( schlagGroesse == 0.5) { return 16.6219; }
                else if ( schlagGroesse == 1.0) { return 12.6643; }
                else if ( schlagGroesse == 2.0) { return 10.6855; }
                else if ( schlagGroesse == 5.0) { return 9.1025; }
                else if ( schlagGroesse == 10.0) { return 8.5088; }
                else if ( schlagGroesse == 20.0) { return 8.4099; }
                break;
            // Kennzahl 14: a 5 ha field returns 7.7173 and a 20 ha field 6.9258.
            case 14:
                if ( schlagGroesse == 0.5) { return 12.9611; }
                else if ( schlagGroesse == 1.0) { return 10.4876; }
                else if ( schlagGroesse == 2.0) { return 9.3993; }
                else if ( schlagGroesse == 5.0) { return 7.7173; }
                else if ( schlagGroesse == 10.0) { return 7.1237; }
                else if ( schlagGroesse == 20.0) { return 6.9258; }
                break;
            // Kennzahl 15 holds the same six values as case 90, from 14.5656 at 0.5 ha to 5.4264
            // at 20 ha; each case keeps its own copy.
            case 15:
                if ( schlagGroesse == 0.5) { return 14.5656; }
                else if ( schlagGroesse == 1.0) { return 10.2816; }
                else if ( schlagGroesse == 2.0) { return 8.4252; }
                else if ( schlagGroesse == 5.0) { return 6.5688; }
                else if ( schlagGroesse == 10.0) { return 5.712; }
                else if ( schlagGroesse == 20.0) { return 5.4264; }
                break;
            // Kennzahl 20 stops falling after 5 ha: 5, 10 and 20 ha all return 1.682. Case 808
            // holds the same six values.
            case 20:
                if ( schlagGroesse == 0.5) { return 2.8693; }
                else if ( schlagGroesse == 1.0) { return 2.1767; }
                else if ( schlagGroesse == 2.0) { return 1.7809; }
                else if ( schlagGroesse == 5.0) { return 1.682; }
                else if ( schlagGroesse == 10.0) { return 1.682; }
                else if ( schlagGroesse == 20.0) { return 1.682; }
                break;
            // Codes 21 to 29 have no case and throw. Kennzahl 30 returns 9.7063 at 0.5 ha and
            // 6.2852 at 20 ha.
            case 30:
                if ( schlagGroesse == 0.5) { return 9.7063; }
                else if ( schlagGroesse == 1.0) { return 8.1947; }
                else if ( schlagGroesse == 2.0) { return 7.24; }
                else if ( schlagGroesse == 5.0) { return 6.7626; }
                else if ( schlagGroesse == 10.0) { return 6.4444; }
                else if ( schlagGroesse == 20.0) { return 6.2852; }
                break;
            // Kennzahl 31 levels off at 10 ha: 10 and 20 ha both return 1.3525.
            case 31:
                if ( schlagGroesse == 0.5) { return 3.5006; }
                else if ( schlagGroesse == 1.0) { return 2.3868; }
                else if ( schlagGroesse == 2.0) { return 1.7503; }
                else if ( schlagGroesse == 5.0) { return 1.4321; }
                else if ( schlagGroesse == 10.0) { return 1.3525; }
                else if ( schlagGroesse == 20.0) { return 1.3525; }
                break;
            // Kennzahl 32 returns 2.4664 at 0.5 ha against 0.1591 at 20 ha, about 15.5 times as
            // much for the smallest field; 10 ha returns 0.2387.
            case 32:
                if ( schlagGroesse == 0.5) { return 2.4664; }
                else if ( schlagGroesse == 1.0) { return 1.4321; }
                else if ( schlagGroesse == 2.0) { return 0.7956; }
                else if ( schlagGroesse == 5.0) { return 0.3978; }
                else if ( schlagGroesse == 10.0) { return 0.2387; }
                else if ( schlagGroesse == 20.0) { return 0.1591; }
                break;
            // For Kennzahl 35 the step from 10 ha (1.9788) to 20 ha (1.1873) is 0.7915. That is
            // larger than the step from 5 to 10 ha, which is 0.1979.
            case 35:
                if ( schlagGroesse == 0.5) { return 5.3428; }
                else if ( schlagGroesse == 1.0) { return 3.6608; }
                else if ( schlagGroesse == 2.0) { return 2.8693; }
                else if ( schlagGroesse == 5.0) { return 2.1767; }
                else if ( schlagGroesse == 10.0) { return 1.9788; }
                else if ( schlagGroesse == 20.0) { return 1.1873; }
                break;
            // Kennzahl 36 returns 9.0698 at 0.5 ha, 3.8189 at 10 ha and 3.7393 at 20 ha.
            case 36:
                if ( schlagGroesse == 0.5) { return 9.0698; }
                else if ( schlagGroesse == 1.0) { return 6.3648; }
                else if ( schlagGroesse == 2.0) { return 5.0918; }
                else if ( schlagGroesse == 5.0) { return 4.2167; }
                else if ( schlagGroesse == 10.0) { return 3.8189; }
                else if ( schlagGroesse == 20.0) { return 3.7393; }
                break;
            // Kennzahl 37 returns 3.5802 for both 10 and 20 ha.
            case 37:
                if ( schlagGroesse == 0.5) { return 8.3538; }
                else if ( schlagGroesse == 1.0) { return 5.8874; }
                else if ( schlagGroesse == 2.0) { return 4.7736; }
                else if ( schlagGroesse == 5.0) { return 3.978; }
                else if ( schlagGroesse == 10.0) { return 3.5802; }
                else if ( schlagGroesse == 20.0) { return 3.5802; }
                break;
            // Codes 38 and 39 have no case. For Kennzahl 40 the 0.5 ha value of 10.8997 is about
            // three times the 20 ha value of 3.5006.
            case 40:
                if ( schlagGroesse == 0.5) { return 10.8997; }
                else if ( schlagGroesse == 1.0) { return 7.3195; }
                else if ( schlagGroesse == 2.0) { return 5.3305; }
                else if ( schlagGroesse == 5.0) { return 4.0576; }
                else if ( schlagGroesse == 10.0) { return 3.5802; }
                else if ( schlagGroesse == 20.0) { return 3.5006; }
                break;
            // Kennzahl 41 runs from 10.1837 at 0.5 ha down to 6.2057 at 20 ha.
            case 41:
                if ( schlagGroesse == 0.5) { return 10.1837; }
                else if ( schlagGroesse == 1.0) { return 8.3538; }
                else if ( schlagGroesse == 2.0) { return 7.4786; }
                else if ( schlagGroesse == 5.0) { return 6.7626; }
                else if ( schlagGroesse == 10.0) { return 6.5239; }
                else if ( schlagGroesse == 20.0) { return 6.2057; }
                break;
            // Kennzahl 42: a 2 ha field returns 9.6961 and a 5 ha field 8.4099.
            case 42:
                if ( schlagGroesse == 0.5) { return 12.4664; }
                else if ( schlagGroesse == 1.0) { return 10.6855; }
                else if ( schlagGroesse == 2.0) { return 9.6961; }
                else if ( schlagGroesse == 5.0) { return 8.4099; }
                else if ( schlagGroesse == 10.0) { return 8.0141; }
                else if ( schlagGroesse == 20.0) { return 7.9152; }
                break;
            // Kennzahl 43: a 1 ha field returns 9.6268 and a 20 ha field 7.3195.
            case 43:
                if ( schlagGroesse == 0.5) { return 11.3771; }
                else if ( schlagGroesse == 1.0) { return 9.6268; }
                else if ( schlagGroesse == 2.0) { return 8.5129; }
                else if ( schlagGroesse == 5.0) { return 7.7969; }
                else if ( schlagGroesse == 10.0) { return 7.5582; }
                else if ( schlagGroesse == 20.0) { return 7.3195; }
                break;
            // Kennzahl 44 is the first case that scales with the recovery yield. All six sizes use
            // the same factor 0.0167, so the size only has to match. With a yield of 60 the result
            // is 0.0167 * 60 = 1.002.
            case 44:
                if ( schlagGroesse == 0.5) { return (0.0167 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.0167 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.0167 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.0167 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.0167 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.0167 * bergungsErtragWert); }
                break;
            // Kennzahl 45 repeats case 44 branch for branch, so a yield of 60 again returns 1.002.
            case 45:
                if ( schlagGroesse == 0.5) { return (0.0167 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.0167 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.0167 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.0167 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.0167 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.0167 * bergungsErtragWert); }
                break;
            // Kennzahl 46 uses the factor 0.0125 for every size. A yield of 40 returns 0.5, and a
            // yield of 0 returns 0.0.
            case 46:
                if ( schlagGroesse == 0.5) { return (0.0125 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.0125 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.0125 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.0125 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.0125 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.0125 * bergungsErtragWert); }
                break;
            // Kennzahl 47 and 48 share the factor 0.0494, so a yield of 50 returns 2.47 for any of
            // the six sizes.
            case 47:
                if ( schlagGroesse == 0.5) { return (0.0494 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.0494 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.0494 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.0494 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.0494 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.0494 * bergungsErtragWert); }
                break;
            case 48:
                if ( schlagGroesse == 0.5) { return (0.0494 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.0494 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.0494 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.0494 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.0494 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.0494 * bergungsErtragWert); }
                break;
            // Kennzahl 49 uses the factor 0.0064, so a yield of 50 returns 0.32.
            case 49:
                if ( schlagGroesse == 0.5) { return (0.0064 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.0064 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.0064 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.0064 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.0064 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.0064 * bergungsErtragWert); }
                break;
            // Kennzahl 50 returns fixed numbers again and reads no yield, so a null yield does not
            // affect it. It runs from 21.7321 at 0.5 ha to 15.8936 at 20 ha.
            case 50:
                if ( schlagGroesse == 0.5) { return 21.7321; }
                else if ( schlagGroesse == 1.0) { return 20.1103; }
                else if ( schlagGroesse == 2.0) { return 18.8129; }
                else if ( schlagGroesse == 5.0) { return 17.5154; }
                else if ( schlagGroesse == 10.0) { return 16.8667; }
                else if ( schlagGroesse == 20.0) { return 15.8936; }
                break;
            // Kennzahl 51: a 1 ha field returns 21.0834 and a 10 ha field 17.5154.
            case 51:
                if ( schlagGroesse == 0.5) { return 24.6514; }
                else if ( schlagGroesse == 1.0) { return 21.0834; }
                else if ( schlagGroesse == 2.0) { return 20.1103; }
                else if ( schlagGroesse == 5.0) { return 18.4885; }
                else if ( schlagGroesse == 10.0) { return 17.5154; }
                else if ( schlagGroesse == 20.0) { return 16.5424; }
                break;
            // Kennzahl 52 and 53 agree at five sizes and differ only at 20 ha, where this case
            // returns 18.1642 and case 53 returns 17.8398.
            case 52:
                if ( schlagGroesse == 0.5) { return 24.0026; }
                else if ( schlagGroesse == 1.0) { return 22.3808; }
                else if ( schlagGroesse == 2.0) { return 20.759; }
                else if ( schlagGroesse == 5.0) { return 19.4616; }
                else if ( schlagGroesse == 10.0) { return 18.4885; }
                else if ( schlagGroesse == 20.0) { return 18.1642; }
                break;
            case 53:
                if ( schlagGroesse == 0.5) { return 24.0026; }
                else if ( schlagGroesse == 1.0) { return 22.3808; }
                else if ( schlagGroesse == 2.0) { return 20.759; }
                else if ( schlagGroesse == 5.0) { return 19.4616; }
                else if ( schlagGroesse == 10.0) { return 18.4885; }
                else if ( schlagGroesse == 20.0) { return 17.8398; }
                break;
            // Kennzahl 54 starts at 24.0026 for 0.5 ha like cases 52 and 53, then runs lower, with
            // 20.759 at 1 ha against their 22.3808.
            case 54:
                if ( schlagGroesse == 0.5) { return 24.0026; }
                else if ( schlagGroesse == 1.0) { return 20.759; }
                else if ( schlagGroesse == 2.0) { return 19.4616; }
                else if ( schlagGroesse == 5.0) { return 18.1642; }
                else if ( schlagGroesse == 10.0) { return 17.1911; }
                else if ( schlagGroesse == 20.0) { return 16.8667; }
                break;
            // Kennzahl 55 runs from 70.6432 at 0.5 ha down to 47.0954 at 20 ha.
            case 55:
                if ( schlagGroesse == 0.5) { return 70.6432; }
                else if ( schlagGroesse == 1.0) { return 61.8375; }
                else if ( schlagGroesse == 2.0) { return 58.1767; }
                else if ( schlagGroesse == 5.0) { return 52.0424; }
                else if ( schlagGroesse == 10.0) { return 49.47; }
                else if ( schlagGroesse == 20.0) { return 47.0954; }
                break;
            // Kennzahl 56 and 57 hold identical tables, from 105.9301 at 0.5 ha to 86.7347 at 20
            // ha.
            case 56:
                if ( schlagGroesse == 0.5) { return 105.9301; }
                else if ( schlagGroesse == 1.0) { return 100.2425; }
                else if ( schlagGroesse == 2.0) { return 95.9769; }
                else if ( schlagGroesse == 5.0) { return 91.0003; }
                else if ( schlagGroesse == 10.0) { return 88.8675; }
                else if ( schlagGroesse == 20.0) { return 86.7347; }
                break;
            case 57:
                if ( schlagGroesse == 0.5) { return 105.9301; }
                else if ( schlagGroesse == 1.0) { return 100.2425; }
                else if ( schlagGroesse == 2.0) { return 95.9769; }
                else if ( schlagGroesse == 5.0) { return 91.0003; }
                else if ( schlagGroesse == 10.0) { return 88.8675; }
                else if ( schlagGroesse == 20.0) { return 86.7347; }
                break;
            // Codes 58 and 59 have no case. Kennzahl 60 returns 7.5684 at 0.5 ha and 2.7132 at 20
            // ha.
            case 60:
                if ( schlagGroesse == 0.5) { return 7.5684; }
                else if ( schlagGroesse == 1.0) { return 5.4264; }
                else if ( schlagGroesse == 2.0) { return 4.1412; }
                else if ( schlagGroesse == 5.0) { return 3.2844; }
                else if ( schlagGroesse == 10.0) { return 2.9988; }
                else if ( schlagGroesse == 20.0) { return 2.7132; }
                break;
            // Kennzahl 61 changes only from 3.5006 at 0.5 ha to 2.1481 at 20 ha.
            case 61:
                if ( schlagGroesse == 0.5) { return 3.5006; }
                else if ( schlagGroesse == 1.0) { return 2.8642; }
                else if ( schlagGroesse == 2.0) { return 2.705; }
                else if ( schlagGroesse == 5.0) { return 2.4664; }
                else if ( schlagGroesse == 10.0) { return 2.3868; }
                else if ( schlagGroesse == 20.0) { return 2.1481; }
                break;
            // Kennzahl 62: a 1 ha field returns 2.3072 and a 5 ha field 1.9094.
            case 62:
                if ( schlagGroesse == 0.5) { return 2.9437; }
                else if ( schlagGroesse == 1.0) { return 2.3072; }
                else if ( schlagGroesse == 2.0) { return 2.1481; }
                else if ( schlagGroesse == 5.0) { return 1.9094; }
                else if ( schlagGroesse == 10.0) { return 1.8299; }
                else if ( schlagGroesse == 20.0) { return 1.6708; }
                break;
            // Kennzahl 63: a 2 ha field returns 2.2277 and a 20 ha field 1.5912.
            case 63:
                if ( schlagGroesse == 0.5) { return 3.5802; }
                else if ( schlagGroesse == 1.0) { return 2.705; }
                else if ( schlagGroesse == 2.0) { return 2.2277; }
                else if ( schlagGroesse == 5.0) { return 1.9094; }
                else if ( schlagGroesse == 10.0) { return 1.7503; }
                else if ( schlagGroesse == 20.0) { return 1.5912; }
                break;
            // Kennzahl 64 varies on both inputs: the factor falls with size and multiplies the
            // recovery yield. A 2 ha field with a yield of 40 returns 0.1379 * 40 = 5.516. The
            // same yield on 20 ha returns 0.1116 * 40 = 4.464.
            case 64:
                if ( schlagGroesse == 0.5) { return (0.1904 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.151 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.1379 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.1247 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.1182 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.1116 * bergungsErtragWert); }
                break;
            // Kennzahl 65 uses the first pass-count formula, (0.016 * n + 0.010) * yield / n,
            // equal to 0.016 * yield + 0.010 * yield / n. With n = 2 and a yield of 40 it gives
            // (0.032 + 0.010) * 40 / 2 = 0.84, and with n = 1 it gives 1.04. The size does not
            // enter the result; it only has to be one of the six.
            case 65:
                if ( schlagGroesse == 0.5) { return ((0.016 * arbeitsGaengeGesamt + 0.010) * bergungsErtrag / arbeitsGaengeGesamt); }
                else if ( schlagGroesse == 1.0) { return ((0.016 * arbeitsGaengeGesamt + 0.010) * bergungsErtrag / arbeitsGaengeGesamt); }
                else if ( schlagGroesse == 2.0) { return ((0.016 * arbeitsGaengeGesamt + 0.010) * bergungsErtrag / arbeitsGaengeGesamt); }
                else if ( schlagGroesse == 5.0) { return ((0.016 * arbeitsGaengeGesamt + 0.010) * bergungsErtrag / arbeitsGaengeGesamt); }
                else if ( schlagGroesse == 10.0) { return ((0.016 * arbeitsGaengeGesamt + 0.010) * bergungsErtrag / arbeitsGaengeGesamt); }
                else if ( schlagGroesse == 20.0) { return ((0.016 * arbeitsGaengeGesamt + 0.010) * bergungsErtrag / arbeitsGaengeGesamt); }
                break;
            // Kennzahl 66: a 1 ha field with a yield of 50 returns 0.0286 * 50 = 1.43.
            case 66:
                if ( schlagGroesse == 0.5) { return (0.0361 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.0286 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.0261 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.0236 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.0224 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.0212 * bergungsErtragWert); }
                break;
            // Kennzahl 67 uses (0.024 * n + 0.045) * yield / n. With n = 2 and a yield of 40 this
            // is 0.96 + 0.045 * 40 / 2 = 0.96 + 0.9 = 1.86. With n = 1 it is 2.76. With the
            // substitute count from the guard it falls to about 0.96.
            case 67:
                if ( schlagGroesse == 0.5) { return ((0.024 * arbeitsGaengeGesamt + 0.045)* bergungsErtrag / arbeitsGaengeGesamt); }
                else if ( schlagGroesse == 1.0) { return ((0.024 * arbeitsGaengeGesamt + 0.045)* bergungsErtrag / arbeitsGaengeGesamt); }
                else if ( schlagGroesse == 2.0) { return ((0.024 * arbeitsGaengeGesamt + 0.045)* bergungsErtrag / arbeitsGaengeGesamt); }
                else if ( schlagGroesse == 5.0) { return ((0.024 * arbeitsGaengeGesamt + 0.045)* bergungsErtrag / arbeitsGaengeGesamt); }
                else if ( schlagGroesse == 10.0) { return ((0.024 * arbeitsGaengeGesamt + 0.045)* bergungsErtrag / arbeitsGaengeGesamt); }
                else if ( schlagGroesse == 20.0) { return ((0.024 * arbeitsGaengeGesamt + 0.045)* bergungsErtrag / arbeitsGaengeGesamt); }
                break;
            // Kennzahl 68 uses the factor 0.0425 at every size, so a yield of 40 returns 1.7.
            case 68:
                if ( schlagGroesse == 0.5) { return (0.0425 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.0425 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.0425 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.0425 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.0425 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.0425 * bergungsErtragWert); }
                break;
            // Kennzahl 69 uses the factor 0.1801 at every size, so a yield of 10 returns 1.801.
            case 69:
                if ( schlagGroesse == 0.5) { return (0.1801 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.1801 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.1801 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.1801 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.1801 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.1801 * bergungsErtragWert); }
                break;
            // Kennzahl 70 uses the factor 0.0685 at every size, so a yield of 20 returns 1.37.
            case 70:
                if ( schlagGroesse == 0.5) { return (0.0685 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.0685 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.0685 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.0685 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.0685 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.0685 * bergungsErtragWert); }
                break;
            // Kennzahl 71 uses the factor 0.060 at every size, so a yield of 25 returns 1.5; codes
            // 72 to 79 have no case.
            case 71:
                if ( schlagGroesse == 0.5) { return (0.060 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.060 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.060 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.060 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.060 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.060 * bergungsErtragWert); }
                break;
            // Kennzahl 80 reads the straw yield, not the recovery yield. A 0.5 ha field with a
            // straw yield of 30 returns 0.1142 * 30 = 3.426. The 10 and 20 ha branches share the
            // factor 0.0757.
            case 80:
                if ( schlagGroesse == 0.5) { return (0.1142 * strohErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.1000 * strohErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.090 * strohErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.0814 * strohErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.0757 * strohErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.0757 * strohErtragWert); }
                break;
            // Kennzahl 81: a 1 ha field with a straw yield of 50 returns 0.1999 * 50 = 9.995; 2
            // and 5 ha share the factor 0.1514.
            case 81:
                if ( schlagGroesse == 0.5) { return (0.3275 * strohErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.1999 * strohErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.1514 * strohErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.1514 * strohErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.1534 * strohErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.1563 * strohErtragWert); }
                break;
            // Kennzahl 82 uses the factor 0.1039 at every size, so a straw yield of 40 returns
            // 4.156.
            case 82:
                if ( schlagGroesse == 0.5) { return (0.1039 * strohErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.1039 * strohErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.1039 * strohErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.1039 * strohErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.1039 * strohErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.1039 * strohErtragWert); }
                break;
            // Codes 83 to 89 have no case. Kennzahl 90 repeats case 15's six values exactly.
            case 90:
                if ( schlagGroesse == 0.5) { return 14.5656; }
                else if ( schlagGroesse == 1.0) { return 10.2816; }
                else if ( schlagGroesse == 2.0) { return 8.4252; }
                else if ( schlagGroesse == 5.0) { return 6.5688; }
                else if ( schlagGroesse == 10.0) { return 5.712; }
                else if ( schlagGroesse == 20.0) { return 5.4264; }
                break;
            // Kennzahl 91: a 5 ha field returns 10.7845 and a 10 ha field 10.6855.
            case 91:
                if ( schlagGroesse == 0.5) { return 15.3357; }
                else if ( schlagGroesse == 1.0) { return 13.0601; }
                else if ( schlagGroesse == 2.0) { return 11.7739; }
                else if ( schlagGroesse == 5.0) { return 10.7845; }
                else if ( schlagGroesse == 10.0) { return 10.6855; }
                else if ( schlagGroesse == 20.0) { return 10.0919; }
                break;
            // Kennzahl 92 returns 3.4211 at every listed size. Because of the exact size tests, a
            // size outside the six still throws.
            case 92:
                if ( schlagGroesse == 0.5) { return 3.4211; }
                else if ( schlagGroesse == 1.0) { return 3.4211; }
                else if ( schlagGroesse == 2.0) { return 3.4211; }
                else if ( schlagGroesse == 5.0) { return 3.4211; }
                else if ( schlagGroesse == 10.0) { return 3.4211; }
                else if ( schlagGroesse == 20.0) { return 3.4211; }
                break;
            // Kennzahl 93 returns 3.1601 at every listed size, with the same exact-size rule.
            case 93:
                if ( schlagGroesse == 0.5) { return 3.1601; }
                else if ( schlagGroesse == 1.0) { return 3.1601; }
                else if ( schlagGroesse == 2.0) { return 3.1601; }
                else if ( schlagGroesse == 5.0) { return 3.1601; }
                else if ( schlagGroesse == 10.0) { return 3.1601; }
                else if ( schlagGroesse == 20.0) { return 3.1601; }
                break;
            // Codes 94 to 159 have no case. Kennzahl 160 multiplies the recovery yield by 0.0622,
            // the same factor as case 303, so a yield of 50 returns 3.11.
            case 160:
                if ( schlagGroesse == 0.5) { return (0.0622 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.0622 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.0622 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.0622 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.0622 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.0622 * bergungsErtragWert); }
                break;
            // Kennzahl 161 is case 65's formula times 0.80. With n = 2 and a yield of 40 it gives
            // 0.84 * 0.80 = 0.672. With n = 1 it gives 1.04 * 0.80 = 0.832.
            case 161:
                if ( schlagGroesse == 0.5) { return ((0.016 * arbeitsGaengeGesamt + 0.010) * bergungsErtrag * 0.80 / arbeitsGaengeGesamt); }
                else if ( schlagGroesse == 1.0) { return ((0.016 * arbeitsGaengeGesamt + 0.010) * bergungsErtrag * 0.80 / arbeitsGaengeGesamt); }
                else if ( schlagGroesse == 2.0) { return ((0.016 * arbeitsGaengeGesamt + 0.010) * bergungsErtrag * 0.80 / arbeitsGaengeGesamt); }
                else if ( schlagGroesse == 5.0) { return ((0.016 * arbeitsGaengeGesamt + 0.010) * bergungsErtrag * 0.80 / arbeitsGaengeGesamt); }
                else if ( schlagGroesse == 10.0) { return ((0.016 * arbeitsGaengeGesamt + 0.010) * bergungsErtrag * 0.80 / arbeitsGaengeGesamt); }
                else if ( schlagGroesse == 20.0) { return ((0.016 * arbeitsGaengeGesamt + 0.010) * bergungsErtrag * 0.80 / arbeitsGaengeGesamt); }
                break;
            // Kennzahl 170 with a yield of 40 returns 0.1019 * 40 = 4.076 at 0.5 ha and 0.0425 *
            // 40 = 1.7 at 20 ha.
            case 170:
                if ( schlagGroesse == 0.5) { return (0.1019 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.0722 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.0683 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.0594 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.0564 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.0425 * bergungsErtragWert); }
                break;
            // Kennzahl 171: a 5 ha field with a yield of 30 returns 0.0676 * 30 = 2.028.
            case 171:
                if ( schlagGroesse == 0.5) { return (0.1313 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.0915 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.0804 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.0676 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.0636 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.0517 * bergungsErtragWert); }
                break;
            // Kennzahl 172 uses the factor 0.1167 at every size, so a yield of 20 returns 2.334.
            case 172:
                if ( schlagGroesse == 0.5) { return (0.1167 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.1167 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.1167 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.1167 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.1167 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.1167 * bergungsErtragWert); }
                break;
            // Kennzahl 173 uses the factor 0.0524 at every size, so a yield of 50 returns 2.62.
            case 173:
                if ( schlagGroesse == 0.5) { return (0.0524 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.0524 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.0524 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.0524 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.0524 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.0524 * bergungsErtragWert); }
                break;
            // Kennzahl 180: a 0.5 ha field with a yield of 35 returns 0.1057 * 35 = 3.6995.
            case 180:
                if ( schlagGroesse == 0.5) { return (0.1057 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.0685 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.0557 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.0428 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.0357 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.0343 * bergungsErtragWert); }
                break;
            // Kennzahl 181: a 10 ha field with a yield of 40 returns 0.0525 * 40 = 2.1.
            case 181:
                if ( schlagGroesse == 0.5) { return (0.1154 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.0819 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.0676 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.0565 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.0525 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.0509 * bergungsErtragWert); }
                break;
            // Kennzahl 182 uses the factor 0.1069 at every size, so a yield of 10 returns 1.069.
            case 182:
                if ( schlagGroesse == 0.5) { return (0.1069 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.1069 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.1069 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.1069 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.1069 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.1069 * bergungsErtragWert); }
                break;
            // Kennzahl 183 uses the factor 0.0406 at every size, so a yield of 50 returns 2.03.
            case 183:
                if ( schlagGroesse == 0.5) { return (0.0406 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.0406 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.0406 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.0406 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.0406 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.0406 * bergungsErtragWert); }
                break;
            // Kennzahl 190: a 2 ha field with a yield of 60 returns 0.0939 * 60 = 5.634.
            case 190:
                if ( schlagGroesse == 0.5) { return (0.1138 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.1042 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.0939 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.0867 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.0827 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.0819 * bergungsErtragWert); }
                break;
            // Kennzahl 191 uses its largest factor, 0.5897, at 0.5 ha, so a yield of 10 returns
            // 5.897 there and 2.444 on a 5 ha field.
            case 191:
                if ( schlagGroesse == 0.5) { return (0.5897 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.3690 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.2701 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.2444 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.2483 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.2513 * bergungsErtragWert); }
                break;
            // Kennzahl 192 uses the factor 0.1672 at every size, so a yield of 25 returns 4.18.
            case 192:
                if ( schlagGroesse == 0.5) { return (0.1672 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.1672 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.1672 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.1672 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.1672 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.1672 * bergungsErtragWert); }
                break;
            // Codes 193 and 194 have no case. Kennzahl 195: a 1 ha field with a yield of 20
            // returns 0.1428 * 20 = 2.856.
            case 195:
                if ( schlagGroesse == 0.5) { return (0.1742 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.1428 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.1242 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.1114 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.1057 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.1042 * bergungsErtragWert); }
                break;
            // Kennzahl 196 shares the factor 0.1494 at 5 and 10 ha, so a yield of 10 returns 1.494
            // for either.
            case 196:
                if ( schlagGroesse == 0.5) { return (0.5274 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.3057 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.1959 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.1494 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.1494 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.1514 * bergungsErtragWert); }
                break;
            // Kennzahl 197 uses the factor 0.0910 at every size, so a yield of 30 returns 2.73.
            case 197:
                if ( schlagGroesse == 0.5) { return (0.0910 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.0910 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.0910 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.0910 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.0910 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.0910 * bergungsErtragWert); }
                break;
            // Kennzahl 198: a 0.5 ha field with a yield of 20 returns 0.3136 * 20 = 6.272; 5 and
            // 10 ha share the factor 0.2454.
            case 198:
                if ( schlagGroesse == 0.5) { return (0.3136 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.2760 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.2572 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.2454 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.2454 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.2543 * bergungsErtragWert); }
                break;
            // The factor 0.0 gives 0.0 for any finite yield. The multiplication still unboxes
            // bergungsErtragWert, though, so a null yield throws here even though the product
            // would be zero.
            case 199:
                if ( schlagGroesse == 0.5) { return (0.0 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.0 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.0 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.0 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.0 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.0 * bergungsErtragWert); }
                break;
            // Kennzahl 214 runs from 159.3923 at 0.5 ha down to 114.3746 at 20 ha.
            case 214:
                if ( schlagGroesse == 0.5) { return 159.3923; }
                else if ( schlagGroesse == 1.0) { return 143.1662; }
                else if ( schlagGroesse == 2.0) { return 132.0849; }
                else if ( schlagGroesse == 5.0) { return 122.3888; }
                else if ( schlagGroesse == 10.0) { return 119.1238; }
                else if ( schlagGroesse == 20.0) { return 114.3746; }
                break;
            // Kennzahl 296: a 2 ha field returns 7.0013 and a 20 ha field 5.7283.
            case 296:
                if ( schlagGroesse == 0.5) { return 9.0698; }
                else if ( schlagGroesse == 1.0) { return 7.8764; }
                else if ( schlagGroesse == 2.0) { return 7.0013; }
                else if ( schlagGroesse == 5.0) { return 6.2852; }
                else if ( schlagGroesse == 10.0) { return 5.8874; }
                else if ( schlagGroesse == 20.0) { return 5.7283; }
                break;
            // Kennzahl 297 runs from 86.241 at 0.5 ha down to 58.14 at 20 ha.
            case 297:
                if ( schlagGroesse == 0.5) { return 86.241; }
                else if ( schlagGroesse == 1.0) { return 75.0006; }
                else if ( schlagGroesse == 2.0) { return 69.1866; }
                else if ( schlagGroesse == 5.0) { return 62.985; }
                else if ( schlagGroesse == 10.0) { return 59.4966; }
                else if ( schlagGroesse == 20.0) { return 58.14; }
                break;
            // Kennzahl 300: a 5 ha field with a yield of 50 returns 0.1097 * 50 = 5.485.
            case 300:
                if ( schlagGroesse == 0.5) { return (0.1759 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.1414 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.1238 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.1097 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.1009 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.0922 * bergungsErtragWert); }
                break;
            // Kennzahl 301 uses (0.010 * n + 0.027) * yield / n. With n = 3 and a yield of 30 this
            // is 0.3 + 0.027 * 30 / 3 = 0.57. When the guard substitutes the count, it is about
            // 0.010 * 30 = 0.3.
            case 301:
                if ( schlagGroesse == 0.5) { return ((0.010 * arbeitsGaengeGesamt + 0.027) * bergungsErtrag / arbeitsGaengeGesamt); }
                else if ( schlagGroesse == 1.0) { return ((0.010 * arbeitsGaengeGesamt + 0.027) * bergungsErtrag / arbeitsGaengeGesamt); }
                else if ( schlagGroesse == 2.0) { return ((0.010 * arbeitsGaengeGesamt + 0.027) * bergungsErtrag / arbeitsGaengeGesamt); }
                else if ( schlagGroesse == 5.0) { return ((0.010 * arbeitsGaengeGesamt + 0.027) * bergungsErtrag / arbeitsGaengeGesamt); }
                else if ( schlagGroesse == 10.0) { return ((0.010 * arbeitsGaengeGesamt + 0.027) * bergungsErtrag / arbeitsGaengeGesamt); }
                else if ( schlagGroesse == 20.0) { return ((0.010 * arbeitsGaengeGesamt + 0.027) * bergungsErtrag / arbeitsGaengeGesamt); }
                break;
            // Kennzahl 302: a 20 ha field with a yield of 40 returns 0.0134 * 40 = 0.536.
            case 302:
                if ( schlagGroesse == 0.5) { return (0.0255 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.0205 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.0180 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.0159 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.0146 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.0134 * bergungsErtragWert); }
                break;
            // Kennzahl 303 uses the same factor 0.0622 as case 160, so a yield of 50 again returns
            // 3.11.
            case 303:
                if ( schlagGroesse == 0.5) { return (0.0622 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.0622 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.0622 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.0622 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.0622 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.0622 * bergungsErtragWert); }
                break;
            // Kennzahl 304 is case 301's formula times 0.80, so n = 3 and a yield of 30 return
            // 0.57 * 0.80 = 0.456.
            case 304:
                if ( schlagGroesse == 0.5) { return ((0.010 * arbeitsGaengeGesamt + 0.027) * bergungsErtrag * 0.80 / arbeitsGaengeGesamt); }
                else if ( schlagGroesse == 1.0) { return ((0.010 * arbeitsGaengeGesamt + 0.027) * bergungsErtrag * 0.80 / arbeitsGaengeGesamt); }
                else if ( schlagGroesse == 2.0) { return ((0.010 * arbeitsGaengeGesamt + 0.027) * bergungsErtrag * 0.80 / arbeitsGaengeGesamt); }
                else if ( schlagGroesse == 5.0) { return ((0.010 * arbeitsGaengeGesamt + 0.027) * bergungsErtrag * 0.80 / arbeitsGaengeGesamt); }
                else if ( schlagGroesse == 10.0) { return ((0.010 * arbeitsGaengeGesamt + 0.027) * bergungsErtrag * 0.80 / arbeitsGaengeGesamt); }
                else if ( schlagGroesse == 20.0) { return ((0.010 * arbeitsGaengeGesamt + 0.027) * bergungsErtrag * 0.80 / arbeitsGaengeGesamt); }
                break;
            // Kennzahl 321 falls by exactly 3.825 per step, from 45.9 at 0.5 ha to 30.6 at 10 ha,
            // and stays at 30.6 for 20 ha.
            case 321:
                if ( schlagGroesse == 0.5) { return 45.9; }
                else if ( schlagGroesse == 1.0) { return 42.075; }
                else if ( schlagGroesse == 2.0) { return 38.25; }
                else if ( schlagGroesse == 5.0) { return 34.425; }
                else if ( schlagGroesse == 10.0) { return 30.6; }
                else if ( schlagGroesse == 20.0) { return 30.6; }
                break;
            // Kennzahl 322: a 1 ha field returns 15.5652 and a 20 ha field 9.5676.
            case 322:
                if ( schlagGroesse == 0.5) { return 22.5624; }
                else if ( schlagGroesse == 1.0) { return 15.5652; }
                else if ( schlagGroesse == 2.0) { return 12.2808; }
                else if ( schlagGroesse == 5.0) { return 10.4244; }
                else if ( schlagGroesse == 10.0) { return 9.8532; }
                else if ( schlagGroesse == 20.0) { return 9.5676; }
                break;
            // Kennzahl 323 runs from 10.661 at 0.5 ha down to 2.2277 at 20 ha.
            case 323:
                if ( schlagGroesse == 0.5) { return 10.661; }
                else if ( schlagGroesse == 1.0) { return 6.3648; }
                else if ( schlagGroesse == 2.0) { return 4.2167; }
                else if ( schlagGroesse == 5.0) { return 2.9437; }
                else if ( schlagGroesse == 10.0) { return 2.4664; }
                else if ( schlagGroesse == 20.0) { return 2.2277; }
                break;
            // Kennzahl 324: a 2 ha field returns 10.4224 and a 10 ha field 9.1494.
            case 324:
                if ( schlagGroesse == 0.5) { return 16.0711; }
                else if ( schlagGroesse == 1.0) { return 12.1727; }
                else if ( schlagGroesse == 2.0) { return 10.4224; }
                else if ( schlagGroesse == 5.0) { return 9.3881; }
                else if ( schlagGroesse == 10.0) { return 9.1494; }
                else if ( schlagGroesse == 20.0) { return 8.9903; }
                break;
            // Kennzahl 325 returns 185.0525 at every listed size; sizes outside the six still
            // throw.
            case 325:
                if ( schlagGroesse == 0.5) { return 185.0525; }
                else if ( schlagGroesse == 1.0) { return 185.0525; }
                else if ( schlagGroesse == 2.0) { return 185.0525; }
                else if ( schlagGroesse == 5.0) { return 185.0525; }
                else if ( schlagGroesse == 10.0) { return 185.0525; }
                else if ( schlagGroesse == 20.0) { return 185.0525; }
                break;
            // Kennzahl 326 returns 172.6452 at every listed size.
            case 326:
                if ( schlagGroesse == 0.5) { return 172.6452; }
                else if ( schlagGroesse == 1.0) { return 172.6452; }
                else if ( schlagGroesse == 2.0) { return 172.6452; }
                else if ( schlagGroesse == 5.0) { return 172.6452; }
                else if ( schlagGroesse == 10.0) { return 172.6452; }
                else if ( schlagGroesse == 20.0) { return 172.6452; }
                break;
            // Kennzahl 327 holds the largest fixed values in the switch, 447.2333 at 0.5 ha and
            // 380.0928 at 20 ha.
            case 327:
                if ( schlagGroesse == 0.5) { return 447.2333; }
                else if ( schlagGroesse == 1.0) { return 415.0502; }
                else if ( schlagGroesse == 2.0) { return 393.9648; }
                else if ( schlagGroesse == 5.0) { return 384.5318; }
                else if ( schlagGroesse == 10.0) { return 382.8672; }
                else if ( schlagGroesse == 20.0) { return 380.0928; }
                break;
            // Codes 328 to 399 have no case. Kennzahl 400 returns 55.692 at every listed size.
            case 400:
                if ( schlagGroesse == 0.5) { return 55.692; }
                else if ( schlagGroesse == 1.0) { return 55.692; }
                else if ( schlagGroesse == 2.0) { return 55.692; }
                else if ( schlagGroesse == 5.0) { return 55.692; }
                else if ( schlagGroesse == 10.0) { return 55.692; }
                else if ( schlagGroesse == 20.0) { return 55.692; }
                break;
            // Kennzahl 401 and 402 hold identical tables, from 6.9258 at 0.5 ha to 0.4947 at 20
            // ha, about a fourteenth of the smallest-field value.
            case 401:
                if ( schlagGroesse == 0.5) { return 6.9258; }
                else if ( schlagGroesse == 1.0) { return 3.7597; }
                else if ( schlagGroesse == 2.0) { return 2.0777; }
                else if ( schlagGroesse == 5.0) { return 1.1873; }
                else if ( schlagGroesse == 10.0) { return 0.7915; }
                else if ( schlagGroesse == 20.0) { return 0.4947; }
                break;
            case 402:
                if ( schlagGroesse == 0.5) { return 6.9258; }
                else if ( schlagGroesse == 1.0) { return 3.7597; }
                else if ( schlagGroesse == 2.0) { return 2.0777; }
                else if ( schlagGroesse == 5.0) { return 1.1873; }
                else if ( schlagGroesse == 10.0) { return 0.7915; }
                else if ( schlagGroesse == 20.0) { return 0.4947; }
                break;
            // Kennzahl 403: a 1 ha field returns 5.4896 and a 20 ha field 2.8642.
            case 403:
                if ( schlagGroesse == 0.5) { return 8.2742; }
                else if ( schlagGroesse == 1.0) { return 5.4896; }
                else if ( schlagGroesse == 2.0) { return 4.4554; }
                else if ( schlagGroesse == 5.0) { return 3.6598; }
                else if ( schlagGroesse == 10.0) { return 3.4211; }
                else if ( schlagGroesse == 20.0) { return 2.8642; }
                break;
            // Kennzahl 404 returns 56.049 at every listed size.
            case 404:
                if ( schlagGroesse == 0.5) { return 56.049; }
                else if ( schlagGroesse == 1.0) { return 56.049; }
                else if ( schlagGroesse == 2.0) { return 56.049; }
                else if ( schlagGroesse == 5.0) { return 56.049; }
                else if ( schlagGroesse == 10.0) { return 56.049; }
                else if ( schlagGroesse == 20.0) { return 56.049; }
                break;
            // Kennzahl 405 returns 12.0707 for both 2 and 5 ha; 0.5 ha returns 26.2191.
            case 405:
                if ( schlagGroesse == 0.5) { return 26.2191; }
                else if ( schlagGroesse == 1.0) { return 16.0283; }
                else if ( schlagGroesse == 2.0) { return 12.0707; }
                else if ( schlagGroesse == 5.0) { return 12.0707; }
                else if ( schlagGroesse == 10.0) { return 12.2686; }
                else if ( schlagGroesse == 20.0) { return 12.4664; }
                break;
            // Kennzahl 406 returns 8.311 at every listed size.
            case 406:
                if ( schlagGroesse == 0.5) { return 8.311; }
                else if ( schlagGroesse == 1.0) { return 8.311; }
                else if ( schlagGroesse == 2.0) { return 8.311; }
                else if ( schlagGroesse == 5.0) { return 8.311; }
                else if ( schlagGroesse == 10.0) { return 8.311; }
                else if ( schlagGroesse == 20.0) { return 8.311; }
                break;
            // Kennzahl 407 runs from 16.424 at 0.5 ha to 8.6078 at 20 ha.
            case 407:
                if ( schlagGroesse == 0.5) { return 16.424; }
                else if ( schlagGroesse == 1.0) { return 13.0601; }
                else if ( schlagGroesse == 2.0) { return 11.2792; }
                else if ( schlagGroesse == 5.0) { return 9.3993; }
                else if ( schlagGroesse == 10.0) { return 8.8057; }
                else if ( schlagGroesse == 20.0) { return 8.6078; }
                break;
            // Kennzahl 408: a 2 ha field returns 13.159 and a 10 ha field 11.0813.
            case 408:
                if ( schlagGroesse == 0.5) { return 19.9859; }
                else if ( schlagGroesse == 1.0) { return 15.5336; }
                else if ( schlagGroesse == 2.0) { return 13.159; }
                else if ( schlagGroesse == 5.0) { return 11.6749; }
                else if ( schlagGroesse == 10.0) { return 11.0813; }
                else if ( schlagGroesse == 20.0) { return 10.7845; }
                break;
            // Each Kennzahl from 500 to 520 returns one fixed number for all six sizes, here 21.6.
            // A 3 ha field still throws, because the size tests stay exact.
            case 500:
                if ( schlagGroesse == 0.5) { return 21.6; }
                else if ( schlagGroesse == 1.0) { return 21.6; }
                else if ( schlagGroesse == 2.0) { return 21.6; }
                else if ( schlagGroesse == 5.0) { return 21.6; }
                else if ( schlagGroesse == 10.0) { return 21.6; }
                else if ( schlagGroesse == 20.0) { return 21.6; }
                break;
            // Kennzahl 501 returns 24.0 at every listed size.
            case 501:
                if ( schlagGroesse == 0.5) { return 24.0; }
                else if ( schlagGroesse == 1.0) { return 24.0; }
                else if ( schlagGroesse == 2.0) { return 24.0; }
                else if ( schlagGroesse == 5.0) { return 24.0; }
                else if ( schlagGroesse == 10.0) { return 24.0; }
                else if ( schlagGroesse == 20.0) { return 24.0; }
                break;
            // Kennzahl 502 returns 15.0, the same value as case 513.
            case 502:
                if ( schlagGroesse == 0.5) { return 15.0; }
                else if ( schlagGroesse == 1.0) { return 15.0; }
                else if ( schlagGroesse == 2.0) { return 15.0; }
                else if ( schlagGroesse == 5.0) { return 15.0; }
                else if ( schlagGroesse == 10.0) { return 15.0; }
                else if ( schlagGroesse == 20.0) { return 15.0; }
                break;
            case 503:
                if ( schlagGroesse == 0.5) { return 27.2; }
                else if ( schlagGroesse == 1.0) { return 27.2; }
                else if ( schlagGroesse == 2.0) { return 27.2; }
                else if ( schlagGroesse == 5.0) { return 27.2; }
                else if ( schlagGroesse == 10.0) { return 27.2; }
                else if ( schlagGroesse == 20.0) { return 27.2; }
                break;
            case 504:
                if ( schlagGroesse == 0.5) { return 13.8; }
                else if ( schlagGroesse == 1.0) { return 13.8; }
                else if ( schlagGroesse == 2.0) { return 13.8; }
                else if ( schlagGroesse == 5.0) { return 13.8; }
                else if ( schlagGroesse == 10.0) { return 13.8; }
                else if ( schlagGroesse == 20.0) { return 13.8; }
                break;
            case 505:
                if ( schlagGroesse == 0.5) { return 10.8; }
                else if ( schlagGroesse == 1.0) { return 10.8; }
                else if ( schlagGroesse == 2.0) { return 10.8; }
                else if ( schlagGroesse == 5.0) { return 10.8; }
                else if ( schlagGroesse == 10.0) { return 10.8; }
                else if ( schlagGroesse == 20.0) { return 10.8; }
                break;
            case 506:
                if ( schlagGroesse == 0.5) { return 7.2; }
                else if ( schlagGroesse == 1.0) { return 7.2; }
                else if ( schlagGroesse == 2.0) { return 7.2; }
                else if ( schlagGroesse == 5.0) { return 7.2; }
                else if ( schlagGroesse == 10.0) { return 7.2; }
                else if ( schlagGroesse == 20.0) { return 7.2; }
                break;
            case 507:
                if ( schlagGroesse == 0.5) { return 16.5; }
                else if ( schlagGroesse == 1.0) { return 16.5; }
                else if ( schlagGroesse == 2.0) { return 16.5; }
                else if ( schlagGroesse == 5.0) { return 16.5; }
                else if ( schlagGroesse == 10.0) { return 16.5; }
                else if ( schlagGroesse == 20.0) { return 16.5; }
                break;
            case 508:
                if ( schlagGroesse == 0.5) { return 7.5; }
                else if ( schlagGroesse == 1.0) { return 7.5; }
                else if ( schlagGroesse == 2.0) { return 7.5; }
                else if ( schlagGroesse == 5.0) { return 7.5; }
                else if ( schlagGroesse == 10.0) { return 7.5; }
                else if ( schlagGroesse == 20.0) { return 7.5; }
                break;
            case 509:
                if ( schlagGroesse == 0.5) { return 7.6; }
                else if ( schlagGroesse == 1.0) { return 7.6; }
                else if ( schlagGroesse == 2.0) { return 7.6; }
                else if ( schlagGroesse == 5.0) { return 7.6; }
                else if ( schlagGroesse == 10.0) { return 7.6; }
                else if ( schlagGroesse == 20.0) { return 7.6; }
                break;
            case 510:
                if ( schlagGroesse == 0.5) { return 5.1; }
                else if ( schlagGroesse == 1.0) { return 5.1; }
                else if ( schlagGroesse == 2.0) { return 5.1; }
                else if ( schlagGroesse == 5.0) { return 5.1; }
                else if ( schlagGroesse == 10.0) { return 5.1; }
                else if ( schlagGroesse == 20.0) { return 5.1; }
                break;
            case 511:
                if ( schlagGroesse == 0.5) { return 2.1; }
                else if ( schlagGroesse == 1.0) { return 2.1; }
                else if ( schlagGroesse == 2.0) { return 2.1; }
                else if ( schlagGroesse == 5.0) { return 2.1; }
                else if ( schlagGroesse == 10.0) { return 2.1; }
                else if ( schlagGroesse == 20.0) { return 2.1; }
                break;
            case 512:
                if ( schlagGroesse == 0.5) { return 16.8; }
                else if ( schlagGroesse == 1.0) { return 16.8; }
                else if ( schlagGroesse == 2.0) { return 16.8; }
                else if ( schlagGroesse == 5.0) { return 16.8; }
                else if ( schlagGroesse == 10.0) { return 16.8; }
                else if ( schlagGroesse == 20.0) { return 16.8; }
                break;
            case 513:
                if ( schlagGroesse == 0.5) { return 15.0; }
                else if ( schlagGroesse == 1.0) { return 15.0; }
                else if ( schlagGroesse == 2.0) { return 15.0; }
                else if ( schlagGroesse == 5.0) { return 15.0; }
                else if ( schlagGroesse == 10.0) { return 15.0; }
                else if ( schlagGroesse == 20.0) { return 15.0; }
                break;
            // Kennzahl 514 returns 100.0 at every listed size.
            case 514:
                if ( schlagGroesse == 0.5) { return 100.0; }
                else if ( schlagGroesse == 1.0) { return 100.0; }
                else if ( schlagGroesse == 2.0) { return 100.0; }
                else if ( schlagGroesse == 5.0) { return 100.0; }
                else if ( schlagGroesse == 10.0) { return 100.0; }
                else if ( schlagGroesse == 20.0) { return 100.0; }
                break;
            // Kennzahl 515, like 516 and 517, returns 0.0 at a listed size and throws at any other
            // size. A zero result therefore still requires a valid size.
            case 515:
                if ( schlagGroesse == 0.5) { return 0.0; }
                else if ( schlagGroesse == 1.0) { return 0.0; }
                else if ( schlagGroesse == 2.0) { return 0.0; }
                else if ( schlagGroesse == 5.0) { return 0.0; }
                else if ( schlagGroesse == 10.0) { return 0.0; }
                else if ( schlagGroesse == 20.0) { return 0.0; }
                break;
            case 516:
                if ( schlagGroesse == 0.5) { return 0.0; }
                else if ( schlagGroesse == 1.0) { return 0.0; }
                else if ( schlagGroesse == 2.0) { return 0.0; }
                else if ( schlagGroesse == 5.0) { return 0.0; }
                else if ( schlagGroesse == 10.0) { return 0.0; }
                else if ( schlagGroesse == 20.0) { return 0.0; }
                break;
            case 517:
                if ( schlagGroesse == 0.5) { return 0.0; }
                else if ( schlagGroesse == 1.0) { return 0.0; }
                else if ( schlagGroesse == 2.0) { return 0.0; }
                else if ( schlagGroesse == 5.0) { return 0.0; }
                else if ( schlagGroesse == 10.0) { return 0.0; }
                else if ( schlagGroesse == 20.0) { return 0.0; }
                break;
            // Kennzahl 518 returns 30.0 at every listed size.
            case 518:
                if ( schlagGroesse == 0.5) { return 30.0; }
                else if ( schlagGroesse == 1.0) { return 30.0; }
                else if ( schlagGroesse == 2.0) { return 30.0; }
                else if ( schlagGroesse == 5.0) { return 30.0; }
                else if ( schlagGroesse == 10.0) { return 30.0; }
                else if ( schlagGroesse == 20.0) { return 30.0; }
                break;
            // Kennzahl 519 returns 7.2, the same value as case 506.
            case 519:
                if ( schlagGroesse == 0.5) { return 7.2; }
                else if ( schlagGroesse == 1.0) { return 7.2; }
                else if ( schlagGroesse == 2.0) { return 7.2; }
                else if ( schlagGroesse == 5.0) { return 7.2; }
                else if ( schlagGroesse == 10.0) { return 7.2; }
                else if ( schlagGroesse == 20.0) { return 7.2; }
                break;
            // Kennzahl 520 returns 13.6 at every listed size; codes 521 to 600 have no case.
            case 520:
                if ( schlagGroesse == 0.5) { return 13.6; }
                else if ( schlagGroesse == 1.0) { return 13.6; }
                else if ( schlagGroesse == 2.0) { return 13.6; }
                else if ( schlagGroesse == 5.0) { return 13.6; }
                else if ( schlagGroesse == 10.0) { return 13.6; }
                else if ( schlagGroesse == 20.0) { return 13.6; }
                break;
            // Each Kennzahl from 601 to 610 returns one small fixed number for all six sizes, here
            // 0.5307.
            case 601:
                if ( schlagGroesse == 0.5) { return 0.5307; }
                else if ( schlagGroesse == 1.0) { return 0.5307; }
                else if ( schlagGroesse == 2.0) { return 0.5307; }
                else if ( schlagGroesse == 5.0) { return 0.5307; }
                else if ( schlagGroesse == 10.0) { return 0.5307; }
                else if ( schlagGroesse == 20.0) { return 0.5307; }
                break;
            case 602:
                if ( schlagGroesse == 0.5) { return 1.3263; }
                else if ( schlagGroesse == 1.0) { return 1.3263; }
                else if ( schlagGroesse == 2.0) { return 1.3263; }
                else if ( schlagGroesse == 5.0) { return 1.3263; }
                else if ( schlagGroesse == 10.0) { return 1.3263; }
                else if ( schlagGroesse == 20.0) { return 1.3263; }
                break;
            case 603:
                if ( schlagGroesse == 0.5) { return 2.4863; }
                else if ( schlagGroesse == 1.0) { return 2.4863; }
                else if ( schlagGroesse == 2.0) { return 2.4863; }
                else if ( schlagGroesse == 5.0) { return 2.4863; }
                else if ( schlagGroesse == 10.0) { return 2.4863; }
                else if ( schlagGroesse == 20.0) { return 2.4863; }
                break;
            // Kennzahl 604 returns 0.0 at every listed size.
            case 604:
                if ( schlagGroesse == 0.5) { return 0.0; }
                else if ( schlagGroesse == 1.0) { return 0.0; }
                else if ( schlagGroesse == 2.0) { return 0.0; }
                else if ( schlagGroesse == 5.0) { return 0.0; }
                else if ( schlagGroesse == 10.0) { return 0.0; }
                else if ( schlagGroesse == 20.0) { return 0.0; }
                break;
            // Kennzahl 605 returns 5.0 at every listed size.
            case 605:
                if ( schlagGroesse == 0.5) { return 5.0; }
                else if ( schlagGroesse == 1.0) { return 5.0; }
                else if ( schlagGroesse == 2.0) { return 5.0; }
                else if ( schlagGroesse == 5.0) { return 5.0; }
                else if ( schlagGroesse == 10.0) { return 5.0; }
                else if ( schlagGroesse == 20.0) { return 5.0; }
                break;
            // Kennzahl 606 returns 0.3895, the same value as case 610.
            case 606:
                if ( schlagGroesse == 0.5) { return 0.3895; }
                else if ( schlagGroesse == 1.0) { return 0.3895; }
                else if ( schlagGroesse == 2.0) { return 0.3895; }
                else if ( schlagGroesse == 5.0) { return 0.3895; }
                else if ( schlagGroesse == 10.0) { return 0.3895; }
                else if ( schlagGroesse == 20.0) { return 0.3895; }
                break;
            case 607:
                if ( schlagGroesse == 0.5) { return 0.9118; }
                else if ( schlagGroesse == 1.0) { return 0.9118; }
                else if ( schlagGroesse == 2.0) { return 0.9118; }
                else if ( schlagGroesse == 5.0) { return 0.9118; }
                else if ( schlagGroesse == 10.0) { return 0.9118; }
                else if ( schlagGroesse == 20.0) { return 0.9118; }
                break;
            case 608:
                if ( schlagGroesse == 0.5) { return 0.9945; }
                else if ( schlagGroesse == 1.0) { return 0.9945; }
                else if ( schlagGroesse == 2.0) { return 0.9945; }
                else if ( schlagGroesse == 5.0) { return 0.9945; }
                else if ( schlagGroesse == 10.0) { return 0.9945; }
                else if ( schlagGroesse == 20.0) { return 0.9945; }
                break;
            case 609:
                if ( schlagGroesse == 0.5) { return 0.3047; }
                else if ( schlagGroesse == 1.0) { return 0.3047; }
                else if ( schlagGroesse == 2.0) { return 0.3047; }
                else if ( schlagGroesse == 5.0) { return 0.3047; }
                else if ( schlagGroesse == 10.0) { return 0.3047; }
                else if ( schlagGroesse == 20.0) { return 0.3047; }
                break;
            case 610:
                if ( schlagGroesse == 0.5) { return 0.3895; }
                else if ( schlagGroesse == 1.0) { return 0.3895; }
                else if ( schlagGroesse == 2.0) { return 0.3895; }
                else if ( schlagGroesse == 5.0) { return 0.3895; }
                else if ( schlagGroesse == 10.0) { return 0.3895; }
                else if ( schlagGroesse == 20.0) { return 0.3895; }
                break;
            // Each Kennzahl from 650 to 656 returns one fixed number for all six sizes, here
            // 0.3690.
            case 650:
                if ( schlagGroesse == 0.5) { return 0.3690; }
                else if ( schlagGroesse == 1.0) { return 0.3690; }
                else if ( schlagGroesse == 2.0) { return 0.3690; }
                else if ( schlagGroesse == 5.0) { return 0.3690; }
                else if ( schlagGroesse == 10.0) { return 0.3690; }
                else if ( schlagGroesse == 20.0) { return 0.3690; }
                break;
            case 651:
                if ( schlagGroesse == 0.5) { return 0.2045; }
                else if ( schlagGroesse == 1.0) { return 0.2045; }
                else if ( schlagGroesse == 2.0) { return 0.2045; }
                else if ( schlagGroesse == 5.0) { return 0.2045; }
                else if ( schlagGroesse == 10.0) { return 0.2045; }
                else if ( schlagGroesse == 20.0) { return 0.2045; }
                break;
            // Kennzahl 652 returns 0.3461 like case 656; cases 653 and 654 share 0.0896.
            case 652:
                if ( schlagGroesse == 0.5) { return 0.3461; }
                else if ( schlagGroesse == 1.0) { return 0.3461; }
                else if ( schlagGroesse == 2.0) { return 0.3461; }
                else if ( schlagGroesse == 5.0) { return 0.3461; }
                else if ( schlagGroesse == 10.0) { return 0.3461; }
                else if ( schlagGroesse == 20.0) { return 0.3461; }
                break;
            case 653:
                if ( schlagGroesse == 0.5) { return 0.0896; }
                else if ( schlagGroesse == 1.0) { return 0.0896; }
                else if ( schlagGroesse == 2.0) { return 0.0896; }
                else if ( schlagGroesse == 5.0) { return 0.0896; }
                else if ( schlagGroesse == 10.0) { return 0.0896; }
                else if ( schlagGroesse == 20.0) { return 0.0896; }
                break;
            case 654:
                if ( schlagGroesse == 0.5) { return 0.0896; }
                else if ( schlagGroesse == 1.0) { return 0.0896; }
                else if ( schlagGroesse == 2.0) { return 0.0896; }
                else if ( schlagGroesse == 5.0) { return 0.0896; }
                else if ( schlagGroesse == 10.0) { return 0.0896; }
                else if ( schlagGroesse == 20.0) { return 0.0896; }
                break;
            case 655:
                if ( schlagGroesse == 0.5) { return 0.2594; }
                else if ( schlagGroesse == 1.0) { return 0.2594; }
                else if ( schlagGroesse == 2.0) { return 0.2594; }
                else if ( schlagGroesse == 5.0) { return 0.2594; }
                else if ( schlagGroesse == 10.0) { return 0.2594; }
                else if ( schlagGroesse == 20.0) { return 0.2594; }
                break;
            case 656:
                if ( schlagGroesse == 0.5) { return 0.3461; }
                else if ( schlagGroesse == 1.0) { return 0.3461; }
                else if ( schlagGroesse == 2.0) { return 0.3461; }
                else if ( schlagGroesse == 5.0) { return 0.3461; }
                else if ( schlagGroesse == 10.0) { return 0.3461; }
                else if ( schlagGroesse == 20.0) { return 0.3461; }
                break;
            // Kennzahl 657 is the only table between 650 and 660 that varies with size, from
            // 28.2438 at 0.5 ha to 16.8667 at 20 ha.
            case 657:
                if ( schlagGroesse == 0.5) { return 28.2438; }
                else if ( schlagGroesse == 1.0) { return 22.8337; }
                else if ( schlagGroesse == 2.0) { return 19.89; }
                else if ( schlagGroesse == 5.0) { return 17.9806; }
                else if ( schlagGroesse == 10.0) { return 17.2645; }
                else if ( schlagGroesse == 20.0) { return 16.8667; }
                break;
            // Kennzahl 658 uses the factor 1.7999 at every size, so a yield of 5 returns 8.9995.
            case 658:
                if ( schlagGroesse == 0.5) { return (1.7999 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (1.7999 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (1.7999 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (1.7999 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (1.7999 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (1.7999 * bergungsErtragWert); }
                break;
            // Kennzahl 659 uses the factor 0.5383 at every size, so a yield of 10 returns 5.383.
            case 659:
                if ( schlagGroesse == 0.5) { return (0.5383 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.5383 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.5383 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.5383 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.5383 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.5383 * bergungsErtragWert); }
                break;
            // Kennzahl 660 returns 126.431 at every listed size.
            case 660:
                if ( schlagGroesse == 0.5) { return 126.431; }
                else if ( schlagGroesse == 1.0) { return 126.431; }
                else if ( schlagGroesse == 2.0) { return 126.431; }
                else if ( schlagGroesse == 5.0) { return 126.431; }
                else if ( schlagGroesse == 10.0) { return 126.431; }
                else if ( schlagGroesse == 20.0) { return 126.431; }
                break;
            // Kennzahl 661: a 1 ha field returns 15.9916 and a 20 ha field 10.7406.
            case 661:
                if ( schlagGroesse == 0.5) { return 20.8447; }
                else if ( schlagGroesse == 1.0) { return 15.9916; }
                else if ( schlagGroesse == 2.0) { return 13.3661; }
                else if ( schlagGroesse == 5.0) { return 11.6953; }
                else if ( schlagGroesse == 10.0) { return 11.0588; }
                else if ( schlagGroesse == 20.0) { return 10.7406; }
                break;
            // Kennzahl 662 has the largest yield factors in the switch, from 4.9985 at 0.5 ha to
            // 2.6215 at 20 ha. A 1 ha field with a yield of 4 returns 4.0203 * 4 = 16.0812.
            case 662:
                if ( schlagGroesse == 0.5) { return (4.9985 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (4.0203 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (3.5214 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (3.1204 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (2.8661 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (2.6215 * bergungsErtragWert); }
                break;
            // Kennzahl 663: a 2 ha field with a yield of 30 returns 0.1130 * 30 = 3.39.
            case 663:
                if ( schlagGroesse == 0.5) { return (0.1607 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.1289 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.1130 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.1002 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.0923 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.0843 * bergungsErtragWert); }
                break;
            // Kennzahl 664 and 668 share the factor 0.2657, so a yield of 10 returns 2.657.
            case 664:
                if ( schlagGroesse == 0.5) { return (0.2657 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.2657 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.2657 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.2657 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.2657 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.2657 * bergungsErtragWert); }
                break;
            // Kennzahl 665 and 666 share the factor 0.0697, so a yield of 20 returns 1.394.
            case 665:
                if ( schlagGroesse == 0.5) { return (0.0697 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.0697 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.0697 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.0697 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.0697 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.0697 * bergungsErtragWert); }
                break;
            case 666:
                if ( schlagGroesse == 0.5) { return (0.0697 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.0697 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.0697 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.0697 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.0697 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.0697 * bergungsErtragWert); }
                break;
            // Kennzahl 667 uses the factor 0.1997 at every size, so a yield of 10 returns 1.997.
            case 667:
                if ( schlagGroesse == 0.5) { return (0.1997 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.1997 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.1997 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.1997 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.1997 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.1997 * bergungsErtragWert); }
                break;
            case 668:
                if ( schlagGroesse == 0.5) { return (0.2657 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.2657 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.2657 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.2657 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.2657 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.2657 * bergungsErtragWert); }
                break;
            // Kennzahl 669 runs from 24.6361 at 0.5 ha to 12.0707 at 20 ha.
            case 669:
                if ( schlagGroesse == 0.5) { return 24.6361; }
                else if ( schlagGroesse == 1.0) { return 18.6007; }
                else if ( schlagGroesse == 2.0) { return 15.3357; }
                else if ( schlagGroesse == 5.0) { return 13.2580; }
                else if ( schlagGroesse == 10.0) { return 12.4664; }
                else if ( schlagGroesse == 20.0) { return 12.0707; }
                break;
            // Kennzahl 670 and 674 share the factor 1.3263, so a yield of 3 returns 3.9789.
            case 670:
                if ( schlagGroesse == 0.5) { return (1.3263 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (1.3263 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (1.3263 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (1.3263 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (1.3263 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (1.3263 * bergungsErtragWert); }
                break;
            // Kennzahl 671 and 672 share the factor 0.3459, so a yield of 10 returns 3.459.
            case 671:
                if ( schlagGroesse == 0.5) { return (0.3459 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.3459 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.3459 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.3459 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.3459 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.3459 * bergungsErtragWert); }
                break;
            case 672:
                if ( schlagGroesse == 0.5) { return (0.3459 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.3459 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.3459 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.3459 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.3459 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.3459 * bergungsErtragWert); }
                break;
            // Kennzahl 673 uses the factor 0.9945 at every size, so a yield of 4 returns 3.978.
            case 673:
                if ( schlagGroesse == 0.5) { return (0.9945 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.9945 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.9945 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.9945 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.9945 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.9945 * bergungsErtragWert); }
                break;
            case 674:
                if ( schlagGroesse == 0.5) { return (1.3263 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (1.3263 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (1.3263 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (1.3263 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (1.3263 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (1.3263 * bergungsErtragWert); }
                break;
            // Kennzahl 675 uses the factor 1.1098 at every size, so a yield of 5 returns 5.549.
            case 675:
                if ( schlagGroesse == 0.5) { return (1.1098 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (1.1098 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (1.1098 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (1.1098 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (1.1098 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (1.1098 * bergungsErtragWert); }
                break;
            // Kennzahl 676 uses the factor 0.6939 at every size, so a yield of 10 returns 6.939.
            case 676:
                if ( schlagGroesse == 0.5) { return (0.6939 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.6939 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.6939 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.6939 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.6939 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.6939 * bergungsErtragWert); }
                break;
            // Kennzahl 677 returns 50.0 at every listed size.
            case 677:
                if ( schlagGroesse == 0.5) { return 50.0; }
                else if ( schlagGroesse == 1.0) { return 50.0; }
                else if ( schlagGroesse == 2.0) { return 50.0; }
                else if ( schlagGroesse == 5.0) { return 50.0; }
                else if ( schlagGroesse == 10.0) { return 50.0; }
                else if ( schlagGroesse == 20.0) { return 50.0; }
                break;
            // Each Kennzahl from 700 to 705 returns 0.0 at a listed size and reads no yield, but
            // an unlisted size still throws.
            case 700:
                if ( schlagGroesse == 0.5) { return 0.0; }
                else if ( schlagGroesse == 1.0) { return 0.0; }
                else if ( schlagGroesse == 2.0) { return 0.0; }
                else if ( schlagGroesse == 5.0) { return 0.0; }
                else if ( schlagGroesse == 10.0) { return 0.0; }
                else if ( schlagGroesse == 20.0) { return 0.0; }
                break;
            case 701:
                if ( schlagGroesse == 0.5) { return 0.0; }
                else if ( schlagGroesse == 1.0) { return 0.0; }
                else if ( schlagGroesse == 2.0) { return 0.0; }
                else if ( schlagGroesse == 5.0) { return 0.0; }
                else if ( schlagGroesse == 10.0) { return 0.0; }
                else if ( schlagGroesse == 20.0) { return 0.0; }
                break;
            case 702:
                if ( schlagGroesse == 0.5) { return 0.0; }
                else if ( schlagGroesse == 1.0) { return 0.0; }
                else if ( schlagGroesse == 2.0) { return 0.0; }
                else if ( schlagGroesse == 5.0) { return 0.0; }
                else if ( schlagGroesse == 10.0) { return 0.0; }
                else if ( schlagGroesse == 20.0) { return 0.0; }
                break;
            case 703:
                if ( schlagGroesse == 0.5) { return 0.0; }
                else if ( schlagGroesse == 1.0) { return 0.0; }
                else if ( schlagGroesse == 2.0) { return 0.0; }
                else if ( schlagGroesse == 5.0) { return 0.0; }
                else if ( schlagGroesse == 10.0) { return 0.0; }
                else if ( schlagGroesse == 20.0) { return 0.0; }
                break;
            case 704:
                if ( schlagGroesse == 0.5) { return 0.0; }
                else if ( schlagGroesse == 1.0) { return 0.0; }
                else if ( schlagGroesse == 2.0) { return 0.0; }
                else if ( schlagGroesse == 5.0) { return 0.0; }
                else if ( schlagGroesse == 10.0) { return 0.0; }
                else if ( schlagGroesse == 20.0) { return 0.0; }
                break;
            case 705:
                if ( schlagGroesse == 0.5) { return 0.0; }
                else if ( schlagGroesse == 1.0) { return 0.0; }
                else if ( schlagGroesse == 2.0) { return 0.0; }
                else if ( schlagGroesse == 5.0) { return 0.0; }
                else if ( schlagGroesse == 10.0) { return 0.0; }
                else if ( schlagGroesse == 20.0) { return 0.0; }
                break;
            // Kennzahl 800: a 1 ha field with a yield of 50 returns 0.1722 * 50 = 8.61.
            case 800:
                if ( schlagGroesse == 0.5) { return (0.1956 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.1722 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.1409 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.1252 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.1174 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.1096 * bergungsErtragWert); }
                break;
            // Kennzahl 801: a 1 ha field with a yield of 50 returns 0.0274 * 50 = 1.37.
            case 801:
                if ( schlagGroesse == 0.5) { return (0.0311 * bergungsErtragWert); }
                else if ( schlagGroesse == 1.0) { return (0.0274 * bergungsErtragWert); }
                else if ( schlagGroesse == 2.0) { return (0.0224 * bergungsErtragWert); }
                else if ( schlagGroesse == 5.0) { return (0.0199 * bergungsErtragWert); }
                else if ( schlagGroesse == 10.0) { return (0.0187 * bergungsErtragWert); }
                else if ( schlagGroesse == 20.0) { return (0.0174 * bergungsErtragWert); }
                break;
            // Kennzahl 802 runs from 19.9757 at 0.5 ha to 8.0458 at 20 ha.
            case 802:
                if ( schlagGroesse == 0.5) { return 19.9757; }
                else if ( schlagGroesse == 1.0) { return 13.8720; }
                else if ( schlagGroesse == 2.0) { return 10.8202; }
                else if ( schlagGroesse == 5.0) { return 8.8781; }
                else if ( schlagGroesse == 10.0) { return 8.3232; }
                else if ( schlagGroesse == 20.0) { return 8.0458; }
                break;
            // Kennzahl 803: a 2 ha field returns 4.9980 and a 20 ha field 3.5700.
            case 803:
                if ( schlagGroesse == 0.5) { return 8.4252; }
                else if ( schlagGroesse == 1.0) { return 6.2832; }
                else if ( schlagGroesse == 2.0) { return 4.9980; }
                else if ( schlagGroesse == 5.0) { return 4.1412; }
                else if ( schlagGroesse == 10.0) { return 3.8556; }
                else if ( schlagGroesse == 20.0) { return 3.5700; }
                break;
            // Kennzahl 804: a 1 ha field returns 8.5680 and a 2 ha field 7.1400.
            case 804:
                if ( schlagGroesse == 0.5) { return 10.8528; }
                else if ( schlagGroesse == 1.0) { return 8.5680; }
                else if ( schlagGroesse == 2.0) { return 7.1400; }
                else if ( schlagGroesse == 5.0) { return 6.2832; }
                else if ( schlagGroesse == 10.0) { return 5.8548; }
                else if ( schlagGroesse == 20.0) { return 5.4264; }
                break;
            // Kennzahl 805: a 5 ha field returns 7.8540 and a 10 ha field 6.8544.
            case 805:
                if ( schlagGroesse == 0.5) { return 13.4232; }
                else if ( schlagGroesse == 1.0) { return 11.1384; }
                else if ( schlagGroesse == 2.0) { return 9.5676; }
                else if ( schlagGroesse == 5.0) { return 7.8540; }
                else if ( schlagGroesse == 10.0) { return 6.8544; }
                else if ( schlagGroesse == 20.0) { return 6.7116; }
                break;
            // Kennzahl 806 carries the same six values as case 11, in its own copy.
            case 806:
                if ( schlagGroesse == 0.5) { return 7.3991; }
                else if ( schlagGroesse == 1.0) { return 5.4101; }
                else if ( schlagGroesse == 2.0) { return 4.6145; }
                else if ( schlagGroesse == 5.0) { return 3.9780; }
                else if ( schlagGroesse == 10.0) { return 3.7393; }
                else if ( schlagGroesse == 20.0) { return 3.5802; }
                break;
            // Kennzahl 807 runs from 8.4334 at 0.5 ha to 5.0123 at 20 ha.
            case 807:
                if ( schlagGroesse == 0.5) { return 8.4334; }
                else if ( schlagGroesse == 1.0) { return 6.9217; }
                else if ( schlagGroesse == 2.0) { return 6.2057; }
                else if ( schlagGroesse == 5.0) { return 5.4896; }
                else if ( schlagGroesse == 10.0) { return 5.1714; }
                else if ( schlagGroesse == 20.0) { return 5.0123; }
                break;
            // Kennzahl 808 carries case 20's values, including 1.6820 for 5, 10 and 20 ha.
            case 808:
                if ( schlagGroesse == 0.5) { return 2.8693; }
                else if ( schlagGroesse == 1.0) { return 2.1767; }
                else if ( schlagGroesse == 2.0) { return 1.7809; }
                else if ( schlagGroesse == 5.0) { return 1.6820; }
                else if ( schlagGroesse == 10.0) { return 1.6820; }
                else if ( schlagGroesse == 20.0) { return 1.6820; }
                break;
            // Kennzahl 1000 runs from 104.244 at 0.5 ha to 71.4 at 10 ha and 70.686 at 20 ha.
            case 1000:
                if ( schlagGroesse == 0.5) { return 104.244; }
                else if ( schlagGroesse == 1.0) { return 91.392; }
                else if ( schlagGroesse == 2.0) { return 85.68; }
                else if ( schlagGroesse == 5.0) { return 78.54; }
                else if ( schlagGroesse == 10.0) { return 71.4; }
                else if ( schlagGroesse == 20.0) { return 70.686; }
                break;
            // Kennzahl 1001: a 1 ha field returns 2.0777 and a 20 ha field 1.0883.
            case 1001:
                if ( schlagGroesse == 0.5) { return 2.6714; }
                else if ( schlagGroesse == 1.0) { return 2.0777; }
                else if ( schlagGroesse == 2.0) { return 1.6820; }
                else if ( schlagGroesse == 5.0) { return 1.3852; }
                else if ( schlagGroesse == 10.0) { return 1.2862; }
                else if ( schlagGroesse == 20.0) { return 1.0883; }
                break;
            // Kennzahl 1002 changes little with size, from 10.5815 at 0.5 ha to 8.3538 at 20 ha.
            case 1002:
                if ( schlagGroesse == 0.5) { return 10.5815; }
                else if ( schlagGroesse == 1.0) { return 9.5472; }
                else if ( schlagGroesse == 2.0) { return 9.0698; }
                else if ( schlagGroesse == 5.0) { return 8.7516; }
                else if ( schlagGroesse == 10.0) { return 8.4334; }
                else if ( schlagGroesse == 20.0) { return 8.3538; }
                break;
            // Kennzahl 1003: a 2 ha field returns 38.5866 and a 20 ha field 34.6086.
            case 1003:
                if ( schlagGroesse == 0.5) { return 42.1668; }
                else if ( schlagGroesse == 1.0) { return 39.8596; }
                else if ( schlagGroesse == 2.0) { return 38.5866; }
                else if ( schlagGroesse == 5.0) { return 36.9158; }
                else if ( schlagGroesse == 10.0) { return 36.1202; }
                else if ( schlagGroesse == 20.0) { return 34.6086; }
                break;
            // Kennzahl 1004: a 1 ha field returns 5.2510 and a 10 ha field 4.4554.
            case 1004:
                if ( schlagGroesse == 0.5) { return 6.0466; }
                else if ( schlagGroesse == 1.0) { return 5.2510; }
                else if ( schlagGroesse == 2.0) { return 5.0123; }
                else if ( schlagGroesse == 5.0) { return 4.6940; }
                else if ( schlagGroesse == 10.0) { return 4.4554; }
                else if ( schlagGroesse == 20.0) { return 4.3758; }
                break;
            // Kennzahl 1005 runs from 96.1085 at 0.5 ha to 83.2198 at 20 ha.
            case 1005:
                if ( schlagGroesse == 0.5) { return 96.1085; }
                else if ( schlagGroesse == 1.0) { return 91.4940; }
                else if ( schlagGroesse == 2.0) { return 87.9934; }
                else if ( schlagGroesse == 5.0) { return 85.6066; }
                else if ( schlagGroesse == 10.0) { return 84.2540; }
                else if ( schlagGroesse == 20.0) { return 83.2198; }
                break;
            // Kennzahl 1006: a 1 ha field returns 22.8480 and a 20 ha field 18.1356.
            case 1006:
                if ( schlagGroesse == 0.5) { return 28.2744; }
                else if ( schlagGroesse == 1.0) { return 22.8480; }
                else if ( schlagGroesse == 2.0) { return 20.8488; }
                else if ( schlagGroesse == 5.0) { return 19.1352; }
                else if ( schlagGroesse == 10.0) { return 18.2784; }
                else if ( schlagGroesse == 20.0) { return 18.1356; }
                break;
            // Kennzahl 1007: a 5 ha field returns 11.0588 and a 10 ha field 10.5815.
            case 1007:
                if ( schlagGroesse == 0.5) { return 13.6843; }
                else if ( schlagGroesse == 1.0) { return 12.6500; }
                else if ( schlagGroesse == 2.0) { return 11.6953; }
                else if ( schlagGroesse == 5.0) { return 11.0588; }
                else if ( schlagGroesse == 10.0) { return 10.5815; }
                else if ( schlagGroesse == 20.0) { return 10.3428; }
                break;
            // Kennzahl 1008 drops from 9.4676 at 1 ha to 4.9327 at 2 ha, nearly halving in one
            // step.
            case 1008:
                if ( schlagGroesse == 0.5) { return 10.5019; }
                else if ( schlagGroesse == 1.0) { return 9.4676; }
                else if ( schlagGroesse == 2.0) { return 4.9327; }
                else if ( schlagGroesse == 5.0) { return 3.1028; }
                else if ( schlagGroesse == 10.0) { return 2.7050; }
                else if ( schlagGroesse == 20.0) { return 2.3868; }
                break;
            // Kennzahl 1009 and 1010 return 0.0 at every listed size.
            case 1009:
                if ( schlagGroesse == 0.5) { return 0.0; }
                else if ( schlagGroesse == 1.0) { return 0.0; }
                else if ( schlagGroesse == 2.0) { return 0.0; }
                else if ( schlagGroesse == 5.0) { return 0.0; }
                else if ( schlagGroesse == 10.0) { return 0.0; }
                else if ( schlagGroesse == 20.0) { return 0.0; }
                break;
            case 1010:
                if ( schlagGroesse == 0.5) { return 0.0; }
                else if ( schlagGroesse == 1.0) { return 0.0; }
                else if ( schlagGroesse == 2.0) { return 0.0; }
                else if ( schlagGroesse == 5.0) { return 0.0; }
                else if ( schlagGroesse == 10.0) { return 0.0; }
                else if ( schlagGroesse == 20.0) { return 0.0; }
                break;
            // Kennzahl 1011: a 2 ha field returns 9.3993 and a 20 ha field 7.9152.
            case 1011:
                if ( schlagGroesse == 0.5) { return 12.4664; }
                else if ( schlagGroesse == 1.0) { return 10.6855; }
                else if ( schlagGroesse == 2.0) { return 9.3993; }
                else if ( schlagGroesse == 5.0) { return 8.7067; }
                else if ( schlagGroesse == 10.0) { return 8.5088; }
                else if ( schlagGroesse == 20.0) { return 7.9152; }
                break;
            // Kennzahl 1012 returns 85.68 at every listed size.
            case 1012:
                if ( schlagGroesse == 0.5) { return 85.68; }
                else if ( schlagGroesse == 1.0) { return 85.68; }
                else if ( schlagGroesse == 2.0) { return 85.68; }
                else if ( schlagGroesse == 5.0) { return 85.68; }
                else if ( schlagGroesse == 10.0) { return 85.68; }
                else if ( schlagGroesse == 20.0) { return 85.68; }
                break;
            // Kennzahl 1013: a 1 ha field returns 28.3234 and a 20 ha field 23.9476.
            case 1013:
                if ( schlagGroesse == 0.5) { return 31.1875; }
                else if ( schlagGroesse == 1.0) { return 28.3234; }
                else if ( schlagGroesse == 2.0) { return 26.2548; }
                else if ( schlagGroesse == 5.0) { return 25.0614; }
                else if ( schlagGroesse == 10.0) { return 24.4249; }
                else if ( schlagGroesse == 20.0) { return 23.9476; }
                break;
            // Kennzahl 1014 runs from 40.0187 at 0.5 ha to 23.3906 at 20 ha.
            case 1014:
                if ( schlagGroesse == 0.5) { return 40.0187; }
                else if ( schlagGroesse == 1.0) { return 33.4152; }
                else if ( schlagGroesse == 2.0) { return 29.0394; }
                else if ( schlagGroesse == 5.0) { return 26.0161; }
                else if ( schlagGroesse == 10.0) { return 24.5045; }
                else if ( schlagGroesse == 20.0) { return 23.3906; }
                break;
            // Kennzahl 1015 returns 47.5901 at 0.5 ha and 38.3887 at 20 ha.
            case 1015:
                if ( schlagGroesse == 0.5) { return 47.5901; }
                else if ( schlagGroesse == 1.0) { return 44.4241; }
                else if ( schlagGroesse == 2.0) { return 39.3781; }
                else if ( schlagGroesse == 5.0) { return 39.6749; }
                else if ( schlagGroesse == 10.0) { return 39.4771; }
                else if ( schlagGroesse == 20.0) { return 38.3887; }
                break;
            // Kennzahl 1016 returns 132.6265 at every listed size.
            case 1016:
                if ( schlagGroesse == 0.5) { return 132.6265; }
                else if ( schlagGroesse == 1.0) { return 132.6265; }
                else if ( schlagGroesse == 2.0) { return 132.6265; }
                else if ( schlagGroesse == 5.0) { return 132.6265; }
                else if ( schlagGroesse == 10.0) { return 132.6265; }
                else if ( schlagGroesse == 20.0) { return 132.6265; }
                break;
            // Codes 1017 to 9998 have no case. Kennzahl 9999 is the highest code in the switch and
            // runs from 170.7725 at 0.5 ha to 116.9614 at 20 ha.
            case 9999:
                if ( schlagGroesse == 0.5) { return 170.7725; }
                else if ( schlagGroesse == 1.0) { return 150.3154; }
                else if ( schlagGroesse == 2.0) { return 143.6446; }
                else if ( schlagGroesse == 5.0) { return 130.7477; }
                else if ( schlagGroesse == 10.0) { return 123.6322; }
                else if ( schlagGroesse == 20.0) { return 116.9614; }
                break;

        }
        // Reached for any Kennzahl without a case and for a listed Kennzahl whose size matched
        // none of the six branches. The message carries only the Kennzahl, so a listed Kennzahl in
        // it points to the size as the cause. IllegalArgumentException is unchecked, so callers
        // are not forced to catch it.
        throw new IllegalArgumentException("getKostenEigenProDurchgangByParamsAndJahr mit Arbeit ohne bekannte Arbeitsaufwand aufgerufen. " +
                "Kennzahl " + maschinenArbeitKz);
    }
}
