package com.talrevan.utils;

import java.math.BigInteger;

/**
 * Hilfsklasse um Fälle wie das lernen von passwörter aus ganz normalen zahlen
 * (Kundennummer o.ä.) zu ermöglichen...
 * 
 * 
 */
public class SecurityHelper {

	/**
	 * Erzeugt aus einer Basis ein Passwort (z.b. aus einer Kundennummer)
	 * 
	 * @param base 'Baustein' aus dem das Passwort erzeugt werden soll
	 * @return Gibt null zurück wenn der String leer war; <br>
	 *         oder keine Zahl war; <br>
	 *         * andern falls einen String als passwort
	 */
	public static String createPasswordFromNumericString(String base) {
		if (base == null) {
			return null;
		}
		if (base.length() == 0) {
			return null;
		}
		// Only digit strings pass, so the BigInteger parse below sees digits only.
		if (!StringHelper.isDigit(base)) {
			return null;
		}

		StringBuilder pass = new StringBuilder();
		try {
			BigInteger bigint = new BigInteger(base);

			// The parts are joined without separators. Example for "1000": "1" (1000 mod 111),
			// then the getQuerSumme result, then "267" (mod 733) and "14" (mod 29).
			pass.append(bigint.mod(BigInteger.valueOf(111)).toString());

			pass.append(MathHelper.getQuerSumme(base));

			pass.append(bigint.mod(BigInteger.valueOf(733)).toString());

			pass.append(bigint.mod(BigInteger.valueOf(29)).toString());
		} catch (Exception e) {
			return null;
		} // try

		return pass.toString();
	} // createPasswordFromNumericString (...)

	/**
	 * Erzeugt aus einer Basis ein Passwort (z.b. aus einer Kundennummer)
	 * 
	 * @param base 'Baustein' aus dem das Passwort erzeugt werden soll
	 * @param salt wird der Basis vorangestellt
	 * @return Gibt null zurück wenn der String leer war; <br>
	 *         andern falls einen String als passwort
	 */
	public static String createPasswordFromAlphaString(String base, String salt) {
		if (base == null) {
			return null;
		}
		if (base.length() == 0) {
			return null;
		}

		final int cutLong = 1000000;
		base = salt + base;
		// The int multiplication wraps before the division. The remainder lies in -999999..999999,
		// so the result has at most six digits and no leading zeros. A null salt is concatenated
		// as "null".
		int hash = Math.abs(base.hashCode() * 123515 / 391 % cutLong);
		return "" + hash;
	} // createPasswordFromAlphaString

	/** Jedes Zeichen wird verändert und als 4-stellige Hex-Zahl angehängt */
	public static String encrypt(String str) {
		StringBuilder res = new StringBuilder();

		for (char c : str.toCharArray()) {
			// Example: 'A' (0x41) xor 6 = 0x47, plus 3 = 0x4A, appended as "004A".
			res.append(String.format("%04X", (int) ((c ^ 6) + 3)));
		}
		return res.toString();
	}
	public static String decrypt(String str) {
		StringBuilder res = new StringBuilder();

		// Reverses encrypt: subtract 3, then xor 6. A trailing remainder shorter than 4 characters
		// is dropped.
		while (str.length() >= 4) {
			String substr = str.substring(0,4);
			str = str.substring(4);
			char c = StringHelper.convertHexstringToChar(substr);
			res.append((char)((c-3) ^ 6) );
		}
		return res.toString();
	}

} // SecurityHelper
