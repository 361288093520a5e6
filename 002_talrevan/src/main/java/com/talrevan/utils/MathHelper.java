package com.talrevan.utils;

import com.talrevan.simpleobjs.DoubleDoublePair;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Mathematische Hilfsroutinen (statische Methoden).
 */
public class MathHelper {

	/**
	 * Kaufmaennisch runden (0.5 wird von der Null weg gerundet), auf die Dezimaldarstellung des
	 * Werts bezogen, so dass 2.675 mit 2 Stellen 2.68 ergibt.
	 * NaN und unendliche Werte kommen unveraendert zurueck.
	 *
	 * @param value		zu rundender Wert
	 * @param digits	Anzahl der Nachkommastellen
	 */
	public static double round(double value, int digits) {
		if (Double.isNaN(value) || Double.isInfinite(value))
			return value;
		// BigDecimal.valueOf goes through Double.toString, so 2.675 is scaled as written, not as
		// its binary value slightly below it.
		return BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).doubleValue();
	}

	/**
	 * Mittelwert zweier Werte, wobei null-Werte nicht mitzaehlen.
	 *
	 * @return null, wenn beide null sind, sonst der Mittelwert der vorhandenen Werte
	 */
	public static Double mittelNullTolerant(Double value1, Double value2) {
		if (value1 == null)
			return value2;
		if (value2 == null)
			return value1;
		return (value1 + value2) / 2.0;
	}

	/**
	 * Komplementaer gewichteter Mittelwert: jeder Wert (value1) wird mit der Summe der Gewichte
	 * (value2) aller anderen Eintraege gewichtet, ein Wert mit kleinem Gewicht zaehlt also stark.
	 * null-Eintraege und Eintraege mit null-Wert oder null-Gewicht werden uebergangen.
	 *
	 * @return der einzige Wert, wenn es nur einen gibt; NaN, wenn es keinen gibt
	 */
	public static double mittelKomplementaerGewichtet(DoubleDoublePair[] werteMitGewichten) {
		double gewichtGesamt = 0.0;
		int anzahl = 0;
		double einzigerWert = Double.NaN;
		for (DoubleDoublePair ddp : werteMitGewichten) {
			if (ddp == null || ddp.getValue1() == null || ddp.getValue2() == null)
				continue;
			// First pass: the total weight and the count of usable pairs. With one pair, its value
			// is returned as is.
			gewichtGesamt += ddp.getValue2();
			einzigerWert = ddp.getValue1();
			anzahl++;
		}
		if (anzahl <= 1)
			return einzigerWert;

		double summe = 0.0;
		double summeGewichte = 0.0;
		for (DoubleDoublePair ddp : werteMitGewichten) {
			if (ddp == null || ddp.getValue1() == null || ddp.getValue2() == null)
				continue;
			// Each value gets the sum of the other weights. Values 10 (weight 1) and 20 (weight 3)
			// give (10 * 3 + 20 * 1) / (3 + 1) = 12.5.
			double gewicht = gewichtGesamt - ddp.getValue2();
			summe += ddp.getValue1() * gewicht;
			summeGewichte += gewicht;
		}
		// If all weights are 0, both sums are 0 and the result is NaN.
		return summe / summeGewichte;
	}

	/**
	 * Quersumme: Summe aller Ziffern im String, andere Zeichen zaehlen nicht.
	 */
	public static int getQuerSumme(String zahl) {
		int summe = 0;
		for (int i = 0; i != zahl.length(); i++) {
			if (Character.isDigit(zahl.charAt(i)))
				summe += Character.digit(zahl.charAt(i), 10);
		}
		return summe;
	}

	/**
	 * Einstellige Pruefziffer: Quersumme modulo 10.
	 */
	public static int getOneDigitCheckSum(Integer zahl) {
		// abs works on the long, so Integer.MIN_VALUE has a positive counterpart; -123 gives 1 + 2
		// + 3 = 6. A null zahl throws.
		return getQuerSumme(String.valueOf(Math.abs(zahl.longValue()))) % 10;
	}

}
